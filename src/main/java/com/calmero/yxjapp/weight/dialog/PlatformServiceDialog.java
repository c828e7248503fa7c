/*
 * Shows a three-stage timeline for paying the platform service fee and reports which share of it
 * the user chose. initViews works out the current stage from the order's remaining ratio and its
 * payment records. It then paints the dots and lines, fills in the payment dates, and sets the
 * starting ratio and which dots can be tapped. Taps on dots two and three toggle a selection, and
 * each toggle rewrites ratio, lastPay and the dot and line images together. The close, cancel and
 * confirm buttons send isConfirm, ratio and lastPay to the listener and then dismiss, so
 * setOnItemClickListener must be called before any of them is tapped.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ServiceOrderResponse;

import java.util.List;

public class PlatformServiceDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListeners mListeners;
    private int ratio = 30;//页面比例，70或40、30、100
    private boolean lastPay = false;//是否弹框最后一期时点击的
    private ImageView im_line1, im_line2, im_dh2, im_dh3;
    private boolean isTwoClick = false, isThreeClick = false;//二期/三期是否点击
    /**
     * Must be non-null. It is read once in initViews and read again on each tap of dot two or dot
     * three.
     */
    private ServiceOrderResponse serviceOrderResponse;
    private boolean isTwoBtnCheck = true;//二期按钮是否可点击
    private boolean isThreeBtnCheck = true;//三期按钮是否可点击
    private int currentStage = 1;//当前平台服务费状态：1：第一期  2：第二期  3：第三期

    public PlatformServiceDialog(@NonNull Context context, ServiceOrderResponse serviceOrderResponse) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.serviceOrderResponse = serviceOrderResponse;
    }


    /**
     * Unlike the buttons, a touch outside the dialog closes it without going through onClick, so
     * no onItemClick is sent.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(params);
        win.setAttributes(params);
    }

    /**
     * Stages: with no payment records, or a remaining ratio of 100, it is stage 1 and ratio stays
     * 30. A remaining ratio of 70 gives stage 2, with ratio 40 and dot two locked. Any other
     * remaining ratio gives stage 3, with ratio 30, lastPay true and both dots locked.
     */
    private void initViews() {
        //常用控件
        TextView platform_service_dialog_tv_title = (TextView) findViewById(R.id.platform_service_dialog_tv_title);//标题
        ImageView platform_service_dialog_im_dh1 = (ImageView) findViewById(R.id.platform_service_dialog_im_dh1);//第一期点
        TextView platform_service_dialog_tv_date1 = (TextView) findViewById(R.id.platform_service_dialog_tv_date1);//第一期时间
        im_line1 = (ImageView) findViewById(R.id.platform_service_dialog_im_line1);//第一期、第二期之间的线
        LinearLayout platform_service_dialog_lin2 = (LinearLayout) findViewById(R.id.platform_service_dialog_lin2);//第二期
        im_dh2 = (ImageView) findViewById(R.id.platform_service_dialog_im_dh2);//第二期点
        TextView platform_service_dialog_tv_date2 = (TextView) findViewById(R.id.platform_service_dialog_tv_date2);//第二期时间
        im_line2 = (ImageView) findViewById(R.id.platform_service_dialog_im_line2);//第二期、第三期之间的线
        im_dh3 = (ImageView) findViewById(R.id.platform_service_dialog_im_dh3);//第三期
        ImageView platform_service_dialog_im_cancel = (ImageView) findViewById(R.id.platform_service_dialog_im_cancel);//取消
        TextView platform_service_dialog_tv_cancel = (TextView) findViewById(R.id.platform_service_dialog_tv_cancel);//取消
        TextView platform_service_dialog_tv_confirm = (TextView) findViewById(R.id.platform_service_dialog_tv_confirm);//确认

        platform_service_dialog_im_cancel.setOnClickListener(this);
        platform_service_dialog_tv_cancel.setOnClickListener(this);
        platform_service_dialog_tv_confirm.setOnClickListener(this);
        im_dh2.setOnClickListener(this);
        im_dh3.setOnClickListener(this);

        platform_service_dialog_tv_title.setText("为了保障您的服务品质和进度可分为三期将您的服务费返至服务人员。");
        int remainderPaymentRatio = serviceOrderResponse.getRemainderPaymentRatio();
        List<ServiceOrderResponse.PaymentRecordInfo> paymentRecords = serviceOrderResponse.getPaymentRecords();
        //判断当前为平台服务费缴费哪一期
        if (paymentRecords == null || paymentRecords.size() == 0) {
            //还未缴费时
            platform_service_dialog_tv_date1.setVisibility(View.GONE);
            // With the first-stage date hidden, the second line and the stage-two block get a 7dp
            // top margin.
            LinearLayout.LayoutParams layoutParams_line2 = (LinearLayout.LayoutParams) im_line2.getLayoutParams();
            layoutParams_line2.topMargin = DisplayUtils.dp2px(mContext, 7.0F);
            im_line2.setLayoutParams(layoutParams_line2);
            LinearLayout.LayoutParams layoutParams_lin2 = (LinearLayout.LayoutParams) platform_service_dialog_lin2.getLayoutParams();
            layoutParams_lin2.topMargin = DisplayUtils.dp2px(mContext, 7.0F);
            platform_service_dialog_lin2.setLayoutParams(layoutParams_lin2);
            currentStage = 1;
        } else {
            if (remainderPaymentRatio == 100) {
                platform_service_dialog_tv_date1.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams_line2 = (LinearLayout.LayoutParams) im_line2.getLayoutParams();
                layoutParams_line2.topMargin = DisplayUtils.dp2px(mContext, 7.0F);
                im_line2.setLayoutParams(layoutParams_line2);
                LinearLayout.LayoutParams layoutParams_lin2 = (LinearLayout.LayoutParams) platform_service_dialog_lin2.getLayoutParams();
                layoutParams_lin2.topMargin = DisplayUtils.dp2px(mContext, 7.0F);
                platform_service_dialog_lin2.setLayoutParams(layoutParams_lin2);
                currentStage = 1;
            } else if (remainderPaymentRatio == 70) {
                // Only the first record's pay time is shown. The second date stays hidden because
                // stage two is not paid yet.
                int size = paymentRecords.size();
                if (size >= 1) {
                    platform_service_dialog_tv_date1.setVisibility(View.VISIBLE);
                    platform_service_dialog_tv_date1.setText(paymentRecords.get(0).getPayTime());//服务费支付时间
                }
                im_line1.setImageResource(R.mipmap.icon_platform_service_red_line);//第一期/第二期之间的线（红色）
                im_dh2.setImageResource(R.mipmap.icon_platform_service_red_dh);
                platform_service_dialog_tv_date2.setVisibility(View.GONE);
                currentStage = 2;
                isTwoBtnCheck = false;
                ratio = 40;
                lastPay = false;
            } else {
                // Dates come from the records in list order: record 0 fills stage one and record 1
                // fills stage two. Missing records leave those dates as the layout defines them.
                int size = paymentRecords.size();
                if (size >= 1) {
                    platform_service_dialog_tv_date1.setVisibility(View.VISIBLE);
                    platform_service_dialog_tv_date1.setText(paymentRecords.get(0).getPayTime());//服务费支付时间
                }
                if (size >= 2) {
                    platform_service_dialog_tv_date2.setVisibility(View.VISIBLE);
                    platform_service_dialog_tv_date2.setText(paymentRecords.get(1).getPayTime());//服务费支付时间
                }
                im_line1.setImageResource(R.mipmap.icon_platform_service_red_line);//第一期/第二期之间的线（红色）
                im_dh2.setImageResource(R.mipmap.icon_platform_service_red_dh);
                im_line2.setImageResource(R.mipmap.icon_platform_service_red_line);//第二期/第三期之间的线（红色）
                im_dh3.setImageResource(R.mipmap.icon_platform_service_red_dh);

                currentStage = 3;
                isTwoBtnCheck = false;
                ratio = 30;
                lastPay = true;
                isThreeBtnCheck = false;
            }
        }
        Log.e("TAG", "ratio：" + ratio + "  lastPay：" + lastPay);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.platform_service_dialog_im_cancel://关闭弹框
            case R.id.platform_service_dialog_tv_cancel:
                // Even a cancel passes the current ratio and lastPay, with isConfirm false.
                mListeners.onItemClick(false, ratio, lastPay);
                dismiss();
                break;
            case R.id.platform_service_dialog_im_dh2://二期
                // isTwoBtnCheck stays true only in stage 1, because stages 2 and 3 both set it
                // false. So this branch only runs when nothing has been paid yet.
                if (isTwoBtnCheck) {
                    if (!isTwoClick) {//点的二期
                        im_line1.setImageResource(R.mipmap.icon_platform_service_red_line);//第一期/第二期之间的线（红色）
                        im_line2.setImageResource(R.mipmap.icon_platform_service_gray_line);//第二期/第三期之间的线（灰色）
                        im_dh2.setImageResource(R.mipmap.icon_platform_service_red_dh);
                        im_dh3.setImageResource(R.mipmap.icon_platform_service_gray_dh);
                        // Choosing dot two in stage 1 pays the first two shares, 70.
                        ratio = 70;
                        lastPay = false;
                        isTwoClick = true;
                    } else {
                        // Because dot two is only active in stage 1, the check on currentStage
                        // below always brings ratio back to 30 here, whatever the remaining ratio.
                        int remainderPaymentRatio = serviceOrderResponse.getRemainderPaymentRatio();
                        List<ServiceOrderResponse.PaymentRecordInfo> paymentRecords = serviceOrderResponse.getPaymentRecords();
                        if (paymentRecords == null || paymentRecords.size() == 0) {
                            ratio = 30;
                        } else {
                            if (remainderPaymentRatio == 100) {
                                ratio = 30;
                            } else if (remainderPaymentRatio == 70) {
                                ratio = 40;
                            } else {
                                ratio = 30;
                            }
                        }
                        if (currentStage == 1) {
                            ratio = 30;
                        }
                        im_line1.setImageResource(R.mipmap.icon_platform_service_gray_line);//第一期/第二期之间的线（灰色）
                        im_line2.setImageResource(R.mipmap.icon_platform_service_gray_line);//第二期/第三期之间的线（灰色）
                        im_dh2.setImageResource(R.mipmap.icon_platform_service_gray_dh);
                        im_dh3.setImageResource(R.mipmap.icon_platform_service_gray_dh);
                        lastPay = false;
                        isTwoClick = false;
                    }
                    // Any tap on dot two clears the dot-three selection, so the next tap on dot
                    // three always takes its select branch.
                    isThreeClick = false;
                }
                break;
            case R.id.platform_service_dialog_im_dh3://三期
                // isThreeBtnCheck is false only in stage 3, so dot three can be toggled in stages
                // 1 and 2.
                if (isThreeBtnCheck) {
                    int remainderPaymentRatio = serviceOrderResponse.getRemainderPaymentRatio();
                    if (!isThreeClick) {//点的三期
                        im_line1.setImageResource(R.mipmap.icon_platform_service_red_line);//第一期/第二期之间的线（红色）
                        im_line2.setImageResource(R.mipmap.icon_platform_service_red_line);//第二期/第三期之间的线（红色）
                        im_dh2.setImageResource(R.mipmap.icon_platform_service_red_dh);
                        im_dh3.setImageResource(R.mipmap.icon_platform_service_red_dh);
                        // From stage 1 (remaining 100) choosing dot 3 pays everything, 100. A
                        // remaining ratio below 70 pays only the final 30. A remaining ratio of
                        // exactly 70 pays the remaining 70.
                        if (remainderPaymentRatio < 70) {
                            ratio = 30;
                        } else if (remainderPaymentRatio == 70) {
                            ratio = 70;
                        } else {
                            ratio = 100;
                        }
                        lastPay = true;
                        // Selecting dot three also marks dot two as chosen, which matches the red
                        // dot two and the value a later deselect falls back to.
                        isTwoClick = true;
                        isThreeClick = true;
                    } else {
                        // Deselecting goes back to the dot-two view. Example in stage 1: tap dot
                        // three and ratio is 100 with lastPay true; tap again and ratio is 70 with
                        // lastPay false; then tap dot two and ratio is 30 with everything grey. In
                        // stage 2 the steps are 70 then 40.
                        if (currentStage == 1) {
                            if (isTwoClick) {
                                ratio = 70;
                            } else {
                                ratio = 30;
                            }
                        } else if (currentStage == 2) {
                            ratio = 40;
                        }
                        im_line1.setImageResource(R.mipmap.icon_platform_service_red_line);//第一期/第二期之间的线（红色）
                        im_line2.setImageResource(R.mipmap.icon_platform_service_gray_line);//第二期/第三期之间的线（灰色）
                        im_dh2.setImageResource(R.mipmap.icon_platform_service_red_dh);
                        im_dh3.setImageResource(R.mipmap.icon_platform_service_gray_dh);
                        lastPay = false;
                        isThreeClick = false;
                    }
                }
                break;
            case R.id.platform_service_dialog_tv_confirm://确认
                Log.e("TAG", "ratio：" + ratio + "  lastPay：" + lastPay);
                // Confirming sends isConfirm true with the chosen ratio and lastPay, then closes
                // the dialog.
                mListeners.onItemClick(true, ratio, lastPay);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_platform_service);
        init();
        initViews();
    }

    /**
     * Must be set before the user can tap close, cancel or confirm, because those call the
     * listener without a null check.
     */
    public void setOnItemClickListener(OnItemClickListeners listener) {
        this.mListeners = listener;
    }

    /**
     * Called once for each close or cancel tap, with isConfirm false, and for each confirm tap,
     * with isConfirm true.
     */
    public interface OnItemClickListeners {
        //isConfirm：是否是确认    ratio：服务费支付比例    lastPay:是否弹框最后一期时点击的
        void onItemClick(boolean isConfirm, int ratio, boolean lastPay);
    }
}
