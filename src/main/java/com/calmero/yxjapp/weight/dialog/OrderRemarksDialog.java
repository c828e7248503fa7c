/*
 * Bottom, full-width dialog for entering an order remark, with a character limit and a live
 * counter. Constructors set the limit (100 by default) and optionally a title, a hint and text to
 * prefill; onCreate applies each only when it is non-empty. As the text changes, the TextWatcher
 * methods update the counter and trim input that goes over the limit. Confirm passes non-empty
 * text to OnClickListeners and dismisses; empty text gets a toast instead.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;

/**
 * 订单备注
 */
public class OrderRemarksDialog extends Dialog implements View.OnClickListener, TextWatcher {


    private Context mContext;

    /**
     * Maximum number of characters, shown after a slash beside the counter and enforced in
     * afterTextChanged.
     */
    private int describeNum = 100;

    private AppCompatEditText et;

    private OnClickListeners mListeners;

    private TextView tv_event_describe_num;

    private CharSequence currentText;
    /**
     * Cursor range captured after each change; the counter shows selectionEnd, and over-limit
     * trimming deletes from just before selectionStart.
     */
    private int selectionStart;
    private int selectionEnd;

    /**
     * Text to prefill; null or empty leaves the field blank.
     */
    private String etStr;

    private String title;
    private String tips;

    public OrderRemarksDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog );
        this.mContext = context;
    }

    public OrderRemarksDialog(@NonNull Context context, int describeNum, String etStr) {
        super(context, R.style.popup_dialog );
        this.mContext=context;
        this.describeNum = describeNum;
        this.etStr = etStr;
    }


    public OrderRemarksDialog(@NonNull Context context, int describeNum, String title, String tips, String etStr) {
        super(context, R.style.popup_dialog );
        this.mContext=context;
        this.describeNum = describeNum;
        this.title = title;
        this.tips = tips;
        this.etStr = etStr;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();//得到当前窗口的一些信息
        WindowManager.LayoutParams lp = window.getAttributes();//得到当前窗体布局

        window.setGravity(Gravity.BOTTOM);//设置显示在底部
        // Requires an Activity context because of this cast, which is used to read the screen
        // width.
        WindowManager m = ((Activity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);//获取屏幕的大小
        lp.width = dm.widthPixels;//设定宽度为屏幕的宽度

        this.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    // 关闭或确认提交备注
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.order_remarks_lin_close:

                dismiss();
                break;
            case R.id.order_remarks_tv_confirm:

                // The text is not trimmed, so a remark made only of spaces counts as non-empty and
                // is sent.
                String s =  et.getText().toString();
                if (TextUtils.isEmpty(s)){
                    ToastUtils.show(mContext, "请添加备注信息");
                } else {
                    // Without a registered listener, the dialog stays open after a non-empty
                    // confirm.
                    if (mListeners != null) {
                        mListeners.onClick(s);
                        dismiss();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_order_remarks);
        initViews();

        LinearLayout close = findViewById(R.id.order_remarks_lin_close);

        et = findViewById(R.id.order_remarks_et);
        et.addTextChangedListener(this);

        TextView tv_title = findViewById(R.id.order_remarks_tv_title);

        tv_event_describe_num = (TextView)findViewById(R.id.order_remarks_tv_event_describe_num);
        TextView tv_event_describe = (TextView)findViewById(R.id.order_remarks_tv_event_describe);

        TextView confirm = (TextView) findViewById(R.id.order_remarks_tv_confirm);
        close.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // Shows the limit, e.g. "/100" with the default, beside the live counter.
        tv_event_describe.setText("/" + describeNum);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(tips)) {
            et.setHint(tips);
        }

        // Prefill runs after the watcher is attached, so setText triggers afterTextChanged; the
        // counter is then set again from the full length once the cursor sits at the end, e.g.
        // "abc" shows 3.
        if (!TextUtils.isEmpty(etStr)) {
            et.setText(etStr);
            et.setSelection(etStr.length());
            tv_event_describe_num.setText(String.valueOf(etStr.length()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentText = s;
    }

    /**
     * The counter reflects the cursor end, which equals the text length while typing at the end.
     * When the text exceeds describeNum, a toast names the limit and the text is trimmed by
     * deleting the character just before the cursor together with any selected range.
     */
    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = et.getSelectionStart();
        selectionEnd = et.getSelectionEnd();
        tv_event_describe_num.setText(String.valueOf(selectionEnd));
        // currentText is the text from onTextChanged, the same text as s.
        if (currentText.length() > describeNum) {
            ToastUtils.show(mContext, "只能输入" + describeNum + "个字符");
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionEnd;
            et.setText(s);
            et.setSelection(tempSelection);//设置光标位置
            tv_event_describe_num.setText(String.valueOf(describeNum));

        }
    }

    /**
     * 回调
     */
    public interface OnClickListeners {
        /**
         * Receives the untrimmed remark text on confirm.
         */
        void onClick(String etStr);
    }

    public void setOnClickListeners(OnClickListeners listeners) {
        this.mListeners = listeners;
    }

}
