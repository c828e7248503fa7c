/*
 * Shows a paged two-column grid of commodities for one top-level category, chosen by the incoming
 * title, with a horizontal row of sub-categories above it and a cart badge in the header. At
 * startup the presenter is asked for categories; showCategories keeps the children of categoryId,
 * selects the first one and requests the first product page, which comes back through
 * showBrandMaterials. The flags isRefreshing and isLoadingMore are set before each request and
 * decide whether a returned page replaces products or extends it. pageIndex is stepped back when a
 * load-more fails or returns nothing. Favorites go through a one-off CommonCollectionPresenter,
 * cart additions are posted straight over HTTP and end with a flying-image animation, and the cart
 * total is re-read on every resume and after each animation.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.event.RxBus;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.FollowCommodityStatus;
import com.calmero.yxjapp.bean.TopCommodityCategory;
import com.calmero.yxjapp.bean.request.CommodityCollectionRequest;
import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.CategoryInfo;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityBrandMaterialsBinding;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.adapter.BrandMaterialsAdapter;
import com.calmero.yxjapp.ui.adapter.CommodityGridViewAdapter;
import com.calmero.yxjapp.ui.presenter.BrandMaterialsPresenter;
import com.calmero.yxjapp.ui.presenter.CommonCollectionPresenter;
import com.calmero.yxjapp.ui.view.BrandMaterialsViewContract;
import com.calmero.yxjapp.ui.view.CommonCollectionViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.weight.BizierEvaluator;
import com.calmero.yxjapp.weight.BrandMaterialsGridItemDecoration;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.calmero.yxjapp.weight.MyRefreshHeader;
import com.calmero.yxjapp.weight.dialog.ProductAddCardDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Acts as the MVP view for BrandMaterialsPresenter and as the click target for the header, plus
 * the product adapter's item, favorite, add-cart and shop callbacks, all wired in initListeners.
 */
