/*
 * Backs the order confirmation and checkout screen: it fetches the user's addresses, places the
 * order from an OrderConfirmRequest, and starts Alipay or WeChat payment for an order id. Each
 * method fires one request through HttpUtils and maps the reply to one view call. Transport errors
 * and non-"200" codes go to onError, and a "200" reply passes its payload, unchecked for null, to
 * the matching show or start method. The presenter keeps no order id or address between calls, so
 * the caller supplies the id to each payment method itself.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.OrderConfirmRequest;
import com.calmero.yxjapp.bean.response.OrderConfirmResponse;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.OrderModel;
import com.calmero.yxjapp.ui.view.OrderViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class OrderPresenter extends BasePresenter<OrderViewContract.IOrderView> implements OrderViewContract.IOrderLister {

    /**
     * Created in the constructor and handed this presenter, which implements the IOrderLister
     * contract.
     */
    public final OrderModel model;

    public OrderPresenter() {
        this.model = new OrderModel(this);
    }

    /**
     * A GET with no parameters; on "200" the address list goes to showOrderAddresses as is, null
     * included when the server sends no data.
     */
    public void loadAddressList() {
        HttpUtils.newGetBuilder().
                url(HttpConfig.addressListUrl)
                .build().
                execute(new ResponseCallBack<List<AddressInfo>>(new Class[]{List.class, AddressInfo.class}) {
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
                            getView().showOrderAddresses(response.getData());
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
     * A successful reply goes to startAlipay with the raw string payload, not to onError.
     */
    public void loadAlipayOrder(String orderId) {
        HttpUtils.newPostFormBuilder().
                url(HttpConfig.orderPayAliPlaceUrl)
                .addParams("orderId", orderId)
                .build().
                execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // Same handling as OrderListPresenter.loadAlipayOrder, so a "200" reply
                        // without data still reaches startAlipay with null.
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

    /**
     * Gson serializes the whole request object into the JSON body, so the field names of
     * OrderConfirmRequest become the keys the server receives and renaming a field changes the
     * request.
     */
    public void confirmOrder(OrderConfirmRequest request) {
        HttpUtils.newPostStringBuilder().
                url(HttpConfig.orderPlaceUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .build().
                execute(new ResponseCallBack<OrderConfirmResponse>(OrderConfirmResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OrderConfirmResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // The confirm response goes to the view unchecked; a "200" reply
                            // without data delivers null to showOrderConfirm.
                            getView().showOrderConfirm(response.getData());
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
     * Matches OrderListPresenter.requestWxPay line for line, so changes to the WeChat reply
     * handling need to be made in both places.
     */
    public void requestWxPay(String orderId) {
        HttpUtils.newPostFormBuilder().
                url(HttpConfig.orderPayWxPlaceUrl)
                .addParams("orderId", orderId)
                .build().
                execute(new ResponseCallBack<WxPayResponse>(WxPayResponse.class) {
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
                            getView().showOrderWxPay(response.getData());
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
