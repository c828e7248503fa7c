/*
 * Loads the shopping cart as JSON and flattens each merchant's commodities and their specs into
 * one row per spec. It can also ask the server to delete chosen rows or clear the cart, through
 * two POST calls that reply with a Boolean. Each request runs asynchronously. Every callback first
 * checks getView() and drops its result when that is null, so a reply that arrives with no view
 * does nothing. Results reach the view through showShoppingCart, showItemsRemoved and
 * onCartCleared, and failures through onError or showError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.yxjapp.bean.request.ShopCartRemoveRequest;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.ShoppingCartModel;
import com.calmero.yxjapp.ui.view.ShoppingCartViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @description: 购物车 Presenter
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartViewContract.IShoppingCartView>
        implements ShoppingCartViewContract.IShoppingCartLister {

    /**
     * Built once in the constructor with this presenter as its argument, and final, so one model
     * serves the presenter for its whole life.
     */
    public final ShoppingCartModel shoppingCartModel;

    public ShoppingCartPresenter() {
        shoppingCartModel = new ShoppingCartModel(this);
    }

    /**
     * Posts a JSON body with the page index and a fixed page size, then parses the reply by hand
     * with fastjson instead of going through a typed callback. The parsed list goes to
     * showShoppingCart only when the code is "200"; any other code goes to onError with the msg
     * field.
     */
    public void loadShoppingCart(String pageIndex) {
        JSONObject jsonObject = new JSONObject();
        // pageIndex is sent as the string it was given, and size is also a string, "500", not a
        // JSON number.
        jsonObject.put("index", pageIndex);
        jsonObject.put("size", "500");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.shopCartListUrl)
                .build()
                .execute(new StringCallback() {
                    // Transport failures pass the exception message to onError, the same view
                    // method used for server error codes below. The other requests in this class
                    // use showError instead.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply without a "code" key falls through both branches, and the view
                        // hears nothing.
                        JSONObject responseObject = JSON.parseObject(response);
                        if (responseObject.containsKey("code")) {
                            // The code is compared as a string; fastjson's getString also turns a
                            // numeric 200 into "200", so either form matches.
                            if (TextUtils.equals(responseObject.getString("code"), "200")) {
                                // A missing or empty data array skips the loop but still yields an
                                // empty list, so the view is shown an empty cart rather than an
                                // error.
                                JSONArray jsonArray = responseObject.getJSONArray("data");
                                List<ShoppingCartMerchantInfo> list = new ArrayList<>();
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        // One merchant entry is built per array element. Each key
                                        // is copied only when present, so an absent key leaves the
                                        // bean's default in place.
                                        ShoppingCartMerchantInfo info = new ShoppingCartMerchantInfo();
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        if (object.containsKey("shopCartId")) {
                                            info.setShopCartId(object.getString("shopCartId"));
                                        }
                                        if (object.containsKey("holdUserId")) {
                                            info.setHoldUserId(object.getString("holdUserId"));
                                        }
                                        if (object.containsKey("holdUserName")) {
                                            info.setHoldUserName(object.getString("holdUserName"));
                                        }
                                        // Commodities are set on the merchant only when the array
                                        // exists and is non-empty. Otherwise the merchant is still
                                        // added, with its commodities left unset.
                                        if (object.containsKey("commodities")) {
                                            JSONArray commodities = object.getJSONArray("commodities");
                                            if (commodities != null && commodities.size() > 0) {
                                                List<ShoppingCartInfo> items = new ArrayList<>();
                                                // Set once any commodity of this merchant is in "Shelve" status
                                                boolean isShelve = false;
                                                // Flattens commodities times specs, so each spec
                                                // becomes its own ShoppingCartInfo that carries its
                                                // commodity's shared fields. For example, a
                                                // commodity with 3 specs and another with 1 give
                                                // this merchant 4 rows.
                                                for (int j = 0; j < commodities.size(); j++) {
                                                    JSONObject commodityObject = commodities.getJSONObject(j);
                                                    // A commodity with no commoditySpecs key, or an
                                                    // empty array, adds no row. It also cannot set
                                                    // isShelve, because the status check runs inside the
                                                    // spec loop.
                                                    if (commodityObject.containsKey("commoditySpecs")) {
                                                        JSONArray commoditySpecs = commodityObject.getJSONArray("commoditySpecs");
                                                        if (commoditySpecs != null && commoditySpecs.size() > 0) {
                                                            for (int k = 0; k < commoditySpecs.size(); k++) {
                                                                // Commodity-level fields (id, title, status, total
                                                                // price, images, region) are read again for every
                                                                // spec, so all rows from one commodity carry the
                                                                // same values for them.
                                                                ShoppingCartInfo cartInfo = new ShoppingCartInfo();
                                                                if (commodityObject.containsKey("commodityId")) {
                                                                    cartInfo.setCommodityId(commodityObject.getString("commodityId"));
                                                                }
                                                                if (commodityObject.containsKey("title")) {
                                                                    cartInfo.setTitle(commodityObject.getString("title"));
                                                                }
                                                                // Status is copied onto every row, and a "Shelve"
                                                                // value on any row also marks the whole merchant
                                                                // through isShelve.
                                                                if (commodityObject.containsKey("status")) {
                                                                    cartInfo.setStatus(commodityObject.getString("status"));
                                                                    // The !isShelve test only avoids setting the flag
                                                                    // again; once true, it stays true for every later
                                                                    // commodity of this merchant.
                                                                    if ("Shelve".equals(commodityObject.getString("status")) && !isShelve) {
                                                                        isShelve = true;
                                                                    }
                                                                }
                                                                if (commodityObject.containsKey("totalPrice")) {
                                                                    cartInfo.setTotalPrice(commodityObject.getBigDecimal("totalPrice"));
                                                                }
                                                                // mainImages stays unset when the array is missing
                                                                // or empty.
                                                                if (commodityObject.containsKey("mainImages")) {
                                                                    JSONArray mainImages = commodityObject.getJSONArray("mainImages");
                                                                    if (mainImages != null && mainImages.size() > 0) {
                                                                        cartInfo.setMainImages(mainImages.toJavaList(String.class));
                                                                    }
                                                                }
                                                                // Spec-level fields (detail id, spec id, name, unit
                                                                // price, quantity) are what set the rows of one
                                                                // commodity apart.
                                                                JSONObject specObject = commoditySpecs.getJSONObject(k);
                                                                if (specObject.containsKey("shopCartDetailId")) {
                                                                    cartInfo.setShopCartDetailId(specObject.getString("shopCartDetailId"));
                                                                }
                                                                if (specObject.containsKey("specId")) {
                                                                    cartInfo.setSpecId(specObject.getString("specId"));
                                                                }
                                                                if (specObject.containsKey("specName")) {
                                                                    cartInfo.setSpecName(specObject.getString("specName"));
                                                                }
                                                                if (specObject.containsKey("price")) {
                                                                    cartInfo.setPrice(specObject.getBigDecimal("price"));
                                                                }
                                                                if (specObject.containsKey("number")) {
                                                                    cartInfo.setNumber(specObject.getInteger("number"));
                                                                }
                                                                // When the region key exists, a RegionDTO is
                                                                // attached even if its value is null; in that case
                                                                // province, city and county all stay unset.
                                                                if (commodityObject.containsKey("region")) {
                                                                    ShoppingCartInfo.RegionDTO regionDTO = new ShoppingCartInfo.RegionDTO();
                                                                    JSONObject regionObject = commodityObject.getJSONObject("region");
                                                                    if (regionObject != null) {
                                                                        if (regionObject.containsKey("province")) {
                                                                            regionDTO.setProvince(regionObject.getString("province"));
                                                                        }
                                                                        if (regionObject.containsKey("city")) {
                                                                            regionDTO.setCity(regionObject.getString("city"));
                                                                        }
                                                                        if (regionObject.containsKey("county")) {
                                                                            regionDTO.setCounty(regionObject.getString("county"));
                                                                        }
                                                                    }
                                                                    cartInfo.setRegion(regionDTO);
                                                                }
                                                                items.add(cartInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                                // items can be empty here when no commodity had
                                                // specs, and the merchant then gets an empty list
                                                // rather than none.
                                                info.setCommodities(items);
                                                // The merchant's status is only ever set to "Shelve"
                                                // here; otherwise it keeps the bean's default.
                                                if (isShelve) {
                                                    info.setStatus("Shelve");
                                                }
                                            }
                                        }
                                        // Every element of data adds a merchant, including one
                                        // with no usable commodities, so the list is as long as
                                        // the array.
                                        list.add(info);
                                    }
                                }
                                // The view check comes after parsing, so the parsing runs in full
                                // even when its result is then dropped.
                                if (getView() == null) {
                                    return;
                                }
                                getView().showShoppingCart(list);
                            } else {
                                if (getView() == null) {
                                    return;
                                }
                                // If the failure reply has no msg key, the view is not notified at
                                // all.
                                if (responseObject.containsKey("msg")) {
                                    getView().onError(responseObject.getString("msg"));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * removeMap is not sent to the server. It is handed back unchanged to showItemsRemoved only
     * after the server confirms the deletion, so the view removes the rows only on success.
     */
    public void removeCartItems(List<ShopCartRemoveRequest> data, Map<Integer, List<Integer>> removeMap) {
        // The request list is turned into a JSON array body with Gson, while the reply is decoded
        // by ResponseCallBack into a Boolean. Only removeMap is kept for the callback.
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(data))
                .url(HttpConfig.shopCartRemoveBatchUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    // Network errors go to showError here, not to onError as in loadShoppingCart.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        // Only code "200" is treated as an answer; any other code shows the
                        // server's msg.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // A "200" response with a null data field is treated as false and
                            // shows an error.
                            if (Boolean.TRUE.equals(response.getData())) {
                                // The same map object given to removeCartItems is passed back, so
                                // its keys and index lists are whatever the caller built.
                                getView().showItemsRemoved(removeMap);
                            } else {
                                getView().showError("删除失败");
                            }
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a form POST with no parameters to the remove-all endpoint. It follows the same rules
     * as removeCartItems: a non-"200" code shows msg, and only a data field of exactly true
     * reaches onCartCleared.
     */
    public void clearInvalidItems() {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.shopCartRemoveAllUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // As in removeCartItems: a null data field on "200" is treated as
                            // false.
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().onCartCleared();
                            } else {
                                getView().showError("删除失败");
                            }
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(response.getMsg());
                        }
                    }
                });
    }
}
