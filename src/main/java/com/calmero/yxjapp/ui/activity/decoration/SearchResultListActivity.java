/*
 * Shows paged search results for one of three list kinds picked by the "type" intent extra: "home"
 * articles with up to three top hits above a two-column waterfall, "ppjc" commodities from either
 * a shop query or a keyword-and-category query, and "wyzx" renovation entries. initViews reads the
 * extras, creates the list and adapter for that kind, wires the listeners and loads page 1.
 * Results arrive through presenter view callbacks, or through an inline HTTP callback for "home".
 * Each handler reads the shared page, isRefreshing and isLoadingMore fields to decide whether to
 * replace or append rows. Card taps open detail screens, and their results write counts back into
 * the home list.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calmero.component.R;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.event.RxBus;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.KeyboardUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.bean.FollowCommodityStatus;
import com.calmero.yxjapp.bean.TopCommodityCategory;
import com.calmero.yxjapp.bean.request.CommodityCollectionRequest;
import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.CategoryInfo;
import com.calmero.yxjapp.bean.response.HomeInfo;
import com.calmero.yxjapp.bean.response.HomeSearchResponse;
import com.calmero.yxjapp.bean.response.HomeSearchTopInfo;
import com.calmero.yxjapp.bean.response.RenovationInfo;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.ShopCommodityResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivitySearchResultListBinding;
import com.calmero.yxjapp.ui.activity.product.ProductDetailsActivity;
import com.calmero.yxjapp.ui.activity.product.ShopDetailActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.adapter.BrandMaterialsAdapter;
import com.calmero.yxjapp.ui.adapter.HomeSearchAdapter;
import com.calmero.yxjapp.ui.adapter.HomeTabWaterfallFlowAdapter;
import com.calmero.yxjapp.ui.adapter.RenovationAdapter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.CommonCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.SearchResultListPresenter;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.ui.view.CommonCollectionViewContract;
import com.calmero.yxjapp.ui.view.SearchResultListViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.calmero.yxjapp.weight.dialog.ProductAddCardDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 查询列表
 */

