/*
 * Shows a non-cancelable notice built from the refund request, giving the number of order items
 * the refund covers. Its one button either closes the dialog or hands control to a listener.
 */
package com.calmero.yxjapp.weight.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.OrderFastRefundRequest;

/**
 * 订单详情 退款申请已提交
 */
public class OrderDetailsRefundPopup extends Dialog {

    private final OrderFastRefundRequest request;
    private OnDismissClickListener mOnDismissClickListener;

    public OrderDetailsRefundPopup(@NonNull Context context, OrderFastRefundRequest request) {
        super(context, R.style.popup_dialog);
        this.request = request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_order_details_refund);
        setCancelable(false);
        // A null item list counts as zero, so the text then reports 0 items instead of failing.
        int count = request.getOrderInfos() == null ? 0 : request.getOrderInfos().size();
        ((TextView) findViewById(R.id.popup_order_details_refund_tv_content)).setText("已为" + count + "件商品申请退款，退款将原路退回");
        findViewById(R.id.popup_order_details_refund_tv_btn).setOnClickListener(v -> {
            // When a listener is set, the dialog does not dismiss itself and the listener must
            // call dismiss. Back presses and outside taps are disabled, so this button is the only
            // way out.
            if (mOnDismissClickListener != null) {
                mOnDismissClickListener.onDismissClick();
            } else {
                dismiss();
            }
        });
    }

    public void setOnDismissClickListener(OnDismissClickListener onDismissClickListener) {
        mOnDismissClickListener = onDismissClickListener;
    }

    public interface OnDismissClickListener {
        void onDismissClick();
    }
}
