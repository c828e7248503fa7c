/*
 * Bottom-sheet text input shown as a DialogFragment, used to send one line of feedback or a reply
 * through InputFinishCallback. onCreateDialog builds a plain Dialog, inflates the layout, sizes
 * the window to full screen width at the bottom, picks a hint and registers a dismiss listener.
 * onResume opens the soft keyboard after a delay, and closing the dialog hides it again after a
 * delay, both posted on the same handler. The keyboard's send action hands the trimmed text to the
 * callback and closes the dialog, or shows a toast when the text is empty.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.comment.bean.FirstLevelBean;
import com.calmero.yxjapp.comment.bean.SecondLevelBean;

public class InputDialogForFeedBack extends DialogFragment implements TextView.OnEditorActionListener {

    // 回调
    private InputFinishCallback callback;
    private View contentView;
    private EditText editText;
    private boolean isReplyShowHint;
    /**
     * Comment entry being replied to; only a FirstLevelBean or SecondLevelBean changes the hint,
     * and any other type leaves the layout's hint.
     */
    private MultiItemEntity item;
    private Dialog dialog;
    /**
     * Carries the delayed keyboard show and hide tasks; onDestroy clears its queue before nulling
     * it.
     */
    private Handler handler = new Handler();

    public InputDialogForFeedBack() {
    }

    public InputDialogForFeedBack(InputFinishCallback callback) {
        this.callback = callback;
    }

    public InputDialogForFeedBack(boolean isReplyShowHint, MultiItemEntity item, InputFinishCallback callback) {

        this.callback = callback;
        this.isReplyShowHint = isReplyShowHint;
        this.item = item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    //对话框创建界面
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Order matters: initView creates editText, which setDialgParms then configures, and all
        // three steps need the dialog created here.
        dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);

        initView();
        setDialgParms();
        initEvent();

        return dialog;
    }

    /**
     * Static accessor the anonymous dismiss listener uses to reach this fragment's handler.
     */
    public static Handler getHandler(InputDialogForFeedBack inputDialogForFeedBack) {
        return inputDialogForFeedBack.handler;
    }

    /** 界面初始化 * */
    private void initView() {

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.input_feed_back_dialog_layout, null);
        editText = contentView.findViewById(R.id.dialog_input_et);
        dialog.setContentView(contentView);

    }

    private void setDialgParms() {
        Window dialog_window = dialog.getWindow();
        WindowManager.LayoutParams attr = dialog_window.getAttributes();

        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        attr.width = d.widthPixels; // 设置为全屏宽度
        attr.gravity = Gravity.BOTTOM; // 设置对齐方式为底部对齐
        dialog_window.setAttributes(attr);


        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true); // 设置是否可以编辑
        editText.setOnEditorActionListener(this); // 设置编辑器动作监听

        // The hint becomes the reply prefix plus the user's nick when the nick is non-empty,
        // otherwise the fixed default prompt; when isReplyShowHint is false the layout's own hint
        // stays.
        if (isReplyShowHint) {
            if (item instanceof FirstLevelBean) {
                FirstLevelBean firstBean = (FirstLevelBean) item;
                editText.setHint(!TextUtils.isEmpty(firstBean.getUserNick()) ? "回复@" + firstBean.getUserNick() : "我来说两句");
            } else if (item instanceof SecondLevelBean) {
                SecondLevelBean secondLevelBean = (SecondLevelBean) item;
                editText.setHint(!TextUtils.isEmpty(secondLevelBean.getUserNick()) ? "回复@" + secondLevelBean.getUserNick() : "我来说两句");
            }
        }
    }

    public static void showKeyboard(View v) {
        //弹出软键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested before showSoftInput because the input method opens for the
            // focused view; nothing happens if the service is unavailable.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * Lets the callback hear closes made through this method, including the one after a successful
     * send.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (callback != null) {
            callback.dismiss();
        }
    }

    public void hideSoftkeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); //获取输入法管理器
            // getActivity() or getCurrentFocus() can be null once the fragment is detached or no
            // view has focus; the resulting NullPointerException is caught and ignored.
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (callback != null) {
            callback = null;
        }
        // Pending posts are removed before the handler is nulled, so a delayed show or hide does
        // not run on a destroyed fragment.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void initEvent() {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            public InputMethodManager mInputMethodManager;

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hiding waits 200 ms and uses the activity's focused view, since the dialog's own
                // window is closing at this point.
                getHandler(InputDialogForFeedBack.this).postDelayed(() -> hideSoftkeyboard(), 200);
            }
        });
    }


    public interface InputFinishCallback {

        /** 发送内容 */
        void sendStr(InputDialogForFeedBack inputDialogForFeedBack, String data);

        void dismiss();
    }

    /** 点击发送键提交内容 * */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled; returning false for other actions leaves them to the
        // editor's default handling. Input "  hi " is sent as "hi"; input of only spaces trims to
        // empty, shows the toast and keeps the dialog open, still returning true.
        if(actionId == EditorInfo.IME_ACTION_SEND){
            String str = editText.getText().toString().trim();
            if(!TextUtils.isEmpty(str)){
                if (callback != null) {
                    callback.sendStr(this, str);
                }
                dismiss();
            } else {
                ToastUtils.show(BaseApp.getContext(), "请输入评论内容");
            }        return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted 300 ms after resume so the dialog window can appear before the keyboard is
        // requested for editText.
        handler.postDelayed(() -> showKeyboard(editText), 300);
    }

}
