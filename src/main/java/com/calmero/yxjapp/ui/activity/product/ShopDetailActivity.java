/*
 * Shows one shop's storefront (header, a side menu of product categories and a paged product list)
 * and keeps each product's in-cart quantity in step with the server cart. Loading runs as a chain
 * of view callbacks. showShopInfo stores the shop's category id and asks for categories.
 * showCategories filters them, selects the first and asks for a page. showShopCommodityIndex
 * triggers a cart fetch. Paging state lives in pageIndex and the refreshing and loadingMore flags,
 * which showShopCommodity reads to decide whether a page replaces or extends the list. Cart edits
 * change a spec's number locally, play a fly-to-cart animation, then refetch the cart, and
 * showShoppingCart overwrites every product's counts from it.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.app.AppManager;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.request.ShopCartNumSelectRequest;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;
import com.calmero.yxjapp.bean.response.ShopCommodityIndexResponse;
import com.calmero.yxjapp.bean.response.ShopCommodityResponse;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.databinding.ActivityShopDetailBinding;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.adapter.ShopDetailAdapter;
import com.calmero.yxjapp.ui.adapter.ShopDetailMenuAdapter;
import com.calmero.yxjapp.ui.presenter.ShopDetailPresenter;
import com.calmero.yxjapp.ui.view.ShopDetailViewContract;
import com.calmero.yxjapp.weight.BizierEvaluator;
import com.calmero.yxjapp.weight.dialog.ShopProductAddCardDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own MVP view, as the click handler for the header buttons, as the add-to-cart
 * listener for product rows and as the item-click listener that opens a product's details.
 */
