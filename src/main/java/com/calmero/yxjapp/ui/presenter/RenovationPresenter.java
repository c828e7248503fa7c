/*
 * Loads the paged list of renovation providers and their private-message info. loadRenovationList
 * turns the caller's page, search text and user type, plus the region read from the static
 * Constants fields, into one JSON body, so the list follows whatever location is currently stored
 * there. The result and the caller's isRefresh flag are returned together to showRenovationList.
 * loadPrivateInfo matches the one in RenovationListDetailsPresenter but reports to
 * showRenovationPrivateInfo.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.UserType;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.RenovationModel;
import com.calmero.yxjapp.ui.view.RenovationViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class RenovationPresenter extends BasePresenter<RenovationViewContract.IRenovationView> implements RenovationViewContract.IRenovationLister {

    public final RenovationModel model;

    public RenovationPresenter() {
        model = new RenovationModel(this);
    }

    @Override
    public void loadRenovationList(int index, String title, String aUserType, boolean isRefresh) {
        //装修人列表接口
        JSONObject params = new JSONObject();
        // index is sent as a number, while the fixed page size 20 is sent as a string.
        params.put("index", index);
        params.put("size", "20");
        if (!TextUtils.isEmpty(title)) {
            params.put("searchText", title);
        }
        // The region object is added only when a province is set. City is copied as it is, and
        // county only when non-empty. For example, a set province and city with an empty county
        // yield a region holding just province and city.
        if (!TextUtils.isEmpty(Constants.province)) {
            JSONObject region = new JSONObject();
            region.put("province", Constants.province);
            region.put("city", Constants.city);
            if (!TextUtils.isEmpty(Constants.county)) {
                region.put("county", Constants.county);
            }
            params.put("region", region);
        }
        // A null type leaves types out of the body entirely. WORKER widens the filter to six
        // entries, WORKER plus the five specific worker types listed below. Any other string,
        // known or not, is sent as a one-element list.
        if (aUserType != null) {
            JSONArray useTypeList = new JSONArray();
            if (UserType.WORKER.name().equals(aUserType)) {
                useTypeList.add(UserType.WORKER.name());
                useTypeList.add(UserType.DEMOLITION_WORKER.name());
                useTypeList.add(UserType.PLUMBER_WORKER.name());
                useTypeList.add(UserType.WOOD_WORKER.name());
                useTypeList.add(UserType.PAINTER_WORKER.name());
                useTypeList.add(UserType.TILE_WORKER.name());
            } else {
                useTypeList.add(aUserType);
            }
            params.put("types", useTypeList);
        }

        // fastjson's toString on the JSONObject produces the JSON text, including the nested
        // region object and the types array.
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .url(HttpConfig.certificationIndexUrl)
                .build().execute(new ResponseCallBack<RenovationListInfo>(RenovationListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<RenovationListInfo> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null) return;
                    // isRefresh is captured from the method argument, so the view can tell which
                    // kind of load this page answers.
                    getView().showRenovationList(response.getData(), isRefresh);
                } else {
                    if (getView() == null) return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    @Override
    public void loadPrivateInfo(String certificationId) {
        //装修 --> 私信
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.privateUserInfoUrl)
                .addParams("certificationId", certificationId)
                .build().execute(new ResponseCallBack<RenovationPrivateInfo>(RenovationPrivateInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<RenovationPrivateInfo> response, int id) {
                if (getView() == null) return;
                if (TextUtils.equals(response.getCode(), "200")) {
                    getView().showRenovationPrivateInfo(response.getData());
                } else {
                    // On a failure code the view asks for phone verification; no error reaches the
                    // view.
                    getView().showPhoneVerify();
                }
            }
        });
    }
}
