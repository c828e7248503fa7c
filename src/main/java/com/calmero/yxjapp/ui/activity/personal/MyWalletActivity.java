/*
 * Shows the wallet balance and links to the withdrawal record and withdrawal screens. The balance
 * is re-requested in onResume, so it refreshes every time the screen returns to the foreground,
 * including after a withdrawal. showBalance keeps the full value in balance and shows it through
 * BigDecimalUtils.truncateTo6Decimals. The withdraw button opens WithdrawalsActivity only when
 * balance is above zero, passing it as the Serializable extra "balance".
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.os.Bundle;
import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityMyWalletBinding;
import com.calmero.yxjapp.ui.presenter.MyWalletPresenter;
import com.calmero.yxjapp.ui.view.MyWalletViewContract;

import java.math.BigDecimal;

/**
 * function：我的钱包
 */
public class MyWalletActivity extends BaseMvpActivity<ActivityMyWalletBinding, MyWalletViewContract.IMyWalletView, MyWalletPresenter> implements MyWalletViewContract.IMyWalletView,View.OnClickListener {

    /**
     * Starts at zero, so withdrawing is refused until the first balance response arrives.
     */
    public BigDecimal balance = BigDecimal.ZERO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public MyWalletPresenter getPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    public MyWalletViewContract.IMyWalletView getView() {
        return this;
    }

    @Override
    public void initViews() {
        initTopBar();
        bindListeners();
    }

    @Override
    public void showBalance(BigDecimal data) {
        dismissProgressDialog();
        // The untruncated value is kept for the withdraw check and the extra; only the displayed
        // text goes through truncateTo6Decimals.
        balance = data;
        binding.titleText.setText(BigDecimalUtils.truncateTo6Decimals(data).toString());
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.include_lin_back) {
            finish();
        }else if (viewId ==  R.id.include_tv_right){
            openActivity(WithdrawalsRecordActivity.class);
        }else if (viewId ==  R.id.my_wallet_lin_withdraw){//提现
            // compareTo greater than zero means a zero or negative balance shows the toast instead
            // of opening the withdraw screen.
            if (balance.compareTo(BigDecimal.ZERO)>0){
                Bundle bundle = new Bundle();
                bundle.putSerializable("balance", balance);
                openActivityWithExtras(WithdrawalsActivity.class, bundle);
            }else {
                ToastUtils.show(context, "您暂无可提现零钱");
            }
        }
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context,error);
    }

    @Override
    public void onResume() {
        // initViews sends no request, so this is where every balance load starts, on first show
        // and on each return.
        super.onResume();
        loadBalance();
    }

    public final void bindListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.topLayout.rightText.setOnClickListener(this);
        binding.withdrawLayout.setOnClickListener(this);
    }

    public final void initTopBar() {
        binding.topLayout.titleText.setText("我的钱包");
        binding.topLayout.rightText.setText("提现记录");
        binding.topLayout.rightText.setVisibility(View.VISIBLE);
    }

    /**
     * 加载钱包余额
     */
    public final void loadBalance() {
        // The dialog is dismissed by either showBalance or onError.
        showProgressDialog();
        presenter.loadWalletBalance();
    }
}
