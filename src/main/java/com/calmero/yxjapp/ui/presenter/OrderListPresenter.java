/*
 * Drives the order-list screens: each public method sends one HTTP request through HttpUtils and
 * turns the reply into at most one call on the attached view. Every callback has the same shape. A
 * transport failure reaches the view's onError with the exception message. A reply whose code is
 * the string "200" goes to a method-specific show call, and any other code goes to onError with
 * the server message; loadOrderCount is the exception and falls back to showTabsWithoutCounts
 * instead. The methods share no state besides the model built in the constructor and the view held
 * by BasePresenter, and nothing here orders replies to calls still in flight.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.OrderCountResponse;
import com.calmero.yxjapp.bean.response.OrderListResponse;
import com.calmero.yxjapp.bean.response.OrderRefundListResponse;
import com.calmero.yxjapp.bean.response.SubOrderListInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.OrderListModel;
import com.calmero.yxjapp.ui.view.OrderListViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class OrderListPresenter extends BasePresenter<OrderListViewContract.IOrderListView> implements OrderListViewContract.IOrderListLister {
    /**
     * Created in the constructor and handed this presenter, which implements the IOrderListLister
     * contract.
     */
    public final OrderListModel model;

    public OrderListPresenter() {
        this.model = new OrderListModel(this);
    }

    /**
     * Pages through the user's orders. orderIndex and size always go into the JSON body, and
     * orderStatus is added only when it is neither null nor empty, so loadOrderList(1, 10, null)
     * and loadOrderList(1, 10, "") both post a body holding just index and size.
     */
    public void loadOrderList(int orderIndex, int size, String orderStatus) {
        JSONObject requestObject = new JSONObject();
        requestObject.put("index", orderIndex);
        requestObject.put("size", size);
        if (!TextUtils.isEmpty(orderStatus)) {
            requestObject.put("orderStatus", orderStatus);
        }
        // The body is sent as raw JSON text with an explicit UTF-8 content type, unlike the
        // form-encoded posts used by the payment and order-action methods below.
        HttpUtils.newPostStringBuilder().
                url(HttpConfig.orderListUserUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(requestObject.toString())
                .build().
                execute(new ResponseCallBack<OrderListResponse>(OrderListResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The view can be detached before the reply arrives; every callback checks
                        // getView() first so a late result is dropped instead of raising a
                        // NullPointerException.
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OrderListResponse> response, int id) {
                        // TextUtils.equals is null-safe, so a reply with a null code, or any other
                        // value such as "500", falls to the else branch and is reported with its
                        // message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // Only the inner list is passed on, unwrapped from the page response;
                            // when the payload is missing the view gets null rather than an empty
                            // list, so showOrderList has to accept null.
                            if (response.getData() != null) {
                                getView().showOrderList(response.getData().getData());
                            } else {
                                getView().showOrderList(null);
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
     * The payload is passed straight to startAlipay, not onError, so a successful Alipay order
     * reply is delivered through that callback.
     */
    public void loadAlipayOrder(String orderId) {
        // Posts orderId as a single form field and reads the reply payload as a plain string.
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
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // A "200" reply without data still calls startAlipay, with null as its
                            // argument.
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
     * Same paging body as loadOrderList but with no status field, sent to the refund list
     * endpoint.
     */
    public void loadRefundList(int orderIndex, int size) {
        JSONObject requestObject = new JSONObject();
        requestObject.put("index", orderIndex);
        requestObject.put("size", size);
        HttpUtils.newPostStringBuilder().
                url(HttpConfig.refundListUserUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(requestObject.toString())
                .build().
                execute(new ResponseCallBack<OrderRefundListResponse>(OrderRefundListResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OrderRefundListResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // A missing payload reaches showRefundList as null, as in
                            // loadOrderList.
                            if (response.getData() != null){
                                getView().showRefundList(response.getData().getData());
                            }else {
                                getView().showRefundList(null);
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
     * position is never sent to the server; the anonymous callback captures it and hands it back
     * through showOrderDeleted so the view can remove the matching row, for example row 3 after a
     * true reply for the sub-order shown there.
     */
    public void deleteSubOrder(String subOrderId,int position) {
        HttpUtils.newPostFormBuilder().
                url(HttpConfig.orderRemoveSubOrderUrl)
                .addParams("subOrderId", subOrderId)
                .build().
                execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // A "200" reply with a null body is treated like false and reaches
                            // the view as an error.
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().showOrderDeleted(position);
                            } else {
                                // A fixed local message is shown here instead of
                                // response.getMsg(), whereas confirmReceipt and cancelMainOrder
                                // pass on the server's own text when the result is not true.
                                getView().onError("删除失败，请稍后重试");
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
     * Failure here never reaches onError: a null payload or a non-200 code both fall back to
     * showTabsWithoutCounts, so the list still reloads without counts.
     */
    public void loadOrderCount() {
        // A GET with no parameters; the counts come back as one OrderCountResponse.
        HttpUtils.newGetBuilder().
                url(HttpConfig.orderCountUrl)
                .build().
                execute(new ResponseCallBack<OrderCountResponse>(OrderCountResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // A transport failure still goes to onError here; only replies that do
                        // arrive fall back to showTabsWithoutCounts.
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OrderCountResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // A null payload is not read as zero counts; it switches the view to
                            // tabs without counts, the same outcome as a non-"200" code.
                            if (response.getData() != null){
                                getView().showOrderCount(response.getData());
                            }else {
                                getView().showTabsWithoutCounts();
                            }
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showTabsWithoutCounts();
                        }
                    }
                });
    }

    /**
     * As in cancelMainOrder, a true result triggers showReceiptConfirmed, and false reports
     * the server message even though the code was "200".
     */
    public void confirmReceipt(String subOrderId) {
        HttpUtils.newPostFormBuilder().
                url(HttpConfig.orderConfirmReceiptUrl)
                .addParams("subOrderId", subOrderId)
                .build().
                execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // A null Boolean is treated like false here, as in deleteSubOrder.
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().showReceiptConfirmed();
                            } else {
                                // This message comes from a "200" reply, so whatever text the
                                // server puts alongside a false result is what the user sees.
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
     * On true the view is told showOrderCancelled; false and non-200 both report the server
     * message.
     */
    public void cancelMainOrder(String mainOrderId) {
        HttpUtils.newPostFormBuilder().
                url(HttpConfig.orderCancelUrl)
                .addParams("mainOrderId", mainOrderId)
                .build().
                execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // Same Boolean.TRUE test as confirmReceipt, so a missing payload
                            // counts as failure instead of throwing on unboxing.
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().showOrderCancelled();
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
     * Posts orderId as a form field; on "200" the WxPayResponse is passed on without a null check,
     * so showOrderWxPay may receive null.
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

    /**
     * Builds the same index, size and optional orderStatus body as loadOrderList, but targets the
     * sub-order endpoint and hands the view the whole SubOrderListInfo rather than an inner list.
     */
    public void loadSubOrderList(int index, int size, String orderStatus) {
        JSONObject requestObject = new JSONObject();
        requestObject.put("index", index);
        requestObject.put("size", size);
        if (!TextUtils.isEmpty(orderStatus)) {
            requestObject.put("orderStatus", orderStatus);
        }
        HttpUtils.newPostStringBuilder().
                url(HttpConfig.orderListSubOrderUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(requestObject.toString())
                .build().
                execute(new ResponseCallBack<SubOrderListInfo>(SubOrderListInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<SubOrderListInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // Both branches give the view the payload or null, so showSubOrderList
                            // must cope with null when the server sends no data.
                            if (response.getData() != null) {
                                getView().showSubOrderList(response.getData());
                            } else {
                                getView().showSubOrderList(null);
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
}
