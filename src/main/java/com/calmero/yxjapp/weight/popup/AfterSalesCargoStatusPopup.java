/*
 * Shows a bottom-anchored, full-width dialog in which the user picks whether the goods for a
 * return were received. The constructor takes the current status code, and onCreate uses it to
 * pre-check the matching box before wiring the three clickable views. Tapping either row sends a
 * status code plus a display label to the registered listener, checks that row's box and closes
 * the dialog. The cancel icon only closes it.
 */
package com.calmero.yxjapp.weight.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

/*
 * 售后 退货页面选择货物状态弹出框
 */
public class AfterSalesCargoStatusPopup extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private String status;
    private CheckBox cb_received_goods;
    private CheckBox cb_no_received_goods;

    /**
     * status should be "Receipt" or "NoReceipt" to pre-check a box; any other value, including
     * null, leaves both boxes unchecked.
     */
    public AfterSalesCargoStatusPopup(@NonNull Context context, String status) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.status = status;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the window is pinned
     * to the bottom edge and widened to the display's pixel width (e.g. 1080 on a 1080-pixel-wide
     * screen).
     */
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
            case R.id.popup_after_sales_cargo_status_im_cancel:
                dismiss();
                break;
            case R.id.popup_after_sales_cargo_status_rel_received_goods:
                if (mOnCommitClickListener != null) {
                    // The code sent here is the same string the constructor's status is compared
                    // against, so it can be handed back to preselect this row later.
                    mOnCommitClickListener.onCommitClick("Receipt", "已收到货");
                }
                cb_received_goods.setChecked(true);
                dismiss();
                break;
            case R.id.popup_after_sales_cargo_status_rel_no_received_goods:
                if (mOnCommitClickListener != null) {
                    mOnCommitClickListener.onCommitClick("NoReceipt", "未收到货/已拒收");
                }
                cb_no_received_goods.setChecked(true);

                dismiss();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_after_sales_cargo_status);
        initViews();

        ImageView im_cancel = findViewById(R.id.popup_after_sales_cargo_status_im_cancel);
        RelativeLayout rel_received_goods = findViewById(R.id.popup_after_sales_cargo_status_rel_received_goods);
        RelativeLayout rel_no_received_goods = findViewById(R.id.popup_after_sales_cargo_status_rel_no_received_goods);
        cb_received_goods = findViewById(R.id.popup_after_sales_cargo_status_cb_received_goods);
        cb_no_received_goods = findViewById(R.id.popup_after_sales_cargo_status_cb_no_received_goods);

        // equals is called on the literal, so a null status falls through both branches without a
        // NullPointerException.
        if ("Receipt".equals(this.status)) {
            cb_received_goods.setChecked(true);
        } else if ("NoReceipt".equals(this.status)) {
            cb_no_received_goods.setChecked(true);
        }

        im_cancel.setOnClickListener(this);
        rel_received_goods.setOnClickListener(this);
        rel_no_received_goods.setOnClickListener(this);

    }

    /**
     * Read at click time, so it may be set before or after show; when null, a row tap still checks
     * its box and dismisses.
     */
    private OnCommitClickListener mOnCommitClickListener;

    public void setOnCommitClickListener(OnCommitClickListener onCommitClickListener) {
        mOnCommitClickListener = onCommitClickListener;
    }

    public interface OnCommitClickListener {
        void onCommitClick(String status, String desc);
    }

}
