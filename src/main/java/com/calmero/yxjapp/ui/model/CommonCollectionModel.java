/*
 * Adds a commodity to favorites or removes it, and reports the result to the listener passed in.
 * Cancel sends a GET carrying commodityId and specId, while collect posts the whole request object
 * as Gson JSON. Both count a call as successful only when the code is "200" and the Boolean data
 * is true.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.request.CommodityCollectionRequest;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.CommonCollectionViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class CommonCollectionModel implements CommonCollectionViewContract.ICommonCollectionModel {
    /**
     * Read by the callbacks when each reply arrives, so changing it affects requests already sent.
     */
    public CommonCollectionViewContract.ICommonCollectionLister commonCollectionLister;

    public CommonCollectionModel(CommonCollectionViewContract.ICommonCollectionLister lister) {
        this.commonCollectionLister = lister;
    }

    @Override
    public void cancelCollection(String commodityId, String specId) {
        // Both ids go as query parameters; a null specId is passed to the builder as given.
        HttpUtils.newGetBuilder().url(HttpConfig.favoritesCancelUrl)
                .addParams("commodityId", commodityId)
                .addParams("specId", specId)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // A "200" code alone is not success; the Boolean data must also be
                            // true. Data that is false or null reports a fixed failure text.
                            if (Boolean.TRUE.equals(response.getData())) {
                                commonCollectionLister.onCollectionCancelled();
                            } else {
                                commonCollectionLister.onCollectionError("取消收藏失败");
                            }
                        } else {
                            commonCollectionLister.onCollectionError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        commonCollectionLister.onCollectionError(e.getMessage());
                    }
                });
    }

    @Override
    public void collectCommodity(final CommodityCollectionRequest request) {
        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .url(HttpConfig.favoritesAddUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                // Success hands back the same request object that was sent, so the
                                // listener knows which commodity and spec were saved.
                                commonCollectionLister.onCommodityCollected(request);
                            } else {
                                commonCollectionLister.onCollectionError("收藏失败");
                            }
                        } else {
                            // A non-200 code reports the server message rather than the fixed
                            // failure text.
                            commonCollectionLister.onCollectionError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        commonCollectionLister.onCollectionError(e.getMessage());
                    }
                });
    }
}
