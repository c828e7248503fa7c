package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.bean.response.WithdrawRateInfo;

import java.util.List;

public interface WithdrawalsViewContract {
    /**
     * A submit result reaches the listener as data plus message on success, or as a message alone
     * on failure.
     */
    interface IWithdrawalsLister {

        void onWithdrawalsSubmit(String data, String message);
        void onWithdrawalsFailed(String message);

    }

    interface IWithdrawalsView extends BaseView {
        void showBankList(List<BankInfo> bankInfoList);

        void onWithdrawalsSuccess();

        void showWithdrawRate(WithdrawRateInfo withdrawRateInfo);

        void showError(String message);

    }
}
