/*
 * Drives a renovation provider's detail screen: it loads the certification detail, pages through
 * its articles, fetches private-message info, lists services, and places Alipay or WeChat Pay
 * orders for a service order. Each method builds its own request (JSON body, form or GET,
 * depending on the endpoint) and reports back only through view callbacks after checking that the
 * view is still attached. Success is always the code string "200". Most failures reach onError,
 * but a failed private-info load asks for phone verification and a failed service list reports
 * nothing. ConfirmOrderCallback is a standalone callback that reaches the view through its
 * presenter field instead of an outer instance.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.GetServiceResponse;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.RenovationListDetailsModel;
import com.calmero.yxjapp.ui.view.RenovationListDetailsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import com.calmero.yxjapp.weight.dialog.ConfirmServiceOrderDialog;

public class RenovationListDetailsPresenter extends BasePresenter<RenovationListDetailsViewContract.IRenovationListDetailsView> implements RenovationListDetailsViewContract.IRenovationListDetailsLister{

    /**
     * Created with this presenter passed in; none of the requests in this class go through it.
     */
    public final RenovationListDetailsModel model;

    public RenovationListDetailsPresenter() {
        model = new RenovationListDetailsModel(this);
    }

    @Override
    public void loadRenovationDetail(String certificationId, String userType) {
        //装修列表详情
        JSONObject jsonObject = new JSONObject();
        // The second argument, named userType, is sent under the key articleNumber, not under a
        // type key.
        jsonObject.put("certificationId", certificationId);
        jsonObject.put("articleNumber", userType);

        // Sends the two fields as a JSON string body; on success the detail object goes to
        // showRenovationDetail.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.certificationDetailUrl)
                .content(jsonObject.toJSONString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new ResponseCallBack<RenovationDetailInfo>(RenovationDetailInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<RenovationDetailInfo> response, int idd) {
                if (getView() == null) return;
                if (TextUtils.equals(response.getCode(), "200")) {
                    getView().showRenovationDetail(response.getData());
                } else {
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    //获取装修文章列表
    @Override
    public void loadArticleList(String certificationId, String index) {
        JSONObject params = new JSONObject();
        params.put("certificationId", certificationId);
        params.put("index", index);
        // Page size is fixed at "10" and sent as a string, like the caller's index, so each call
        // asks for one page of ten articles.
        params.put("size", "10");

        // The class array gives the callback both the outer List type and its element type
        // ArticleListDTO, because a single Class cannot express the generic list.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.certificationDetailArticleListUrl)
                .content(params.toJSONString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new ResponseCallBack<List<RenovationDetailInfo.ArticleListDTO>>(new Class[]{List.class,RenovationDetailInfo.ArticleListDTO.class}) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<RenovationDetailInfo.ArticleListDTO>> response, int id) {
                if (getView() == null) return;
                if (TextUtils.equals(response.getCode(), "200")) {
                    getView().showRenovationArticles(response.getData());
                } else {
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * Uses a form-encoded POST with a single certificationId field, unlike the JSON bodies of the
     * two loaders above.
     */
    @Override
    public void loadPrivateInfo(String certificationId) {
        //装修 --> 私信
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.privateUserInfoUrl)
                .addParams("certificationId", certificationId)
                .build().execute(new ResponseCallBack<RenovationPrivateInfo>(RenovationPrivateInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<RenovationPrivateInfo> response, int id) {
                if (getView() == null) return;
                if (TextUtils.equals(response.getCode(), "200")) {
                    getView().showRenovationPrivate(response.getData());
                } else {
                    // A failure code here makes the view ask for phone verification and shows no
                    // error message.
                    getView().showPhoneVerify();
                }
            }
        });
    }

    /**
     * A plain GET with the service type as a query parameter.
     */
    @Override
    public void loadServices(String type) {
        //获取服务列表
        HttpUtils.newGetBuilder()
                .url(HttpConfig.serviceGetUrl)
                .addParams("type",type)
                .build().execute(new ResponseCallBack<GetServiceResponse>(GetServiceResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<GetServiceResponse> response, int id) {
                if (getView() == null) return;
                // There is no else branch, so a non-"200" code leaves the view untouched and shows
                // no error.
                if (TextUtils.equals(response.getCode(), "200")) {
                    getView().showServiceResult(response.getData());
                }
            }
        });
    }

    /**
     * The service order id is sent as the form field serviceOrderId to the Alipay order endpoint.
     */
    @Override
    public void loadServiceOrder(String holdServiceID) {
        //下单服务接口
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.servicePayAliPlaceOrderUrl)
                .addParams("serviceOrderId", holdServiceID)
                .build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<String> response, int id) {
                // Here the code is checked before the view. Both branches still return early when
                // the view is detached, so this order gives the same result as checking the view
                // first.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) return;
                    // The order result string from the server is delivered through
                    // startAlipay.
                    getView().startAlipay(response.getData());
                } else {
                    if (getView() == null) return;
                    getView().onError(response.getMsg());
                }
            }
        });

    }

    /**
     * Sends the same form field as the Alipay order, but the WeChat endpoint returns a structured
     * WxPayResponse rather than a string.
     */
    @Override
    public void loadWxPayInfo(String holdServiceID) {
        //微信下单信息
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.servicePayWxPlaceOrderUrl)
                .addParams("serviceOrderId", holdServiceID)
                .build().execute(new ResponseCallBack<WxPayResponse>(WxPayResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<WxPayResponse> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) return;
                    getView().showRenovationWxPay(response.getData());
                } else {
                    if (getView() == null) return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * A static nested class, so it holds no hidden reference to an outer presenter. Both the
     * presenter and dialog fields must be assigned before a response arrives, because the
     * callbacks dereference presenter without a null check. On success the string data and the
     * stored dialog are passed together to showConfirmOrder, so the view receives the dialog that
     * belongs to this order.
     */
    static class ConfirmOrderCallback extends ResponseCallBack<String> {
        public RenovationListDetailsPresenter presenter;
        public ConfirmServiceOrderDialog dialog;

        protected ConfirmOrderCallback() {
            // The cast is needed because a bare null would match both the Class and the Class[]
            // constructors used elsewhere in this file, which would make the call ambiguous.
            super((Class) null);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            if (presenter.getView() == null) return;
            presenter.getView().onError(e.getMessage());
        }

        @Override
        public void onResponse(Response<String> response, int id) {
            if (TextUtils.equals(response.getCode(), "200")) {
                if (presenter.getView() == null) return;
                presenter.getView().showConfirmOrder(response.getData(), dialog);
            } else {
                if (presenter.getView() == null) return;
                presenter.getView().onError(response.getMsg());
            }
        }
    }
}
