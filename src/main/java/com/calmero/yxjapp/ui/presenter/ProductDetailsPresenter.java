/*
 * Presenter for a product detail screen that sends HTTP requests and passes the parsed results, or
 * error messages, to the attached view. Each public method builds either a GET request or a JSON
 * POST request through HttpUtils and runs it asynchronously. Its callback compares the response
 * code string with "200" before calling a view method. For the typed responses, any other code
 * sends the server's msg to onError, and a transport failure sends the exception message. Every
 * callback checks getView() for null before touching the view, so a reply that arrives with no
 * view attached is dropped. loadShoppingCart differs from the rest: it parses the raw JSON string
 * by hand into merchant and cart objects.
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
import com.calmero.yxjapp.bean.response.BrandMaterialsDetailInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.ProductDetailsModel;
import com.calmero.yxjapp.ui.view.ProductDetailsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class ProductDetailsPresenter extends BasePresenter<ProductDetailsViewContract.IProductDetailsView> implements ProductDetailsViewContract.IProductDetailsLister{
    
    /**
     * Created once per presenter, with this presenter passed to its constructor.
     */
    public final ProductDetailsModel model = new ProductDetailsModel(this);
    
    @Override
    public void loadProductDetails(String commodityId) {
        // Sends commodityId as a query parameter. On a 200 reply the data object is handed to
        // showProductDetail as it is, with no null check of its own.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.commodityDetailUrl)
                .addParams("commodityId", commodityId)
                .build()
                .execute(new ResponseCallBack<BrandMaterialsDetailInfo>(BrandMaterialsDetailInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // When getView() returns null the failure is dropped silently. The same
                        // guard appears before every view call in this class.
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<BrandMaterialsDetailInfo> response, int id) {
                        // TextUtils.equals is null-safe, so a reply with no code takes the else
                        // branch and reports getMsg() instead of throwing.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showProductDetail(response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void addToCart(ShopCartAddRequest shopCartAddRequest) {
        // Gson serializes the whole request bean into the body, and the body is labelled as UTF-8
        // JSON. This is the same endpoint and body that addToCartAndNotify uses.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.shopCartAddUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopCartAddRequest))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    // The view is told only when the server answers 200 with data true; a 200
                    // reply with false produces no callback. A null data value is treated as
                    // false.
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().showAddedToCart();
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
     * Sends exactly the same body as addToCart. productPosition, specPosition, type, count, view
     * and dialog are never sent to the server: the callback captures them and hands them back
     * unchanged to the view on success, so the caller's context travels with the result.
     */
    @Override
    public void addToCartAndNotify(ShopCartAddRequest shopCartAddRequest, int productPosition, int specPosition, String type, int count, View view, Dialog dialog) {
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.shopCartAddUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopCartAddRequest))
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
                            // Unlike addToCart, a 200 reply whose data is false or null is
                            // reported as a failure with a fixed message rather than being
                            // ignored.
                            if (Boolean.TRUE.equals(response.getData())) {
                                if (getView() == null) {
                                    return;
                                }
                                // The argument order matches the method's own parameters after the
                                // request bean.
                                getView().showAddedToCart(productPosition, specPosition, type, count, view, dialog);
                            } else {
                                if (getView() == null) {
                                    return;
                                }
                                getView().onError("加入购物车失败");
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

    @Override
    public void loadShoppingCart() {
        // The body is built with fastjson, and index and size are put as the strings "1" and
        // "100", not as numbers. Only this single request is sent; no further index is ever asked
        // for.
        JSONObject jo = new JSONObject();
        jo.put("index","1");
        jo.put("size","100");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jo.toString())
                .url(HttpConfig.shopCartListUrl)
                .build()
                .execute(new StringCallback() {
                    // A network failure resets the cart count instead of showing an error
                    // message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().resetCartCount();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The view is checked before parsing, so no parsing work is done when
                        // there is no view to show the result.
                        if (getView() == null) {
                            return;
                        }
                        JSONObject objects = JSON.parseObject(response);
                        // A reply with no code key produces no view call at all, neither data nor
                        // error.
                        if (objects.containsKey("code")) {
                            String code = objects.getString("code");
                            if (TextUtils.equals(code,"200")) {
                                // data is an array of merchants. total is a running sum of every
                                // spec's number across all merchants. For example, merchant A with
                                // one commodity whose specs have numbers 2 and 3, plus merchant B
                                // with one spec of number 1, gives a total of 6.
                                JSONArray data = objects.getJSONArray("data");
                                int total = 0;
                                List<ShoppingCartMerchantInfo> merchants = new ArrayList<>();
                                // A null or empty data array still reaches showCartMerchants, with
                                // an empty list and a total of 0.
                                if (data != null && data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        // Each array element becomes one merchant entry. Any key
                                        // missing from the JSON simply leaves the matching field
                                        // unset.
                                        ShoppingCartMerchantInfo merchantInfo = new ShoppingCartMerchantInfo();
                                        JSONObject merchant = data.getJSONObject(i);
                                        if (merchant.containsKey("shopCartId")) {
                                            merchantInfo.setShopCartId(merchant.getString("shopCartId"));
                                        }
                                        if (merchant.containsKey("holdUserId")) {
                                            merchantInfo.setHoldUserId(merchant.getString("holdUserId"));
                                        }
                                        if (merchant.containsKey("holdUserName")) {
                                            merchantInfo.setHoldUserName(merchant.getString("holdUserName"));
                                        }
                                        // The cart is flattened so that each spec, not each
                                        // commodity, becomes one ShoppingCartInfo. The
                                        // commodity-level fields are copied into every spec entry.
                                        // For example, a commodity with two specs yields two
                                        // entries that share its commodityId, title, totalPrice
                                        // and images but differ in spec fields.
                                        if (merchant.containsKey("commodities")) {
                                            JSONArray commodities = merchant.getJSONArray("commodities");
                                            if (commodities != null && commodities.size() > 0) {
                                                List<ShoppingCartInfo> carts = new ArrayList<>();
                                                // The flag belongs to one merchant. It turns true
                                                // when any of that merchant's commodities has status
                                                // "Shelve" and never goes back to false. It is
                                                // tested only inside the spec loop, so a commodity
                                                // with no specs cannot set it.
                                                boolean isShelve = false;
                                                for (int j = 0; j < commodities.size(); j++) {
                                                    JSONObject commodity = commodities.getJSONObject(j);
                                                    // A commodity without a commoditySpecs array, or
                                                    // with an empty one, adds no entry and nothing to
                                                    // total.
                                                    if (commodity.containsKey("commoditySpecs")) {
                                                        JSONArray commoditySpecs = commodity.getJSONArray("commoditySpecs");
                                                        if (commoditySpecs != null && commoditySpecs.size() > 0) {
                                                            for (int l = 0; l < commoditySpecs.size(); l++) {
                                                                ShoppingCartInfo cartInfo = new ShoppingCartInfo();
                                                                if (commodity.containsKey("commodityId")) {
                                                                    cartInfo.setCommodityId(commodity.getString("commodityId"));
                                                                }
                                                                if (commodity.containsKey("status")) {
                                                                    cartInfo.setStatus(commodity.getString("status"));
                                                                    // The status is still stored on the entry whatever
                                                                    // its value. Only the exact string "Shelve" marks
                                                                    // the merchant.
                                                                    if ("Shelve".equals(commodity.getString("status"))) {
                                                                        isShelve = true;
                                                                    }

                                                                }
                                                                if (commodity.containsKey("title")) {
                                                                    cartInfo.setTitle(commodity.getString("title"));
                                                                }
                                                                if (commodity.containsKey("totalPrice")) {
                                                                    cartInfo.setTotalPrice(commodity.getBigDecimal("totalPrice"));
                                                                }
                                                                if (commodity.containsKey("mainImages")) {
                                                                    JSONArray mainImages = commodity.getJSONArray("mainImages");
                                                                    if (mainImages != null && mainImages.size() > 0) {
                                                                        // An empty or null mainImages array leaves the
                                                                        // images unset instead of setting an empty list.
                                                                        List<String> images = mainImages.toJavaList(String.class);
                                                                        cartInfo.setMainImages(images);
                                                                    }
                                                                }
                                                                // The spec at index l is read after the commodity
                                                                // fields are copied, so each entry carries both its
                                                                // commodity's data and its own spec's data.
                                                                JSONObject commoditySpec = commoditySpecs.getJSONObject(l);
                                                                if (commoditySpec.containsKey("shopCartDetailId")) {
                                                                    cartInfo.setShopCartDetailId(commoditySpec.getString("shopCartDetailId"));
                                                                }
                                                                if (commoditySpec.containsKey("specId")) {
                                                                    cartInfo.setSpecId(commoditySpec.getString("specId"));
                                                                }
                                                                if (commoditySpec.containsKey("specName")) {
                                                                    cartInfo.setSpecName(commoditySpec.getString("specName"));
                                                                }
                                                                if (commoditySpec.containsKey("price")) {
                                                                    cartInfo.setPrice(commoditySpec.getBigDecimal("price"));
                                                                }
                                                                if (commoditySpec.containsKey("number")) {
                                                                    // Only specs that have a number key count toward
                                                                    // total. A spec without it adds 0 but still becomes
                                                                    // an entry.
                                                                    int num = commoditySpec.getInteger("number");
                                                                    cartInfo.setNumber(num);
                                                                    total += num;
                                                                }
                                                                carts.add(cartInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                                // This runs whenever the commodities array is
                                                // non-empty, even if no commodity had specs; in that
                                                // case the merchant gets an empty list. A merchant
                                                // whose commodities key is missing or empty never
                                                // has setCommodities called.
                                                merchantInfo.setCommodities(carts);
                                                if (isShelve) {
                                                    merchantInfo.setStatus("Shelve");
                                                }
                                            }
                                        }
                                        // Every merchant in data is added, including one that
                                        // ended up with no cart entries.
                                        merchants.add(merchantInfo);
                                    }
                                }
                                if (getView() == null) {
                                    return;
                                }
                                getView().showCartMerchants(merchants, total);
                            } else {
                                if (getView() == null) {
                                    return;
                                }
                                // A non-200 reply without a msg key produces no view call.
                                if (objects.containsKey("msg")) {
                                    getView().onError(objects.getString("msg"));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Only the exact string "decr" selects the decrement URL; any other value of type, including
     * null, increments. type and position are passed back to the view on success.
     */
    @Override
    public void changeCartNumber(ShopCartNumSelectRequest cartNumSelectRequest, String type, int position) {
        // The request bean is serialized by Gson, and the endpoint is chosen from type, as
        // described above.
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(cartNumSelectRequest))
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
                            // A 200 reply with false or null data is reported through onError with
                            // a fixed message.
                            if (Boolean.TRUE.equals(response.getData())) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().showCartNumberChanged(type, position);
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

    // 通过分类查询
    @Override
    public void loadMaterialsByCategory(String holdUserId, List<BrandMaterialsDetailInfo.CategoriesDTO> categories) {
        // holdUserId and the category list are placed in a fastjson object, so the list is written
        // into the body as a JSON array of the category objects.
        JSONObject jo = new JSONObject();
        jo.put("holdUserId",holdUserId);
        jo.put("categories",categories);
        // The callback is given both List and BrandMaterialsInfo because the expected data is a
        // list of materials rather than a single object.
        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jo.toString())
                .url(HttpConfig.commodityDetailShopCategoryUrl)
                .build()
                .execute(new ResponseCallBack<List<BrandMaterialsInfo>>(new Class[]{List.class, BrandMaterialsInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<BrandMaterialsInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // The list is passed to showProductMaterials as received, with no null
                            // or empty check here.
                            getView().showProductMaterials(response.getData());

                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadShopInfo(String shopId) {
        // Sends shopId as a query parameter and expects one ShopInfo object back.
        HttpUtils.newGetBuilder().url(HttpConfig.shopInfoUrl)
                .addParams("shopId", shopId)
                .build()
                .execute(new ResponseCallBack<ShopInfo>(ShopInfo.class){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ShopInfo> response, int id) {
                        // Here the view is checked once, before the code test, which covers both
                        // branches below.
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(),"200")) {
                            getView().showProductShop(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
