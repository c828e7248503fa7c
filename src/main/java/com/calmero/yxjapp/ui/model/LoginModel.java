/*
 * Checks login form input locally and, only when it passes, asks the listener to send an SMS code
 * or submit the login. No network call happens here; each failure reports one fixed message
 * through the listener.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.utils.StringUtils;
import com.calmero.yxjapp.ui.view.LoginViewContract;

public class LoginModel {
    public final LoginViewContract.LoginLister loginLister;

    public LoginModel(LoginViewContract.LoginLister loginLister) {
        this.loginLister = loginLister;
    }

    public void sendVerifyCode(String phone) {
        // Only the length is checked: any string of at least 11 characters passes, digits or not.
        if (StringUtils.isNotEmpty(phone) && phone.length() >= 11) {
            loginLister.requestSmsCode(phone);
        } else {
            loginLister.onPhoneError("请输入正确手机号码");
        }
    }

    public void login(String phone, String code, boolean isSendVerifyCode, boolean isChecked) {
        if (StringUtils.isNotEmpty(phone) && phone.length() >= 11) {
            // Checks run in a fixed order and stop at the first failure: phone, then code
            // requested, then code present, then code length, then agreement checked.
            if (!isSendVerifyCode) {
                loginLister.onLoginError("请获取验证码");
            } else {
                if (TextUtils.isEmpty(code)) {
                    loginLister.onLoginError("请输入验证码");
                } else {
                    // The code must be exactly six characters; "12345" fails here, and "123456"
                    // moves on to the agreement check.
                    if (code.length() != 6) {
                        loginLister.onLoginError("请输入正确的验证码");
                    } else {
                        if (!isChecked) {
                            loginLister.onLoginError("请阅读并同意用户协议和隐私政策");
                        } else {
                            loginLister.submitLogin(phone, code);
                        }
                    }
                }
            }
        } else {
            loginLister.onLoginError("请输入正确手机号码");
        }
    }
}
