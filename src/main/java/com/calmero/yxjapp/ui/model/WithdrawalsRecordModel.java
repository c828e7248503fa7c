/*
 * Keeps the IWithdrawalsRecordLister given to its constructor in a public field; nothing else
 * happens here.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.WithdrawalsRecordViewContract;

public class WithdrawalsRecordModel {
    public WithdrawalsRecordViewContract.IWithdrawalsRecordLister lister;

    public WithdrawalsRecordModel(WithdrawalsRecordViewContract.IWithdrawalsRecordLister lister) {
        this.lister = lister;
    }
}
