/*
 * Checks a withdrawal request before it is sent and reports the result through the
 * IWithdrawalsLister. The lister gets either one failure message or one submit call.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.yxjapp.ui.view.WithdrawalsViewContract;

import java.math.BigDecimal;

public class WithdrawalsModel {
    public WithdrawalsViewContract.IWithdrawalsLister lister;

    public WithdrawalsModel(WithdrawalsViewContract.IWithdrawalsLister lister) {
        this.lister = lister;
    }

    /**
     * Checks run in this order and stop at the first failure: bank card, then amount present, then
     * minimum 100, then available balance. For example, with available 150, "120" reaches
     * onWithdrawalsSubmit, while "200" fails with the available balance in its message.
     */
    public void validateWithdrawal(String input, BigDecimal available, String bankCardId) {
        if (TextUtils.isEmpty(bankCardId)) {
            lister.onWithdrawalsFailed("请选择银行卡");
            return;
        } else if (TextUtils.isEmpty(input)) {
            lister.onWithdrawalsFailed("请输入提现金额");
            return;
        } else if (Double.parseDouble(input) < 100.00) {
            lister.onWithdrawalsFailed("零钱满100元可提现至银行卡");
            return;
        }
        if (Double.parseDouble(input) > available.doubleValue()) {
            lister.onWithdrawalsFailed("可提现金额为" + available + "元");
            return;
        }
        lister.onWithdrawalsSubmit(input, bankCardId);
    }
}
