/*
 * Declares the account deregistration view: it lists agreement items as plain strings and reports
 * a separate success flag for each of the WeChat, phone and QQ paths.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;

import java.util.List;

public interface CancellationAgreementAuthenticationContract {

    interface ICancellationAgreementAuthenticationView extends BaseView {
        //微信注销结果
        void showWxDeregisterResult(boolean success);
        //协议列表显示
        void showAgreementItems(List<String> items);

        /**
         * Result of the phone deregistration.
         */
        void showPhoneDeregisterResult(boolean success);

        /**
         * Result of the QQ deregistration.
         */
        void showQqDeregisterResult(boolean success);

        /**
         * Receives the verification code request result as the same CodeCmsResponse type that the
         * login and bank views take.
         */
        void showCodeResult(CodeCmsResponse code);

    }

    interface ICancellationAgreementAuthenticationLister {
    }
}
