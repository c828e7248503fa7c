/*
 * Posts a form request that records a footprint on an article and reports the server's answer to
 * the listener given at construction. A reply with code "200" and data true triggers
 * onFootprintAdded. A non-200 code or a transport error triggers onFootprintError with the server
 * message or the exception message.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.AddFootprintViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

public class AddFootprintModel implements AddFootprintViewContract.IAddFootprintModel {

    public AddFootprintViewContract.IAddFootprintLister addFootprintLister;

    public AddFootprintModel(AddFootprintViewContract.IAddFootprintLister iAddFootprintLister) {
        addFootprintLister = iAddFootprintLister;
    }

    public void addFootprint(String articleId, Boolean isFavorites) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.articleActionAddFootprintUrl)
                .addParams("articleId", articleId)
                .addParams("isFavorites", String.valueOf(isFavorites))
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onResponse(Response<Boolean> bResponse, int id) {
                // TextUtils.equals tolerates a null code, which then counts as a failure; a 200
                // reply whose data is not true calls neither listener method.
                if (TextUtils.equals(bResponse.getCode(), "200")) {
                    // A null data value is treated like false.
                    if (Boolean.TRUE.equals(bResponse.getData())) {
                        addFootprintLister.onFootprintAdded();
                    }
                } else {
                    addFootprintLister.onFootprintError(bResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // The exception message can be null, so onFootprintError may receive null.
                addFootprintLister.onFootprintError(e.getMessage());
            }
        });
    }
}
