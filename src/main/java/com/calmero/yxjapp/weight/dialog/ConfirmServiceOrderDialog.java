/*
 * A bottom sheet that confirms a service order. It shows the provider's name and avatar from
 * RenovationDetailInfo and the service title, description and unit price from GetServiceResponse,
 * and lets the user set a quantity and a remark. The quantity lives in num and is mirrored in
 * tv_number, and every change rewrites tv_total_money as unitPrice × num. onCreate binds the views
 * and sets unitPrice, so it must run (through show()) before any click arrives. The pay button
 * passes the displayed total, the remark text and num to the listener; the dialog does not dismiss
 * itself on pay.
 */
package com.calmero.yxjapp.weight.dialog;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.GetServiceResponse;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.utils.UserTypeUtils;

import java.math.BigDecimal;

public class ConfirmServiceOrderDialog extends Dialog implements View.OnClickListener {

    /**
     * Cast to Activity in initViews, so the dialog must be built with an Activity context.
     */
    private Context mContext;
    private RenovationDetailInfo info;
    private GetServiceResponse getServiceInfo;
    private TextView tv_number;
    private TextView tv_total_money;
    private TextView tv_remarks;
    /**
     * Stays zero until onCreate, which replaces it with the service price, or keeps zero when that
     * price is null.
     */
    private BigDecimal unitPrice = BigDecimal.ZERO;
    /**
     * Starts at 1, which is why onCreate can show the unit price as the first total.
     */
    private int num = 1;

    /**
     * May stay null, in which case the pay button does nothing.
     */
    private ConfirmServiceOrderDialog.OnClickListener mListener;

