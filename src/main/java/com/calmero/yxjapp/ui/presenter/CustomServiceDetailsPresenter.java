/*
 * Deletes a service order by posting its id as a form parameter to the service-order removal URL,
 * then reports to the attached view. Callbacks re-read getView() and return when it is null. A
 * transport error or a non-200 code goes to showServiceError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.CustomServiceDetailsModel;
import com.calmero.yxjapp.ui.view.CustomServiceDetailsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

public class CustomServiceDetailsPresenter extends BasePresenter<CustomServiceDetailsViewContract.ICustomServiceDetailsView> implements CustomServiceDetailsViewContract.ICustomServiceDetailsLister {

    public final CustomServiceDetailsModel model = new CustomServiceDetailsModel(this);

    /**
     * 删除
     */
    public void deleteOrder(int index, String id) {
        // The index is never sent to the server; it is only captured by the callback and handed to
        // showOrderDeleted so the view knows which entry to drop.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.serviceOrderRemoveUrl)
                .addParams("orderId", id)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().showServiceError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        // A code of "200" with data exactly Boolean.TRUE shows the deletion. A
                        // "200" with false gives no feedback at all, and any other or null code
                        // shows the server message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}

                            // Code 200 with a null body is treated as false.
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().showOrderDeleted(index);
                            }

                        }else {
                            if (getView() == null) {return;}
                            getView().showServiceError(response.getMsg());
                        }
                    }
                });
    }
}
