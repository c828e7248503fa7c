/*
 * Fetches one page of popular search entries and shows them on the search history view. The
 * request always asks for index "1" with size "20", so there is no paging. A success code alone is
 * not enough: the payload and its inner list must both be non-null and non-empty. Otherwise the
 * view receives the same fixed no-data message through onError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.SearchHistoryInfo;
import com.calmero.yxjapp.bean.response.SearchHistoryResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.SearchHistoryModel;
import com.calmero.yxjapp.ui.view.SearchHistoryViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryViewContract.ISearchHistoryView> implements SearchHistoryViewContract.ISearchHistoryLister {

    public final SearchHistoryModel model;

    public SearchHistoryPresenter() {
        model = new SearchHistoryModel(this);
    }

    @Override
    public void loadSearchHistory() {
        //搜索历史接口
        JSONObject params = new JSONObject();
        // Both paging values are sent as strings, as in the other JSON list requests.
        params.put("index", "1");
        params.put("size", "20");

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .url(HttpConfig.popularListUrl)
                .build().execute(new ResponseCallBack<SearchHistoryResponse>(SearchHistoryResponse.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<SearchHistoryResponse> response, int id) {
                if (getView() == null) return;
                if (TextUtils.equals(response.getCode(), "200")) {
                    SearchHistoryResponse result = response.getData();
                    // Two levels of unwrapping are needed: the Response's data is a
                    // SearchHistoryResponse, whose own getData holds the list. A null wrapper and
                    // an empty list end the same way.
                    if (result != null) {
                        List<SearchHistoryInfo> historyList = result.getData();
                        if (historyList != null && historyList.size() > 0) {
                            getView().showSearchHistory(historyList);
                        } else {
                            getView().onError("暂无搜索发现数据");
                        }
                    } else {
                        getView().onError("暂无搜索发现数据");
                    }
                } else {
                    // A non-"200" code reports the server's own message instead of the fixed one.
                    getView().onError(response.getMsg());
                }
            }
        });
    }
}
