/*
 * Fetches a page of decoration-pitfall entries by posting a JSON page request to the
 * misunderstanding index URL, and passes the parsed DecorationRefugeResponse to the attached view.
 * Results arrive asynchronously. Each callback returns early when getView() is null, and transport
 * failures or non-200 codes reach the view through onError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.DecorationRefugeResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.DecorationRefugeModel;
import com.calmero.yxjapp.ui.view.DecorationRefugeViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 装修避坑
 */
public class DecorationRefugePresenter extends BasePresenter<DecorationRefugeViewContract.IDecorationRefugeView> implements DecorationRefugeViewContract.IDecorationRefugeLister {

    public final DecorationRefugeModel model = new DecorationRefugeModel(this);

    /**
     * The caller supplies the page index, and the page size is fixed at 20 and sent as the string
     * "20". A call with index 2 therefore posts index 2 and size "20" as JSON.
     */
    public void loadRefuges(int index) {
        JSONObject params = new JSONObject();
        params.put("index", index);
        params.put("size", "20");
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.misunderstandingIndexUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .build()
                .execute(new ResponseCallBack<DecorationRefugeResponse>(DecorationRefugeResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<DecorationRefugeResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            // The data goes through without a null or empty check, so
                            // showRefugeInfo receives it even when it is null.
                            getView().showRefugeInfo(response.getData());
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
