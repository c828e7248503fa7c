/*
 * Pages through classic renovation cases. loadClassicCases builds a JSON query, posts it to the
 * case index endpoint, and shows either the case list, an empty state, or an error. Filters are
 * optional: an empty room type, an empty style type or a null area adds no key, so the server gets
 * no filter for it.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.request.ClassicCaseAreaInfo;
import com.calmero.yxjapp.bean.response.ClassicCaseResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.ClassicCaseModel;
import com.calmero.yxjapp.ui.view.ClassicCaseViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 经典案例业务逻辑
 */
public class ClassicCasePresenter extends BasePresenter<ClassicCaseViewContract.IClassicCaseView> implements ClassicCaseViewContract.IClassicCaseLister {

    /**
     * Built with this presenter as its listener; loadClassicCases sends its request directly
     * rather than through it.
     */
    public final ClassicCaseModel model;

    public ClassicCasePresenter() {
        model = new ClassicCaseModel(this);
    }

    /**
     * The page size is fixed at 20 and sent as the string "20", while index is sent as a number.
     * roomType is sent as "type" and styleType as "spaceType". For example, loadClassicCases(1,
     * "", "modern", null) posts {"index":1,"size":"20","spaceType":"modern"}.
     */
    public void loadClassicCases(int index, String roomType, String styleType, ClassicCaseAreaInfo areaInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", index);
        jsonObject.put("size", "20");
        if (!TextUtils.isEmpty(roomType)) {
            jsonObject.put("type", roomType);
        }
        if (!TextUtils.isEmpty(styleType)) {
            jsonObject.put("spaceType", styleType);
        }
        if (null != areaInfo) {
            // The area bean is added as a nested object and serialized with the rest of the body
            // when toString() is called.
            jsonObject.put("areaInfo", areaInfo);
        }
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.classicCaseIndexUrl)
                .build()
                .execute(new ResponseCallBack<ClassicCaseResponse>(ClassicCaseResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null == getView()) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ClassicCaseResponse> response, int id) {
                        // Here the view check comes after the code check, but both branches still
                        // check before using the view.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (null == getView()) {
                                return;
                            }
                            // A "200" with no payload shows the empty state. Otherwise the inner
                            // list goes to showClassicCases even when it is empty or null.
                            if (null != response.getData()) {
                                getView().showClassicCases(response.getData().getData());
                            } else {
                                getView().showCaseEmpty();
                            }
                        } else {
                            if (null == getView()) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
