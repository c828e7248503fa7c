/*
 * Loads one page of basic materials. loadBasicMaterials builds a JSON body with paging, optional
 * search text and the region held in Constants, posts it, and returns the parsed list together
 * with the caller's isRefresh flag. Any non-200 code or transport error goes to onError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.BasicMaterialsListInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.BasicMaterialsModel;
import com.calmero.yxjapp.ui.view.BasicMaterialsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class BasicMaterialsPresenter extends BasePresenter<BasicMaterialsViewContract.IBasicMaterialsView>
        implements BasicMaterialsViewContract.IBasicMaterialsLister {

    /**
     * The model receives this presenter as its listener.
     */
    public final BasicMaterialsModel basicMaterialsModel = new BasicMaterialsModel(this);

    public void loadBasicMaterials(int index, String searchText, boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        // index is sent as a number, while the page size is fixed at the string "20".
        jsonObject.put("index", index);
        jsonObject.put("size", "20");

        // Null or empty search text leaves the key out, so the query is unfiltered by text.
        if (!TextUtils.isEmpty(searchText)) {
            jsonObject.put("searchText", searchText);
        }
        // Region fields sit at the top level and are added only when a province is set. city is
        // added whenever province is, and county only when it is non-empty. For example, province
        // "P", city "C" and an empty county give {"province":"P","city":"C"}.
        if (!TextUtils.isEmpty(Constants.province)) {
            jsonObject.put("province", Constants.province);
            jsonObject.put("city", Constants.city);
            if (!TextUtils.isEmpty(Constants.county)) {
                jsonObject.put("county", Constants.county);
            }
        }

        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString()).url(HttpConfig.shopCategoryC1ListUrl).build()
                .execute(new ResponseCallBack<BasicMaterialsListInfo>(BasicMaterialsListInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<BasicMaterialsListInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // isRefresh is the value captured from the call and is passed back
                            // unchanged.
                            getView().showBasicMaterials(response.getData(), isRefresh);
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
