/*
 * Presenter that requests one page of the favorites list and passes it to the attached view.
 * loadFansList posts a JSON body with the caller's index and a fixed size to favoritesListUrl. A
 * 200 reply hands the parsed ProductToFansListInfo to showProductToFans, while any other code, or
 * a transport failure, sends a message to onError. Every view call is skipped when getView()
 * returns null.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.ProductToFansListInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.ProductToFansModel;
import com.calmero.yxjapp.ui.view.ProductToFansViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ProductToFansPresenter extends BasePresenter<ProductToFansViewContract.IProductToFansView> implements ProductToFansViewContract.IProductToFansLister{

    public final ProductToFansModel model = new ProductToFansModel(this);
    
    @Override
    public void loadFansList(int index) {
        // The caller chooses index, so any paging is driven from outside. index is put as a
        // number, while size is always the string "20".
        JSONObject jo = new JSONObject();
        jo.put("index",index);
        jo.put("size","20");
        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jo.toString())
                .url(HttpConfig.favoritesListUrl)
                .build()
                .execute(new ResponseCallBack<ProductToFansListInfo>(ProductToFansListInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ProductToFansListInfo> response, int id) {
                        // TextUtils.equals tolerates a null code, which then falls to the onError
                        // branch.
                        if (TextUtils.equals(response.getCode(),"200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showProductToFans(response.getData());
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
