/*
 * Shows a bottom dialog with a text field for a mailing number. Submit reads the field, shows a
 * toast and stays open if it is empty, and otherwise passes the raw text to the listener. Cancel
 * dismisses. The field is looked up in onCreate, so clicks, which can only follow it, always see
 * it set.
 */
package com.calmero.yxjapp.weight.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;

/**
 * 订单详情 填写邮寄单号
 */
public class OrderDetailsMailingNumberPopup extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private AppCompatEditText editText;

    /**
     * The context must be an Activity, because initViews casts it to get the window manager.
     */
    public OrderDetailsMailingNumberPopup(@NonNull Context context) {
        super(context, R.style.popup_dialog);
        mContext = context;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        onWindowAttributesChanged(attributes);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_order_details_mailing_number_im_cancel:
                dismiss();
                break;
            case R.id.popup_order_details_mailing_number_tv_btn:
                // The text is passed on untrimmed.
                String number = editText.getText().toString();
                // Only zero length is rejected, so input of just spaces, such as " ", passes
                // through to the listener.
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToast(mContext, "请输入正确的寄件单号");
                    return;
                }
                // The dialog stays open after the number is reported, and without a listener a
                // non-empty submit has no effect.
                if (mOnCommitClickListener != null) {
                    mOnCommitClickListener.onCommitClick(number);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_order_details_mailing_number);
        initViews();
        ImageView iv_cancel = findViewById(R.id.popup_order_details_mailing_number_im_cancel);
        TextView tv_btn = findViewById(R.id.popup_order_details_mailing_number_tv_btn);
        editText = findViewById(R.id.popup_order_details_mailing_number_et);

        iv_cancel.setOnClickListener(this);
        tv_btn.setOnClickListener(this);

    }

    /**
     * Read at click time, so it can be set before or after show.
     */
    private OnCommitClickListener mOnCommitClickListener;

    public void setOnCommitClickListener(OnCommitClickListener onCommitClickListener) {
        mOnCommitClickListener = onCommitClickListener;
    }

    public interface OnCommitClickListener {
        void onCommitClick(String number);
    }
}
