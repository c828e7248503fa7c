package com.calmero.yxjapp.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BaseMvpFragment;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.TopCommodityCategory;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.CategoryInfo;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentAtHomeLifeBinding;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.activity.product.ProductDetailsActivity;
import com.calmero.yxjapp.ui.activity.product.ProductToFansActivity;
import com.calmero.yxjapp.ui.activity.product.ShopDetailActivity;
import com.calmero.yxjapp.ui.activity.product.ShoppingCartActivity;
import com.calmero.yxjapp.ui.adapter.BrandMaterialsAdapter;
import com.calmero.yxjapp.ui.adapter.CommodityGridViewAdapter;
import com.calmero.yxjapp.ui.presenter.BrandMaterialsPresenter;
import com.calmero.yxjapp.ui.view.BrandMaterialsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 家居生活页签：家居生活（C4）的分类，所选分类的同城商品（分页，“换一换”换下一批），关注的商品与购物车入口
 */
public class AtHomeLifeFragment extends BaseMvpFragment<FragmentAtHomeLifeBinding, BrandMaterialsViewContract.IBrandMaterialsView, BrandMaterialsPresenter>
        implements BrandMaterialsViewContract.IBrandMaterialsView, View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>, BrandMaterialsAdapter.ShopDetailListener {

    public CommodityGridViewAdapter categoryAdapter;
    public BrandMaterialsAdapter productAdapter;
    public final List<CommodityCategoryInfo> categories = new ArrayList<>();
    public final List<BrandMaterialsInfo> products = new ArrayList<>();
    // 商品筛选：家居生活，及所选的子分类
    public final List<CategoryInfo> categoryFilter = new ArrayList<>();
    public int pageIndex = 1;
    public boolean isLoadingMore;
    public boolean loaded;
    // 是否接收推荐：关闭后不显示“换一换”
    public boolean receiveRecommend = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_at_home_life;
    }

    @Override
    public BrandMaterialsPresenter getPresenter() {
        return new BrandMaterialsPresenter();
    }

    @Override
    public BrandMaterialsViewContract.IBrandMaterialsView getMvpView() {
        return this;
    }

    @Override
    public void initViews() {
        LinearLayoutManager categoryManager = new LinearLayoutManager(getActivity());
        categoryManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.firstRecycler.setLayoutManager(categoryManager);
        categoryAdapter = new CommodityGridViewAdapter(getActivity(), TopCommodityCategory.C4.getName());
        categoryAdapter.setItemClickListener(this::selectCategory);
        binding.firstRecycler.setAdapter(categoryAdapter);

        binding.secondRecycler.setLayoutManager(new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        productAdapter = new BrandMaterialsAdapter(getActivity());
        productAdapter.setOnItemClickListener(this);
        productAdapter.setShopDetailListener(this);
        binding.secondRecycler.setAdapter(productAdapter);
        binding.noDataLayout.noDataText.setText("暂无相关商品~");

        for (View v : new View[]{binding.thirdLayout, binding.firstRelative, binding.firstLayout, binding.secondRelative, binding.lastRelative}) {
            v.setOnClickListener(this);
        }
        binding.refreshLayout.setOnRefreshListener(layout -> reloadProducts());
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        loadData();
    }

    public boolean hasLoadedData() {
        return loaded;
    }

    public void loadData() {
        presenter.loadBrandCategories();
        refreshStatus();
    }

    /**
     * 未读消息数与购物车数量
     */
    public void refreshStatus() {
        refreshUnreadCount();
        loadCartCount();
    }

    public void refreshUnreadCount() {
        HomeFragment.loadUnreadCount(binding.firstText);
    }

    public void setReceiveRecommend(boolean receiveRecommend) {
        this.receiveRecommend = receiveRecommend;
        binding.firstLayout.setVisibility(receiveRecommend ? View.VISIBLE : View.GONE);
    }

    public void onLogin(boolean isLogin) {
        if (isLogin) refreshStatus();
    }

    public void onLogout(boolean isLogout) {
        if (isLogout) {
            binding.firstText.setVisibility(View.GONE);
            binding.circleText.setVisibility(View.GONE);
        }
    }

    /**
     * 城市切换、下拉刷新后从第一页重新加载商品
     */
    public void reloadProducts() {
        pageIndex = 1;
        isLoadingMore = false;
        binding.refreshLayout.setEnableLoadMore(true);
        presenter.loadBrandMaterials(pageIndex, "", categoryFilter, true);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        isLoadingMore = true;
        presenter.loadBrandMaterials(pageIndex, "", categoryFilter, false);
    }

    @Override
    public void showCategories(List<CommodityCategoryInfo> list) {
        categories.clear();
        for (CommodityCategoryInfo item : list) {
            if (TopCommodityCategory.C4.getId().equals(item.getParentId())) {
                categories.add(item);
            }
        }
        selectCategory(0);
    }

    /**
     * 选中子分类，商品从第一页按 家居生活 + 该分类 筛选
     */
    private void selectCategory(int position) {
        categoryFilter.clear();
        CategoryInfo root = new CategoryInfo();
        root.setId(TopCommodityCategory.C4.getId());
        root.setDesc(TopCommodityCategory.C4.getName());
        root.setLevel(1);
        categoryFilter.add(root);
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setClick(i == position);
            if (i == position) {
                CategoryInfo sub = new CategoryInfo();
                sub.setId(categories.get(i).getId());
                sub.setDesc(categories.get(i).getName());
                sub.setLevel(2);
                categoryFilter.add(sub);
            }
        }
        categoryAdapter.setCategories(categories);
        reloadProducts();
    }

    @Override
    public void showBrandMaterials(BrandMaterialsListInfo info, boolean isRefresh) {
        loaded = true;
        List<BrandMaterialsInfo> data = info == null || info.getData() == null ? new ArrayList<>() : info.getData();
        if (isLoadingMore) {
            isLoadingMore = false;
            products.addAll(data);
            productAdapter.addDatas(data, false);
            if (data.size() < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        // “换一换”翻过最后一批后回到第一批
        if (data.isEmpty() && pageIndex > 1) {
            reloadProducts();
            return;
        }
        products.clear();
        products.addAll(data);
        productAdapter.addDatas(products, true);
        binding.refreshLayout.finishRefresh();
        binding.noDataLayout.noDataLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        binding.secondRecycler.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showBrandError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onError(String msg) {
        if (isLoadingMore) {
            isLoadingMore = false;
            pageIndex--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
        ToastUtils.show(getActivity(), msg);
    }

    /**
     * 购物车中各商品规格数量之和
     */
    public void loadCartCount() {
        JSONObject request = new JSONObject();
        request.put("index", "1");
        request.put("size", "100");
        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(request.toString())
                .url(HttpConfig.shopCartListUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.circleText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        int count = 0;
                        JSONObject json = JSON.parseObject(response);
                        JSONArray groups = "200".equals(json.getString("code")) ? json.getJSONArray("data") : null;
                        for (int i = 0; groups != null && i < groups.size(); i++) {
                            JSONArray commodities = groups.getJSONObject(i).getJSONArray("commodities");
                            for (int j = 0; commodities != null && j < commodities.size(); j++) {
                                JSONArray specs = commodities.getJSONObject(j).getJSONArray("commoditySpecs");
                                for (int k = 0; specs != null && k < specs.size(); k++) {
                                    count += specs.getJSONObject(k).getIntValue("number");
                                }
                            }
                        }
                        binding.circleText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        binding.circleText.setText(String.valueOf(count));
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position, BrandMaterialsInfo entity) {
        Bundle bundle = new Bundle();
        bundle.putString("commodityId", entity.getCommodityId());
        openActivityWithExtras(ProductDetailsActivity.class, bundle);
    }

    @Override
    public void onShopDetailClick(int position, BrandMaterialsInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("holdUserId", info.getHoldUserId());
        bundle.putString("holdUserName", info.getHoldUserName());
        openActivityWithExtras(ShopDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.at_home_life_lin_search) {
            Bundle bundle = new Bundle();
            bundle.putString("type", TopCommodityCategory.C4.getId());
            openActivityWithExtras(SearchHistoryActivity.class, bundle);
        } else if (id == R.id.at_home_life_rel_message) {
            MainActivity.instance.homeFragment.openMessages();
        } else if (id == R.id.at_home_life_lin_change) {
            // 换一换：下一批商品
            pageIndex++;
            presenter.loadBrandMaterials(pageIndex, "", categoryFilter, true);
        } else if (LoginStatusUtils.checkLogin(getActivity())) {
            openActivity(id == R.id.at_home_life_rel_shopping_cart ? ShoppingCartActivity.class : ProductToFansActivity.class);
        }
    }
}
