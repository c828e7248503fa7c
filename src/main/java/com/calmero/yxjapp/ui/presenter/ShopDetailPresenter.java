/*
 * Backs a shop detail screen that lists categories and commodities, shows shop info and manages
 * the shopping cart, by sending HTTP requests through HttpUtils and passing results to the view
 * from BasePresenter. Most methods follow one pattern: build a form, query or JSON body, execute
 * with a typed ResponseCallBack, and on a string code of "200" call a view method with the data,
 * otherwise report the exception or the server message. loadShoppingCart differs: it parses the
 * raw response with fastjson and rebuilds a merchant list, turning each commodity spec into its
 * own row and summing item quantities. Cart changes carry caller-supplied UI values (positions,
 * the start View, the spec Dialog) through the callback, so the view can update the matching row
 * once the server confirms.
 */
package com.calmero.yxjapp.ui.presenter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.request.ShopCartNumSelectRequest;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;
import com.calmero.yxjapp.bean.response.ShopCommodityIndexResponse;
import com.calmero.yxjapp.bean.response.ShopCommodityResponse;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.ShopDetailModel;
import com.calmero.yxjapp.ui.view.ShopDetailViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Like the other presenters, it serves as the listener for its model and reaches the view only
 * through getView(), checking it for null before each use.
 */
public class ShopDetailPresenter extends BasePresenter<ShopDetailViewContract.IShopDetailView> implements ShopDetailViewContract.IShopDetailLister {
    public final ShopDetailModel model;

    public ShopDetailPresenter() {
        model = new ShopDetailModel(this);
    }

