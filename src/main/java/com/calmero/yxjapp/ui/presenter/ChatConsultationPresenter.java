/*
 * Backs the online customer-service chat. It fetches a user's private contact info for a
 * certification id, the shop linked to a service account, and OSS access info needed before an
 * upload. Each method sends one HTTP request through HttpUtils, and each callback checks getView()
 * before passing the "200" payload to a view method. Errors are routed differently per call:
 * fetchShopInfo uses showConsultError, fetchContactInfo turns any non-"200" answer into
 * showPhoneVerify, and the OSS request uses onError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.ChatConsultationModel;
import com.calmero.yxjapp.ui.view.ChatConsultationContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

/**
 * 在线客服逻辑处理
 */
public class ChatConsultationPresenter extends BasePresenter<ChatConsultationContract.IChatConsultationView> implements ChatConsultationContract.IChatConsultationLister {

    /**
     * Built in the constructor with this presenter as its listener. The requests in this class
     * call HttpUtils directly instead of going through it.
     */
    public final ChatConsultationModel model;

    public ChatConsultationPresenter() {
        model = new ChatConsultationModel(this);
    }

    /**
     * contactType is not sent to the server; it is only passed back to the view together with the
     * result. Any code other than "200" asks for phone verification rather than showing an error.
     */
    public void fetchContactInfo(String certificationId, String contactType) {
        // Sent as a form post, so certificationId travels as a form field rather than in a JSON
        // body.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.privateUserInfoUrl)
                .addParams("certificationId", certificationId)
                .build()
                .execute(new ResponseCallBack<RenovationPrivateInfo>(RenovationPrivateInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<RenovationPrivateInfo> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // The server's message is discarded on failure; the view is only told to
                        // start phone verification.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showPrivateInfo(response.getData(), contactType);
                        } else {
                            getView().showPhoneVerify();
                        }
                    }
                });
    }

    /**
     * Just delegates to fetchOssInfo; isImage goes back to the view unchanged.
     */
    public void refreshOssInfo(String ossGroup, boolean isImage) {
        fetchOssInfo(ossGroup, isImage);
    }

    /**
     * Looks up the shop behind a customer-service user id. Both network errors and non-"200"
     * answers go to showConsultError instead of onError, so the view can handle a failed shop
     * lookup apart from other errors.
     */
    public void fetchShopInfo(String kfUserId) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.shopKfUrl)
                .addParams("kfUserId", kfUserId)
                .build()
                .execute(new ResponseCallBack<ShopInfo>(ShopInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showConsultError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ShopInfo> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showShopInfo(response.getData());
                        } else {
                            getView().showConsultError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike the other calls it uses a plain get, not getWithAuth.
     */
    public final void fetchOssInfo(String ossGroup, boolean isImage) {
        // isImage is never sent to the server. The callback captures it and passes it back
        // unchanged to showImageUpload, so the view knows which upload the OSS info was fetched
        // for.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.ossAcsInfoUrl)
                .addParams("ossGroup", ossGroup)
                .build()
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
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showImageUpload(response.getData(), isImage);
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
