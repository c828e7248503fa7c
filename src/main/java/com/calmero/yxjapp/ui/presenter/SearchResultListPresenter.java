/*
 * Runs the three searches behind a search results screen: brand materials, renovation providers,
 * and one shop's commodities. Each builds a JSON body with a page index and a fixed size of 20,
 * adds optional filters only when they have content, and posts it. The first two also attach a
 * region built from the static Constants location fields. On a "200" code the data goes to the
 * matching show method, otherwise the server message goes to onError, and nothing happens once the
 * view is detached.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.UserType;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.CategoryInfo;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.ShopCommodityResponse;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.SearchResultListModel;
import com.calmero.yxjapp.ui.view.SearchResultListViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class SearchResultListPresenter extends BasePresenter<SearchResultListViewContract.ISearchResultListView> implements SearchResultListViewContract.ISearchResultListLister {

    public final SearchResultListModel model;

    public SearchResultListPresenter() {
        model = new SearchResultListModel(this);
    }

    /**
     * isRefresh is accepted but is neither sent nor passed to showBrandMaterials, so the view gets
     * no refresh flag from this search.
     */
    @Override
    public void searchBrandMaterials(int index, String title, List<CategoryInfo> secondCategoryInfos, boolean isRefresh) {
        //品牌建材搜索
        JSONObject params = new JSONObject();
        params.put("index",index);
        params.put("size","20");
        if(!TextUtils.isEmpty(title)){
            params.put("searchText",title);
        }
        // Same region rule as the renovation search: nothing is added without a province, city is
        // always included, and county only when non-empty.
        if(!TextUtils.isEmpty(Constants.province)){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("province",Constants.province);
            jsonObject.put("city",Constants.city);
            if(!TextUtils.isEmpty(Constants.county)){
                jsonObject.put("county",Constants.county);
            }
            params.put("region",jsonObject);
        }
        // fastjson serializes the category objects as they are. A null or empty list leaves
        // categories out, so the search is not narrowed by category.
        if(secondCategoryInfos != null && secondCategoryInfos.size()>0){
            params.put("categories",secondCategoryInfos);
        }
        // Posts to the commodity index endpoint; the result arrives as a BrandMaterialsListInfo
        // for showBrandMaterials.
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .url(HttpConfig.commodityIndexUrl).build().execute(new ResponseCallBack<BrandMaterialsListInfo>(BrandMaterialsListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<BrandMaterialsListInfo> response, int id) {
                // Code is checked before the view. Both branches return early on a detached view,
                // so the result matches checking the view first.
                if (TextUtils.equals(response.getCode(),"200")){
                    if(getView() == null) return;
                    getView().showBrandMaterials(response.getData());
                }else {
                    if(getView() == null) return;
                    getView().onError(response.getMsg());
                }
            }
        });

    }

    /**
     * Unlike RenovationPresenter.loadRenovationList, this sends the user type as one string under
     * type and does not widen WORKER to the specific worker types. isRefresh is not passed on here
     * either.
     */
    @Override
    public void searchRenovations(int index, String title, UserType userType, boolean isRefresh) {
        //装修列表接口
        JSONObject params = new JSONObject();
        params.put("index",index);  //页码
        params.put("size","20");    //每页大小
        if(!TextUtils.isEmpty(title)){
            params.put("searchText",title); //搜索文本
        }
        if(!TextUtils.isEmpty(Constants.province)){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("province",Constants.province);
            jsonObject.put("city",Constants.city);
            if(!TextUtils.isEmpty(Constants.county)){
                jsonObject.put("county",Constants.county);
            }
            params.put("region",jsonObject);
        }
        if(userType != null){
            // The string comes from userType.toString(); for an enum without its own toString,
            // that is the constant name.
            params.put("type",userType.toString());
        }

        // Uses the same endpoint as the provider list, so the response is the shared
        // RenovationListInfo shape.
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .url(HttpConfig.certificationIndexUrl).build().execute(new ResponseCallBack<RenovationListInfo>(RenovationListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<RenovationListInfo> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    if(getView() == null) return;
                    getView().showRenovationSearchResults(response.getData());
                }else {
                    if(getView() == null) return;
                    getView().onError(response.getMsg());
                }
            }
        });

    }

    @Override
    public void searchShopCommodities(int index, String title, String shopId) {
        //商城商品搜索
        JSONObject params = new JSONObject();
        // The caller passes the shop's holdUserId as title and the search text as shopId; the text
        // is sent as "searchText" when non-empty.
        params.put("holdUserId",title);
        if(!TextUtils.isEmpty(shopId)){
            params.put("searchText",shopId);
        }
        params.put("index",index);
        params.put("size","20");
        // The success data is a ShopCommodityResponse, passed straight to showShopCommodities.
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .url(HttpConfig.shopCommodityUrl)
                .build().execute(new ResponseCallBack<ShopCommodityResponse>(ShopCommodityResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<ShopCommodityResponse> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    if(getView() == null) return;
                    getView().showShopCommodities(response.getData());
                }else {
                    if(getView() == null) return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

}
