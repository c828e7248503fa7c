/*
 * Login screen offering SMS-code login, WeChat login and QQ login, each handed to
 * LoginActivityPresenter, which answers through the ILoginView methods here. WeChat results arrive
 * later over RxBus as WxUserInfo. QQ results arrive through the Tencent SDK's activity result and
 * BaseUiListener, which asks the presenter for an openid. The agreement check box sets agreed,
 * which the social logins test before starting and which code login passes to the presenter. On
 * success the login flag is saved, a LoginStatus is posted and the screen closes.
 */
package com.calmero.yxjapp.ui.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calmero.component.R;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.event.RxBus;
import com.calmero.component.event.RxSubscriptions;
import com.calmero.component.logger.LogCat;
import com.calmero.component.utils.CountDownTimerUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.LoginStatus;
import com.calmero.yxjapp.bean.WxUserInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.databinding.ActivityLoginBinding;
import com.calmero.yxjapp.ui.presenter.LoginActivityPresenter;
import com.calmero.yxjapp.ui.view.LoginViewContract;
import com.calmero.yxjapp.utils.WxUtil;
import com.calmero.yxjapp.webview.BrowserActivity;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginViewContract.ILoginView, LoginActivityPresenter> implements
        LoginViewContract.ILoginView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Kept so onDestroy can remove this subscription from RxSubscriptions.
     */
    private Disposable wxSubscription;
    /**
     * Replaced on each qqLogin call, so onActivityResult delivers results to the listener of the
     * latest attempt.
     */
    private BaseUiListener qqListener;
    /**
     * Set as soon as the get-code button is tapped, before the presenter answers, and passed with
     * every code login.
     */
    private boolean codeRequested;
    /**
     * Mirrors the check box through onCheckedChanged.
     */
    private boolean agreed;
    /**
     * At most one timer drives the get-code text at a time.
     */
    private CountDownTimerUtils countDownTimer;

    @Override
    public int getLayoutId() {
        return com.calmero.yxjapp.R.layout.activity_login;
    }

    @Override
    public LoginActivityPresenter getPresenter() {
        return new LoginActivityPresenter();
    }

    @Override
    public LoginViewContract.ILoginView getView() {
        return this;
    }

    /**
     * In "已阅读并同意用户协议和隐私政策" the indices 6 to 10 cover 用户协议 and 11 to 15 cover 隐私政策, the end index
     * being exclusive. Each range opens its page in BrowserActivity, and the colour span then
     * covers all 15 characters.
     */
    @Override
    public void initViews() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已阅读并同意用户协议和隐私政策");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(context, "用户协议", "https://app.example/protocol");
            }
        }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(context, "隐私政策", "https://app.example/private");
            }
        }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_a4))
                , 0
                , spannableStringBuilder.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setText(spannableStringBuilder);
        // ClickableSpan clicks only fire when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the tap background.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));

        bindClickListeners();
        // WeChat login results are posted on RxBus from elsewhere; observeOn moves their handling
        // to the main thread before the presenter is called.
        wxSubscription = RxBus.getDefault().toObservable(WxUserInfo.class).observeOn(AndroidSchedulers.mainThread()).
                subscribe(wxUserInfo -> onWxInfoReceived(wxUserInfo));
        RxSubscriptions.add(wxSubscription);
    }

    @Override
    public void showCodeResult(CodeCmsResponse response) {
        dismissProgressDialog();
        TextView tv = findViewById(com.calmero.yxjapp.R.id.login_tv_get_code);
        startCountDown(tv, response, true, "");
    }

    @Override
    public void showWxUserInfo(WxUserInfo wxUserInfo) {
        showProgressDialog();
        presenter.loginWithQq(wxUserInfo);
    }

    @Override
    public void showLoginSuccess() {
        dismissProgressDialog();
        SPUtils.getInstance(BaseApp.appContext).put("isLogin", true);
        LoginStatus loginStatus = new LoginStatus();
        loginStatus.setLogin(true);
        RxBus.getDefault().post(loginStatus);
        finish();
    }

    private void onWxInfoReceived(WxUserInfo wxUserInfo) throws Exception {
        presenter.loginWithWechat(wxUserInfo);
    }

    /**
     * On success any running timer is cancelled before a new one starts, so two timers never
     * update the same view. On failure only errMsg is toasted.
     */
    public void startCountDown(TextView textView, CodeCmsResponse response, boolean isSuccess, String errMsg) {
        if (isSuccess) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimerUtils(textView, response.getRemainderTime(), 1L);
            countDownTimer.start();
        } else {
            ToastUtils.show(context, errMsg);
        }

    }

    private void bindClickListeners() {
        binding.crossLayout.setOnClickListener(this);
        binding.getCodeText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.phoneImage.setOnClickListener(this);
        binding.wxImage.setOnClickListener(this);
        binding.qqImage.setOnClickListener(this);
        binding.checkBoxLayout.setOnClickListener(this);
        binding.checkBox.setOnCheckedChangeListener(this);
        binding.oneClickLayout.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        if (requestCode == Constants.REQUEST_API) { // 说明是qq登录
            if (resultCode == Constants.REQUEST_LOGIN) {
                Tencent.handleResultData(data, qqListener);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.calmero.yxjapp.R.id.login_lin_cross:
                finish();
                break;
            case com.calmero.yxjapp.R.id.login_tv_confirm:
                String phone1 = binding.phoneEdit.getText().toString();
                String pwd = binding.codeEdit.getText().toString();
                showProgressDialog();
                // The presenter checks the phone, the code, codeRequested and agreed; a progress
                // dialog shows until it answers.
                presenter.loginWithCode(phone1, pwd, codeRequested, agreed);
                break;
            case com.calmero.yxjapp.R.id.login_lin_check_box:
                // Toggling the box fires onCheckedChanged, which updates agreed.
                binding.checkBox.setChecked(!binding.checkBox.isChecked());
                break;
            case com.calmero.yxjapp.R.id.login_tv_get_code:
                String phone = binding.phoneEdit.getText().toString();
                codeRequested = true;
                showProgressDialog();
                presenter.sendSmsCode(phone);
                break;
            case com.calmero.yxjapp.R.id.login_img_wx:
                // WeChat and QQ login start only after the agreement box is ticked; otherwise a
                // toast asks the user to agree first.
                if (agreed) {
                    showProgressDialog();
                    WxUtil.loginWithWeChat();
                } else {
                    ToastUtils.show(context, "请阅读并同意用户协议和隐私政策");
                }
                break;
            case com.calmero.yxjapp.R.id.login_img_qq:
                if (agreed) {
                    showProgressDialog();
                    qqLogin();
                } else {
                    ToastUtils.show(context, "请阅读并同意用户协议和隐私政策");
                }

                break;

            case com.calmero.yxjapp.R.id.login_img_phone:
                // Switches to the phone form and rebuilds the agreement text with the same spans
                // and indices as initViews.
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.oneClickLayout.setVisibility(View.GONE);
                binding.phoneImage.setVisibility(View.GONE);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已阅读并同意用户协议和隐私政策");
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BrowserActivity.start(context, "用户协议", "https://app.example/protocol");
                    }
                }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BrowserActivity.start(context, "隐私政策", "https://app.example/private");
                    }
                }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_a4))
                        , 0
                        , spannableStringBuilder.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.agreementText.setText(spannableStringBuilder);
                binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.agreementText.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (wxSubscription != null) {
            RxSubscriptions.remove(wxSubscription);
        }
    }

    /**
     * The Tencent instance is created once and kept on the application object, so later attempts
     * reuse it; login asks for the "all" scope.
     */
    public void qqLogin() {
        if (BaseApp.getInstance().tencent == null) {
            BaseApp.getInstance().tencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApp.getInstance().getApplicationContext(), "opensdk_yxj_external");
        }
        qqListener = new BaseUiListener();
        BaseApp.getInstance().tencent.login(LoginActivity.this, "all", qqListener); //去登录
    }

    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        ToastUtils.show(context, msg);
    }

    /**
     * Turns the QQ SDK's answer into a presenter call or a failure toast, dismissing the progress
     * dialog on every failure path it handles.
     */
    public class BaseUiListener extends DefaultUiListener {
        @Override
        public void onComplete(Object o) {
            // A missing result or empty JSON text ends the attempt with "登录失败".
            if (o == null) {
                dismissProgressDialog();
                ToastUtils.show(context, "登录失败");
                return;
            }
            JSONObject jo = (JSONObject) o;
            if (jo.toString().length() == 0) {
                dismissProgressDialog();
                ToastUtils.show(context, "登录失败");
                return;
            }

            handleLoginJson(jo);
        }

        @Override
        public void onError(UiError e) {
            dismissProgressDialog();
            ToastUtils.show(context, "登录失败" + e.errorMessage);
        }

        @Override
        public void onCancel() {
            dismissProgressDialog();
            ToastUtils.show(context, "取消登录");
        }

        /**
         * getString turns a numeric ret of 0 into "0", so either form passes. With ret "0" and a
         * non-empty access_token, the token goes to presenter.getQqOpenId and the dialog stays up;
         * any other ret shows a failure toast.
         */
        private void handleLoginJson(JSONObject jo) {
            LogCat.log("QQ登录", "登录成功");
            try {
                if (jo.has("ret")) {
                    String ret = jo.getString("ret");
                    if ("0".equals(ret)) {
                        if (jo.has("access_token")) {
                            String token = jo.getString("access_token");
                            if (!TextUtils.isEmpty(token)) {
                                presenter.getQqOpenId(token);
                            } else {
                                dismissProgressDialog();
                                ToastUtils.show(context, "登录失败");
                            }
                        }
                    } else {
                        dismissProgressDialog();
                        ToastUtils.show(context, "登录失败");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
    }

    /**
     * One onClick serves both as the span's click and as a view listener, forwarding to listener.
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener {
        private View.OnClickListener listener;

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Sets only the link colour and leaves underline off, unlike ClickableSpan's default
            // drawing.
            ds.setColor(ds.linkColor);
        }
    }
}
