/*
 * Shows the result of a payment. The success flag, pay type, order id and time come from the
 * launching intent. The paid amount, balance deduction and a "servicePay" flag come from shared
 * preferences through SPUtils. A failed payment swaps the icon and text and hides the retry
 * button. The order button goes to CustomServiceActivity or OrderListActivity depending on
 * servicePay. onDestroy then stores servicePay as false.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.content.Intent;
import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityPayResultBinding;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceActivity;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseMvpActivity<ActivityPayResultBinding, BaseView, BasePresenter> implements View.OnClickListener {
    /**
     * Set from the stored "servicePay" preference inside the intent check in initViews, and read
     * by the order button in onClick to pick the next screen.
     */
    public Boolean servicePay;

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean paySuccess = intent.getBooleanExtra("paySuccess", false);
            servicePay = SPUtils.getInstance(this).getBoolean("servicePay", Boolean.FALSE);
            // A missing "paySuccess" extra defaults to false, so an intent without it is shown as
            // a failed payment.
            if (!paySuccess){
                binding.payStatusImage.setImageResource(R.mipmap.icon_pay_result_fail);
                binding.payStatusText.setText("支付失败");
                binding.toPayText.setVisibility(View.GONE);
            }
            String payType = intent.getStringExtra("payType");
            binding.payTypeText.setText(payType);
            String orderId ;
            // Only balance-deduction payments take the order id from the intent; every other pay
            // type reads the stored "orderId", falling back to "0".
            if ("零钱抵扣".equals(payType)){
                orderId = intent.getStringExtra("orderId");
            }else {
                orderId = SPUtils.getInstance(context).getString("orderId", "0");
            }

            binding.orderIdText.setText(orderId);
            String time = intent.getStringExtra("time");
            binding.orderTimeText.setText(time);
        }

        String payMoney = SPUtils.getInstance(context).getString("payMoney", "0");
        binding.payMoneyText.setText("实付款¥"+payMoney);

        String balance = SPUtils.getInstance(context).getString("balanceAmount", "0");
        // The check is an exact string match, so only the literal "0" (also the default when
        // nothing is stored) hides the deduction line; "0.00" would still be shown.
        if ("0".equals(balance)){
            binding.deductionMoneyText.setVisibility(View.GONE);
        }else {
            binding.deductionMoneyText.setText("零钱抵扣¥"+balance);
        }
        binding.backLayout.setOnClickListener(this);
        binding.toOrderText.setOnClickListener(this);
        binding.toPayText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pay_result_lin_back:
                finish();
                break;
            // The retry button just closes this screen, returning to whatever screen opened it.
            case R.id.pay_result_tv_to_pay:
                finish();
                break;
            case R.id.pay_result_tv_to_order:
                if(servicePay){
                    openActivity(CustomServiceActivity.class);
                }else {
                    openActivity(OrderListActivity.class);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Storing false after the screen closes means a later result screen routes to the order
        // list unless the flag is set true again before it opens.
        SPUtils.getInstance(this).put("servicePay", Boolean.FALSE);
    }
}