public class BrandMaterialsActivity extends BaseMvpActivity<ActivityBrandMaterialsBinding,
        BrandMaterialsViewContract.IBrandMaterialsView, BrandMaterialsPresenter>
        implements BrandMaterialsViewContract.IBrandMaterialsView, View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>, BrandMaterialsAdapter.CollectionListener,
        BrandMaterialsAdapter.AddCartListener, BrandMaterialsAdapter.ShopDetailListener {
    //顶部传递过来的标题
    public String title;
    //商品分页
    public List<BrandMaterialsInfo> products;
    /**
     * After a refresh or first load it is given the whole products list with true; after a
     * load-more it is given only the new page with false. Adapter callback positions are used to
     * index products directly.
     */
    public BrandMaterialsAdapter productAdapter;
    //是否正在刷新
    public boolean isRefreshing;
    //是否正在加载更多
    public boolean isLoadingMore = false;
    /**
     * True from the start of a drag or fling until the grid comes to rest, so the idle state
     * resumes Glide requests only when scrolling had paused them.
     */
    public boolean isScrolling;

    //类目
    public CommodityGridViewAdapter categoryAdapter;
    //顶级类目Id
    public String categoryId;
    //顶级类目名称
    public String categoryName;
    //顶级类目编码
    public String categoryCode;
    //分页模糊查询
    public String keyword = "";
    //当前分页页码
    public int pageIndex = 1;
    /**
     * Passed to the presenter as the sub-category filter flag; when a filtered page comes back
     * empty, showBrandMaterials sets it false and repeats the request without the filter.
     */
    public boolean useSubCategory = false;
    /**
     * Sum of the number fields of every spec in the cart response; loadCartCount recomputes it
     * from zero, and the header badge shows it only when it is above zero.
     */
    public int cartCount = 0;
    /**
     * Children of categoryId shown in the horizontal row; the entry whose click flag is set is the
     * selected one.
     */
    public List<CommodityCategoryInfo> topCategories = new ArrayList<>();
    /**
     * Index into topCategories of the selected sub-category; it starts at 0 to match
     * showCategories marking the first entry, and it lets selectCategory ignore a tap on the entry
     * already selected.
     */
    public int selectedCategoryIndex = 0;
    /**
     * Filter sent for titles other than TopCommodityCategory.C1's name: a level-1 entry for
     * categoryId followed by a level-2 entry for the selected sub-category.
     */
    public List<CategoryInfo> categoryFilter = new ArrayList<>();
    /**
     * Filter sent when the title equals TopCommodityCategory.C1's name; it holds only the level-1
     * entry for categoryId, because there a sub-category tap opens another screen instead of
     * filtering.
     */
    public List<CategoryInfo> allCategoryFilter = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_materials;
    }

    @Override
    public BrandMaterialsPresenter getPresenter() {
        return new BrandMaterialsPresenter();
    }

    @Override
    public BrandMaterialsViewContract.IBrandMaterialsView getView() {
        return this;
    }

    /**
     * Order matters: products must exist before any callback touches it, the category adapter is
     * built from title so title is read first, categoryAdapter must exist before resetCategoryList
     * hands it a list, and productAdapter must exist before initListeners attaches to it.
     * setupTitle calls title.equals, so the launching intent is expected to carry a title extra.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
        }
        products = new ArrayList<>();
        setupTitle();
        initProductRecycler();
        initCategoryRecycler();
        resetCategoryList();
        initListeners();
        // This progress dialog stays up until the first product page or an error callback
        // dismisses it.
        showProgressDialog();
        presenter.loadBrandCategories();
    }

    /**
     * Gives the category adapter an empty list before the category request answers.
     */
    public final void resetCategoryList() {
        topCategories = new ArrayList<>();
        categoryAdapter.setCategories(topCategories);
    }

    /**
     * Builds the horizontal sub-category row and routes each tap to selectCategory with the tapped
     * position.
     */
    public final void initCategoryRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.categoryRecycler.setLayoutManager(layoutManager);
        binding.categoryRecycler.setHorizontalScrollBarEnabled(true);
        categoryAdapter = new CommodityGridViewAdapter(this, title);
        binding.categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setItemClickListener(this::selectCategory);
    }

    /**
     * Attaches the header click targets, the product adapter callbacks, and the pull-to-refresh
     * and load-more handlers.
     */
    public final void initListeners() {
        binding.topLayout.setOnClickListener(this);
        binding.topBackLayout.setOnClickListener(this);
        binding.shoppingCartBar.setOnClickListener(this);
        productAdapter.setOnItemClickListener(this);
        productAdapter.setShopDetailListener(this);
        productAdapter.setCollectionListener(this);
        productAdapter.setAddCartListener(this);
        MyRefreshHeader refreshHeader = new MyRefreshHeader(this);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshAction);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreAction);
    }

    /**
     * Goes back to page 1 and sets isRefreshing so the returned page replaces products.
     * isLoadingMore is cleared so the answer cannot be routed to the append branch. It passes
     * false, so no progress dialog is shown on top of the refresh header.
     */
    private void onRefreshAction(RefreshLayout refreshLayout) {
        pageIndex = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadProducts(false, useSubCategory);
    }

    /**
     * Advances the page only when something is already listed; with an empty list the gesture
     * closes at once and pageIndex stays unchanged. The increment is undone in onError, or when
     * the page comes back empty.
     */
    private void onLoadMoreAction(RefreshLayout refreshLayout) {
        if (products.size() > 0) {
            pageIndex++;
            isLoadingMore = true;
            loadProducts(false, useSubCategory);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Two-column vertical staggered grid with item animations off. With GAP_HANDLING_NONE the
     * layout does not repair gaps by itself, so span assignments are invalidated on every scroll
     * state change.
     */
    public final void initProductRecycler() {
        FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setItemAnimator(null);
        productAdapter = new BrandMaterialsAdapter(this);
        productAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
                // Image loading pauses while the list is dragged or settling and resumes once it
                // comes to rest. The destroyed-activity check avoids calling Glide.with on a
                // destroyed activity, which Glide rejects.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isScrolling) {
                            if (!ActivityUtils.isActivityDestroyed(BrandMaterialsActivity.this)) {
                                Glide.with(BrandMaterialsActivity.this).resumeRequests();
                            }
                        }
                        isScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isScrolling = true;
                        if (!ActivityUtils.isActivityDestroyed(BrandMaterialsActivity.this)) {
                            Glide.with(BrandMaterialsActivity.this).pauseRequests();
                        }
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Maps each of the three recognised titles to a top-level categoryId, categoryName and
     * categoryCode and sets the search hint. Only the branch using TopCommodityCategory.C1 gives
     * the category row a fixed size and a BrandMaterialsGridItemDecoration built with 5.
     */
    public final void setupTitle() {
        binding.topTitle.setText(title);
        if (title.equals("品牌主材")) {
            binding.searchText.setText("品牌主材");
            categoryId = TopCommodityCategory.C2.getId();
            categoryName = TopCommodityCategory.C2.getName();
            categoryCode = "ppzc";
        } else if (title.equals("基础辅材")) {
            binding.searchText.setText("基础辅材");
            categoryCode = "jcfc";
            categoryId = TopCommodityCategory.C1.getId();
            categoryName = TopCommodityCategory.C1.getName();
            binding.categoryRecycler.setHasFixedSize(true);
            binding.categoryRecycler.addItemDecoration(new BrandMaterialsGridItemDecoration(this, 5));
        } else if (title.equals("生活家具")) {
            categoryCode = "shjj";
            binding.searchText.setText("家居家电");
            categoryId = TopCommodityCategory.C3.getId();
            categoryName = TopCommodityCategory.C3.getName();
        }
    }

    /**
     * The search action opens SearchHistoryActivity with categoryId under "type". The cart action
     * closes this screen instead of opening the cart when LoginStatusUtils.checkLogin reports no
     * login.
     */
    @Override
    public void onClick(View v) {
        int ids = v.getId();
        if (ids == R.id.brand_materials_lin_search) {
            Bundle bundle = new Bundle();
            bundle.putString("type", categoryId);
            openActivityWithExtras(SearchHistoryActivity.class, bundle);
        } else if (ids == R.id.brand_materials_rel_shopping_cart) {
            // 拦截登录
            boolean isLogin = LoginStatusUtils.checkLogin(this);
            if (!isLogin) {
                finish();
                return;
            }
            openActivity(ShoppingCartActivity.class);
        } else if (ids == R.id.brand_materials_top_lin_back) {
            finish();
        }
    }

    /**
     * Closes whichever gesture is in progress. For a failed load-more the page number steps back,
     * so the next pull-up asks for the same page: for example, page 3 fails, pageIndex returns to
     * 2, and the next attempt requests 3 again.
     */
    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            pageIndex--;
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Re-reads the cart total each time the screen returns to the foreground, so the badge
     * reflects changes made on other screens such as ShoppingCartActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCartCount();
    }

    /**
     * MVP View 提供回来的数据
     * @param brandMaterialsListInfo 数据
     * @param isCategoryFilter 是否过滤类目
     */
    @Override
    public void showBrandMaterials(BrandMaterialsListInfo brandMaterialsListInfo, boolean isCategoryFilter) {
        if (brandMaterialsListInfo != null) {
            //品牌主材列表
            List<BrandMaterialsInfo> productRequests = brandMaterialsListInfo.getData();
            // Refresh branch: the page replaces products. If it is empty and the request was
            // filtered by sub-category, the filter is dropped and the query is sent again
            // unfiltered. That second answer arrives with isRefreshing already false, so the last
            // branch handles it.
            if (isRefreshing) {
                dismissProgressDialog();
                isRefreshing = false;
                if (productRequests != null && productRequests.size() > 0) {
                    products.clear();
                    products.addAll(productRequests);
                } else {
                    products.clear();
                }
                if (products.size() > 0) {
                    binding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    if (isCategoryFilter) {
                        useSubCategory = false;
                        loadProducts(true, false);
                    } else {
                        binding.noDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.noDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                // Runs in every refresh case, so an empty result also clears the grid.
                productAdapter.addDatas(products, true);
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                dismissProgressDialog();
                isLoadingMore = false;
                if (productRequests != null && productRequests.size() > 0) {
                    products.addAll(productRequests);
                    productAdapter.addDatas(productRequests, false);
                    if (productRequests.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    pageIndex--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            } else {
                if (productRequests != null && productRequests.size() > 0) {
                    dismissProgressDialog();
                    products.clear();
                    products.addAll(productRequests);
                    binding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    productAdapter.addDatas(products, true);
                } else {
                    if (isCategoryFilter) {
                        useSubCategory = false;
                        loadProducts(false, false);
                    } else {
                        dismissProgressDialog();
                        binding.noDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.noDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void showBrandError(String msg) {
        dismissProgressDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onItemClick(View view, int position, BrandMaterialsInfo entity) {
        Bundle bundle = new Bundle();
        bundle.putString("commodityId", entity.getCommodityId());
        openActivityWithExtras(ProductDetailsActivity.class, bundle);
    }


    /**
     * Toggles the favorite state using the product's first spec. A product marked favorite is
     * cancelled; one marked not favorite, or with no flag, is collected. The progress dialog is
     * shown first and is dismissed on every path that sends no request, and by the callbacks
     * otherwise.
     */
    @Override
    public void onCollectionClick(int position, BrandMaterialsInfo productRequest) {
        showProgressDialog();
        if (productRequest == null) {
            dismissProgressDialog();
            ToastUtils.show(context, "商品不存在");
            return;
        }
        // A fresh presenter is made per tap. Its success callbacks set the flag on
        // products.get(position) in place, redraw the whole grid and post a FollowCommodityStatus
        // event on RxBus.
        CommonCollectionPresenter commonCollectionPresenter = new CommonCollectionPresenter(new CommonCollectionViewContract.ICommonCollectionView() {
            @Override
            public void onError(String message) {
                dismissProgressDialog();
                ToastUtils.show(context, message);
            }
            @Override
            public void showCollectionCancelled() {
                dismissProgressDialog();
                BrandMaterialsInfo productRequest = products.get(position);
                productRequest.setFavorites(Boolean.FALSE);
                productAdapter.notifyDataSetChanged();
                FollowCommodityStatus followCommodityStatus = new FollowCommodityStatus();
                followCommodityStatus.setFollow(true);
                RxBus.getDefault().post(followCommodityStatus);
            }

            @Override
            public void showCollectionResult(CommodityCollectionRequest collectionRequest) {
                dismissProgressDialog();
                BrandMaterialsInfo productRequest = products.get(position);
                productRequest.setFavorites(Boolean.TRUE);
                productAdapter.notifyDataSetChanged();

                FollowCommodityStatus followCommodityStatus = new FollowCommodityStatus();
                followCommodityStatus.setFollow(true);
                RxBus.getDefault().post(followCommodityStatus);
            }
        });
        // Only the first spec is used, however many specs the product has.
        List<BrandMaterialsInfo.SpecsDTO> specs = productRequest.getSpecs();
        if (specs != null && specs.size() > 0) {
            BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(0);
            if (specsDTO != null) {
                if (productRequest.getFavorites() != null) {
                    if (productRequest.getFavorites()) {
                        commonCollectionPresenter.cancelCollection(productRequest.getCommodityId(), specsDTO.getCommoditySpecId());
                    } else {
                        CommodityCollectionRequest request = new CommodityCollectionRequest();
                        request.setCommodityId(productRequest.getCommodityId());
                        request.setSpecId(specsDTO.getCommoditySpecId());
                        // A missing cost price is sent as zero rather than null.
                        request.setSpecPrice(specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : new BigDecimal(0));
                        request.setSpecName(specsDTO.getName());
                        request.setSpecNumber(String.valueOf(specsDTO.getNumber()));
                        commonCollectionPresenter.collectCommodity(request);
                    }
                } else {
                    CommodityCollectionRequest request = new CommodityCollectionRequest();
                    request.setCommodityId(productRequest.getCommodityId());
                    request.setSpecId(specsDTO.getCommoditySpecId());
                    request.setSpecPrice(specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : new BigDecimal(0));
                    request.setSpecName(specsDTO.getName());
                    request.setSpecNumber(String.valueOf(specsDTO.getNumber()));
                    commonCollectionPresenter.collectCommodity(request);
                }
            } else {
                dismissProgressDialog();
            }
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Opens the holding shop's page, identified by the product's holdUserId and holdUserName.
     */
    @Override
    public void onShopDetailClick(int position, BrandMaterialsInfo productRequest) {
        Bundle bundle = new Bundle();
        bundle.putString("holdUserId", productRequest.getHoldUserId());
        bundle.putString("holdUserName", productRequest.getHoldUserName());
        openActivityWithExtras(ShopDetailActivity.class, bundle);
    }

    @Override
    public void showCategories(List<CommodityCategoryInfo> treeList) {
        // Keeps only entries whose parentId equals categoryId, so setupTitle must already have set
        // categoryId. Entries are appended to topCategories in the order received.
        for (CommodityCategoryInfo item : treeList) {
            if (categoryId.equals(item.getParentId())) {
                String iconUrl = item.getIconUrl();
                // iconUrl may hold a JSON array of objects, in which case the url of the first
                // object replaces it; for example [{"url":"a.png"}] becomes a.png. A value that
                // fails to parse, or lacks a url key, is left unchanged.
                if (!TextUtils.isEmpty(iconUrl)) {
                    try {
                        JSONArray iconUrlObjs = JSON.parseArray(iconUrl);
                        if (iconUrlObjs != null && iconUrlObjs.size() > 0) {
                            JSONObject iconUrlObj = iconUrlObjs.getJSONObject(0);
                            if (iconUrlObj.containsKey("url")) {
                                item.setIconUrl(iconUrlObj.getString("url"));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                topCategories.add(item);
            }
        }

        // The first sub-category starts selected, matching selectedCategoryIndex 0.
        if (topCategories.size() > 0) {
            CommodityCategoryInfo first = topCategories.get(0);
            first.setClick(true);
            topCategories.set(0, first);
        }
        categoryAdapter.setCategories(topCategories);
        // The initial filter is the top-level category plus that first sub-category.
        if (topCategories.size() > 0) {
            categoryFilter.clear();
            CategoryInfo root = new CategoryInfo();
            root.setId(categoryId);
            root.setDesc(categoryName);
            root.setLevel(1);
            categoryFilter.add(root);
            CommodityCategoryInfo selected = topCategories.get(0);
            CategoryInfo sub = new CategoryInfo();
            sub.setId(selected.getId());
            sub.setDesc(selected.getName());
            sub.setLevel(2);
            categoryFilter.add(sub);
        }
        // For the TopCommodityCategory.C1 title only the top-level entry is added, and
        // loadProducts sends allCategoryFilter instead.
        if (title.equals(TopCommodityCategory.C1.getName())) {
            CategoryInfo root = new CategoryInfo();
            root.setId(categoryId);
            root.setDesc(categoryName);
            root.setLevel(1);
            allCategoryFilter.add(root);
        }
        // isRefreshing is false here, so showBrandMaterials treats the answer as a first load that
        // replaces products.
        loadProducts(true, useSubCategory);
    }

    /**
     * A product with several specs opens ProductAddCardDialog, where the user picks a spec and
     * quantity that then go through addSpecToCart. A single spec is added at once with quantity 1.
     * A null entity, a missing or empty spec list, or a null single spec shows a toast and sends
     * nothing.
     */
    @Override
    public void onAddCartClick(View v, int position, BrandMaterialsInfo entity) {
        if (entity == null) {
            ToastUtils.show(context, "该商品已下架");
            return;
        }
        List<BrandMaterialsInfo.SpecsDTO> specs = entity.getSpecs();
        if (specs == null) {
            ToastUtils.show(context, "该商品已下架");
            return;
        }
        if (specs.size() == 0) {
            ToastUtils.show(context, "该商品已下架");
            return;
        }
        if (specs.size() > 1) {
            ProductAddCardDialog productAddCardDialog = new ProductAddCardDialog(context, entity);
            productAddCardDialog.show();
            // The dialog is passed along so that addToCart closes it only after the server accepts
            // the item.
            productAddCardDialog.setOnClickListener((specId, number, position1, dialog) -> addSpecToCart(entity, v, specId, number, position1, dialog));
        } else {
            BrandMaterialsInfo.SpecsDTO productsSpec = specs.get(0);
            if (productsSpec == null) {
                ToastUtils.show(context, "该商品已下架");
                return;
            }
            showProgressDialog();
            ShopCartAddRequest shopCart = new ShopCartAddRequest();
            shopCart.setCommodityId(entity.getCommodityId());
            shopCart.setSpecId(productsSpec.getCommoditySpecId());
            shopCart.setInitSpecNumber(1);
            addToCart(shopCart, v, null);
        }
    }

    /**
     * With the TopCommodityCategory.C1 title, a tap opens BasicMaterialsActivity for that
     * sub-category and the grid is not filtered. Otherwise the tapped entry becomes the only one
     * with its click flag set, categoryFilter is rebuilt as level 1 plus the tapped level 2, and
     * page 1 is requested as a refresh.
     */
    private void selectCategory(int position) {
        if (title.equals(TopCommodityCategory.C1.getName())) {
            CommodityCategoryInfo categoryInfo = topCategories.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("commodityCategoryInfo", categoryInfo);
            openActivityWithExtras(BasicMaterialsActivity.class, bundle);
        } else {
            // Tapping the current selection again sends no request.
            if (selectedCategoryIndex == position) {
                return;
            }
            categoryFilter.clear();
            for (int i = 0; i < topCategories.size(); i++) {
                CommodityCategoryInfo categoryInfo = topCategories.get(i);
                if (i == position) {
                    selectedCategoryIndex = position;
                    categoryInfo.setClick(true);
                    CategoryInfo root = new CategoryInfo();
                    root.setId(categoryId);
                    root.setDesc(categoryName);
                    root.setLevel(1);
                    categoryFilter.add(root);
                    CategoryInfo sub = new CategoryInfo();
                    sub.setId(categoryInfo.getId());
                    sub.setDesc(categoryInfo.getName());
                    sub.setLevel(2);
                    categoryFilter.add(sub);
                } else {
                    categoryInfo.setClick(false);
                }
                topCategories.set(i, categoryInfo);
            }
            categoryAdapter.setCategories(topCategories);
            pageIndex = 1;
            isLoadingMore = false;
            // isRefreshing routes the answer to the replacing branch of showBrandMaterials, and
            // isLoadingMore is cleared in case a pull-up was pending.
            isRefreshing = true;
            binding.recyclerView.smoothScrollToPosition(0);
            loadProducts(true, useSubCategory);
        }
    }


    /**
     * Builds the cart request from the spec id and quantity chosen in the dialog and hands the
     * dialog on, so it stays open until addToCart succeeds.
     */
    private void addSpecToCart(BrandMaterialsInfo brandMaterialsInfo, View v, String specId, int quantity, int position, Dialog dialog) {
        showProgressDialog();
        ShopCartAddRequest shopCartAddRequest = new ShopCartAddRequest();
        shopCartAddRequest.setCommodityId(brandMaterialsInfo.getCommodityId());
        shopCartAddRequest.setSpecId(specId);
        shopCartAddRequest.setInitSpecNumber(quantity);
        addToCart(shopCartAddRequest, v, dialog);
    }

    /**
     * Moves a small image from start_location to the header cart along a curve over 600 ms. The
     * image is drawn on the window's decor view, so it can pass over every other view. When the
     * animation ends the view is removed and the cart total reloaded.
     */
    public void playAddToCartAnimation(int[] start_location) {
        ImageView buyImg = new ImageView(this);
        buyImg.setImageResource(R.drawable.shape_shopping_cart_bizier);
        buyImg.setScaleType(ImageView.ScaleType.MATRIX);
        ((ViewGroup) getWindow().getDecorView()).addView(buyImg);
        int[] end_location = new int[2];// 存放购物车的坐标
        binding.topLayout.getLocationInWindow(end_location);
        Point startP = new Point(start_location[0], start_location[1]);
        // The curve ends at the centre of the shopping cart, measured in window coordinates like the
        // start point, so both share one coordinate space on the decor view.
        Point endP = new Point(end_location[0] + binding.topLayout.getWidth() / 2, end_location[1] + binding.topLayout.getHeight() / 2);
        // 计算中间动画的插值坐标点
        Point controllPoint = new Point((startP.x + endP.x) / 2 - 100, startP.y - 200); // 200即为中间动画插值的偏移距离
        // With start (100, 800) and end (700, 60), the control point is (300, 600): x is the
        // midpoint 400 moved 100 left, and y is 200 above the start. BizierEvaluator receives this
        // point, and the animator yields Point values from startP to endP.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BizierEvaluator(controllPoint), startP, endP);
        valueAnimator.setDuration(600);
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> updateFlyPosition(buyImg, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) getWindow().getDecorView()).removeView(buyImg);
                loadCartCount();
            }
        });
    }


    /**
     * 贝塞尔曲线控制点游动位置
     */
    public static void updateFlyPosition(ImageView buyImg, ValueAnimator animation) {
        // Each frame sets the image's x and y straight to the animated point, in the same window
        // space as the start and end points.
        Point point = (Point) animation.getAnimatedValue();
        buyImg.setX(point.x);
        buyImg.setY(point.y);
    }

    /**
     * 请求品牌主材列表
     *
     * @param isRefresh        是否刷新
     * @param isCategoryFilter 是否过滤子分类
     */
    public final void loadProducts(boolean isRefresh, boolean isCategoryFilter) {
        // isRefresh only controls the progress dialog. Whether the result replaces or extends the
        // list depends on isRefreshing and isLoadingMore when the answer arrives.
        if (isRefresh) {
            showProgressDialog();
        }
        // The TopCommodityCategory.C1 title filters by the top-level category alone through
        // allCategoryFilter; other titles also send the selected sub-category.
        if (title.equals(TopCommodityCategory.C1.getName())) {
            presenter.loadBrandMaterials(pageIndex, keyword, allCategoryFilter, isCategoryFilter);
        } else {
            presenter.loadBrandMaterials(pageIndex, keyword, categoryFilter, isCategoryFilter);
        }
    }

    /**
     * Posts the request as JSON to HttpConfig.shopCartAddUrl, and every callback dismisses the
     * progress dialog. Success needs both code "200" and data true; only then is the dialog, if
     * any, dismissed and the animation started from the tapped view's window position. Any other
     * outcome shows a toast and leaves the dialog open for another try.
     */
    public final void addToCart(ShopCartAddRequest shopCartAddRequest, View v, Dialog dialog) {
        HttpUtils.newPostStringBuilder().url(HttpConfig.shopCartAddUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopCartAddRequest))
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int i) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                int[] start_location = new int[2];
                                v.getLocationInWindow(start_location);
                                playAddToCartAnimation(start_location);
                            } else {
                                ToastUtils.show(context, "加入购物车失败");
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks for cart page 1 with size 100 and sums the number field of every spec across data,
     * commodities and commoditySpecs. For example, two commodities with specs of number 2 and 3
     * give a badge of 5. cartCount is reset first, so repeated calls never add up.
     */
    public final void loadCartCount() {
        cartCount = 0;
        JSONObject shopCartListRequest = new JSONObject();
        shopCartListRequest.put("index", "1");
        shopCartListRequest.put("size", "100");
        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(shopCartListRequest.toString())
                .url(HttpConfig.shopCartListUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        cartCount = 0;
                        binding.shoppingCartText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // A missing code, a code other than "200" or an empty data array all give
                        // 0, which hides the badge; a request error hides it too.
                        if (jsonObject.containsKey("code")) {
                            if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                                JSONArray dataJsonArray = jsonObject.getJSONArray("data");
                                if (dataJsonArray != null && dataJsonArray.size() > 0) {
                                    for (int j = 0; j < dataJsonArray.size(); j++) {
                                        JSONObject dataJsonObject = dataJsonArray.getJSONObject(j);
                                        if (dataJsonObject.containsKey("commodities")) {
                                            JSONArray commoditiesJsonArray = dataJsonObject.getJSONArray("commodities");
                                            if (commoditiesJsonArray != null && commoditiesJsonArray.size() > 0) {
                                                for (int k = 0; k < commoditiesJsonArray.size(); k++) {
                                                    JSONObject commoditiesJsonObject = commoditiesJsonArray.getJSONObject(k);
                                                    if (commoditiesJsonObject.containsKey("commoditySpecs")) {
                                                        JSONArray commoditySpecsJsonArray = commoditiesJsonObject.getJSONArray("commoditySpecs");
                                                        if (commoditySpecsJsonArray != null && commoditySpecsJsonArray.size() > 0) {
                                                            for (int l = 0; l < commoditySpecsJsonArray.size(); l++) {
                                                                JSONObject commoditySpecsJsonObject = commoditySpecsJsonArray.getJSONObject(l);
                                                                if (commoditySpecsJsonObject != null) {
                                                                    if (commoditySpecsJsonObject.containsKey("number")) {
                                                                        cartCount = cartCount + commoditySpecsJsonObject.getInteger("number");
                                                                    }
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
                        if (cartCount > 0) {
                            binding.shoppingCartText.setVisibility(View.VISIBLE);
                            binding.shoppingCartText.setText(String.valueOf(cartCount));
                        } else {
                            binding.shoppingCartText.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
