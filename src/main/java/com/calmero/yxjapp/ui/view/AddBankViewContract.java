package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.request.AddBankRequest;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;

/**
 * Contract for binding a bank card, covering the card lookup, the code request and the final
 * submit.
 */
public interface AddBankViewContract {

    interface IAddBankView extends BaseView {
        //显示银行卡信息
        void showBankInfo(BankInfo response);

        //显示错误信息
        void showBankError(String error);

        //请求验证码返回结果
        void showCodeResult(CodeCmsResponse response);
    }

    /**
     * Each input callback takes one field as typed; submitBank passes the holder name separately
     * from the request.
     */
    interface IAddBankLister {
        //输入的银行号
        void onCardNumberInput(String cardNumber);

        //输入的银行名
        void onBankNameInput(String bankName);

        //提交银行卡验证请求
        void submitBank(AddBankRequest request, String name);

        //输入持卡人姓名
        void onHolderNameInput(String name);

    }
}
