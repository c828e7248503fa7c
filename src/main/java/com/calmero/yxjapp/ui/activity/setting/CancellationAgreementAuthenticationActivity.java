/*
 * Verifies the user's identity before deregistering the account, either by SMS code or by a WeChat
 * or QQ login. initViews reads the phone number from stored user info, asks the presenter for the
 * allowed modes and subscribes to WeChat user info posted on RxBus. The presenter answers through
 * the view callbacks, each of which dismisses the progress dialog. Each deregistration result goes
 * to showResult, which swaps the input panels for a result panel, and exitPage later reads that
 * panel's text to choose between logging out to the login screen and closing.
 */
package com.calmero.yxjapp.ui.activity.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.event.RxBus;
import com.calmero.component.event.RxSubscriptions;
import com.calmero.component.logger.LogCat;
import com.calmero.component.utils.CountDownTimerUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.LoginStatus;
import com.calmero.yxjapp.bean.WxUserInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.databinding.ActivityCancellationAgreementAuthenticationBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.LoginActivity;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.presenter.CancellationAgreementAuthenticationPresenter;
import com.calmero.yxjapp.ui.view.CancellationAgreementAuthenticationContract;
import com.calmero.yxjapp.utils.WxUtil;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:注销协议-验证身份
 *
 */
public class CancellationAgreementAuthenticationActivity extends BaseMvpActivity<ActivityCancellationAgreementAuthenticationBinding, CancellationAgreementAuthenticationContract.ICancellationAgreementAuthenticationView, CancellationAgreementAuthenticationPresenter> implements CancellationAgreementAuthenticationContract.ICancellationAgreementAuthenticationView, View.OnClickListener {


