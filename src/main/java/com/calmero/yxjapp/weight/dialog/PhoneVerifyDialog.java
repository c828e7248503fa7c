/*
 * Shows a dialog that checks a phone number with an SMS code. Tapping "get code" checks the number
 * and posts it with codeType to the SMS endpoint, and on success starts a countdown on the
 * get-code view. Tapping "confirm" checks the number and a 6-character code. In login mode it
 * hands them straight to OnConfirmClickListener; otherwise it first posts them to the private-info
 * check endpoint and calls the listener only if the server answers true. Views are bound in
 * onCreate, so the setters for title and confirm text only work once the dialog has been shown,
 * and dismiss stops any running countdown.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.CountDownTimerUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号验证弹窗
 */
public class PhoneVerifyDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnConfirmClickListener mListener;
    /**
     * Sent as "codeType" in the SMS request. If setCodeType is never called it stays null, and
     * org.json's put with a null value leaves that key out of the body.
     */
    private String codeType;
    private AppCompatEditText et_phone, et_code;
    private TextView tv_confirm;
    private TextView tv_title;
    /**
     * At most one countdown exists at a time: getCode replaces it and dismiss cancels it and
     * clears it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * When true, confirm skips the server check. Only the two-argument constructor sets it, so the
     * one-argument form always uses the server check.
     */
    private boolean isLogin;

    public PhoneVerifyDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
    }

    public PhoneVerifyDialog(@NonNull Context context, boolean isLogin) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.isLogin = isLogin;
    }

    /**
     * Keeps the dialog open when the user touches outside it and centres the window. The
     * attributes are passed through onWindowAttributesChanged and then written back to the window.
     */
    private void initViews() {
        setCanceledOnTouchOutside(false);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(params);
        win.setAttributes(params);
    }

    /**
     * Runs asynchronously. Nothing stops repeated taps from sending more requests while one is
     * still pending.
     */
    private void requestCode(String phone) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("codeType", codeType);
            jsonObject.put("phone", phone);
            OkHttpUtils.postString()
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonObject.toString())
                    .url(HttpConfig.smsCodeUrl)
                    .build()
                    .execute(new ResponseCallBack<CodeCmsResponse>(CodeCmsResponse.class) {

                        @Override
                        public void onResponse(Response<CodeCmsResponse> response, int id) {
                            // Success needs both a "200" envelope code and a body whose isSuccess
                            // is true. A missing body or isSuccess false shows the generic retry
                            // toast, and any other envelope code shows the server's msg.
                            if (TextUtils.equals(response.getCode(), "200")) {
                                CodeCmsResponse cmsResponse = response.getData();
                                if (cmsResponse != null) {
                                    if (cmsResponse.isSuccess()) {
                                        // The get-code TextView is a local variable in onCreate,
                                        // so it is looked up again here to drive the countdown.
                                        getCode((TextView) findViewById(R.id.popup_phone_verify_tv_get_code), cmsResponse, true, "");
                                    } else {
                                        ToastUtils.show(mContext, "验证码获取失败，请重试");
                                    }
                                } else {
                                    ToastUtils.show(mContext, "验证码获取失败，请重试");
                                }
                            } else {
                                ToastUtils.show(mContext, response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.show(mContext, e.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs asynchronously. The phone and code are final so that the callback can pass the same
     * values to the listener that were sent to the server.
     */
    private void requestRenovationCheckPrivateInfo(final String phoneStr, final String code) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phoneStr);
            jsonObject.put("code", code);
            HttpUtils.newPostStringBuilder()
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonObject.toString())
                    .url(HttpConfig.privateUserInfoCheckUrl)
                    .build()
                    .execute(new ResponseCallBack<Boolean>(Boolean.class) {

                        @Override
                        public void onResponse(Response<Boolean> response, int id) {
                            if (TextUtils.equals(response.getCode(), "200")) {
                                // A 200 response with a null body is treated as false and shows
                                // the failure toast.
                                if (Boolean.TRUE.equals(response.getData())) {
                                    if (mListener != null) {
                                        mListener.onConfirm(phoneStr, code);
                                    }
                                } else {
                                    ToastUtils.show(mContext, "验证失败，请重试");
                                }
                            } else {
                                ToastUtils.show(mContext, response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.show(mContext, e.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The timer is cancelled after the window closes, so a countdown cannot go on updating the
     * get-code view of a dismissed dialog. Showing the dialog again starts with no timer.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    /**
     * With success false only msg is toasted, and cmsResponse and textView are not used. With
     * success true, cmsResponse must be non-null and have a remainder time, because intValue() is
     * called on it.
     */
    public void getCode(TextView textView, CodeCmsResponse cmsResponse, boolean success, String msg) {
        if (success) {
            // Cancelling the old timer first keeps two countdowns from writing to the same
            // TextView when a new code is requested.
            if (mCountDownTimerUtils != null) {
                mCountDownTimerUtils.cancel();
                mCountDownTimerUtils = null;
            }
            mCountDownTimerUtils = new CountDownTimerUtils(textView, cmsResponse.getRemainderTime().intValue(), 1L);
            mCountDownTimerUtils.start();
        } else {
            ToastUtils.show(mContext, msg);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_phone_verify_tv_get_code:
                String phone = et_phone.getText().toString();
                // The number must pass StringUtils.isPhoneNumber and also be at least 11
                // characters long. A 10-character input is rejected even if the pattern check
                // would accept it.
                if (!StringUtils.isPhoneNumber(phone) || phone.length() < 11) {
                    ToastUtils.show(mContext, "请输入正确手机号码");
                    return;
                }
                requestCode(phone);
                break;
            case R.id.popup_phone_verify_tv_cancel:
            case R.id.popup_phone_verify_rel_close:
                this.dismiss();
                break;
            case R.id.popup_phone_verify_tv_confirm:
                String phoneStr = et_phone.getText().toString();
                String code = et_code.getText().toString();
                if (!StringUtils.isPhoneNumber(phoneStr) || phoneStr.length() < 11) {
                    ToastUtils.show(mContext, "请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(mContext, "请输入验证码");
                    return;
                }
                // Only the length is checked here: "12345" is rejected, while any 6 characters
                // pass on to the listener or the server.
                if (code.length() != 6) {
                    ToastUtils.show(mContext, "请输入正确的验证码");
                    return;
                }
                // In login mode the code is not checked on this side, so the listener gets it
                // unverified.
                if (isLogin) {
                    if (mListener != null) {
                        mListener.onConfirm(phoneStr, code);
                    }
                } else {
                    requestRenovationCheckPrivateInfo(phoneStr, code);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Until this method runs, tv_title
        // and tv_confirm are null.
        setContentView(R.layout.popup_phone_verify);
        initViews();
        RelativeLayout rel_close = (RelativeLayout) findViewById(R.id.popup_phone_verify_rel_close);
        et_phone = (AppCompatEditText) findViewById(R.id.popup_phone_verify_et_phone);
        et_code = (AppCompatEditText) findViewById(R.id.popup_phone_verify_et_code);
        TextView tv_get_code = (TextView) findViewById(R.id.popup_phone_verify_tv_get_code);
        tv_confirm = (TextView) findViewById(R.id.popup_phone_verify_tv_confirm);
        TextView tv_cancel = (TextView) findViewById(R.id.popup_phone_verify_tv_cancel);
        tv_title = (TextView) findViewById(R.id.popup_phone_verify_tv_title);

        rel_close.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    /**
     * Does nothing before onCreate has run, and does nothing when the title is empty, so call it
     * after show().
     */
    public void setTitleText(String title) {
        if (tv_title != null && !TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * Same rule as setTitleText: it needs a bound view and non-empty text.
     */
    public void setConfirmText(String text) {
        if (tv_confirm != null && !TextUtils.isEmpty(text)) {
            tv_confirm.setText(text);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the number and code that were entered, either straight away in login mode or after
     * the server returns true.
     */
    public interface OnConfirmClickListener {
        void onConfirm(String phone, String code);
    }
}
