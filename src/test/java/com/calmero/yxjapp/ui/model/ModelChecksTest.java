/*
 * Checks the input rules that LoginModel, AddAddressModel and AddBankModel apply before a request,
 * using listeners built as dynamic proxies. Each proxy appends "method:first argument" to one
 * shared log. Each call either reports one error or passes on to its request method, so last()
 * shows how a call ended. Each step in a test changes one input, so the error that follows belongs
 * to the rule that input breaks. A last test saves the login user through UserInfoProvide, reads
 * it back and clears it with BaseApp.clearLoginData. Running under BaseApp provides the
 * application context that SPUtils needs.
 */
package com.calmero.yxjapp.ui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.AddBankRequest;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.view.AddAddressViewContract;
import com.calmero.yxjapp.ui.view.AddBankViewContract;
import com.calmero.yxjapp.ui.view.LoginViewContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The input checks the models run before a request, and the stored login user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ModelChecksTest {
    /**
     * Shared by every proxy in a test, in call order.
     */
    private final List<String> calls = new ArrayList<>();

    /** A listener that records each call as "method:first argument". */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> {
                    // Every listener method the models call must take an argument, because args is
                    // null for a method with none.
                    calls.add(method.getName() + ":" + args[0]);
                    // Every recorded method must return void or an object type, because returning
                    // null for a primitive return type throws.
                    return null;
                });
    }

    private String last() {
        return calls.get(calls.size() - 1);
    }

    @Test
    public void loginNeedsAPhoneThenARequestedSixDigitCodeThenTheAgreement() {
        LoginModel model = new LoginModel(recorder(LoginViewContract.LoginLister.class));
        // Ten digits are rejected, and the eleven-digit number that follows reaches
        // requestSmsCode.
        model.sendVerifyCode("1381234567");
        assertEquals("onPhoneError:请输入正确手机号码", last());
        model.sendVerifyCode("13812345678");
        assertEquals("requestSmsCode:13812345678", last());
        // The third argument says whether a code was requested and the fourth whether the
        // agreement was accepted; the errors show the order requested, non-empty, six digits, then
        // agreement.
        model.login("13812345678", "123456", false, true);
        assertEquals("onLoginError:请获取验证码", last());
        model.login("13812345678", "", true, true);
        assertEquals("onLoginError:请输入验证码", last());
        model.login("13812345678", "12345", true, true);
        assertEquals("onLoginError:请输入正确的验证码", last());
        model.login("13812345678", "123456", true, false);
        assertEquals("onLoginError:请阅读并同意用户协议和隐私政策", last());
        model.login("13812345678", "123456", true, true);
        assertEquals("submitLogin:13812345678", last());
    }

    @Test
    public void addressNeedsNameAndMobileAndSplitsTheRegionBeforeTheDetailCheck() {
        AddAddressModel model = new AddAddressModel(recorder(AddAddressViewContract.IAddAddressLister.class));
        AddressInfo address = new AddressInfo();
        address.setName("张三");
        address.setPhone("12345678901");
        // Province, city and county arrive together in one string, separated by spaces.
        address.setProvince("陕西省 西安市 雁塔区");
        model.checkAddress(address);
        // Rejected even though it has eleven digits, so the phone rule is more than a length
        // check.
        assertEquals("onAddressError:请输入收货人正确手机号", last());
        address.setPhone("13812345678");
        model.checkAddress(address);
        assertEquals("onAddressError:请输入详细地址", last());
        // The region has already been split although the detail check failed, so the split happens
        // before that check.
        assertEquals(Arrays.asList("陕西省", "西安市", "雁塔区"), Arrays.asList(address.getProvince(), address.getCity(), address.getCounty()));
        address.setDetail("科技路1号");
        model.checkAddress(address);
        // Only the method name is compared, since the argument is the address object.
        assertEquals("postNewAddress", last().split(":")[0]);
        model.updateAddress(address);
        assertEquals("postAddressUpdate", last().split(":")[0]);
    }

    @Test
    public void bankCardNeedsTheSentCodeOfSixAndAValidIdNumber() {
        AddBankModel model = new AddBankModel(recorder(AddBankViewContract.IAddBankLister.class));
        AddBankRequest request = new AddBankRequest();
        request.setName("张三");
        request.setBankCardNumber("6222020200112233445");
        request.setPhone("13812345678");
        request.setCode("123456");
        request.setIdCardNumber("11010519491231002X");
        // With false as the third argument, the missing code request is reported before the code
        // itself is checked.
        model.submitBankCard(request, "工商银行", false);
        assertEquals("onValidationError:请获取验证码", last());
        request.setCode("12345");
        model.submitBankCard(request, "工商银行", true);
        assertEquals("onValidationError:请输入正确验证码", last());
        request.setCode("123456");
        // Both numbers are 18 characters long and differ only in the last one, so the ID rule is
        // more than a length check.
        request.setIdCardNumber("110105194912310021");
        model.submitBankCard(request, "工商银行", true);
        assertEquals("onValidationError:请输入持卡人正确身份证号", last());
        request.setIdCardNumber("11010519491231002X");
        model.submitBankCard(request, "工商银行", true);
        assertEquals("submitBank", last().split(":")[0]);
    }

    @Test
    public void theLoginUserIsSavedReadBackAndClearedOnLogout() {
        UserInfo user = new UserInfo();
        user.setToken("t-1");
        user.setPhone("13812345678");
        user.setRole(Arrays.asList("DESIGN"));
        UserInfoProvide.setCurrentUser(user);
        // The token is also stored on its own under "token", which the logout check at the end
        // reads.
        SPUtils.getInstance(BaseApp.getContext()).putString("token", "t-1");

        UserInfo stored = UserInfoProvide.getUserInfo();
        assertEquals("t-1", stored.getToken());
        assertEquals(Arrays.asList("DESIGN"), stored.getRole());
        stored.setNick("新昵称");
        // Saving a changed user also updates what getCurrentUser returns.
        UserInfoProvide.saveUserInfo(stored);
        assertEquals("新昵称", UserInfoProvide.getCurrentUser().getNick());

        BaseApp.getInstance().clearLoginData();
        assertNull(UserInfoProvide.getCurrentUser());
        // Whether the token was removed or overwritten, an empty string means it is gone.
        assertEquals("", SPUtils.getInstance(BaseApp.getContext()).getString("token", ""));
    }
}