public class ShopDetailActivity extends BaseMvpActivity<ActivityShopDetailBinding, ShopDetailViewContract.IShopDetailView, ShopDetailPresenter>
        implements View.OnClickListener,
        ShopDetailViewContract.IShopDetailView, ShopDetailAdapter.AddShoppingCartListener, BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo> {

    /**
     * Shop owner id read from the launching intent; it is sent with every shop and product request
     * and matched against each cart merchant's holdUserId to find this shop's cart group.
     */
    public String holdUserId;
    public String holdUserName;
    public ShopDetailMenuAdapter menuAdapter;
    public ShopDetailAdapter productAdapter;
    /**
     * Backing list for the product adapter; after a short last page it may also hold a null tail
     * entry, so every loop over it checks each element for null.
     */
    public List<BrandMaterialsInfo> products;
    /**
     * Holds only the categories whose parent id equals the shop's category id; a menu tap leaves
     * exactly one with its click flag set.
     */
    public List<CommodityCategoryInfo> categories;
    /**
     * Set before leaving for search or the cart screen so onResume refetches the cart once on
     * return.
     */
    public boolean needsCartRefresh;

    /**
     * 1-based page number; raised before a load-more request and lowered again when that page
     * comes back empty.
     */
    public int pageIndex = 1;
    /**
     * refreshing and loadingMore tell showShopCommodity whether the next page replaces the list or
     * is appended; each is cleared when its response is handled, and refreshing is checked first
     * if both are set.
     */
    public boolean refreshing;
    public boolean loadingMore = false;

    /**
     * Cart quantity from the last cart fetch, shown on the cart badge.
     */
    public int cartCount = 0;
    /**
     * Category whose products are listed; while null, requests send an empty category id.
     */
    public CommodityCategoryInfo selectedCategory;

    /**
     * The shop's own category id from ShopInfo; used as the parent id that filters menu categories
     * and passed to search as type.
     */
    public String shopCategoryId;

    /**
     * Null until shop info arrives; the chat button reloads it while still null.
     */
    public ShopInfo shopInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public ShopDetailPresenter getPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    public ShopDetailViewContract.IShopDetailView getView() {
        return this;
    }

    /**
     * Reads the shop owner from the intent, closes a running chat screen, builds the lists and
     * adapters, then starts the shop-info and first product loads. initRecyclerViews must run
     * before setListeners, which attaches listeners to productAdapter.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            holdUserId = intent.getStringExtra("holdUserId");
            holdUserName = intent.getStringExtra("holdUserName");
        } else {
            return;
        }
        // Finishes a running chat screen through its static activeInstance, checking that the
        // instance is non-null before calling finish.
        if (AppManager.isActivityExist(ChatConsultationActivity.class)) {
            if (ChatConsultationActivity.activeInstance != null) {
                ChatConsultationActivity.activeInstance.finish();
            }
        }
        categories = new ArrayList<>();
        products = new ArrayList<>();
        initRecyclerViews();
        setListeners();

        showProgressDialog();
        // selectedCategory is always null at this point, so this product request carries an empty
        // category id.
        presenter.loadShopInfo(holdUserId);
        presenter.loadCommodities(holdUserId, selectedCategory == null ? "" : selectedCategory.getId());
    }

    public final void setListeners() {
        binding.backLayout.setOnClickListener(this);
        binding.shopSearchImage.setOnClickListener(this);
        binding.shoppingCartLayout.setOnClickListener(this);
        binding.chatLayout.setOnClickListener(this);

        productAdapter.setOnItemClickListener(this);
        productAdapter.setAddShoppingCartListener(this);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * Sets up both lists. A tap on a menu category moves the single selected flag to it and
     * reloads page 1 of that category as a refresh.
     */
    public final void initRecyclerViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ShopDetailAdapter(context);
        binding.recyclerView.setAdapter(productAdapter);

        binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter = new ShopDetailMenuAdapter(context);
        binding.menuRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((v, position, data) -> {
            // Every click flag is cleared first so only the tapped category stays selected.
            for (int i = 0; i < categories.size(); i++) {
                CommodityCategoryInfo cate = categories.get(i);
                cate.setClick(false);
                categories.set(i, cate);
            }
            CommodityCategoryInfo cate = categories.get(position);
            cate.setClick(true);
            categories.set(position, cate);
            selectedCategory = cate;
            menuAdapter.notifyDataSetChanged();

            //加载新数据
            pageIndex = 1;
            // Going back to page 1 with refreshing set makes showShopCommodity replace the list
            // rather than append to it.
            loadingMore = false;
            refreshing = true;
            showProgressDialog();
            presenter.loadCommodityPage(pageIndex, holdUserId, selectedCategory == null ? "" : selectedCategory.getId());
        });
    }

    /**
     * Pull-to-refresh reloads page 1 of the current category with refreshing set, so the result
     * replaces the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadingMore = false;
        refreshing = true;
        presenter.loadCommodityPage(pageIndex, holdUserId, selectedCategory == null ? "" : selectedCategory.getId());
    }

    /**
     * The next page is requested only when something is already listed; with an empty list the
     * load-more spinner is simply closed. E.g. after page 2, a pull-up requests page 3 and sets
     * loadingMore.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (products.size() > 0) {
            pageIndex += 1;
            loadingMore = true;
            presenter.loadCommodityPage(pageIndex, holdUserId, selectedCategory == null ? "" : selectedCategory.getId());
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Hides the cart badge and zeroes its count; the next cart fetch sets both again.
     */
    @Override
    public void onRefreshComplete() {
        dismissProgressDialog();
        cartCount = 0;
        binding.shoppingCartCountText.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopCommodityIndex(ShopCommodityIndexResponse response) {
        dismissProgressDialog();
        if (response != null) {
            binding.shopNumberText.setText(response.getCommodityTotal() + "件好物");
        }
        presenter.loadShoppingCart();
    }

    /**
     * Stores the shop and makes the chat button visible when the shop has a support user id. For
     * the logo it uses the remote avatar if present, otherwise the self-operated or the default
     * icon. It then records the shop's category id and requests categories, which showCategories
     * needs for its filter.
     */
    @Override
    public void showShopInfo(ShopInfo info) {
        if (info != null) {
            if (!TextUtils.isEmpty(info.getKfUserId())) {
                binding.chatLayout.setVisibility(View.VISIBLE);
            }
            shopInfo = info;
            if (info.getAvatar() == null) {
                if (info.isSelfOperated()) {
                    binding.shopLogoImage.setImageResource(R.mipmap.icon_shop_self);
                } else {
                    binding.shopLogoImage.setImageResource(R.mipmap.icon_shop_default);
                }
            } else {
                GlideUtil.loadImage(context, info.getAvatar(), binding.shopLogoImage);
            }
            binding.shopNameText.setText(info.getName());

            shopCategoryId = info.getCategoryId();
            presenter.loadCategories();
        }
    }

    /**
     * Merges a product page into the list. Each branch that has products runs appendProducts,
     * which resets spec counts to 0, so cart quantities return only with the next
     * showShoppingCart. A page shorter than 20 items is taken as the last one: a null tail is
     * added and load-more is closed with no more data.
     */
    @Override
    public void showShopCommodity(ShopCommodityResponse response) {
        dismissProgressDialog();
        if (response != null) {
            // This local products shadows the field; this.products is the list handed to the
            // adapter.
            List<BrandMaterialsInfo> products = response.getData();
            if (refreshing) {
                refreshing = false;
                if (products != null && products.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    this.products.clear();
                    appendProducts(products);
                    // E.g. a first page of 12 items leaves 13 entries: the 12 products and the
                    // null tail.
                    if (products.size() < 20) {
                        this.products.add(null);
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // An empty refresh clears the list and the adapter but leaves the empty view
                    // and the list visibility as they were.
                    this.products.clear();
                }
                productAdapter.addDatas(this.products, true);
                binding.refreshLayout.finishRefresh();
            } else if (loadingMore) {
                loadingMore = false;
                if (products != null && products.size() > 0) {
                    appendProducts(products);
                    if (products.size() < 20) {
                        // Here the null tail goes into the page handed to the adapter, while
                        // this.products receives only the page's products through appendProducts.
                        products.add(null);
                        productAdapter.addDatas(products, false);
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        productAdapter.addDatas(products, false);
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    List<BrandMaterialsInfo> datas = new ArrayList<>();
                    datas.add(null);
                    productAdapter.addDatas(datas, false);
                    // An empty extra page undoes the increment: a request for page 3 leaves
                    // pageIndex at 2, and only a null tail is appended to the adapter.
                    pageIndex -= 1;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Neither flag is set on the first load from showCategories. This branch and a
                // non-empty refresh toggle the empty-data view.
                if (products != null && products.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    this.products.clear();
                    appendProducts(products);
                    if (products.size() < 20) {
                        this.products.add(null);
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    productAdapter.addDatas(this.products, true);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showShopError(String msg) {
        dismissProgressDialog();
        ToastUtils.showToast(context, msg);
    }

    /**
     * Keeps only categories whose parent id equals shopCategoryId, so showShopInfo must have
     * stored it first. Kept categories are appended to the field list, the first one becomes
     * selected, and the current page of its products is requested.
     */
    @Override
    public void showCategories(List<CommodityCategoryInfo> categories) {
        for (CommodityCategoryInfo category : categories) {
            if (shopCategoryId.equals(category.getParentId())) {
                String icon = category.getIconUrl();
                if (!TextUtils.isEmpty(icon)) {
                    try {
                        // iconUrl may hold a JSON array of icon objects. When the array parses and
                        // its first element has a url key, that url replaces the raw string. Any
                        // parse failure keeps the original value.
                        JSONArray array = JSON.parseArray(icon);
                        if (array != null && array.size() > 0) {
                            //多个图标获取第一个
                            JSONObject object = array.getJSONObject(0);
                            if (object.containsKey("url")) {
                                category.setIconUrl(object.getString("url"));
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
                this.categories.add(category);
            }
        }
        if (this.categories.size() > 0) {
            CommodityCategoryInfo category = this.categories.get(0);
            category.setClick(true);
            this.categories.set(0, category);
            selectedCategory = this.categories.get(0);
        }
        menuAdapter.addDatas(this.categories, true);
        // When no category matched, selectedCategory stays null and the request carries an empty
        // category id.
        presenter.loadCommodityPage(pageIndex, holdUserId, selectedCategory == null ? "" : selectedCategory.getId());
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
    }

    /**
     * The flag is cleared before the fetch so later resumes don't repeat it until search or the
     * cart screen is opened again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsCartRefresh) {
            needsCartRefresh = false;
            showProgressDialog();
            presenter.loadShoppingCart();
        }
    }

    /**
     * Handles a row's add or subtract. When isSpec is set, a picker dialog opens and its
     * confirmation goes through addToCart. Otherwise the first spec of the listed product decides
     * between creating a cart entry and changing a quantity.
     */
    @Override
    public void onAddToCart(boolean isSpec, int position, BrandMaterialsInfo info, String type, int initNum, View view) {
        if (isSpec) {
            ShopProductAddCardDialog dialog = new ShopProductAddCardDialog(context, info);
            dialog.show();
            dialog.setOnClickListener((specId, init, total, dialog2) -> {
                addToCart(info, position, type, view, specId, init, total, dialog2);
            });
        } else {
            // A null entry at position (the list's tail) or a product without a usable first spec
            // gets an off-shelf toast, and nothing is sent.
            BrandMaterialsInfo product = products.get(position);
            if (product == null) {
                ToastUtils.showToast(context, "该商品已下架");
                return;
            }
            List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
            if (specs == null) {
                ToastUtils.showToast(context, "该商品已下架");
                return;
            }
            if (specs.size() == 0) {
                ToastUtils.showToast(context, "该商品已下架");
                return;
            }
            BrandMaterialsInfo.SpecsDTO spec = specs.get(0);
            if (spec == null) {
                ToastUtils.showToast(context, "该商品已下架");
                return;
            }
            showProgressDialog();
            // Only type "decr" subtracts; any other value is handled as adding.
            if ("decr".equals(type)) {
                Integer number = spec.getNumber();
                ShopCartNumSelectRequest request = new ShopCartNumSelectRequest();
                request.setCommodityId(info.getCommodityId());
                request.setSpecId(info.getSpecs().get(0).getCommoditySpecId());
                request.setNumber(String.valueOf(initNum));
                request.setHoldUserId(info.getHoldUserId());
                // Taking away the last unit marks the request as the last one.
                if (number == 1) {
                    request.setLast(true);
                }
                presenter.updateCartNumber(request, type, position, view);
            } else {
                // With no count, or a count of 0 or less, an add request is sent. Its arguments
                // after the request match showAddedToCart's parameters, with spec position 0 and
                // no dialog.
                if (spec.getNumber() == null || spec.getNumber() <= 0) {
                    //购物车内不存在该商品数据，直接加进去
                    ShopCartAddRequest request = new ShopCartAddRequest();
                    request.setCommodityId(info.getCommodityId());
                    request.setSpecId(info.getSpecs().get(0).getCommoditySpecId());
                    request.setInitSpecNumber(initNum);
                    presenter.addToCart(request, position, 0, type, initNum, view, null);
                    return;
                }
                ShopCartNumSelectRequest request = new ShopCartNumSelectRequest();
                request.setCommodityId(info.getCommodityId());
                request.setSpecId(info.getSpecs().get(0).getCommoditySpecId());
                request.setNumber(String.valueOf(initNum));
                request.setHoldUserId(info.getHoldUserId());
                presenter.updateCartNumber(request, type, position, view);
            }
        }
    }

    /**
     * Applies a successful add locally. The spec at specPosition gains initNum, or loses it for
     * "decr", and a null count is read as 0; e.g. a count of 2 with initNum 3 gives 5. It then
     * closes the spec dialog if one was passed and flies a marker from the tapped view to the
     * cart.
     */
    @Override
    public void showAddedToCart(int position, int specPosition, String type, int initNum, View view, Dialog dialog) {
        BrandMaterialsInfo product = products.get(position);
        if (product != null) {
            List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
            if (specs != null && specs.size() > 0) {
                BrandMaterialsInfo.SpecsDTO spec = specs.get(specPosition);
                if (spec != null) {
                    Integer number = spec.getNumber();
                    if (number == null) {
                        number = 0;
                    }
                    if ("decr".equals(type)) {
                        spec.setNumber(number - initNum);
                    } else {
                        spec.setNumber(number + initNum);
                    }
                    specs.set(specPosition, spec);
                    product.setSpecs(specs);
                    products.set(position, product);
                    productAdapter.notifyDataSetChanged();
                }
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // The tapped view's window position is the start of the animation, and the animation's end
        // refetches the cart.
        int[] endLocation = new int[2];
        view.getLocationInWindow(endLocation);
        startFlyAnimation(endLocation);
    }

    /**
     * Applies a confirmed change of one unit to the first spec. A decrease refetches the cart at
     * once; an increase plays the fly animation, whose end also refetches it. Both paths end in
     * showShoppingCart overwriting the local counts.
     */
    @Override
    public void showCartNumberChanged(String type, int position, View view) {
        dismissProgressDialog();
        BrandMaterialsInfo product = products.get(position);
        if (product != null) {
            List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
            if (specs != null && specs.size() > 0) {
                BrandMaterialsInfo.SpecsDTO spec = specs.get(0);
                if (spec != null) {
                    Integer number = spec.getNumber();
                    if (number == null) {
                        number = 0;
                    }
                    if ("decr".equals(type)) {
                        spec.setNumber(number - 1);
                    } else {
                        spec.setNumber(number + 1);
                    }
                    specs.set(0, spec);
                    product.setSpecs(specs);
                    products.set(position, product);
                    productAdapter.notifyDataSetChanged();

                    if ("decr".equals(type)) {
                        showProgressDialog();
                        presenter.loadShoppingCart();
                    } else {
                        int[] endLocation = new int[2];
                        view.getLocationInWindow(endLocation);
                        startFlyAnimation(endLocation);
                    }
                }
            }
        }
    }

    @Override
    public void showToast(String msg) {
        dismissProgressDialog();
        ToastUtils.showToast(context, msg);
    }

    /**
     * Zeroes only the first spec's count of the product at position; its other specs keep their
     * counts.
     */
    @Override
    public void setCartCount(int position) {
        dismissProgressDialog();
        BrandMaterialsInfo product = products.get(position);
        if (product != null) {
            List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
            if (specs != null && specs.size() > 0) {
                BrandMaterialsInfo.SpecsDTO spec = specs.get(0);
                if (spec != null) {
                    spec.setNumber(0);
                    specs.set(0, spec);
                    product.setSpecs(specs);
                    products.set(position, product);
                    productAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sends the spec chosen in the dialog as an add request; a negative total sends nothing. num
     * fills the same argument slot that onAddToCart fills with spec position 0.
     */
    private void addToCart(BrandMaterialsInfo info, int position, String type, View itemView, String specId, int initNum, int num, Dialog dialog) {
        if (num >= 0) {
            showProgressDialog();
            ShopCartAddRequest request = new ShopCartAddRequest();
            request.setCommodityId(info.getCommodityId());
            request.setSpecId(specId);
            request.setInitSpecNumber(initNum);
            presenter.addToCart(request, position, num, type, initNum, itemView, dialog);
        }
    }

    /**
     * Back closes the screen. Search and the cart set needsCartRefresh before leaving, so the cart
     * is refetched on return; search also passes the shop's category id as type, an isShop flag
     * and the shop owner id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_lin_back:
                finish();
                break;
            case R.id.shop_detail_img_shop_search:
                needsCartRefresh = true;
                Bundle bundle = new Bundle();
                bundle.putString("type", shopCategoryId);
                bundle.putBoolean("isShop", true);
                bundle.putString("holdUserId", holdUserId);
                openActivityWithExtras(SearchHistoryActivity.class, bundle);
                break;
            case R.id.shop_detail_rel_chat:
                // Without shop info the tap only reloads it, and the chat opens on a later tap
                // once it has arrived. A shop without a support user id opens no chat.
                if (shopInfo == null) {
                    showProgressDialog();
                    presenter.loadShopInfo(holdUserId);
                    return;
                }
                if (TextUtils.isEmpty(shopInfo.getKfUserId())) return;

                Bundle extras = new Bundle();
                extras.putString("chatUserId", shopInfo.getKfUserId());
                extras.putString("chatUserName", shopInfo.getName());
                extras.putString("chatUserHead", shopInfo.getAvatar());
                extras.putBoolean("chatUserIsShop", true);
                openActivityWithExtras(ChatConsultationActivity.class, extras);
                break;
            case R.id.shop_detail_rel_shopping_cart:
                needsCartRefresh = true;
                openActivity(ShoppingCartActivity.class);
                break;
        }
    }

    /**
     * Rebuilds the per-product cart counts from the whole cart. In the merchant group whose
     * holdUserId matches this shop, each listed product whose commodity id appears there gets that
     * commodity's number, and its index is recorded in fits. Only the first matching commodity
     * counts. Every other product is then set to 0, and so is every product when the cart is
     * empty.
     */
    @Override
    public void showShoppingCart(List<ShoppingCartMerchantInfo> merchants, int allNum) {
        // The badge shows allNum as given and is hidden when it is 0 or less.
        cartCount = allNum;
        if (cartCount > 0) {
            binding.shoppingCartCountText.setVisibility(View.VISIBLE);
            binding.shoppingCartCountText.setText(String.valueOf(cartCount));
        } else {
            binding.shoppingCartCountText.setVisibility(View.GONE);
        }
        if (merchants != null && merchants.size() > 0) {
            List<Integer> fits = new ArrayList<>();
            for (int i = 0; i < merchants.size(); i++) {
                ShoppingCartMerchantInfo merchant = merchants.get(i);
                if (holdUserId.equals(merchant.getHoldUserId())) {
                    for (int j = 0; j < products.size(); j++) {
                        BrandMaterialsInfo product = products.get(j);
                        if (product != null) {
                            List<ShoppingCartInfo> commodities = merchant.getCommodities();
                            if (commodities != null && commodities.size() > 0) {
                                for (int k = 0; k < commodities.size(); k++) {
                                    ShoppingCartInfo commodity = commodities.get(k);
                                    if (commodity.getCommodityId().equals(product.getCommodityId())) {
                                        //商品在购物车内，下标记录
                                        List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
                                        if (specs != null && specs.size() > 0) {
                                            for (int m = 0; m < specs.size(); m++) {
                                                BrandMaterialsInfo.SpecsDTO spec = specs.get(m);
                                                // All specs of a matched product get the same
                                                // commodity number.
                                                spec.setNumber(commodity.getNumber());
                                                specs.set(m, spec);
                                            }
                                            product.setSpecs(specs);
                                            products.set(j, product);
                                            fits.add(j);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Products left unmatched by this shop's cart group are zeroed, including when none
            // matched.
            if (products.size() > 0) {
                //逐条将商品下标与记录的下标比较，未命中的商品数量置0
                boolean contains = false;
                // contains ends true only when i is one of the indexes in fits. E.g. with fits [0,
                // 3], index 3 matches on the second entry and keeps its count, while index 1 is
                // zeroed. With fits empty the inner loop never runs and contains stays false.
                for (int i = 0; i < products.size(); i++) {
                    for (int j = 0; j < fits.size(); j++) {
                        if (i == fits.get(j)) {
                            contains = true;
                        } else {
                            contains = false;
                        }
                        if (contains) {
                            break;
                        }
                    }
                    if (!contains) {
                        //不包含，该商品在该商家的购物车中不存在，数量设置为0
                        BrandMaterialsInfo product = products.get(i);
                        if (product != null) {
                            List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
                            if (specs != null && specs.size() > 0) {
                                for (int j = 0; j < specs.size(); j++) {
                                    BrandMaterialsInfo.SpecsDTO spec = specs.get(j);
                                    spec.setNumber(0);
                                    specs.set(j, spec);
                                }
                                product.setSpecs(specs);
                            }
                            products.set(i, product);
                        }
                    }
                }
            }
        } else {
            //购物车为空，所有num置0
            for (int j = 0; j < products.size(); j++) {
                BrandMaterialsInfo product = products.get(j);
                if (product != null) {
                    List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
                    if (specs != null && specs.size() > 0) {
                        for (int k = 0; k < specs.size(); k++) {
                            BrandMaterialsInfo.SpecsDTO spec = specs.get(k);
                            spec.setNumber(0);
                            specs.set(k, spec);
                        }
                        product.setSpecs(specs);
                    }
                    products.set(j, product);
                }
            }
        }
        // One adapter refresh covers all the count changes made above, on every path.
        productAdapter.notifyDataSetChanged();
        dismissProgressDialog();
    }

    /**
     * Opens product details for the tapped row's commodity id.
     */
    @Override
    public void onItemClick(View view, int position, BrandMaterialsInfo data) {
        Bundle bundle = new Bundle();
        bundle.putString("commodityId", data.getCommodityId());
        openActivityWithExtras(ProductDetailsActivity.class, bundle);
    }

    //从商品位置沿贝塞尔曲线飞入购物车的动画
    public void startFlyAnimation(int[] startLoc) {
        // Adds a temporary marker to the window's decor view and moves it along a curve from
        // startLoc to the center of the cart button over 600 ms. The control point lies 100 px
        // left of the horizontal midpoint and 200 px above the start. E.g. a start of (100, 800)
        // and a cart button at (40, 1700) sized 80 by 60 give an end of (80, 1730) and a control
        // point of (-10, 600).
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.shape_shopping_cart_bizier);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ((ViewGroup) (getWindow().getDecorView())).addView(imageView);
        int[] endLoc = new int[2];
        binding.shoppingCartLayout.getLocationInWindow(endLoc);
        Point startPoint = new Point(startLoc[0], startLoc[1]);

        // getWidth() / 2 is integer division, so an odd width rounds down before the sum becomes a
        // float.
        float toX = endLoc[0] + binding.shoppingCartLayout.getWidth() / 2;
        float toY = endLoc[1] + binding.shoppingCartLayout.getHeight() / 2;
        Point endPoint = new Point((int) toX, (int) toY);

        Point conPoint = new Point((startPoint.x + endPoint.x) / 2 - 100, startPoint.y - 200);

        ValueAnimator animator = ValueAnimator.ofObject(new BizierEvaluator(conPoint), startPoint, endPoint);
        animator.setDuration(600);
        animator.start();

        animator.addUpdateListener(animation -> updateAnimatedPosition(imageView, animation));

        // When the animation ends, the marker is removed from the decor view and the cart is
        // refetched, which updates the badge and the counts.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) (getWindow().getDecorView())).removeView(imageView);
                showProgressDialog();
                presenter.loadShoppingCart();
            }
        });
    }

    /**
     * Places the marker at the current point from the evaluator; the cast to Point holds because
     * the animator was built with Point endpoints.
     */
    public static void updateAnimatedPosition(ImageView image, ValueAnimator animation) {
        Point point = (Point) animation.getAnimatedValue();
        image.setX(point.x);
        image.setY(point.y);
    }

    /**
     * Appends a page to this.products. For each product with specs, every spec's cart count is
     * reset to 0 and the product's max and min price are set from the specs' cost prices, starting
     * from the first spec. E.g. cost prices 30, 25 and 40 give a max of 40 and a min of 25.
     * Products without specs are appended unchanged.
     */
    public final void appendProducts(List<BrandMaterialsInfo> products) {
        for (BrandMaterialsInfo product : products) {
            List<BrandMaterialsInfo.SpecsDTO> specs = product.getSpecs();
            if (specs != null && specs.size() > 0) {
                product.setMaxPrice(specs.get(0).getCostPrice());
                product.setMinPrice(specs.get(0).getCostPrice());
                for (BrandMaterialsInfo.SpecsDTO spec : specs) {
                    spec.setNumber(0);
                    BigDecimal price = spec.getCostPrice();
                    // compareTo above -1 means greater than or equal, and below 1 means less than
                    // or equal; a tie sets the same value again.
                    if (price.compareTo(product.getMaxPrice()) > -1) {
                        product.setMaxPrice(price);
                    }
                    if (price.compareTo(product.getMinPrice()) < 1) {
                        product.setMinPrice(price);
                    }
                }
            }
            this.products.add(product);
        }
    }
}
