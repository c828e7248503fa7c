/*
 * Drives an order details screen: each method sends one POST for an order, sub-order or shop and
 * routes the parsed reply to a matching view method. Requests are form posts keyed by an id,
 * except the fast refund, which sends its request object as JSON. Every reply is judged by its
 * code equalling "200", and the Boolean actions also need a true payload for the success path.
 * Callbacks check getView() for null and drop the result when the view has gone; the methods
 * return nothing and pass no state between calls.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.request.OrderFastRefundRequest;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.OrderDetailsModel;
import com.calmero.yxjapp.ui.view.OrderDetailsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsViewContract.IOrderDetailsView> implements OrderDetailsViewContract.IOrderDetailsLister {
    public final OrderDetailsModel model = new OrderDetailsModel(this);

    /**
     * 加载支付宝支付详情
     */
    public void loadAlipayOrder(String orderId) {
        // The data of a success response is handed to startAlipay; the request uses the Alipay
        // place URL.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.orderPayAliPlaceUrl)
                .addParams("orderId", orderId)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
            // Network or parse failures surface as the exception message; startAlipay is not
            // called then.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<String> response, int id) {
                // The returned string is handed to startAlipay unchanged; this presenter does not
                // parse or validate it.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    getView().startAlipay(response.getData());
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 取消主订单
     *
     * @param mainOrderId main order id
     */
    public void cancelMainOrder(String mainOrderId) {
        // The id goes as a form field named mainOrderId, and the reply is read as a Boolean.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.orderCancelUrl)
                .addParams("mainOrderId", mainOrderId)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
            // A failure before any reply exists reports the exception message, as the other order
            // actions do.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                // Boolean.TRUE.equals is used so a null payload compares false instead of throwing
                // on unboxing.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    // A "200" code can still carry false, or null; it then shows the server
                    // message.
                    if (Boolean.TRUE.equals(response.getData())) getView().showMainOrderCancelled();
                    else
                        getView().onError(response.getMsg());
                } else {
                    // A non-"200" code and a "200" with a false payload both end in onError with
                    // the server message, so the view cannot tell them apart.
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 确认收货
     *
     * @param subOrderId sub order id
     */
    public void confirmReceipt(String subOrderId) {
        //确认收货
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.orderConfirmReceiptUrl)
                .addParams("subOrderId", subOrderId)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
            // Same shape as cancelMainOrder but keyed by subOrderId; failures reach onError with
            // the exception message.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                // A non-"200" code skips the payload entirely and goes straight to onError with
                // the server message.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    // Confirming receipt leads to showReceiptConfirmed on true; false falls back to
                    // the server message.
                    if (Boolean.TRUE.equals(response.getData())) getView().showReceiptConfirmed();
                    else
                        getView().onError(response.getMsg());
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 加载主订单信息
     */
    public void loadMainOrderDetails(String mainOrderId) {
        // Loads the full details for a main order, sending its id as the form field mainOrderId.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.orderDetailUrl)
                .addParams("mainOrderId", mainOrderId)
                .build()
                .execute(new ResponseCallBack<OrderDetailsResponse>(OrderDetailsResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<OrderDetailsResponse> response, int id) {
                // The payload is passed as parsed, with no null check, so showOrderDetails gets
                // whatever arrived under a "200" code.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    getView().showOrderDetails(response.getData());
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 请求快速退款操作
     *
     * @param request refund request
     */
    public void requestFastRefund(final OrderFastRefundRequest request) {
        // Gson serialises the whole request object into the JSON body; the same object is later
        // passed to showFastRefund, so the view gets back exactly what was sent.
        String data = new Gson().toJson(request);
        //发送请求
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.refundFastUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(data)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
            // Transport failures still use onError, so a refund has three outcomes:
            // showFastRefund, showFastRefundFailed or onError.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                // Only a "200" code reaches the payload check; any other code is reported as an
                // error, not as a failed refund.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    // False here is not an error: it routes to showFastRefundFailed instead of
                    // onError.
                    if (Boolean.TRUE.equals(response.getData())) getView().showFastRefund(request);
                    else
                        getView().showFastRefundFailed();
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }


    /**
     * 删除某个子订单
     *
     * @param subOrderId sub order id
     */
    public void deleteSubOrder(String subOrderId) {
        // Removes a single sub-order, identified by the form field subOrderId.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.orderRemoveSubOrderUrl)
                .addParams("subOrderId", subOrderId)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    // A false or null payload shows a fixed local message rather than the server's
                    // msg, unlike cancel and confirm.
                    if (Boolean.TRUE.equals(response.getData())) getView().showOrderDeleted();
                    else
                        getView().onError("删除失败，请稍后重试");
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 加载店铺信息
     *
     * @param shopId shop id
     */
    public void loadShopInfo(String shopId) {
        // Loads the shop by its shopId; transport errors and non-"200" codes both go to onError.
        HttpUtils
                .newPostFormBuilder()
                .url(HttpConfig.shopInfoUrl)
                .addParams("shopId", shopId)
                .build()
                .execute(new ResponseCallBack<ShopInfo>(ShopInfo.class) {
            // Shop lookup errors use the same onError as the order actions, so the view cannot
            // tell which request failed.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<ShopInfo> response, int id) {
                // The view is checked before the code, so one null check covers both branches; the
                // shop data is shown without further checks.
                if (getView() == null)
                    return;
                if (TextUtils.equals(response.getCode(), "200")) {
                    //显示店铺信息
                    getView().showOrderShop(response.getData());
                } else {
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 加载微信支付的信息
     *
     * @param orderId order id
     */
    public void loadWxPayInfo(String orderId) {
        // Fetches the WeChat Pay parameters for an order, sending its id as the form field
        // orderId.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.orderPayWxPlaceUrl)
                .addParams("orderId", orderId)
                .build()
                .execute(new ResponseCallBack<WxPayResponse>(WxPayResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<WxPayResponse> response, int id) {
                // Success is judged on the code alone; no payload check is made before showWxPay.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    getView().showWxPay(response.getData());
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }
}
