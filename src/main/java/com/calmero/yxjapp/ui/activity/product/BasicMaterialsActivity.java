/*
 * Shows a paged list of basic-material products with pull-to-refresh, load-more, keyword search
 * and a shopping-cart badge. Every list request goes through requestData to the presenter, which
 * answers through showBasicMaterials or onError. The refreshing and loadingMore flags are set
 * before a request and decide how the answer is merged into materials and the adapter. pageIndex
 * is advanced before a load-more and rolled back when that page is empty or fails. On each resume,
 * the cart count is recomputed by a direct HTTP call that sums the spec quantities in the cart
 * response.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.component.utils.KeyboardUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.TopCommodityCategory;
import com.calmero.yxjapp.bean.response.BasicMaterialsInfo;
import com.calmero.yxjapp.bean.response.BasicMaterialsListInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityBasicMaterialsBinding;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.adapter.BasicMaterialsListAdapter;
import com.calmero.yxjapp.ui.presenter.BasicMaterialsPresenter;
import com.calmero.yxjapp.ui.view.BasicMaterialsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The activity is its own MVP view and its own listener for clicks, list items, product-detail
 * taps and the search key, so bindListeners passes this everywhere.
 */
public class BasicMaterialsActivity extends BaseMvpActivity<ActivityBasicMaterialsBinding,
        BasicMaterialsViewContract.IBasicMaterialsView, BasicMaterialsPresenter> implements
        BasicMaterialsViewContract.IBasicMaterialsView,
        View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<BasicMaterialsInfo>,
        BasicMaterialsListAdapter.OnItemProductDetailsClickListener,
        TextView.OnEditorActionListener {
    /**
     * Holds the rows shown by the adapter; a refresh or a first or search load replaces them, and
     * a load-more appends to them.
     */
    public List<BasicMaterialsInfo> materials;
    public BasicMaterialsListAdapter adapter;

    /**
     * Sent with every list request; it stays empty until searchProducts copies the edit text into
     * it.
     */
    public String keyword = "";

    /**
     * One-based page number read by requestData, so it must be set before the request is made.
     */
    public int pageIndex = 1;
    /**
     * These two flags tell showBasicMaterials which kind of request it is answering; when both are
     * false, the answer is treated as a first or search load that replaces the list.
     */
    public boolean loadingMore = false;
    public boolean refreshing = false;
    /**
     * Passed as isUseCache. It is set to false once a cached answer comes back empty, so later
     * requests skip the cache.
     */
    public boolean useCache = false;//首页是否使用缓存数据
    //购物车数量
    public int cartCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_materials;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            materials = new ArrayList<>();
            binding.topTitle.setText("基础辅材");
            // The adapter must exist before bindListeners, which attaches listeners to it.
            initRecyclerView();
            bindListeners();
            requestData(true, useCache);
        }
    }

    //搜索商品
    public void searchProducts() {
        keyword = binding.editText.getText().toString();
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        // A search starts again from page 1. It turns load-more back on because an earlier
        // no-more-data result switched it off, and it leaves both flags false so the answer takes
        // the replace branch.
        pageIndex = 1;
        loadingMore = false;
        refreshing = false;
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        requestData(true, useCache);
    }

    /**
     * Opens the detail screen only when the commodity id is non-empty.
     */
    @Override
    public void onProductDetailsClick(BasicMaterialsInfo.CommodityListDTO home) {
        //商品详情页面
        if (!TextUtils.isEmpty(home.getCommodityId())) {
            Bundle bundle = new Bundle();
            bundle.putString("commodityId", home.getCommodityId());
            openActivityWithExtras(ProductDetailsActivity.class, bundle);
        }
    }

    /**
     * Picks one of three merge paths: refreshing, loadingMore, or neither for a first or search
     * load.
     */
    @Override
    public void showBasicMaterials(BasicMaterialsListInfo data, boolean cache) {
        if (data != null) {
            List<BasicMaterialsInfo> horlist = data.getData();
            if (refreshing) {
                dismissProgressDialog();
                refreshing = false;
                if (horlist != null && horlist.size() > 0) {
                    materials.clear();
                    materials.addAll(horlist);
                } else {
                    materials.clear();
                }
                if (materials.size() > 0) {
                    binding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.shoppingCartLayout.setVisibility(View.VISIBLE);
                } else {
                    // An empty cached answer triggers a network request with the cache off.
                    // Because refreshing is already false, that answer lands in the replace branch
                    // below. The empty list is still handed to the adapter and the refresh
                    // animation stops before the network reply arrives.
                    if (cache) {
                        useCache = false;
                        requestData(true, false);
                    } else {
                        binding.noDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.noDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                adapter.addDatas(materials, true);
                binding.refreshLayout.finishRefresh();
            } else if (loadingMore) {
                dismissProgressDialog();
                loadingMore = false;
                if (horlist != null && horlist.size() > 0) {
                    materials.addAll(horlist);
                    adapter.addDatas(horlist, false);
                    // Treats a short page as the last one; for example, a page of 13 items ends
                    // loading and disables auto load-more, while exactly 20 leaves more possible.
                    if (horlist.size() < 20) {
                        //没有更多数据
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }

                } else {
                    // An empty page undoes the increment from loadMoreData, so pageIndex stays on
                    // the last page that had rows.
                    pageIndex--;
                    //没有更多数据
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();

                }
            } else {
                // The dialog is dismissed here only when rows arrived. The cache-miss path leaves
                // it showing and re-requests without opening a second one.
                if (horlist != null && horlist.size() > 0) {
                    dismissProgressDialog();
                    materials.clear();
                    materials.addAll(horlist);
                    binding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.shoppingCartLayout.setVisibility(View.VISIBLE);
                    adapter.addDatas(materials, true);
                } else {
                    if (cache) {
                        useCache = false;
                        requestData(false, false);
                    } else {
                        dismissProgressDialog();
                        binding.noDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.noDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }

                }
            }
        } else {
            // A null answer only closes the progress dialog; the list and the flags are left as
            // they are.
            dismissProgressDialog();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.brand_materials_top_lin_back) {
            finish();
        } else if (v.getId() == R.id.brand_materials_rel_shopping_cart) {
            //购物车,登录判断
            boolean isLogin = LoginStatusUtils.checkLogin(this);
            if (isLogin) {
                //购物车页面
                openActivity(ShoppingCartActivity.class);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.brand_materials_lin_search) {
            Bundle bundle = new Bundle();
            // The search bar opens a separate search screen and passes the id of category C1 as
            // its type.
            bundle.putString("type", TopCommodityCategory.C1.getId());
            openActivityWithExtras(SearchHistoryActivity.class, bundle);
        }
    }

    /**
     * Clears whichever mode is pending and stops its animation. A failed load-more also decrements
     * pageIndex, so the next attempt asks for the same page again.
     */
    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        ToastUtils.showToast(context, msg);
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (loadingMore) {
            pageIndex--;
            loadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The badge is recalculated each time the screen comes back to the foreground.
        loadCartCount();
    }

    /**
     * 此处调用接口查询购物车数量
     */
    public final void loadCartCount() {
        // The count is reset before the request because the callback adds to it from zero.
        cartCount = 0;

        JSONObject commodityCommon = new JSONObject();
        // Asks for the first cart page with up to 100 entries; both values are sent as strings.
        commodityCommon.put("index", "1");
        commodityCommon.put("size", "100");

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(commodityCommon.toString())
                .url(HttpConfig.shopCartListUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Walks data, then commodities, then commoditySpecs, adding each spec's
                        // number. For example, specs of 2 and 3 in one entry and 1 in another give
                        // a count of 6. A missing code, a non-200 code or an empty data array
                        // leaves the count at 0.
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.containsKey("code")) {
                            String code = jsonObject.getString("code");
                            if (TextUtils.equals(code, "200")) {
                                JSONArray array = jsonObject.getJSONArray("data");
                                if (array != null && array.size() > 0) {
                                    for (int k = 0; k < array.size(); k++) {
                                        JSONObject object = array.getJSONObject(k);

                                        if (object.containsKey("commodities")) {
                                            JSONArray commoditiesArray = object.getJSONArray("commodities");

                                            if (commoditiesArray != null && commoditiesArray.size() > 0) {
                                                for (int i = 0; i < commoditiesArray.size(); i++) {
                                                    JSONObject commodityObject = commoditiesArray.getJSONObject(i);

                                                    if (commodityObject.containsKey("commoditySpecs")) {
                                                        JSONArray commoditySpecsArray = commodityObject.getJSONArray("commoditySpecs");

                                                        if (commoditySpecsArray != null && commoditySpecsArray.size() > 0) {
                                                            for (int j = 0; j < commoditySpecsArray.size(); j++) {
                                                                JSONObject specsObject = commoditySpecsArray.getJSONObject(j);
                                                                if (specsObject != null && specsObject.containsKey("number")) {
                                                                    cartCount = cartCount + specsObject.getInteger("number");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                } else {
                                    cartCount = 0;
                                }
                            } else {
                                cartCount = 0;
                            }
                        } else {
                            cartCount = 0;
                        }
                        // A zero count hides the cart button as well as the badge, overriding the
                        // visibility that showBasicMaterials set.
                        if (cartCount > 0) {
                            binding.shoppingCartLayout.setVisibility(View.VISIBLE);
                            binding.shoppingCartText.setVisibility(View.VISIBLE);
                            binding.shoppingCartText.setText(String.valueOf(cartCount));
                        } else {
                            binding.shoppingCartLayout.setVisibility(View.GONE);
                            binding.shoppingCartText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only the badge text is hidden; the cart button keeps
                        // whatever visibility it had.
                        cartCount = 0;
                        binding.shoppingCartText.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Requires initRecyclerView to have run first, because adapter is dereferenced here.
     */
    public final void bindListeners() {
        binding.topBackLayout.setOnClickListener(this);
        binding.shoppingCartLayout.setOnClickListener(this);
        binding.linSearch.setOnClickListener(this);
        binding.editText.setOnEditorActionListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setProductDetailsListener(this);
        // Pull-to-refresh and load-more events are forwarded to refreshData and loadMoreData.
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> refreshData(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> loadMoreData(refreshLayout));
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BasicMaterialsListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the shop page with the shop's id and name, but only when the row has shop info.
     */
    @Override
    public void onItemClick(View view, int pos, BasicMaterialsInfo info) {
        // 店铺页面
        if (info.getShopInfo() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("holdUserId", info.getShopInfo().getId());
            bundle.putString("holdUserName", info.getShopInfo().getName());
            openActivityWithExtras(ShopDetailActivity.class, bundle);
        }
    }

    /**
     * A pull refresh restarts from page 1 without a progress dialog, and it respects useCache.
     */
    private void refreshData(RefreshLayout refreshlayout) {
        pageIndex = 1;
        loadingMore = false;
        refreshing = true;
        requestData(false, useCache);
    }

    private void loadMoreData(RefreshLayout refreshlayout) {
        // With an empty list there is nothing to extend, so the load-more animation is just
        // stopped and pageIndex is left unchanged.
        if (materials.size() > 0) {
            pageIndex++;
            loadingMore = true;
            requestData(false, useCache);
        } else {
            refreshlayout.finishLoadMore();
        }
    }


    /**
     * The single entry point to the presenter. It reads the current pageIndex and keyword, so
     * callers update those fields before calling it.
     */
    public final void requestData(boolean isProgress, boolean isUseCache) {
        if (isProgress) showProgressDialog();
        presenter.loadBasicMaterials(pageIndex, keyword, isUseCache);
    }

    @Override
    public BasicMaterialsViewContract.IBasicMaterialsView getView() {
        return this;
    }

    @Override
    public BasicMaterialsPresenter getPresenter() {
        // Creates a new presenter on each call.
        return new BasicMaterialsPresenter();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search and consumes the event; any other
        // action returns false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索点击事件
            searchProducts();
            return true;
        }
        return false;
    }
}
