/*
 * Drives a service order confirmation screen by sending HTTP requests through HttpUtils and
 * passing each result to the view held by BasePresenter. Each public method builds one request: a
 * GET with query parameters, a form POST, or a JSON POST. It then registers an anonymous
 * ResponseCallBack whose onError passes the exception message to the view and whose onResponse
 * treats a string code of "200" as success. On success the typed data goes to a view method
 * specific to that request, such as showService, showPayDialog, onWxPayResult or startAlipay. The
 * methods keep no state of their own beyond the view, so each request stands alone.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.ServiceOrderRequest;
import com.calmero.yxjapp.bean.response.GetServiceResponse;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.ServiceConfirmOrderModel;
import com.calmero.yxjapp.ui.view.ServiceConfirmOrderViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The presenter also serves as the listener type handed to its model, which is why the constructor
 * passes this to ServiceConfirmOrderModel.
 */
public class ServiceConfirmOrderPresenter extends BasePresenter<ServiceConfirmOrderViewContract.IServiceConfirmOrderView> implements ServiceConfirmOrderViewContract.IServiceConfirmOrderLister {
    public final ServiceConfirmOrderModel model;

    /**
     * The model is bound to this presenter once and the field is final, so one presenter keeps one
     * model for its whole lifetime.
     */
    public ServiceConfirmOrderPresenter() {
        model = new ServiceConfirmOrderModel(this);
    }


    /**
     * Sends type as a query parameter on a GET. Only a code of "200" reaches the view here; any
     * other code ends the callback without calling the view.
     */
    public void loadServiceInfo(String type) {
        //根据类型加载服务信息
        HttpUtils.newGetBuilder()
                .url(HttpConfig.serviceGetUrl)
                .addParams("type", type)
                .build()
                .execute(new ResponseCallBack<GetServiceResponse>(GetServiceResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every callback checks getView() before using it, so a response that
                        // arrives with no view attached does nothing.
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<GetServiceResponse> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // TextUtils.equals accepts null, so a response without a code simply
                        // counts as not successful.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showService(response.getData());
                        }
                    }
                });
    }

    /**
     * Serialises the whole request bean to JSON with Gson and posts it as the body. The string
     * payload of a successful response is handed unchanged to showPayDialog, and a failure passes
     * the server's msg to onError.
     */
    public void submitOrder(ServiceOrderRequest requestInfo) {
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.servicePlaceOrderUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(requestInfo))
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // Here the code is tested before the view, so both branches repeat the
                        // null check. The outcome is the same as checking the view first.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showPayDialog(response.getData());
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
     * Builds the body with fastjson instead of Gson, giving {"certificationId": id,
     * "articleNumber": "1"}, with the number sent as a string. A non-200 code reports
     * response.getMsg() to the view.
     */
    public void loadRenovationDetail(String certificationId) {
        //硬编码articleNumber为1
        JSONObject json = new JSONObject();
        json.put("certificationId", certificationId);
        json.put("articleNumber", "1");
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.certificationDetailUrl)
                .content(json.toJSONString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ResponseCallBack<RenovationDetailInfo>(RenovationDetailInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<RenovationDetailInfo> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showRenovationDetail(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the id as the form field serviceOrderId, the same field name loadServiceOrder uses.
     * The WxPayResponse data goes to onWxPayResult.
     */
    public void loadWxPay(String orderId) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.servicePayWxPlaceOrderUrl)
                .addParams("serviceOrderId", orderId)
                .build()
                .execute(new ResponseCallBack<WxPayResponse>(WxPayResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<WxPayResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().onWxPayResult(response.getData());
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
     * A GET with no parameters. The callback is built from a List class plus an element class, not
     * a single class, matching its List<AddressInfo> type parameter.
     */
    public void loadAddressList() {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.addressListUrl)
                .build()
                .execute(new ResponseCallBack<List<AddressInfo>>(new Class[]{List.class, AddressInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<AddressInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showAddressList(response.getData());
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
     * Fetches order info by id as a form post. The successful string payload is passed to
     * startAlipay.
     */
    public void loadServiceOrder(String orderId) {
        //获取订单信息
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.servicePayAliPlaceOrderUrl)
                .addParams("serviceOrderId", orderId)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // The success path matches loadWxPay except for the endpoint and the
                        // String result type.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().startAlipay(response.getData());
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