    /**
     * A non-200 code for categories goes to showShopError instead of onError, while transport
     * exceptions still go to onError.
     */
    public void loadCategories() {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.categoryAllUrl)
                .build()
                .execute(new ResponseCallBack<List<CommodityCategoryInfo>>(new Class[]{List.class, CommodityCategoryInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<CommodityCategoryInfo>> response, int id) {
                        // TextUtils.equals accepts null, so a missing code falls into the
                        // showShopError branch.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showCategories(response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showShopError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the first page for a shop and category. The body is {"holdUserId", "categoryId",
     * "size": "20"}, with size as a string and no index, and it goes to shopIndexUrl with
     * ShopCommodityIndexResponse as the result type.
     */
    public void loadCommodities(String holdUserId, String categoryId) {
        JSONObject json = new JSONObject();
        json.put("holdUserId", holdUserId);
        json.put("categoryId", categoryId);
        json.put("size", "20");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toString())
                .url(HttpConfig.shopIndexUrl)
                .build()
                .execute(new ResponseCallBack<ShopCommodityIndexResponse>(ShopCommodityIndexResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ShopCommodityIndexResponse> response, int id) {

                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showShopCommodityIndex(response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads later pages with the same body plus index as a number. For example, index 2 gives
     * {"holdUserId":..,"categoryId":..,"index":2,"size":"20"}, sent to shopCommodityUrl and read
     * as ShopCommodityResponse. Size stays "20", as in loadCommodities.
     */
    public void loadCommodityPage(int index, String holdUserId, String categoryId) {
        JSONObject json = new JSONObject();
        json.put("holdUserId", holdUserId);
        json.put("categoryId", categoryId);
        json.put("index", index);
        json.put("size", "20");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toString())
                .url(HttpConfig.shopCommodityUrl)
                .build()
                .execute(new ResponseCallBack<ShopCommodityResponse>(ShopCommodityResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ShopCommodityResponse> response, int id) {

                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showShopCommodity(response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends shopId as a form field. The view check comes before the code test here, so both
     * outcomes share one null check.
     */
    public void loadShopInfo(String shopId) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.shopInfoUrl)
                .addParams("shopId", shopId)
                .build()
                .execute(new ResponseCallBack<ShopInfo>(ShopInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ShopInfo> response, int id) {

                        // After this check, both the success branch and the failure branch can use
                        // getView() directly.
                        if (getView() == null) {
                            return;
                        }

                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showShopInfo(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds an item to the cart. position, specPosition, type, count, startView and specDialog
     * are not sent; they are only handed back to showAddedToCart once the server confirms.
     */
    public void addToCart(ShopCartAddRequest request, int position, int specPosition, String type, int count, View startView, Dialog specDialog) {

        // The extra UI arguments are effectively final and are captured by the anonymous callback.
        // showAddedToCart therefore gets the same objects the caller passed, untouched by the
        // request.
        String jsonString = new Gson().toJson(request);
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.shopCartAddUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonString)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {

                        if (TextUtils.equals(response.getCode(), "200")) {

                            // Success needs both code "200" and data exactly equal to
                            // Boolean.TRUE. False or missing data shows a fixed failure message
                            // instead of the server's msg.
                            if (Boolean.TRUE.equals(response.getData())) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().showAddedToCart(position, specPosition, type, count, startView, specDialog);
                            } else {
                                if (getView() == null) {
                                    return;
                                }
                                getView().onError("加入购物车失败");
                            }

                        } else {
                            // A non-200 code reports the server's own msg, unlike the false-data
                            // case above.
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }

                    }
                });


    }

    public void loadShoppingCart() {

        // Asks for page "1" with size "100" in a single request, both sent as strings. This method
        // never asks for further pages.
        JSONObject json = new JSONObject();
        json.put("index", "1");
        json.put("size", "100");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toString())
                .url(HttpConfig.shopCartListUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // A transport failure only ends the refresh on the view and shows no error
                        // message.
                        getView().onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String responseStr, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // Parses the raw body with fastjson instead of a typed callback, so the
                        // nested merchant, commodity and spec JSON can be flattened by hand. A
                        // body without a "code" key produces no view call at all.
                        JSONObject responseJson = JSON.parseObject(responseStr);
                        if (responseJson.containsKey("code")) {
                            if (TextUtils.equals(responseJson.getString("code"), "200")) {
                                // count adds up the number field of every spec row across all
                                // merchants. For example, one merchant with specs numbered 2 and 3
                                // and another with 1 gives showShoppingCart a count of 6.
                                int count = 0;
                                JSONArray array = responseJson.getJSONArray("data");
                                //遍历所有的商家
                                List<ShoppingCartMerchantInfo> list = new ArrayList<>();
                                // A null or empty data array still reaches the view, as an empty
                                // list and a count of 0.
                                if (array != null && array.size() > 0) {
                                    for (int i = 0; i < array.size(); i++) {
                                        // Each merchant entry becomes one
                                        // ShoppingCartMerchantInfo. Its ids and name are copied
                                        // only when the key is present; otherwise that setter is
                                        // never called.
                                        ShoppingCartMerchantInfo merchantInfo = new ShoppingCartMerchantInfo();
                                        JSONObject merchantJson = array.getJSONObject(i);
                                        if (merchantJson.containsKey("shopCartId")) {
                                            merchantInfo.setShopCartId(merchantJson.getString("shopCartId"));
                                        }
                                        if (merchantJson.containsKey("holdUserId")) {
                                            merchantInfo.setHoldUserId(merchantJson.getString("holdUserId"));
                                        }
                                        if (merchantJson.containsKey("holdUserName")) {
                                            merchantInfo.setHoldUserName(merchantJson.getString("holdUserName"));
                                        }
                                        // A merchant with no commodities key or an empty array is
                                        // still added to the list, but setCommodities is never
                                        // called for it.
                                        if (merchantJson.containsKey("commodities")) {
                                            JSONArray commoditiesArray = merchantJson.getJSONArray("commodities");
                                            if (commoditiesArray != null && commoditiesArray.size() > 0) {
                                                //遍历所有的商品
                                                List<ShoppingCartInfo> shoppingCartInfoList = new ArrayList<>();
                                                //如果商品有一个是下架的，那么整个商家都显示为下架
                                                boolean isOut = false;
                                                // Each commodity gives one row per spec. A commodity
                                                // with no commoditySpecs key, or an empty spec
                                                // array, adds no rows and does not affect isOut.
                                                for (int j = 0; j < commoditiesArray.size(); j++) {
                                                    //获取每个商品的信息
                                                    JSONObject indexJson = commoditiesArray.getJSONObject(j);
                                                    if (indexJson.containsKey("commoditySpecs")) {
                                                        JSONArray array1 = indexJson.getJSONArray("commoditySpecs");
                                                        //统计该商品的规格
                                                        if (array1 != null && array1.size() > 0) {
                                                            //遍历每个规格
                                                            for (int k = 0; k < array1.size(); k++) {
                                                                // The commodity-level fields (id, status, title,
                                                                // totalPrice, images) are copied into every spec row
                                                                // of that commodity. A commodity with three specs
                                                                // therefore gives three rows that share those values
                                                                // and differ only in the spec fields.
                                                                ShoppingCartInfo orderInfo = new ShoppingCartInfo();

                                                                if (indexJson.containsKey("commodityId")) {
                                                                    orderInfo.setCommodityId(indexJson.getString("commodityId"));
                                                                }
                                                                if (indexJson.containsKey("status")) {
                                                                    orderInfo.setStatus(indexJson.getString("status"));
                                                                    // isOut only ever goes from false to true within one
                                                                    // merchant, so one "Shelve" commodity is enough. The
                                                                    // test runs once per spec row, but the status it
                                                                    // reads belongs to the commodity.
                                                                    if (TextUtils.equals("Shelve", indexJson.getString("status"))) {
                                                                        if (!isOut) {
                                                                            isOut = true;
                                                                        }
                                                                    }
                                                                }
                                                                if (indexJson.containsKey("title")) {
                                                                    orderInfo.setTitle(indexJson.getString("title"));
                                                                }
                                                                if (indexJson.containsKey("totalPrice")) {
                                                                    orderInfo.setTotalPrice(indexJson.getBigDecimal("totalPrice"));
                                                                }
                                                                if (indexJson.containsKey("mainImages")) {
                                                                    JSONArray array2 = indexJson.getJSONArray("mainImages");
                                                                    if (array2 != null && array2.size() > 0) {
                                                                        // mainImages is converted to a List<String> only
                                                                        // when it is non-empty; otherwise setMainImages is
                                                                        // not called for that row.
                                                                        List<String> list1 = array2.toJavaList(String.class);
                                                                        orderInfo.setMainImages(list1);
                                                                    }
                                                                }

                                                                //获取规格信息
                                                                JSONObject childJson = array1.getJSONObject(k);

                                                                // The spec-level fields come from the k-th element
                                                                // of commoditySpecs, which is what tells apart the
                                                                // rows of one commodity.
                                                                if (childJson.containsKey("shopCartDetailId")) {
                                                                    orderInfo.setShopCartDetailId(childJson.getString("shopCartDetailId"));
                                                                }
                                                                if (childJson.containsKey("specId")) {
                                                                    orderInfo.setSpecId(childJson.getString("specId"));
                                                                }
                                                                if (childJson.containsKey("specName")) {
                                                                    orderInfo.setSpecName(childJson.getString("specName"));
                                                                }
                                                                if (childJson.containsKey("price")) {
                                                                    orderInfo.setPrice(childJson.getBigDecimal("price"));
                                                                }
                                                                if (childJson.containsKey("number")) {
                                                                    // The number is both stored on the row and added to
                                                                    // the running total. A spec without a number key
                                                                    // adds nothing to count.
                                                                    Integer num = childJson.getInteger("number");
                                                                    orderInfo.setNumber(num);
                                                                    count += num;
                                                                }
                                                                shoppingCartInfoList.add(orderInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                                // This runs whenever the commodities array is
                                                // non-empty, even if no commodity had specs, so the
                                                // merchant then gets an empty row list.
                                                merchantInfo.setCommodities(shoppingCartInfoList);
                                                if (isOut) {
                                                    merchantInfo.setStatus("Shelve");
                                                }
                                            }
                                        }
                                        list.add(merchantInfo);
                                    }
                                }

                                if (getView() == null) {
                                    return;
                                }
                                getView().showShoppingCart(list, count);

                            } else {
                                if (getView() == null) {
                                    return;
                                }
                                // For a non-200 code the msg is shown only when that key exists;
                                // otherwise nothing reaches the view.
                                if (responseJson.containsKey("msg")) {
                                    getView().onError(responseJson.getString("msg"));
                                }
                            }
                        }


                    }
                });

    }


    //购物车数量处理
    public void updateCartNumber(ShopCartNumSelectRequest request, String type, int position, View startView) {

        // type selects the endpoint: exactly "decr" uses the decrement URL, and any other value,
        // including null, uses the increment URL. type, position and startView are not sent; they
        // are handed back to showCartNumberChanged after a confirmed change.
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .url("decr".equals(type) ? HttpConfig.shopCartDecrUrl : HttpConfig.shopCartIncrUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Uses the same success rule as addToCart: the data must be
                            // Boolean.TRUE, otherwise a fixed failure message is shown instead of
                            // the server's msg.
                            if (Boolean.TRUE.equals(response.getData())) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().showCartNumberChanged(type, position, startView);
                            } else {
                                if (getView() == null) {
                                    return;
                                }
                                getView().onError("操作失败");
                            }
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * A named callback for cart counts that reports through showToast and setCartCount instead of
     * onError. presenter must be set before any result arrives, because both methods use it
     * without a null check.
     */
    static class CartCountCallback extends ResponseCallBack<Boolean>{
         public int position;
         public ShopDetailPresenter presenter;
         @Override
         public void onError(Call call,Exception e,int id){
             if(presenter.getView()==null){
                 return;
             }
             presenter.getView().showToast(e.getMessage());
         }
         @Override
         public void onResponse(Response<Boolean> response,int id){
             if(presenter.getView()==null){
                 return;
             }
             // Only code "200" with data Boolean.TRUE updates the count for position. False data
             // and non-200 codes both end up as toasts.
             if(TextUtils.equals(response.getCode(),"200")){
                 if(Boolean.TRUE.equals(response.getData())){
                     presenter.getView().setCartCount(position);
                 }else{
                     presenter.getView().showToast("操作失败");
                 }
             }else{
                 presenter.getView().showToast(response.getMsg());
             }
         }

         /**
          * The cast to a raw Class makes this call pick the single-Class superclass constructor
          * and not the Class[] one, which a bare null could also match.
          */
         protected CartCountCallback(){
             super((Class) null);
         }
     }
}
