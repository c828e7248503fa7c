/*
 * Serves the brand materials screen with two requests. loadBrandCategories GETs all commodity
 * categories. loadBrandMaterials posts a paged query that may carry search text, a nested region
 * object from Constants and a category filter. Unlike BasicMaterialsPresenter, the region goes
 * under a "region" key rather than at the top level. A non-200 code on the category load goes to
 * showBrandError, while transport errors, and non-200 codes on the materials load, go to onError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.CategoryInfo;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.BrandMaterialsModel;
import com.calmero.yxjapp.ui.view.BrandMaterialsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class BrandMaterialsPresenter extends BasePresenter<BrandMaterialsViewContract.IBrandMaterialsView>
        implements BrandMaterialsViewContract.IBrandMaterialsLister {

    /**
     * The model receives this presenter as its listener.
     */
    public final BrandMaterialsModel brandMaterialsModel = new BrandMaterialsModel(this);

    public void loadBrandCategories() {
        // A parameterless GET. Passing List.class plus the element class gives the callback the
        // list's element type.
        HttpUtils.newGetBuilder().url(HttpConfig.categoryAllUrl).build()
                .execute(new ResponseCallBack<List<CommodityCategoryInfo>>(List.class, CommodityCategoryInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<CommodityCategoryInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showCategories(response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            // A category failure with a server code uses showBrandError rather
                            // than onError; the transport failure above still uses onError.
                            getView().showBrandError(response.getMsg());
                        }
                    }
                });
    }

    public void loadBrandMaterials(int index, String searchText, List<CategoryInfo> categories, boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", index);
        // Same paging scheme as basic materials: a numeric index and the string "20" as page size.
        jsonObject.put("size", "20");

        // 关键字搜索
        if (!TextUtils.isEmpty(searchText)) {
            jsonObject.put("searchText", searchText);
        }

        // The region is nested, for example {"region":{"province":"P","city":"C"}}. county is
        // added inside only when non-empty, and the whole object is left out when no province is
        // set.
        if (!TextUtils.isEmpty(Constants.province)) {
            JSONObject regionJson = new JSONObject();
            regionJson.put("province", Constants.province);
            regionJson.put("city", Constants.city);
            if (!TextUtils.isEmpty(Constants.county)) {
                regionJson.put("county", Constants.county);
            }
            jsonObject.put("region", regionJson);
        }

        // SKU类别代码
        if (categories != null && categories.size() > 0) {
            jsonObject.put("categories", categories);
        }

        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString()).url(HttpConfig.commodityIndexUrl).build()
                .execute(new ResponseCallBack<BrandMaterialsListInfo>(BrandMaterialsListInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<BrandMaterialsListInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // The parsed page and the captured isRefresh flag go to the view
                            // together.
                            getView().showBrandMaterials(response.getData(), isRefresh);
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
