package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;

import java.util.List;

/**
 * Contract for the cancellation agreement screen.
 */
public interface CancellationAgreementAuthenticationContract {

    interface ICancellationAgreementAuthenticationView extends BaseView {
        //协议内容加载
        void showAgreementLoading(boolean on);
        //协议列表显示
        void showAgreementItems(List<String> items);

        /**
         * Reflects the state of the agreement checkbox.
         */
        void setAgreementChecked(boolean checked);

        /**
         * Turns the submit button on or off.
         */
        void setSubmitEnabled(boolean enabled);

        /**
         * Result of a verification code request.
         */
        void showCodeResult(CodeCmsResponse code);

    }

    interface ICancellationAgreementAuthenticationLister {
    }
}
