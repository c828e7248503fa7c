/*
 * Declares the withdrawal record view, which receives either the list of records or an error
 * message; the listener side has no methods.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.WithdrawalsRecordInfo;

import java.util.List;

public interface WithdrawalsRecordViewContract {
    interface IWithdrawalsRecordLister {

    }

    interface IWithdrawalsRecordView extends BaseView {
        void showError(String message);

        void showWithdrawalsRecords(List<WithdrawalsRecordInfo> mBillInfos);
    }
}