    /**
     * Stays null when no user info is stored, in which case tapping get code does nothing.
     */
    public String phone;
    public CountDownTimerUtils countDownTimer;
    /**
     * Set to true when a code request is sent, before any reply arrives; confirm refuses to submit
     * until it is true.
     */
    public boolean codeSent;
    /**
     * Kept so onDestroy can remove it from RxSubscriptions.
     */
    public Disposable rxSubscription;
    /**
     * Created anew by each startQqLogin call and handed to the Tencent SDK both for login and in
     * onActivityResult; null until the first QQ login.
     */
    public BaseUiListener qqListener;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation_agreement_authentication;
    }

    @Override
    public CancellationAgreementAuthenticationPresenter getPresenter() {
        return new CancellationAgreementAuthenticationPresenter();
    }

    @Override
    public CancellationAgreementAuthenticationContract.ICancellationAgreementAuthenticationView getView() {
        return this;
    }

    @Override
    public void initViews() {
        binding.topLayoutBinding.titleText.setText("验证身份");
        initListeners();
        UserInfo userInfo = UserInfoProvide.getUserInfo();
        if (userInfo != null) {
            phone = userInfo.getPhone();
        }
        // showAgreementItems dismisses this dialog when the modes arrive.
        showProgressDialog();
        presenter.loadDeregisterModes();
        // 监听微信登录返回
        rxSubscription = RxBus.getDefault().toObservable(WxUserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWxUserInfoReceived);
        // Until onDestroy removes it, every WxUserInfo posted on RxBus triggers a WeChat
        // deregistration request.
        RxSubscriptions.add(rxSubscription);
    }

    public final void initListeners() {
        binding.topLayoutBinding.backLayout.setOnClickListener(this);
        binding.wxImage.setOnClickListener(this);
        binding.qqImage.setOnClickListener(this);
        binding.getCodeText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.resultConfirmText.setOnClickListener(this);

    }

    /**
     * @Description :显示注销结果
     */
    @Override
    public void showWxDeregisterResult(boolean success) {
        dismissProgressDialog();
        showResult(success);
    }

    /**
     * @Description :显示注销结果
     */
    @Override
    public void showPhoneDeregisterResult(boolean success) {
        dismissProgressDialog();
        showResult(success);
    }

    /**
     * @Description :刷新认证方式列表
     */
    @Override
    public void showAgreementItems(List<String> methodLists) {
        dismissProgressDialog();
        // Only one mode is shown: Phone takes precedence over everything, and Wx over QQ, so a
        // list of Wx and QQ shows only the WeChat icon. A null or empty list changes no
        // visibility.
        if (null != methodLists && methodLists.size() > 0) {
            if (methodLists.contains("Phone")) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.phoneText.setText(StringUtils.formatPhone(phone));
            } else {
                binding.thirdPartyLayout.setVisibility(View.VISIBLE);
                if (methodLists.contains("Wx")) {
                    binding.wxImage.setVisibility(View.VISIBLE);
                } else if (methodLists.contains("QQ")) {
                    binding.qqImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * @Description :验证码
     */
    @Override
    public void showCodeResult(CodeCmsResponse cmsResponse) {
        dismissProgressDialog();
        TextView getCode = findViewById(R.id.cancellation_agreement_authentication_tv_get_code);
        // isCountDown is true here, so startCountDown always restarts the timer and never takes
        // its toast branch.
        startCountDown(getCode, cmsResponse, true, "");
    }


    /**
     * @Description :注销成功，退出登录并跳转登录页
     */
    public void logoutToLogin() {
        LoginStatus loginStatus = new LoginStatus();
        loginStatus.setLogout(true);
        RxBus.getDefault().post(loginStatus);

        // MainActivity.instance is the launching context, so it must be non-null when
        // deregistration succeeds.
        Intent intent = new Intent(MainActivity.instance, LoginActivity.class);
        // 新任务栈启动，并清除其上的 Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 启动 LoginActivity
        MainActivity.instance.startActivity(intent);

        BaseApp.getInstance().finishActivities(LoginActivity.class, MainActivity.class);
    }

    /**
     * @Description 开始倒计时
     */
    public void startCountDown(TextView getCode, CodeCmsResponse response, boolean isCountDown, String countDownMessage) {
        // Any running timer is cancelled and dropped first, so two countdowns never drive the same
        // view; the new one uses the response's remaining time. When isCountDown is false, only
        // countDownMessage is toasted and the current timer is left alone.
        if (isCountDown) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimerUtils(getCode, response.getRemainderTime(), 1L);
            countDownTimer.start();
        } else {
            ToastUtils.show(context, countDownMessage);
        }
    }

    //qq登录回调接口
    public class BaseUiListener extends DefaultUiListener {
        @Override
        public void onComplete(Object response) {
            // A null response, or one whose JSON text is empty, counts as failure.
            if (null == response) {
                ToastUtils.show(context, "登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.toString().length() == 0) {
                ToastUtils.show(context, "登录失败");
                return;
            }
            parseLoginResult(jsonResponse);
        }

        /**
         * Succeeds only when ret reads as "0" and access_token is present and non-empty; the token
         * then goes to presenter.fetchQqOpenId. A missing ret key, or ret 0 without access_token,
         * ends with no toast, and JSON errors are only printed.
         */
        public final void parseLoginResult(JSONObject response) {
            LogCat.log("QQ登录", "登录成功");
            try {
                if (response.has("ret")) {
                    if ("0".equals(response.getString("ret"))) {
                        if (response.has("access_token")) {
                            String accessToken = response.getString("access_token");
                            if (TextUtils.isEmpty(accessToken)) {
                                ToastUtils.show(context, "登录失败");
                                return;
                            }
                            presenter.fetchQqOpenId(accessToken);
                        }
                    } else {
                        ToastUtils.show(context, "登录失败");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.show(context, "登录失败" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.show(context, "取消登录");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Tencent SDK with the current qqListener; for an API
        // request returning the login result code, handleResultData is called as well.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        // QQ 登录结果
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_LOGIN) {
                Tencent.handleResultData(data, qqListener);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_lin_back:
            // Back and the result confirm button share exitPage, so both either log out or close
            // depending on the result text.
            case R.id.cancellation_agreement_authentication_result_tv_confirm:
                exitPage();
                break;
            case R.id.cancellation_agreement_authentication_wx:
                showProgressDialog();
                WxUtil.loginWithWeChat();
                break;
            case R.id.cancellation_agreement_authentication_qq:
                showProgressDialog();

                startQqLogin();
                break;
            case R.id.cancellation_agreement_authentication_tv_confirm:
                // Checks run in order: a code was requested, the field is non-empty, and it has
                // exactly 6 characters; for example "12345" stops at the length check and no
                // request is sent.
                if (!codeSent) {
                    ToastUtils.show(context, "请先获取验证码");
                    return;
                }
                String code = binding.codeEditText.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(context, "请输入验证码");
                    return;
                }
                if (code.length() != 6) {
                    ToastUtils.show(context, "请输入正确的验证码");
                    return;
                }
                showProgressDialog();
                presenter.deregisterWithPhone(phone, code);
                break;
            case R.id.cancellation_agreement_authentication_tv_get_code:
                // With no phone number, the tap is ignored without feedback.
                if (!TextUtils.isEmpty(phone)) {
                    codeSent = true;
                    showProgressDialog();
                    presenter.sendCode(phone);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and removing the subscription stop callbacks from reaching this
        // activity after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (rxSubscription != null) {
            RxSubscriptions.remove(rxSubscription);
        }
    }


    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent through exitPage, so after a successful deregistration it
        // leads to the login screen rather than just closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示注销结果
     */
    @Override
    public void showQqDeregisterResult(boolean success) {
        dismissProgressDialog();
        showResult(success);
    }


    /**
     * Hides both verification panels and shows the result panel. The tips text set here is the
     * exact string exitPage compares, so any change to the wording must be made in both places.
     */
    public final void showResult(boolean success) {
        binding.topLayoutBinding.titleText.setText("账号注销");
        binding.phoneLayout.setVisibility(View.GONE);
        binding.thirdPartyLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.resultStatusImage.setImageResource(R.mipmap.icon_commits_success);
        if (success) {
            binding.resultTipsText.setText("账号注销成功");
        } else {
            binding.resultTipsText.setText("账号注销失败");
        }

    }

    /**
     * 注销成功时跳转登录页，否则关闭当前页
     */
    public final void exitPage() {
        if (binding.resultTipsText.getText().toString().equals("账号注销成功")) {
            logoutToLogin();
        } else {
            this.finish();
        }
    }

    public void startQqLogin() {
        // The Tencent instance is created once and kept on BaseApp; the new listener is also
        // stored in qqListener so onActivityResult reports to the same one.
        if (BaseApp.getInstance().tencent == null) {
            BaseApp.getInstance().tencent = Tencent.createInstance("YOUR_QQ_APP_ID",
                    BaseApp.getInstance().getApplicationContext(),
                    "opensdk_yxj_external");
        }
        qqListener = new BaseUiListener();
        BaseApp.getInstance().tencent.login(this, "all", qqListener);
    }

    /**
     * @Description :微信登录回调接口
     */
    private void onWxUserInfoReceived(WxUserInfo userInfo) throws Exception {
        // Runs on the main thread because of observeOn in initViews; the progress dialog shown by
        // the WeChat tap stays up until a presenter callback dismisses it.
        presenter.deregisterWithWx(userInfo);
    }
}
