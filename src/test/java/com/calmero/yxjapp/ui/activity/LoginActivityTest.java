/*
 * Checks the login screen: the phone and SMS path through login(), that nobody is signed in while
 * the agreement is unticked, and that the other sign-in buttons only show a toast.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.db.data.UserInfoProvide;

import org.junit.Test;

public class LoginActivityTest extends ScreenTest {

    @Test
    public void phoneLoginWithTheSmsCodeStoresTheUserAndCloses() throws Exception {
        // login() returns the phone number it signed in with, and the stored user must carry that
        // number.
        String phone = login();
        assertEquals(phone, UserInfoProvide.getCurrentUser().getPhone());
    }

    @Test
    public void withoutTheAgreementTickedNoOneIsLoggedIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_img_phone);
        type(login, R.id.login_et_phone, "13700000001");
        click(login, R.id.login_tv_get_code);
        // The SMS code is read from the test server for this phone number.
        await("SMS code sent", () -> server.smsCode("13700000001") != null);
        type(login, R.id.login_et_code, server.smsCode("13700000001"));
        click(login, R.id.login_tv_confirm);
        // The same agreement toast appears for the phone confirm and for the other button, and no
        // user is stored.
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        click(login, R.id.login_img_qq);
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        assertFalse(login.isFinishing());
        assertNull(UserInfoProvide.getCurrentUser());
    }

    @Test
    public void qqAndWeChatSignNoOneInAndSaySo() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // Ticking the agreement first means the toasts below come from the buttons themselves, not
        // from the agreement check.
        click(login, R.id.login_lin_check_box);
        click(login, R.id.login_img_qq);
        assertEquals("登录失败QQ不可用", toast());
        click(login, R.id.login_img_wx);
        assertEquals("未安装微信客户端", toast());
        assertNull(UserInfoProvide.getCurrentUser());
    }
}
