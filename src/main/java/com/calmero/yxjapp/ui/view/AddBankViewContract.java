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
     * The model reports through these callbacks; submitBank passes the bank name separately
     * from the request.
     */
    interface IAddBankLister {
        //校验错误信息
        void onValidationError(String message);

        //获取绑卡短信验证码
        void requestSmsCode(String phone);

        //提交银行卡验证请求
        void submitBank(AddBankRequest request, String name);

        //手机号错误信息
        void onPhoneError(String message);

    }
}