public class SearchResultListActivity extends BaseMvpActivity<ActivitySearchResultListBinding,
        SearchResultListViewContract.ISearchResultListView, SearchResultListPresenter>
        implements SearchResultListViewContract.ISearchResultListView,
        TextView.OnEditorActionListener, View.OnClickListener {
    //列表类型（home、ppjc、wyzx）
    private String listType;

    /**
     * One-based page index shared by every request. Refresh and new searches reset it to 1, and
     * load-more raises it before sending. An empty or failed load-more lowers it again, so the
     * next attempt asks for the same page.
     */
    private int page = 1;

    /**
     * Set by onLoadMore before a request and cleared by the result or error handler; while it is
     * true, results are appended to the list instead of replacing it.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by pull-to-refresh and by onSearchSubmit, and tested before isLoadingMore in every
     * handler, so it wins if both are true. When both flags are false, the response is treated as
     * the first load: the list is replaced but the refresh header is not finished.
     */
    private boolean isRefreshing;
    //搜索关键词
    private String searchContent;
    /**
     * Commodity rows for "ppjc". The brand search and the shop search both fill this same list,
     * and collectCommodity reads from it by adapter position. Stays null for the other list kinds.
     */
    private List<BrandMaterialsInfo> brandMaterialsList;
    private BrandMaterialsAdapter brandMaterialsAdapter;
    /**
     * Article rows for "home", merged from two response lists in requestHomeSearch. The
     * activity-result handlers and the favourite listener index into it by the position that was
     * handed to the detail screen.
     */
    private List<HomeInfo> homeList;
    private HomeTabWaterfallFlowAdapter waterfallAdapter;
    /**
     * Renovation rows for "wyzx"; null for the other kinds.
     */
    private List<RenovationInfo> renovationList;
    private RenovationAdapter renovationAdapter;
    /**
     * Top hits for "home", shown in a separate list above the waterfall and capped at three
     * entries per response.
     */
    private List<HomeSearchTopInfo> homeSearchTopList;
    private HomeSearchAdapter homeSearchAdapter;
    /**
     * When true, "ppjc" searches use the shop commodity query scoped to holdUserId instead of the
     * brand material query.
     */
    private boolean isShop;
    private String holdUserId;
    /**
     * True once a drag or settle has paused Glide requests, so the idle state only resumes
     * requests that this listener paused.
     */
    private boolean isScrolling;
    //描述
    private String desc;

    // 标记当前是否处于回退查询状态
    private boolean isFallbackSearch = false;
    /**
     * Receives one level-1 category when the type extra matches a top commodity category id, and
     * is passed to the brand search. Stays empty for a plain "ppjc" list.
     */
    private List<CategoryInfo> categories = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.calmero.yxjapp.R.layout.activity_search_result_list;
    }

    @Override
    public SearchResultListPresenter getPresenter() {
        return new SearchResultListPresenter();
    }

    @Override
    public SearchResultListViewContract.ISearchResultListView getView() {
        return this;
    }

    /**
     * Reads the launch extras and picks the list kind, then builds adapters and listeners before
     * the first request, because loadSearchResults and the result handlers use the lists and
     * adapters created here. Nothing is set up when the intent is null.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            listType = intent.getStringExtra("type");
            isShop = intent.getBooleanExtra("isShop", false);
            holdUserId = intent.getStringExtra("holdUserId");
            desc = intent.getStringExtra("desc");
            searchContent = intent.getStringExtra("searchContent");
            // Prefills the search box with the incoming keyword and puts the cursor at its end.
            if (!TextUtils.isEmpty(searchContent)) {
                binding.searchEditText.setText(searchContent);
                binding.searchEditText.setSelection(searchContent.length());
            }


            // Only the list for the chosen kind is created and the others stay null, which is why
            // every later branch tests listType first.
            if ("home".equals(listType)) {
                homeSearchTopList = new ArrayList<>();
                homeList = new ArrayList<>();
            } else if ("wyzx".equals(listType)) {
                renovationList = new ArrayList<>();
            }
            else if ("ppjc".equals(listType)) {
                brandMaterialsList = new ArrayList<>();

                listType = "ppjc";
            }

            else if (TopCommodityCategory.C4.getId().equals(listType)) {
                brandMaterialsList = new ArrayList<>();
                listType = "ppjc";
                CategoryInfo categoryInfo = new CategoryInfo();
                categoryInfo.setId(TopCommodityCategory.C4.getId());
                categoryInfo.setDesc(TopCommodityCategory.C4.getName());
                categoryInfo.setLevel(1);
                categories.add(categoryInfo);
            } else if (TopCommodityCategory.C2.getId().equals(listType)) {
                brandMaterialsList = new ArrayList<>();
                listType = "ppjc";
                CategoryInfo categoryInfo = new CategoryInfo();
                categoryInfo.setId(TopCommodityCategory.C2.getId());
                categoryInfo.setDesc(TopCommodityCategory.C2.getName());
                categoryInfo.setLevel(1);
                categories.add(categoryInfo);
            } else if (TopCommodityCategory.C1.getId().equals(listType)) {
                brandMaterialsList = new ArrayList<>();
                listType = "ppjc";
                CategoryInfo categoryInfo = new CategoryInfo();
                categoryInfo.setId(TopCommodityCategory.C1.getId());
                categoryInfo.setDesc(TopCommodityCategory.C1.getName());
                categoryInfo.setLevel(1);
                categories.add(categoryInfo);
            } else if (TopCommodityCategory.C3.getId().equals(listType)) {
                brandMaterialsList = new ArrayList<>();
                listType = "ppjc";
                CategoryInfo categoryInfo = new CategoryInfo();
                categoryInfo.setId(TopCommodityCategory.C3.getId());
                categoryInfo.setDesc(TopCommodityCategory.C3.getName());
                categoryInfo.setLevel(1);
                categories.add(categoryInfo);
            }
            // 初始化Adapter和监听器
            setupAdapters();
            setupListeners();

            // The first request runs with page 1 and both mode flags false, so the handlers take
            // their initial-load branch.
            loadSearchResults(true, isFallbackSearch);
        }
    }

    /**
     * Applies a renovation result page according to the mode flags. A refresh replaces the list
     * and finishes the header, a load-more appends only the new rows, and the initial load
     * replaces the list without touching the header. An empty result shows the empty view with its
     * message unless isFallbackSearch is set. A null response only dismisses the progress dialog.
     */
    @Override
    public void showRenovationSearchResults(RenovationListInfo dataBean) {

        dismissProgressDialog();
        if (dataBean != null) {
            List<RenovationInfo> list = dataBean.getData();
            if (isRefreshing) {
                isRefreshing = false;
                // The list is cleared in both branches, so a refresh that returns no rows empties
                // the screen.
                if (list != null && list.size() > 0) {
                    renovationList.clear();
                    renovationList.addAll(list);
                } else {
                    renovationList.clear();
                }
                // A non-empty list switches the background colour and swaps the empty view for the
                // list.
                if (renovationList.size() > 0) {
                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // With the fallback flag set, an empty answer is not shown yet. The flag is
                    // cleared first, so the repeated request with isFallback false cannot loop,
                    // and that request's result decides what is displayed.
                    if (isFallbackSearch) {
                        isFallbackSearch = false;
                        loadSearchResults(true, false);
                    } else {
                        binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.locationNoDataLayout.noDataText.setText("暂无相关人员~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                // The adapter receives the whole list with the replace flag true, so it shows
                // exactly the rows in renovationList.
                renovationAdapter.addDatas(renovationList, true);
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                isLoadingMore = false;
                if (list != null && list.size() > 0) {
                    renovationList.addAll(list);
                    // Only the new page goes to the adapter, with the flag false, matching the
                    // rows just appended to renovationList.
                    renovationAdapter.addDatas(list, false);
                    // Fewer than 20 rows marks the last page. For example, page 3 returning 12
                    // rows stops auto load-more and shows the no-more-data footer, while a full 20
                    // rows leaves loading open.
                    if (list.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty page means the previous page was the last one, so page steps back;
                    // from 4 it returns to 3.
                    page--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {

                // Initial-load branch: neither flag is set, so the list is replaced as on refresh,
                // but the refresh header is not finished.
                if (list != null && list.size() > 0) {
                    renovationList.clear();
                    renovationList.addAll(list);
                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (isFallbackSearch) {
                        isFallbackSearch = false;
                        loadSearchResults(true, false);
                    } else {
                        binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.locationNoDataLayout.noDataText.setText("暂无相关人员~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                renovationAdapter.addDatas(renovationList, true);
            }
        }
    }

    /**
     * Same three-mode handling as the renovation handler, applied to brand material results in
     * brandMaterialsList with the commodity empty-view message. A null response only dismisses the
     * dialog.
     */
    @Override
    public void showBrandMaterials(BrandMaterialsListInfo dataBean) {
        dismissProgressDialog();
        if (dataBean != null) {
            List<BrandMaterialsInfo> list = dataBean.getData();
            if (isRefreshing) {
                isRefreshing = false;
                if (list != null && list.size() > 0) {
                    brandMaterialsList.clear();
                    brandMaterialsList.addAll(list);
                } else {
                    brandMaterialsList.clear();
                }
                if (brandMaterialsList.size() > 0) {
                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (isFallbackSearch) {
                        isFallbackSearch = false;
                        loadSearchResults(true, false);
                    } else {
                        binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.locationNoDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                brandMaterialsAdapter.addDatas(brandMaterialsList, true);
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                isLoadingMore = false;
                if (list != null && list.size() > 0) {
                    brandMaterialsList.addAll(list);
                    brandMaterialsAdapter.addDatas(list, false);
                    // The 20-row page size decides the end of the data here too.
                    if (list.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // Undoes the increment made in onLoadMore, so a later pull asks for the same
                    // page again.
                    page--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {

                if (list != null && list.size() > 0) {
                    brandMaterialsList.clear();
                    brandMaterialsList.addAll(list);
                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (isFallbackSearch) {
                        isFallbackSearch = false;
                        loadSearchResults(true, false);
                    } else {
                        binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.locationNoDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                brandMaterialsAdapter.addDatas(brandMaterialsList, true);
            }
        }
    }

    /**
     * Handles the shop-scoped commodity search. It writes into the same brandMaterialsList and
     * adapter as showBrandMaterials, so the two differ only in the response type they unpack.
     */
    @Override
    public void showShopCommodities(ShopCommodityResponse shopCommodityResponse) {
        dismissProgressDialog();
        if (shopCommodityResponse != null) {
            List<BrandMaterialsInfo> list = shopCommodityResponse.getData();
            if (isRefreshing) {
                isRefreshing = false;
                if (list != null && list.size() > 0) {
                    brandMaterialsList.clear();
                    brandMaterialsList.addAll(list);
                } else {
                    brandMaterialsList.clear();
                }
                if (brandMaterialsList.size() > 0) {
                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // Same fallback retry as the other handlers. While isShop is true,
                    // loadSearchResults routes the retry back to the shop query, which takes no
                    // fallback argument.
                    if (isFallbackSearch) {
                        isFallbackSearch = false;
                        loadSearchResults(true, false);
                    } else {
                        binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.locationNoDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                brandMaterialsAdapter.addDatas(brandMaterialsList, true);
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                isLoadingMore = false;
                if (list != null && list.size() > 0) {
                    brandMaterialsList.addAll(list);
                    brandMaterialsAdapter.addDatas(list, false);
                    if (list.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    page--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {

                if (list != null && list.size() > 0) {
                    brandMaterialsList.clear();
                    brandMaterialsList.addAll(list);
                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (isFallbackSearch) {
                        isFallbackSearch = false;
                        loadSearchResults(true, false);
                    } else {
                        binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        binding.locationNoDataLayout.noDataText.setText("暂无相关商品~");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                brandMaterialsAdapter.addDatas(brandMaterialsList, true);
            }
        }
    }

    // 加载搜索结果
    private void loadSearchResults(boolean isRefresh, boolean isFallback) {
        // isRefresh only decides whether a blocking progress dialog is shown; pull-to-refresh and
        // load-more pass false because the refresh layout shows its own indicator. Every request
        // uses the current page field, so callers set page and the mode flags before calling. An
        // unrecognised listType sends nothing.
        if ("home".equals(listType)) {
            if (isRefresh) showProgressDialog();
            requestHomeSearch();
        } else if ("ppjc".equals(listType)) {
            if (isRefresh) showProgressDialog();
            // Shop mode ignores the category filter and the fallback flag, and queries by
            // holdUserId and keyword.
            if (isShop) {
                presenter.searchShopCommodities(page, holdUserId, searchContent);
            } else {
                presenter.searchBrandMaterials(page, searchContent, categories, isFallback);
            }
        } else if ("wyzx".equals(listType)) {
            if (isRefresh) showProgressDialog();
            // The renovation search is sent with no category argument.
            presenter.searchRenovations(page, searchContent, null, isFallback);
        }
    }

    // 统一处理搜索提交逻辑
    public void onSearchSubmit() {
        // An empty box shows a toast and leaves the current results, page and flags unchanged.
        String searchText = binding.searchEditText.getText().toString();
        if (TextUtils.isEmpty(searchText)) {
            ToastUtils.show(context, "请输入要搜索的内容");
            return;
        }
        this.searchContent = searchText;

        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(SearchResultListActivity.this);
        }

        // Resets to page 1 in refresh mode so the handler replaces the list instead of appending
        // to it. The progress dialog is shown because isRefresh is true.
        this.page = 1;
        this.isRefreshing = true;
        this.isLoadingMore = false;
        loadSearchResults(true, isFallbackSearch);
    }

    /**
     * Closes the screen when the clicked view has the back id; clicks on other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.calmero.yxjapp.R.id.search_result_list_lin_back) {
            finish();
        }
    }

    /**
     * Presenter error path: shows the message and winds back whichever mode was active, lowering
     * page after a failed load-more so a retry requests the same page. After a failed initial load
     * neither flag is set, so only the dialog is dismissed.
     */
    @Override
    public void onError(String id) {
        dismissProgressDialog();
        ToastUtils.show(context, id);
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            page--;
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Only the keyboard's search action submits and consumes the event. Any other action returns
     * false, so the default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchSubmit();
            return true;
        }
        return false;
    }

    /**
     * 设置Adapter
     */
    private void setupAdapters() {
        // Starts with a white background; the result handlers switch it to text_f1 once rows
        // arrive.
        binding.refreshLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
        if ("home".equals(listType)) {
            // Home uses two lists: a vertical top list for up to three top hits, and a two-column
            // staggered waterfall for the remaining results.
            binding.topRecyclerView.setVisibility(View.VISIBLE);
            binding.topRecyclerView.setLayoutManager(new LinearLayoutManager(SearchResultListActivity.this));
            homeSearchAdapter = new HomeSearchAdapter(SearchResultListActivity.this);
            binding.topRecyclerView.setAdapter(homeSearchAdapter);
            homeSearchAdapter.setOnItemClickListener(
                    (view, position, entity) ->
                            onHomeSearchTopClick(view, position, entity));
            final FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to
            // fill gaps.
            staggeredGridLayoutManager.setGapStrategy(
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
            waterfallAdapter = new HomeTabWaterfallFlowAdapter(SearchResultListActivity.this);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(waterfallAdapter);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setNestedScrollingEnabled(false);
            // Toggles a favourite on a waterfall card. When the login check fails this screen
            // finishes. Otherwise the article's collect state is changed on the server and, on
            // success, the local flag and count are updated.
            waterfallAdapter.setUnCollectionListener(
                    new HomeTabWaterfallFlowAdapter.IUnCollectionListeners() {
                        @Override
                        public void onFavoritesChanged(int position, boolean isCollection) {
                            if (!LoginStatusUtils.checkLogin(SearchResultListActivity.this)) {
                                finish();
                                return;
                            }
                            // position is the adapter position and is used directly as the index
                            // into homeList, which is filled with the same rows the adapter
                            // receives.
                            HomeInfo entity = homeList.get(position);
                            if (entity == null) {
                                return;
                            }
                            HomeInfo.ArticleInfoRespDTO
                                    articleInfoResp = entity.getArticleInfoResp();
                            if (articleInfoResp == null) return;
                            // The dialog stays up until the collect call reports success or an
                            // error.
                            showProgressDialog();
                            new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
                                @Override
                                public void showArticleCollection() {
                                    dismissProgressDialog();
                                    // isCollection is the state before the tap, so the new flag is
                                    // its opposite.
                                    articleInfoResp.setFavoritesFlag(!isCollection);
                                    Integer favorites = articleInfoResp.getFavorites();
                                    // The count moves by one in the tapped direction: 5 becomes 4
                                    // when un-collecting and 6 when collecting. With no count from
                                    // the server it becomes 1.
                                    int newFavorites = 1;
                                    if (favorites != null) {
                                        newFavorites = isCollection ? favorites - 1 : favorites + 1;
                                    }
                                    articleInfoResp.setFavorites(newFavorites);
                                    entity.setArticleInfoResp(articleInfoResp);
                                    homeList.set(position, entity);
                                    // Redraws only this card instead of the whole list.
                                    waterfallAdapter.updateItem(position, entity, articleInfoResp.getArticleId());
                                }

                                @Override
                                public void onError(String error) {
                                    dismissProgressDialog();
                                    ToastUtils.show(context, error);
                                }
                            }).collectArticle(articleInfoResp.getArticleId(), isCollection);
                        }
                    });
            waterfallAdapter.setOnItemClickListener(
                    (view, position, entity) ->
                            onHomeItemClick(view, position, entity));
        } else if ("ppjc".equals(listType)) {
            // Commodities use the same two-column staggered grid as home.
            final FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
            binding.recyclerView.setItemAnimator(null);
            brandMaterialsAdapter = new BrandMaterialsAdapter(context);
            // Stable ids are set before the adapter is attached, because RecyclerView refuses to
            // change this once the adapter has observers.
            brandMaterialsAdapter.setHasStableIds(true);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(brandMaterialsAdapter);
            // Card taps, shop-name taps, favourite taps and add-to-cart taps each go to their own
            // handler below.
            brandMaterialsAdapter.setOnItemClickListener(
                    (view, position, entity) ->
                            onBrandMaterialsClick(view, position, entity));
            brandMaterialsAdapter.setShopDetailListener(
                    (position, entity) ->
                            onShopClick(position, entity));
            brandMaterialsAdapter.setCollectionListener(
                    (position, entity) ->
                            collectCommodity(position, entity));
            brandMaterialsAdapter.setAddCartListener(
                    (view, position, entity) ->
                            onAddToCartClick(view, position, entity));
        }else if ("wyzx".equals(listType)) {
            // Renovation entries use a plain vertical list.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(SearchResultListActivity.this));
            renovationAdapter = new RenovationAdapter(context);
            binding.recyclerView.setAdapter(renovationAdapter);
            renovationAdapter.setOnItemClickListener(
                   (view, position, entity) ->
                    onRenovationClick(view, position, entity));
        }
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // Pull-to-refresh and load-more both go through onRefresh and onLoadMore, which set page
        // and the mode flags before requesting.
        binding.backLayout.setOnClickListener(this);
        binding.refreshLayout
                .setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout
                .setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.searchEditText.setOnEditorActionListener(this);

        // Pauses Glide image loading while the list is dragged or settling, and resumes it when
        // scrolling stops. Both calls are skipped once the activity is destroyed, since Glide.with
        // rejects a destroyed activity.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isScrolling && !ActivityUtils.isActivityDestroyed(SearchResultListActivity.this)) {

                            Glide.with(SearchResultListActivity.this).resumeRequests();
                        }
                        // Reset even when the resume was skipped, so a later idle state does not
                        // resume again.
                        isScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isScrolling = true;
                        if (!ActivityUtils.isActivityDestroyed(SearchResultListActivity.this)) {
                            Glide.with(SearchResultListActivity.this).pauseRequests();
                        }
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
     * Opens the detail screen for a waterfall card. When the article's sourceType is "UserOpus",
     * detailType picks the screen: "Video" opens the player, "Json" opens graphic details and
     * "Html" opens the browser; any other detailType does nothing. Other articles open the
     * browser. Each launch passes the adapter position and registers a result handler that writes
     * changes back to homeList at that position. A card without article info is ignored.
     */
    private void onHomeItemClick(View view, int position, HomeInfo entity) {
        if (!LoginStatusUtils.checkLogin(SearchResultListActivity.this)) {
            finish();
            return;
        }
        //跳转到对应详情页面
        HomeInfo.ArticleInfoRespDTO articleInfoResp = entity.getArticleInfoResp();
        if (articleInfoResp != null) {
            String sourceType = articleInfoResp.getSourceType();
            if ("UserOpus".equals(sourceType)) {
                String detailUrl = articleInfoResp.getDetailUrl();
                String detailType = articleInfoResp.getDetailType();
                //detailType：Html、Video、Json
                if ("Video".equals(detailType)) {
                    Intent videoIntent
                            = new Intent(context, VideoPlayerActivity.class);
                    videoIntent.putExtra("isBack", true);
                    // The position goes out with the intent and comes back in the result, so
                    // onVideoResult can update the same card.
                    videoIntent.putExtra("videoPosition", position);
                    videoIntent.putExtra("videoId", articleInfoResp.getArticleId());
                    videoIntent.putExtra("videoTitle", articleInfoResp.getTitle());
                    videoIntent.putExtra("videoUrl", articleInfoResp.getDetailUrl());
                    videoIntent.putExtra("videoThumbsUpNum", articleInfoResp.getThumbsUp());
                    videoIntent.putExtra("videoFavoritesNum", articleInfoResp.getFavorites());
                    videoIntent.putExtra("videoCommentNum", articleInfoResp.getCommentNumber());
                    videoIntent.putExtra("videoSharedNum", articleInfoResp.getShareNumber());
                    videoIntent.putExtra("isCollection", articleInfoResp.getFavoritesFlag());
                    // Author and avatar extras are added only when the card carries user info; the
                    // certification and thumbnail extras also need extendData.
                    HomeInfo.SimpleUserInfoRespDTO simpleUserInfoResp =
                            entity.getSimpleUserInfoResp();
                    if (simpleUserInfoResp != null) {
                        String avatar = simpleUserInfoResp.getAvatar();
                        String nick = simpleUserInfoResp.getNick();
                        videoIntent.putExtra("videoUserId", simpleUserInfoResp.getUserId());
                        videoIntent.putExtra("avatarHead", avatar);
                        videoIntent.putExtra("videoUserName", nick);
                        HomeInfo.ArticleInfoRespDTO.ExtendDataDTO extendData =
                                articleInfoResp.getExtendData();
                        if (extendData != null) {
                            String certificationId = extendData.getCertificationId();
                            String thumbnailUrl = extendData.getThumbnailUrl();
                            videoIntent.putExtra("certificationId", certificationId);
                            videoIntent.putExtra("videoBgUrl", thumbnailUrl);
                        }
                    }
                    // onVideoResult reads the thumbs-up, favourites, comment count and collect
                    // flag back from the player.
                    launchIntentForResult(videoIntent, this::onVideoResult);
                } else if ("Json".equals(detailType)) {
                    Intent jsonIntent
                            = new Intent(context, GraphicDetailsActivity.class);
                    jsonIntent.putExtra("isBack", true);
                    jsonIntent.putExtra("position", position);
                    jsonIntent.putExtra("detailUrl", detailUrl);
                    jsonIntent.putExtra("articleId", articleInfoResp.getArticleId());
                    jsonIntent.putExtra("thumbsUp", articleInfoResp.getThumbsUp());
                    jsonIntent.putExtra("favorites", articleInfoResp.getFavorites());
                    jsonIntent.putExtra("shareNumber", articleInfoResp.getShareNumber());
                    jsonIntent.putExtra("commentNumber", articleInfoResp.getCommentNumber());
                    jsonIntent.putExtra("isCollection", articleInfoResp.getFavoritesFlag());
                    HomeInfo.SimpleUserInfoRespDTO simpleUserInfoResp =
                            entity.getSimpleUserInfoResp();
                    if (simpleUserInfoResp != null) {
                        String avatar = simpleUserInfoResp.getAvatar();
                        String nick = simpleUserInfoResp.getNick();
                        String userId = simpleUserInfoResp.getUserId();
                        jsonIntent.putExtra("avatar", avatar);
                        jsonIntent.putExtra("nick", nick);
                        jsonIntent.putExtra("userId", userId);
                        HomeInfo.ArticleInfoRespDTO.ExtendDataDTO extendData =
                                articleInfoResp.getExtendData();
                        if (extendData != null) {
                            String certificationId = extendData.getCertificationId();
                            jsonIntent.putExtra("certificationId", certificationId);
                        }
                    }
                    // onJsonArticleResult reads back the collect flag and the comment count.
                    launchIntentForResult(jsonIntent, this::onJsonArticleResult);
                } else if ("Html".equals(detailType)) {
                    Intent htmlIntent = new Intent(context, ArticleBrowserActivity.class);
                    htmlIntent.putExtra("headTitle", articleInfoResp.getTitle());
                    htmlIntent.putExtra("param_url", articleInfoResp.getDetailUrl());
                    htmlIntent.putExtra("articleId", articleInfoResp.getArticleId());
                    htmlIntent.putExtra("favorites", articleInfoResp.getFavorites());
                    htmlIntent.putExtra("isAddFootprint", true);
                    htmlIntent.putExtra("position", position);
                    // Both browser launches keep footprint recording on and send the position for
                    // the result handler.
                    launchIntentForResult(htmlIntent, this::onHtmlArticleResult);
                }
            } else {
                Intent intent = new Intent(context, ArticleBrowserActivity.class);
                intent.putExtra("headTitle", articleInfoResp.getTitle());
                intent.putExtra("param_url", articleInfoResp.getDetailUrl());
                intent.putExtra("articleId", articleInfoResp.getArticleId());
                intent.putExtra("favorites", articleInfoResp.getFavorites());
                intent.putExtra("isAddFootprint", true);
                intent.putExtra("position", position);
                launchIntentForResult(intent, this::onBrowserArticleResult);
            }
        }
    }

    /**
     * Opens a top-hit entry after the login check. "UserOpus" entries open the graphic details
     * screen with their counts in a bundle, and the others open the browser. Unlike the waterfall
     * launches, these register no result handler, so the top list is not updated afterwards.
     */
    private void onHomeSearchTopClick(View view, int position, HomeSearchTopInfo entity) {
        if (!LoginStatusUtils.checkLogin(SearchResultListActivity.this)) {
            finish();
            return;
        }
        if (entity != null){
            String sourceType = entity.getSourceType();
            if ("UserOpus".equals(sourceType)){
                //图解
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBack", false);
                bundle.putInt("position", position);
                bundle.putString("detailUrl", entity.getDetailUrl());
                bundle.putString("articleId", entity.getArticleId());
                // Null counts are replaced by 0 because putInt needs a primitive value.
                bundle.putInt("thumbsUp", entity.getThumbsUp() == null ? 0 : entity.getThumbsUp());
                bundle.putInt("favorites", entity.getFavorites() == null ? 0 : entity.getFavorites());
                bundle.putInt("shareNumber", entity.getShareNumber() == null ? 0 : entity.getShareNumber());
                openActivityWithExtras(GraphicDetailsActivity.class, bundle);
            }else {
                //文章
                ArticleBrowserActivity.launch(context,entity.getTitle(),entity.getDetailUrl(),entity.getArticleId(),entity.getFavorites(),false);
            }
        }
    }

    /**
     * Opens product details by commodity id after the login check; when the check fails this
     * screen finishes instead.
     */
    private void onBrandMaterialsClick(View view, int position, BrandMaterialsInfo entity) {
        if (!LoginStatusUtils.checkLogin(SearchResultListActivity.this)) {
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("commodityId", entity.getCommodityId());
        openActivityWithExtras(ProductDetailsActivity.class, bundle);
    }

    /**
     * Passes the whole renovation entry as a serializable extra after the login check.
     */
    private void onRenovationClick(View view, int position, RenovationInfo entity) {
        if (!LoginStatusUtils.checkLogin(SearchResultListActivity.this)) {
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", entity);
        openActivityWithExtras(RenovationListDetailsActivity.class, bundle);
    }

    /**
     * The shop link opens without a login check, carrying the shop owner's id and name.
     */
    private void onShopClick(int position, BrandMaterialsInfo entity) {
        Bundle bundle = new Bundle();
        bundle.putString("holdUserId", entity.getHoldUserId());
        bundle.putString("holdUserName", entity.getHoldUserName());
        openActivityWithExtras(ShopDetailActivity.class, bundle);
    }

    /**
     * Chooses between a spec picker and a direct add. A missing entity, a null or empty spec list,
     * or a null single spec shows the off-shelf toast. Several specs open ProductAddCardDialog,
     * whose confirm callback passes the spec id and quantity to addSpecToCart. A single spec is
     * added at once with quantity 1 and no dialog to close.
     */
    private void onAddToCartClick(View view, int position, BrandMaterialsInfo entity) {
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
            productAddCardDialog.setOnClickListener((specId, specNumber, position1, dialog) -> addSpecToCart(entity, specId, specNumber, position1, dialog));
        } else {
            BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(0);
            if (specsDTO == null) {
                ToastUtils.show(context, "该商品已下架");
                return;
            }
            showProgressDialog();
            ShopCartAddRequest shopCartAddRequest = new ShopCartAddRequest();
            shopCartAddRequest.setCommodityId(entity.getCommodityId());
            shopCartAddRequest.setSpecId(specsDTO.getCommoditySpecId());
            shopCartAddRequest.setInitSpecNumber(1);
            addToShopCart(shopCartAddRequest, null);
        }
    }

    /**
     * Toggles a commodity's favourite using its first spec. When getFavorites is true it cancels;
     * when it is false or null it sends a collect request with that spec's id, name, number and
     * cost price. On success the row at position in brandMaterialsList is updated, the whole
     * adapter is redrawn, and a FollowCommodityStatus event is posted on RxBus for other screens.
     */
    private void collectCommodity(int position, BrandMaterialsInfo entity) {
        // The dialog is shown before the checks, and each branch that sends no request dismisses it.
        showProgressDialog();
        if (entity == null) {
            dismissProgressDialog();
            ToastUtils.show(context, "商品不存在");
            return;
        }
        CommonCollectionViewContract.ICommonCollectionView iCommonCollectionViewContract = new CommonCollectionViewContract.ICommonCollectionView() {
            @Override
            public void onError(String error) {
                dismissProgressDialog();
                ToastUtils.show(context, error);
            }

            @Override
            public void showCollectionCancelled() {
                dismissProgressDialog();
                brandMaterialsList.get(position).setFavorites(false);
                brandMaterialsAdapter.notifyDataSetChanged();
                FollowCommodityStatus followCommodityStatus = new FollowCommodityStatus();
                // The event carries follow set to true in both success callbacks, so listeners get
                // the same payload after a cancel and after a collect.
                followCommodityStatus.setFollow(true);
                RxBus.getDefault().post(followCommodityStatus);
            }

            @Override
            public void showCollectionResult(CommodityCollectionRequest request) {
                dismissProgressDialog();
                brandMaterialsList.get(position).setFavorites(true);
                brandMaterialsAdapter.notifyDataSetChanged();
                FollowCommodityStatus followCommodityStatus = new FollowCommodityStatus();
                followCommodityStatus.setFollow(true);
                RxBus.getDefault().post(followCommodityStatus);
            }
        };
        // A new presenter bound to this callback object is created for each tap.
        CommonCollectionPresenter presenter = new CommonCollectionPresenter(iCommonCollectionViewContract);
        List<BrandMaterialsInfo.SpecsDTO> specs = entity.getSpecs();
        if (specs != null && specs.size() > 0) {
            BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(0);
            if (specsDTO != null) {
                if (entity.getFavorites() != null) {
                    if (entity.getFavorites()) {
                        presenter.cancelCollection(entity.getCommodityId(), specsDTO.getCommoditySpecId());
                    } else {
                        CommodityCollectionRequest commodityCollectionRequest = new CommodityCollectionRequest();
                        commodityCollectionRequest.setCommodityId(entity.getCommodityId());
                        commodityCollectionRequest.setSpecId(specsDTO.getCommoditySpecId());
                        // A missing cost price is sent as zero.
                        commodityCollectionRequest.setSpecPrice(specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : new BigDecimal(0));
                        commodityCollectionRequest.setSpecName(specsDTO.getName());
                        commodityCollectionRequest.setSpecNumber(String.valueOf(specsDTO.getNumber()));
                        presenter.collectCommodity(commodityCollectionRequest);
                    }
                } else {
                    CommodityCollectionRequest commodityCollectionRequest = new CommodityCollectionRequest();
                    commodityCollectionRequest.setCommodityId(entity.getCommodityId());
                    commodityCollectionRequest.setSpecId(specsDTO.getCommoditySpecId());
                    commodityCollectionRequest.setSpecPrice(specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : new BigDecimal(0));
                    commodityCollectionRequest.setSpecName(specsDTO.getName());
                    commodityCollectionRequest.setSpecNumber(String.valueOf(specsDTO.getNumber()));
                    presenter.collectCommodity(commodityCollectionRequest);
                }
            } else {
                dismissProgressDialog();
            }
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Confirm handler of the spec picker. The dialog is passed along so addToShopCart closes it
     * only after a successful add, and it stays open after a failure.
     */
    private void addSpecToCart(BrandMaterialsInfo entity, String specId, int specNumber, int position1, Dialog dialog) {
        showProgressDialog();
        ShopCartAddRequest shopCartAddRequest = new ShopCartAddRequest();
        shopCartAddRequest.setCommodityId(entity.getCommodityId());
        shopCartAddRequest.setSpecId(specId);
        shopCartAddRequest.setInitSpecNumber(specNumber);
        addToShopCart(shopCartAddRequest, dialog);
    }

    /**
     * 添加至购物车
     */
    private void addToShopCart(ShopCartAddRequest shopCartAddRequest, Dialog dialog) {
        // Posts the request as JSON to the cart endpoint. A code of "200" with data true closes
        // the picker dialog, if one was passed, and confirms the add. "200" with false shows a
        // failure toast, any other code shows the server message, and a transport error shows the
        // exception message. The progress dialog opened by the caller is dismissed in every
        // outcome.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.shopCartAddUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopCartAddRequest))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 dismissProgressDialog();
                                 ToastUtils.show(context, e.getMessage());
                             }

                             @Override
                             public void onResponse(Response<Boolean> response, int id) {
                                 dismissProgressDialog();
                                 if (TextUtils.equals(response.getCode(), "200")) {
                                     Boolean flag = response.getData();
                                     if (flag) {
                                         if (dialog != null) {
                                             dialog.dismiss();
                                         }
                                         ToastUtils.show(context, "已加入购物车");
                                     } else {
                                         ToastUtils.show(context, "加入购物车失败");
                                     }
                                 } else {
                                     ToastUtils.show(context, response.getMsg());
                                 }
                             }
                         }
                );
    }



    /**
     * Applies the video player's result to the card it was opened from, but only for result code
     * 2000 with data. Missing extras read as 0 or false, and a missing position falls back to the
     * first card. The thumbs-up, favourites, comment count and collect flag are written into the
     * article object, then only that card is redrawn.
     */
    private void onVideoResult(ActivityResult result) {
        if (result.getResultCode() == 2000) {
            if (result.getData() != null) {
                int position = result.getData().getIntExtra("position", 0);
                int thumbsUpNum = result.getData().getIntExtra("thumbsUp", 0);
                int favoritesNum = result.getData().getIntExtra("favorites", 0);
                int commentNum = result.getData().getIntExtra("comment", 0);
                boolean isCollection = result.getData().getBooleanExtra("isCollection", false);
                // An empty list means there is nothing to update.
                if (homeList.size() > 0){
                    HomeInfo entity = homeList.get(position);
                    HomeInfo.ArticleInfoRespDTO articleInfoResp = entity.getArticleInfoResp();
                    articleInfoResp.setThumbsUp(thumbsUpNum);
                    articleInfoResp.setFavorites(favoritesNum);
                    articleInfoResp.setCommentNumber(commentNum);
                    articleInfoResp.setFavoritesFlag(isCollection);
                    entity.setArticleInfoResp(articleInfoResp);
                    waterfallAdapter.updateItem(position, entity, homeList.get(position));
                }
            }
        }
    }

    /**
     * Graphic details reports back with result code 1000. Only the collect flag and comment count
     * are copied, and a missing collect flag reads as true.
     */
    private void onJsonArticleResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            if (result.getData() != null) {
                int position = result.getData().getIntExtra("position", 0);
                int commentNum = result.getData().getIntExtra("comment", 0);
                boolean isCollection = result.getData().getBooleanExtra("isCollection", true);
                if (homeList.size() > 0){
                    HomeInfo entity = homeList.get(position);
                    HomeInfo.ArticleInfoRespDTO articleInfoResp = entity.getArticleInfoResp();
                    articleInfoResp.setFavoritesFlag(isCollection);
                    articleInfoResp.setCommentNumber(commentNum);
                    entity.setArticleInfoResp(articleInfoResp);
                    waterfallAdapter.updateItem(position, entity, homeList.get(position));
                }
            }
        }
    }

    /**
     * Same write-back for Html articles opened from a "UserOpus" card, copying only the collect
     * flag, which defaults to true.
     */
    private void onHtmlArticleResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            if (result.getData() != null) {
                int position = result.getData().getIntExtra("position", 0);
                boolean isCollection = result.getData().getBooleanExtra("isCollection", true);
                if (homeList.size() > 0){
                    HomeInfo entity = homeList.get(position);
                    HomeInfo.ArticleInfoRespDTO articleInfoResp = entity.getArticleInfoResp();
                    articleInfoResp.setFavoritesFlag(isCollection);
                    entity.setArticleInfoResp(articleInfoResp);
                    waterfallAdapter.updateItem(position, entity, homeList.get(position));
                }
            }
        }
    }

    /**
     * Handles results from the browser opened for non-"UserOpus" cards the same way as
     * onHtmlArticleResult: code 1000 copies the collect flag, which defaults to true.
     */
    private void onBrowserArticleResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            //收藏
            if (result.getData() != null) {
                int position = result.getData().getIntExtra("position", 0);
                boolean isCollection = result.getData().getBooleanExtra("isCollection", true);
                if (homeList.size() > 0){
                    HomeInfo entity = homeList.get(position);
                    HomeInfo.ArticleInfoRespDTO articleInfoResp = entity.getArticleInfoResp();
                    articleInfoResp.setFavoritesFlag(isCollection);
                    entity.setArticleInfoResp(articleInfoResp);
                    waterfallAdapter.updateItem(position, entity, homeList.get(position));
                }
            }
        }
    }

    // 刷新处理方法
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps the current keyword and fallback flag and starts again at page 1. The
        // header indicator takes the place of the progress dialog.
        this.page = 1;
        this.isLoadingMore = false;
        this.isRefreshing = true;
        loadSearchResults(false, isFallbackSearch);
    }

    // 加载更多处理方法
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more only advances when the current list has rows; an empty list just closes the
        // footer, so an empty screen never requests page 2. For example, with 20 rows shown from
        // page 1, page becomes 2 and the handler appends the next rows.
        if ("home".equals(listType)) {
            if (homeList.size() > 0) {
                this.page++;
                this.isLoadingMore = true;
                loadSearchResults(false, isFallbackSearch);
            } else {
                refreshLayout.finishLoadMore();
            }
        }else if ("ppjc".equals(listType)) {
            if (brandMaterialsList.size() > 0) {
                this.page++;
                this.isLoadingMore = true;
                loadSearchResults(false, isFallbackSearch);
            } else {
                refreshLayout.finishLoadMore();
            }
        }else if ("wyzx".equals(listType)) {
            if (renovationList.size() > 0) {
                this.page++;
                this.isLoadingMore = true;
                loadSearchResults(false, isFallbackSearch);
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Home search goes straight over HTTP instead of through the presenter. It sends page as
     * index, a page size of "20" and the keyword. The response's classic-case articles, each
     * wrapped in a new HomeInfo, are merged ahead of the user-opus items into one list. That list
     * follows the same refresh, load-more and initial-load rules as the presenter handlers. Top
     * hits are replaced on refresh and initial load but left alone on load-more.
     */
    private void requestHomeSearch() {
        JSONObject commonRequest = new JSONObject();
        commonRequest.put("index", page);
        // This size of 20 matches the dataList.size() < 20 end-of-data check in the load-more
        // branch.
        commonRequest.put("size", "20");
        commonRequest.put("searchText", searchContent);
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(commonRequest.toString())
                //请求地址
                .url(HttpConfig.indexSearchUrl)
                .build()
                //执行的同时进行数据解析
                .execute(new ResponseCallBack<HomeSearchResponse>(HomeSearchResponse.class) {
                    //请求错误，失败
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                        // Same rollback as onError: a failed load-more lowers page so the next
                        // pull retries it.
                        if (isRefreshing) {
                            isRefreshing = false;
                            binding.refreshLayout.finishRefresh();
                        } else if (isLoadingMore) {
                            page--;
                            isLoadingMore = false;
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    //请求响应
                    @Override
                    public void onResponse(Response<HomeSearchResponse> response, int id) {
                        // The progress dialog is dismissed on both branches of the code check.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            dismissProgressDialog();
                            HomeSearchResponse data = response.getData();
                            if (data != null) {
                                // Classic-case items come first and user-opus items after. A page
                                // with 4 classic and 16 opus items shows the 4 first, 20 rows in
                                // total.
                                List<HomeInfo> dataList = new ArrayList<>();
                                List<HomeInfo.ArticleInfoRespDTO> homeQuality = data.getClassicCaseArticleResp();
                                if (homeQuality != null && homeQuality.size() > 0) {
                                    for (HomeInfo.ArticleInfoRespDTO entity : homeQuality) {
                                        HomeInfo homeInfo = new HomeInfo();
                                        homeInfo.setArticleInfoResp(entity);
                                        dataList.add(homeInfo);
                                    }
                                }
                                List<HomeInfo> articleUserOpus =
                                        data.getUserOpusArticleResp();
                                if (articleUserOpus != null && articleUserOpus.size() > 0) {
                                    dataList.addAll(articleUserOpus);
                                }

                                // 更新UI
                                if (isRefreshing) {
                                    isRefreshing = false;
                                    homeSearchTopList.clear();
                                    List<HomeSearchTopInfo> topArticleResp = data.getTopArticleResp() != null ? data.getTopArticleResp() : new ArrayList<>();
                                    // Only the first three top results are kept; a missing list
                                    // counts as empty.
                                    if (topArticleResp.size() > 3) {
                                        topArticleResp =
                                                topArticleResp.subList(0, 3);
                                        homeSearchTopList.addAll(topArticleResp);
                                    } else {
                                        homeSearchTopList.addAll(topArticleResp);
                                    }
                                    if (dataList.size() > 0) {
                                        homeList.clear();
                                        homeList.addAll(dataList);
                                    } else {
                                        homeList.clear();
                                    }
                                    // The empty view appears only when both the waterfall and the
                                    // top list are empty. With top hits but no waterfall rows, the
                                    // visibility is left as it was.
                                    if (homeList.size() > 0) {
                                        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        if (homeSearchTopList.size() == 0) {
                                            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                    // Both adapters are replaced with their lists even when the
                                    // lists are empty, so old results disappear.
                                    waterfallAdapter.addDatas(homeList, true);
                                    homeSearchAdapter.addDatas(homeSearchTopList, true);
                                    binding.refreshLayout.finishRefresh();
                                } else if (isLoadingMore) {
                                    isLoadingMore = false;
                                    if (dataList != null && dataList.size() > 0) {
                                        homeList.addAll(dataList);
                                        waterfallAdapter.addDatas(dataList, false);
                                        // Counts the merged list, so a page is final only when
                                        // classic and opus items together number fewer than 20.
                                        if (dataList.size() < 20) {
                                            binding.refreshLayout.setEnableAutoLoadMore(false);
                                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            binding.refreshLayout.finishLoadMore();
                                        }
                                    } else {
                                        page--;
                                        binding.refreshLayout.setEnableAutoLoadMore(false);
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {

                                    // Initial load: the top hits and the waterfall are replaced as
                                    // on refresh, but the refresh header is not finished.
                                    homeSearchTopList.clear();
                                    List<HomeSearchTopInfo> topArticleResp = data.getTopArticleResp() != null ? data.getTopArticleResp() : new ArrayList<>();
                                    if (topArticleResp.size() > 3) {
                                        topArticleResp =
                                                topArticleResp.subList(0, 3);
                                        homeSearchTopList.addAll(topArticleResp);
                                    } else {
                                        homeSearchTopList.addAll(topArticleResp);
                                    }
                                    if (dataList != null && dataList.size() > 0) {
                                        homeList.clear();
                                        homeList.addAll(dataList);
                                        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        if (homeSearchTopList.size() == 0) {
                                            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                    waterfallAdapter.addDatas(homeList, true);
                                    homeSearchAdapter.addDatas(homeSearchTopList, true);
                                }
                            }
                        } else {
                            // A non-200 code is handled like a transport error, with the server
                            // message in the toast.
                            dismissProgressDialog();
                            ToastUtils.show(context, response.getMsg());
                            if (isRefreshing) {
                                isRefreshing = false;
                                binding.refreshLayout.finishRefresh();
                            } else if (isLoadingMore) {
                                page--;
                                isLoadingMore = false;
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

}
