/*
 * Backs the after-sales refund screen with three independent requests, each reporting to the
 * attached IAfterSalesRefundView. loadAddressList fetches saved addresses. loadOssInfo fetches
 * upload credentials grouped by the apply id. submitRefund posts the refund form as JSON. The
 * calls share no state and need no fixed order; each callback looks up the view again and does
 * nothing when getView() returns null.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.OrderRefundGeneralRequest;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.AfterSalesRefundModel;
import com.calmero.yxjapp.ui.view.AfterSalesRefundViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class AfterSalesRefundPresenter extends BasePresenter<AfterSalesRefundViewContract.IAfterSalesRefundView>
        implements AfterSalesRefundViewContract.IAfterSalesRefundLister {
    /**
     * The model receives this presenter as its lister; none of the request methods here route
     * through it.
     */
    public final AfterSalesRefundModel model = new AfterSalesRefundModel(this);

    /**
     * This repeats the GET used by the address list screen, and its result goes to this view's
     * showAddressList.
     */
    public void loadAddressList() {
        HttpUtils.newGetBuilder()
                 .url(HttpConfig.addressListUrl)
                 .build()
                 .execute(new ResponseCallBack<List<AddressInfo>>(new Class[]{List.class, AddressInfo.class}) {
                     @Override
                     public void onError(Call call, Exception e, int id) {
                         if (getView() == null) return;
                         getView().onError(e.getMessage());
                     }

                     @Override
                     public void onResponse(Response<List<AddressInfo>> response, int id) {
                         if (TextUtils.equals(response.getCode(), "200")) {
                             if (getView() == null) return;
                             getView().showAddressList(response.getData());
                         } else {
                             if (getView() == null) return;
                             getView().onError(response.getMsg());
                         }
                     }
                 });
    }

    /**
     * This public entry point only delegates, and loadOssInfo is final, so subclasses cannot
     * change the request itself.
     */
    public void requestOssInfo(String applyId) {
        loadOssInfo(applyId);
    }

    public final void loadOssInfo(String applyId) {
        HttpUtils.newGetBuilder()
                 .url(HttpConfig.ossAcsInfoUrl)
                 .addParams("ossGroup", applyId)
                 .build()
                 .execute(new ResponseCallBack<OssInfo>(OssInfo.class) {
                     @Override
                     public void onError(Call call, Exception e, int id) {
                         if (getView() == null) return;
                         getView().onError(e.getMessage());
                     }

                     @Override
                     public void onResponse(Response<OssInfo> response, int id) {
                         // Here the view check comes before the code check, so one early return
                         // covers both the success and the failure branch.
                         if (getView() == null) return;
                         if (TextUtils.equals(response.getCode(), "200")) {
                             getView().showUploadResult(response.getData());
                         } else {
                             getView().onError(response.getMsg());
                         }
                     }
                 });
    }

    /**
     * The whole request object is serialized with Gson's defaults, which leave null fields out of
     * the body. The server's String data is then checked for emptiness rather than treated as a
     * flag.
     */
    public void submitRefund(OrderRefundGeneralRequest request) {
        String content = new Gson().toJson(request);
        HttpUtils.newPostStringBuilder()
                 .url(HttpConfig.refundGeneralUrl)
                 .mediaType(MediaType.parse("application/json; charset=utf-8"))
                 .content(content)
                 .build()
                 .execute(new ResponseCallBack<String>(String.class) {
                     @Override
                     public void onError(Call call, Exception e, int id) {
                         if (getView() == null) return;
                         getView().onError(e.getMessage());
                     }

                     @Override
                     public void onResponse(Response<String> response, int id) {
                         // A non-"200" code goes to onError with the server's msg. A "200" code
                         // with empty data is still shown as a failure below.
                         if (TextUtils.equals(response.getCode(), "200")) {
                             if (getView() == null) return;
                             // On a "200" reply, non-empty data is sent to showRefundSubmitted and
                             // empty data to showRefundFailed with the retry text. Keep this
                             // pairing if the view methods change.
                             if (!TextUtils.isEmpty(response.getData())) {
                                 getView().showRefundSubmitted(response.getData());
                             } else {
                                 getView().showRefundFailed("提交失败，请重试");
                             }
                         } else {
                             if (getView() == null) return;
                             getView().onError(response.getMsg());
                         }
                     }
                 });
    }
}