    public ConfirmServiceOrderDialog(@NonNull Context context, RenovationDetailInfo info, GetServiceResponse getServiceInfo) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.info = info;
        this.getServiceInfo = getServiceInfo;
    }

    private void initViews() {
        // Tapping outside does not close the sheet; only the close row or back does.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);// 设置显示的位置
        // 设置窗口长宽
        WindowManager manager = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Stretches the window to the full display width so the bottom sheet spans the screen.
        lp.width = outMetrics.widthPixels;
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.confirm_service_order_rel_close:
                dismiss();
                break;
            case R.id.confirm_service_order_tv_plus://数量 +
                String toAddText =  tv_number.getText().toString();
                // An empty quantity field resets to 1 instead of being parsed.
                if(TextUtils.isEmpty(toAddText)) {
                    num = 1;
                    tv_number.setText("1");
                    tv_total_money.setText(unitPrice.multiply(BigDecimal.valueOf(num)).toString());
                }else {
                    // Example: "3" becomes 4, and a unit price of 25.50 gives a total of 102.00,
                    // since BigDecimal keeps the price's scale.
                    int valueInt =  Integer.parseInt(toAddText)+1;
                    num = valueInt;
                    if (valueInt >= 1) {
                        tv_number.setText(String.valueOf(valueInt));
                        tv_total_money.setText(unitPrice.multiply(BigDecimal.valueOf(num)).toString());
                    } else {
                        num = valueInt - 1;
                    }
                }
                break;
            case R.id.confirm_service_order_tv_minus://数量 -
                String toSubtractText = tv_number.getText().toString();
                // An empty field resets to 1, the same as in the plus branch.
                if(TextUtils.isEmpty(toSubtractText)) {
                    num = 1;
                    tv_number.setText("1");
                    tv_total_money.setText(unitPrice.multiply(BigDecimal.valueOf(num)).toString());
                }else {
                    int valueInt = Integer.parseInt(toSubtractText) - 1;
                    num = valueInt;
                    //小于等于零
                    if (valueInt < 1) {
                        num = valueInt + 1;
                    } else {
                        tv_number.setText(String.valueOf(valueInt));
                        tv_total_money.setText(unitPrice.multiply(BigDecimal.valueOf(num)).toString());
                    }
                }
                break;
            case R.id.confirm_service_order_tv_pay:
                // Sends the total as the text on screen, not as a fresh BigDecimal, so the
                // listener gets the string produced by the last quantity change.
                String totalMoney = tv_total_money.getText().toString();
                String remarks = tv_remarks.getText().toString();
                if (mListener != null) {
                    mListener.onClick(this, totalMoney,remarks,num);
                }
                break;
            case R.id.confirm_service_order_tv_number:
                String number = tv_number.getText().toString();
                //下单数量
                ShoppingCartNumberSelectDialog shoppingCartNumberSelectDialog = new ShoppingCartNumberSelectDialog(
                        mContext, number);
                shoppingCartNumberSelectDialog.show();
                shoppingCartNumberSelectDialog.setOnItemClickListener(numPurchased -> {
                    if (numPurchased > 0) {
                        num = numPurchased;
                        tv_number.setText(String.valueOf(numPurchased));
                        tv_total_money.setText(unitPrice.multiply(BigDecimal.valueOf(num)).toString());
                    }
                });
                break;
            case R.id.confirm_service_order_rel_remarks:
                //服务订单 订单备注
                String remarksOld = tv_remarks.getText().toString();
                // The current remark text is passed in as the starting value. An empty result from
                // that dialog keeps the old remark.
                OrderRemarksDialog orderRemarksDialog = new OrderRemarksDialog(
                        mContext, 300, remarksOld);
                orderRemarksDialog.show();
                orderRemarksDialog.setOnClickListeners(remarksNew -> {
                    if (!TextUtils.isEmpty(remarksNew)) {
                        tv_remarks.setText(remarksNew);
                        // Switches the remark to a different colour once the user has written one.
                        tv_remarks.setTextColor(mContext.getResources().getColor(R.color.service_order_remarks_write));
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_confirm_service_order);
        initViews();
        RelativeLayout rel_close = findViewById(R.id.confirm_service_order_rel_close);
        ImageView img_head = findViewById(R.id.confirm_service_order_img_head);
        TextView tv_user_name = findViewById(R.id.confirm_service_order_tv_user_name);
        TextView tv_content = findViewById(R.id.confirm_service_order_tv_content);
        TextView tv_service_name = findViewById(R.id.confirm_service_order_tv_service_name);
        TextView tv_service_money = findViewById(R.id.confirm_service_order_tv_service_money);
        TextView tv_minus = findViewById(R.id.confirm_service_order_tv_minus);
        TextView tv_plus = findViewById(R.id.confirm_service_order_tv_plus);
        tv_number = findViewById(R.id.confirm_service_order_tv_number);
        tv_total_money = findViewById(R.id.confirm_service_order_tv_total_money);
        TextView tv_pay = findViewById(R.id.confirm_service_order_tv_pay);
        RelativeLayout rel_remarks = findViewById(R.id.confirm_service_order_rel_remarks);
        tv_remarks = findViewById(R.id.confirm_service_order_tv_remarks);

        // An empty nickname shows a fixed guest label. Otherwise the label is the user-type label
        // joined to the nickname with "-".
        if (TextUtils.isEmpty(info.getNick())) {
            tv_user_name.setText("游客");
        } else {
            tv_user_name.setText(UserTypeUtils.getUserTypeLabel(info.getType()) + "-" + info.getNick());
        }

        tv_service_name.setText(getServiceInfo.getTitle());
        tv_content.setText(getServiceInfo.getDesc());
        String headUrl = info.getAvatarUrl();
        // Without an avatar URL, a bundled default head icon is used. Otherwise the image loads
        // with corners rounded to 7 dp, converted to pixels.
        if (TextUtils.isEmpty(headUrl)) {
            img_head.setImageResource(R.mipmap.icon_head);
        } else {
            //圆角
            int radius = DisplayUtils.dp2px(mContext, 7f);
            GlideUtil.loadRoundImage(mContext, headUrl, radius, img_head);
        }

        //服务单价
        if (getServiceInfo.getPrice() == null) {
            unitPrice = BigDecimal.ZERO;
        } else {
            unitPrice = getServiceInfo.getPrice();
        }
        // With num at 1, the opening total equals the unit price.
        tv_total_money.setText(unitPrice.toString());
        tv_service_money.setText(unitPrice.toString());


        rel_close.setOnClickListener(this);
        tv_plus.setOnClickListener(this);
        tv_minus.setOnClickListener(this);
        tv_number.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        rel_remarks.setOnClickListener(this);

    }

    /**
     * Only delegates to Dialog, which dismisses the sheet even though outside taps are off.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener(ConfirmServiceOrderDialog.OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        /**
         * money is the displayed total text, and num is the quantity that was last accepted.
         */
        void onClick(Dialog dialog, String money, String remarks, int num);
    }
}
