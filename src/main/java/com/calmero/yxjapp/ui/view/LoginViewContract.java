package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.WxUserInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;

/**
 * Contract for login by phone and verification code, with WeChat user info.
 */
public interface LoginViewContract {

    interface ILoginView extends BaseView {
        /**
         * Called once login has succeeded.
         */
        void showLoginSuccess();

        //显示验证码
        void showCodeResult(CodeCmsResponse codeCmsResponse);

        //显示微信用户信息
        void showWxUserInfo(WxUserInfo wxUserInfo);

    }


    /**
     * Phone and login errors each have their own callback.
     */
    interface LoginLister {
        //提交登录
        void submitLogin(String phone, String code);

        //获取短信验证码
        void requestSmsCode(String phone);

        //手机输入错误
        void onPhoneError(String message);

        //登录错误
        void onLoginError(String message);

    }


}
