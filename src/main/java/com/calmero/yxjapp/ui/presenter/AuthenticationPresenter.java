/*
 * Reads and changes a user's certification records. loadApplyTypes fetches the submit status of
 * all certifications, loadApplyDetail fetches one record by type, and submitChangeInfo posts
 * edited base info as JSON. loadApplyTypes does not send its type argument: the callback captures
 * it and passes it back with the result. loadApplyDetail both sends the type and passes it back.
 * Each callback does nothing when getView() is null, and it sends non-200 codes to onError with
 * the server message.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.request.CertificationChangeBaseInfo;
import com.calmero.yxjapp.bean.response.UserApplyCertificationResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.AuthenticationModel;
import com.calmero.yxjapp.ui.view.AuthenticationViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class AuthenticationPresenter extends BasePresenter<AuthenticationViewContract.IAuthenticationView>
        implements AuthenticationViewContract.IAuthenticationLister {

    /**
     * The model receives this presenter as its listener.
     */
    public final AuthenticationModel authenticationModel = new AuthenticationModel(this);

    /**
     * 获取认证信息提交状态
     */
    public void loadApplyTypes(String type) {
        // type never goes into the request, which has no parameters. It is only captured for the
        // showCertificationStatus call.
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
                    getView().showCertificationStatus(type, response.getData());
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
     * 变更认证信息
     */
    public void submitChangeInfo(CertificationChangeBaseInfo applyInfo) {
        // Null fields are kept as explicit keys, so a null field x is serialised as "x":null
        // instead of being left out.
        String jsonBaseInfo = JSON.toJSONString(applyInfo, SerializerFeature.WriteMapNullValue);
        HttpUtils.newPostStringBuilder().url(HttpConfig.certificationInfoChangeBaseUrl).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonBaseInfo).build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                // A 200 code alone is not success: the data flag must also be true.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) {
                        return;
                    }
                    // true 成功  false 失败
                    if (Boolean.TRUE.equals(response.getData())) {
                        getView().showInfoChangeAccepted();
                    } else {
                        getView().onError(response.getMsg());
                    }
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
     * 获取认证信息的详情
     */
    public void loadApplyDetail(String type) {
        // type is sent as a form parameter and also passed back to showCertificationDetail.
        HttpUtils.newPostFormBuilder().url(HttpConfig.certificationInfoUrl).addParams("type", type)
                .build().execute(new ResponseCallBack<UserApplyCertificationResponse>(UserApplyCertificationResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<UserApplyCertificationResponse> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showCertificationDetail(type, response.getData());
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().onError(response.getMsg());
                }
            }
        });
    }
}
