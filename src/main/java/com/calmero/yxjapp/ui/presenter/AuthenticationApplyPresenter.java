/*
 * Drives the certification application screen. It requests an SMS code, loads certification types,
 * phone and ID info and upload credentials, and posts new or changed applications, each over HTTP
 * with a ResponseCallBack. Every callback first returns if getView() is null. It then sends a
 * "200" code to a show method and any other code's message to onError, except new applications,
 * which use showApplyError. submitCertification2, resubmitCertification2 and requestVerifyCode
 * instead hand the request to AuthenticationApplyModel, which was built with this presenter as its
 * listener.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.request.UserApplyCertificationRequest;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.UserApplyCertificationResponse;
import com.calmero.yxjapp.bean.response.UserSimplePhoneInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.AuthenticationApplyModel;
import com.calmero.yxjapp.ui.view.AuthenticationApplyViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class AuthenticationApplyPresenter extends BasePresenter<AuthenticationApplyViewContract.IAuthenticationApplyView>
        implements AuthenticationApplyViewContract.IAuthenticationApplyLister {

    /**
     * The model is constructed with this presenter as its listener, so this presenter also
     * receives the model's results.
     */
    public final AuthenticationApplyModel authenticationApplyModel = new AuthenticationApplyModel(this);

    /**
     * Forwards a validation message to the view's error display.
     */
    @Override
    public void onValidationError(String msg) {
        // The null check keeps a message that arrives with no attached view from being delivered.
        if (getView() == null) {
            return;
        }
        getView().onError(msg);
    }

    /**
     * 获取认证用的短信验证码
     *
     * @param cmsMobile 手机号
     */
    @Override
    public void requestSmsCode(String cmsMobile) {
        // The body is {"codeType":"Certification","phone":<cmsMobile>} and is posted as JSON.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("codeType", "Certification");
        jsonObject.put("phone", cmsMobile);
        // This request goes through OkHttpUtils.postString directly, unlike the other requests
        // here, which use the HttpUtils builders.
        OkHttpUtils.postString().mediaType(MediaType.parse("application/json; charset=utf-8")).content(jsonObject.toString())
                .url(HttpConfig.smsCodeUrl).build().execute(new ResponseCallBack<CodeCmsResponse>(CodeCmsResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<CodeCmsResponse> response, int id) {
                if (getView() == null) {
                    return;
                }
                // There are three failure paths: a non-200 code shows the server message, and a
                // 200 with null data or with data.isSuccess() false shows the fixed retry text.
                if (TextUtils.equals(response.getCode(), "200")) {
                    CodeCmsResponse data = response.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            getView().showCodeResult(data);
                        } else {
                            getView().onError("验证码获取失败，请重试");
                        }
                    } else {
                        getView().onError("验证码获取失败，请重试");
                    }
                } else {
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 重新提交认证申请
     */
    @Override
    public void postCertificationChange(UserApplyCertificationRequest request) {

        // An empty verify code becomes null. With WriteMapNullValue the body then carries
        // "verifyCode":null instead of "verifyCode":"".
        if (TextUtils.isEmpty(request.getVerifyCode())) {
            request.setVerifyCode(null);
        }

        // WriteMapNullValue writes null fields as explicit null keys rather than omitting them.
        String jsonInfo = JSON.toJSONString(request, SerializerFeature.WriteMapNullValue);
        // Posts to the change URL, not the apply URL used by postCertificationApply.
        HttpUtils.newPostStringBuilder().url(HttpConfig.certificationInfoChangeUrl).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonInfo).build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<String> response, int id) {
                // The view check sits inside each branch; either way, nothing is shown once
                // getView() is null.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showSubmitSuccess();
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 提交认证申请
     */
    @Override
    public void postCertificationApply(UserApplyCertificationRequest request) {
        // Gson leaves out null fields by default, so this body can carry fewer keys than the
        // fastjson body in postCertificationChange.
        HttpUtils.newPostStringBuilder().url(HttpConfig.certificationApplyUrl).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request)).build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<String> response, int id) {
                // A "200" result calls showApplySubmitted, and any other code goes to showApplyError
                // rather than onError.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showApplySubmitted();
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().showApplyError(response.getMsg());
                }
            }
        });
    }

    /**
     * Fetches upload credentials for one ossGroup by GET. A 200 hands the OssInfo data to
     * showImageUploaded.
     */
    public final void loadOssInfo(String ossGroup) {
        HttpUtils.newGetBuilder().url(HttpConfig.ossAcsSecurityInfoUrl).addParams("ossGroup", ossGroup).build()
                .execute(new ResponseCallBack<OssInfo>(OssInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OssInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showImageUploaded(response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交从页面传递过来的信息
     */
    public void submitCertification2(UserApplyCertificationRequest request) {
        authenticationApplyModel.submitCertification(request);
    }

    /**
     * 重新提交认证信息
     */
    public void resubmitCertification2(UserApplyCertificationRequest request) {
        authenticationApplyModel.resubmitCertification(request);
    }

    /**
     * 提交上传图片，需要用的信息
     */
    public void requestOssInfo(String oosGroup) {
        // This is only a pass-through to loadOssInfo with the same group string.
        loadOssInfo(oosGroup);
    }

    /**
     * 获取申请认证要填写的信息
     */
    public void loadCertificationTypes() {
        // A form POST with no parameters, to the same endpoint that
        // AuthenticationPresenter.loadApplyTypes uses. List.class and the element class are both
        // given so the callback knows the list's element type.
        HttpUtils.newPostFormBuilder().url(HttpConfig.certificationInfoSubmitStatusUrl)
                .build().execute(new ResponseCallBack<List<UserApplyCertificationResponse>>(List.class, UserApplyCertificationResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<UserApplyCertificationResponse>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) {
                        return;
                    }
                    // The list from the response data is handed to the view as is, with no
                    // filtering here.
                    getView().showCertificationList(response.getData());
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().onError(response.getMsg());
                }
            }
        });
    }


    /**
     * 获取用户手机信息，身份证头像等信息
     */
    public void loadUserPhoneInfo() {
        // A parameterless GET. The response data goes to showPhoneInfo unchanged.
        HttpUtils.newGetBuilder().url(HttpConfig.simpleUserPhoneUrl).build().execute(new ResponseCallBack<UserSimplePhoneInfo>(UserSimplePhoneInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<UserSimplePhoneInfo> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showPhoneInfo(response.getData());
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 验证码校验
     */
    public void requestVerifyCode(String cmsMobile) {
        // Passes the phone number to authenticationApplyModel.checkPhone. No request is made in
        // this presenter.
        authenticationApplyModel.checkPhone(cmsMobile);
    }
}
