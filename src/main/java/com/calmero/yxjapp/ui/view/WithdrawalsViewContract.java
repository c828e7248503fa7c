package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.bean.response.WithdrawRateInfo;

import java.util.List;

public interface WithdrawalsViewContract {
    /**
     * A request that passes the checks reaches the listener as amount plus bank card id; a failed
     * check reaches it as a message alone.
     */
    interface IWithdrawalsLister {

        void onWithdrawalsSubmit(String amount, String bankCardId);
        void onWithdrawalsFailed(String message);

    }

    interface IWithdrawalsView extends BaseView {
        void showBankList(List<BankInfo> bankInfoList);

        void onWithdrawalsSuccess();

        void showWithdrawRate(WithdrawRateInfo withdrawRateInfo);

        void showError(String message);

    }
}
