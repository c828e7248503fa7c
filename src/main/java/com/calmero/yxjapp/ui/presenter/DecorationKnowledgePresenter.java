/*
 * Loads decoration-knowledge data for a view in two steps. loadCategories fetches the category
 * tree with a GET and hands the parsed list to showKnowledgeCategories. loadKnowledge posts a JSON
 * page request for one category and shows the returned items. Both deliver results asynchronously
 * through callbacks that re-read getView() and do nothing when it is null. Transport failures and
 * non-200 codes are reported through onError with the exception or server message.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeCategoryResponse;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeInfo;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.DecorationKnowledgeModel;
import com.calmero.yxjapp.ui.view.DecorationKnowledgeViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 装修知识
 */
public class DecorationKnowledgePresenter extends BasePresenter<DecorationKnowledgeViewContract.IDecorationKnowledgeView> implements DecorationKnowledgeViewContract.IDecorationKnowledgeLister{

    public final DecorationKnowledgeModel model = new DecorationKnowledgeModel(this);

    /**
     * 加载分类
     */
    public void loadCategories() {
        // The payload is taken as a raw JSON String and converted below with Gson and a TypeToken,
        // which keeps the list's element type at runtime.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.knowledgeCategoryUrl)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            // A 200 response with null or empty data makes no view call at all,
                            // neither a list nor an error.
                            if (!TextUtils.isEmpty(response.getData())) {
                                // Gson throws JsonSyntaxException if the string is not a JSON
                                // array matching the category type.
                                List<DecorationKnowledgeCategoryResponse> categories = new Gson().fromJson(response.getData(), new TypeToken<List<DecorationKnowledgeCategoryResponse>>(){}.getType());
                                getView().showKnowledgeCategories(categories);
                            }
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts a JSON body with the page index, a size of "1" sent as a string, and the whole
     * category object, which fastjson serialises as nested JSON. For example, index 3 sends index
     * 3, size "1", and the category's fields nested under the key category.
     */
    public void loadKnowledge(int index, DecorationKnowledgeCategoryResponse.DataDTO.ChildDataDTO.CategoryDTO category) {
        JSONObject params = new JSONObject();
        params.put("index", index);
        params.put("size", "1");
        params.put("category", category);
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.knowledgeIndexUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .build()
                .execute(new ResponseCallBack<DecorationKnowledgeResponse>(DecorationKnowledgeResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<DecorationKnowledgeResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            DecorationKnowledgeResponse data = response.getData();
                            // A 200 response is shown only when it carries a non-empty info list.
                            // A null body and an empty or null list both report the same no-data
                            // message through onError, so the view treats an empty page as an
                            // error.
                            if (data != null) {
                                List<DecorationKnowledgeInfo> info = data.getData();
                                if (info != null && info.size() > 0) {
                                    getView().showKnowledgeList(info);
                                }else {
                                    getView().onError("暂无数据");
                                }
                            }else {
                                getView().onError("暂无数据");
                            }
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
