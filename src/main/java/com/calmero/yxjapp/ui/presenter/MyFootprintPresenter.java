/*
 * Loads paged lists of the user's favorites and footprints. Each call posts a JSON body with a
 * page index and a fixed size of "20" to its own URL, and parses the reply as a
 * FavoritesListResponse. The data then goes to the matching view method. In both, a failed request
 * or a non-"200" code goes to onError, and results are dropped once the view has detached.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.FavoritesListResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.MyFootprintModel;
import com.calmero.yxjapp.ui.view.MyFootprintViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyFootprintPresenter extends BasePresenter<MyFootprintViewContract.IMyFootprintView>
        implements MyFootprintViewContract.IMyFootprintLister {

    /**
     * Created with this presenter passed in, and final.
     */
    public final MyFootprintModel footprintModel = new MyFootprintModel(this);

    /**
     * Posts to the favorites index URL and hands the page to showFavoritesPage. The index is sent
     * as the caller's string, unlike loadFootprintsPage, which sends a number.
     */
    public void loadFavorites(String index) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", index);
        // The page size is fixed and sent as the JSON string "20", not as a number.
        jsonObject.put("size", "20");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.articleFavoritesIndexUrl)
                .build()
                .execute(new ResponseCallBack<FavoritesListResponse>(FavoritesListResponse.class) {

                    // A failed request shows the exception's message, or nothing if the view is
                    // gone.
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<FavoritesListResponse> response, int requestId) {
                        // The data is passed on without a null check, so showFavoritesPage can
                        // receive null on a "200" reply.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) return;
                            getView().showFavoritesPage(response.getData());
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts to the footprint list URL and hands the page to showFootprintList. The index goes into
     * the JSON body as a number.
     */
    public void loadFootprintsPage(int currentPage) {
        JSONObject jsonObject = new JSONObject();
        // For example, page 3 gives a body with index 3 as a number and size "20" as a string,
        // whereas loadFavorites("3") sends index as the string "3".
        jsonObject.put("index", currentPage);
        jsonObject.put("size", "20");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.articleFootprintListUrl)
                .build()
                .execute(new ResponseCallBack<FavoritesListResponse>(FavoritesListResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<FavoritesListResponse> response, int requestId) {
                        // The same response type as favorites is reused, and the data again
                        // reaches showFootprintList without a null check.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) return;
                            getView().showFootprintList(response.getData());
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
