/*
 * A centred confirm dialog whose title, content, cancel and confirm views are shown only through
 * the show* methods. Because those views are bound in onCreate, the caller must call show() before
 * any show* method. The cancel icon and cancel text report false to the listener and the confirm
 * text reports true, and each then closes the dialog. The listener is called without a null check,
 * so it must be set before the user can tap a button.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

/**
 * @describe：自定义客服弹框
 */
public class CustomServiceDialog extends Dialog implements View.OnClickListener {

    /**
     * Called without a null check in onClick.
     */
    private OnItemClickListeners mListeners;
    private TextView title, content, tvCancel, confirm;

    public CustomServiceDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);// 设置显示的位置
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon and the cancel text share one path and both report false.
            case R.id.common_dialog_im_cancel:
            case R.id.common_dialog_tv_cancel: // 取消
                mListeners.onItemClick(false);
                dismiss();
                break;
            case R.id.common_dialog_tv_confirm: // 确认
                mListeners.onItemClick(true);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_service);
        initViews();

        ImageView mCancel = findViewById(R.id.common_dialog_im_cancel);
        title = findViewById(R.id.common_dialog_tv_title);
        content = findViewById(R.id.common_dialog_tv_content);
        tvCancel = findViewById(R.id.common_dialog_tv_cancel);
        confirm = findViewById(R.id.common_dialog_tv_confirm);

        mCancel.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * Needs onCreate to have run first, because tvCancel is null until then. The same holds for
     * the other show* methods.
     */
    public void showCancelBtn(String cancel) {
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(cancel);
    }

    public void showConfirmBtn(String confirm) {
        this.confirm.setVisibility(View.VISIBLE);
        this.confirm.setText(confirm);
    }

    public void showContent(String msg) {
        content.setText(msg);
        content.setVisibility(View.VISIBLE);
    }

    public void showTitle(String msg) {
        title.setText(msg);
        title.setVisibility(View.VISIBLE);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListeners listeners) {
        this.mListeners = listeners;
    }

    public interface OnItemClickListeners {
        /**
         * type is true for confirm and false for either cancel control.
         */
        void onItemClick(boolean type);
    }
}
