/*
 * Loads two paged service-order lists and confirms a payment on an order, each as a JSON POST
 * through HttpUtils. The request bodies are built with fastjson, whose put throws no checked
 * exception, so no try block is needed. Successful list replies go to the view's display methods.
 * A confirmed payment asks the view to refresh its list, and every other outcome goes to onError.
 * The nested callback turns a boolean reply into an empty-state signal.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.ServiceListInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.PlatformServiceListModel;
import com.calmero.yxjapp.ui.view.PlatformServiceListViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class PlatformServiceListPresenter extends BasePresenter<PlatformServiceListViewContract.IServiceListView> implements
        PlatformServiceListViewContract.IServiceListLister {
    /**
     * Built with this presenter, which implements the list listener interface.
     */
    public final PlatformServiceListModel model = new PlatformServiceListModel(this);

    /**
     * The body carries serviceOrderId, ratio and lastPay. The ratio is sent as the given int, and
     * no bounds are checked here.
     */
    public void confirmServicePayment(String serviceId, int ratio, boolean isLastPayment) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("serviceOrderId",serviceId);
        jsonObject.put("ratio",ratio);
        jsonObject.put("lastPay",isLastPayment);
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.serviceBatchPaymentUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() ==null)return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    // A single view check covers both inner branches, because each of them touches
                    // the view.
                    if (getView() ==null)return;
                    // A success response carrying null data is treated as false.
                    if (Boolean.TRUE.equals(response.getData())){
                        //刷新列表
                        getView().refreshServiceList();
                    }else {
                        // Code 200 with a false or null flag is still reported as an error, using
                        // the server's msg.
                        getView().onError(response.getMsg());
                    }
                }else {
                    if (getView() ==null)return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * index selects the page. The page size is fixed at 20 and is sent as the JSON string "20",
     * not as a number.
     */
    public void loadServiceList(int index) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index",index);
        jsonObject.put("size","20");
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.serviceListCustomerUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build().execute(new ResponseCallBack<ServiceListInfo>(ServiceListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() ==null)return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<ServiceListInfo> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    if (getView() ==null)return;
                    // Both branches call showServiceItem, so null data reaches the view as null.
                    // The view must handle an empty reply.
                    if (response.getData()!=null){
                        getView().showServiceItem(response.getData());
                    }else {
                        getView().showServiceItem(null);
                    }
                }else {
                    if (getView() ==null)return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }


    /**
     * Same paging request as loadServiceList, but against the "my" list endpoint, and results go
     * to showServiceInfo.
     */
    public void loadMyServiceList(int index) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index",index);
        jsonObject.put("size","20");
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.serviceListMyUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build().execute(new ResponseCallBack<ServiceListInfo>(ServiceListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() ==null)return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<ServiceListInfo> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    if (getView() ==null)return;
                    // A null payload is forwarded as null here too, so showServiceInfo must accept
                    // it.
                    if (response.getData()!=null){
                        getView().showServiceInfo(response.getData());
                    }else {
                        getView().showServiceInfo(null);
                    }
                }else {
                    if (getView() ==null)return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * presenter is public and must be assigned before any reply arrives. Both handlers dereference
     * it without a null check.
     */
    static class ServiceEmptyCallback extends ResponseCallBack<Boolean> {
        public PlatformServiceListPresenter presenter;

        @Override
        public void onError(Call call, Exception exception, int i) {
            if (presenter.getView() != null) {
                presenter.getView().onError(exception.getMessage());
            }
        }

        @Override
        public void onResponse(Response<Boolean> response, int i) {
            // Only code 200 with data TRUE shows the empty state. A false or null flag, or any
            // other code, is reported through onError with the server's msg.
            if (TextUtils.equals(response.getCode(), "200")) {
                if (presenter.getView() != null) {
                    if (Boolean.TRUE.equals(response.getData())) {
                        presenter.getView().showServiceEmpty();
                    } else {
                        presenter.getView().onError(response.getMsg());
                    }
                }
            } else if (presenter.getView() != null) {
                presenter.getView().onError(response.getMsg());
            }
        }

        protected ServiceEmptyCallback() {
            super((Class) null);
        }
    }
}
