/*
 * Shows a two-column grid of classic cases, filtered by three rows of tabs (category, area, style)
 * and loaded page by page through ClassicCasePresenter. Tab clicks store the chosen index, reset
 * the page to 1 and reload; loadCases turns the three indices into request parameters. Responses
 * come back through showClassicCases, showCaseEmpty or onError, which branch on the refreshing and
 * loadingMore flags set by pull-to-refresh and load-more. Tapping an item opens one of two detail
 * screens, whose result writes the favorite state back into the tapped item. The adapter's
 * favorite toggle calls ArticleCollectionPresenter and adjusts the count locally.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.ClassicCaseAreaInfo;
import com.calmero.yxjapp.bean.response.ClassicCaseInfo;
import com.calmero.yxjapp.databinding.ActivityClassicCaseBinding;
import com.calmero.yxjapp.ui.adapter.ClassicCaseAdapter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.ClassicCasePresenter;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.ui.view.ClassicCaseViewContract;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 经典案例页面
 */
public class ClassicCaseActivity extends BaseMvpActivity<ActivityClassicCaseBinding, ClassicCaseViewContract.IClassicCaseView, ClassicCasePresenter> implements ClassicCaseViewContract.IClassicCaseView, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<ClassicCaseInfo>, ClassicCaseAdapter.IUnCollectionListeners {

    /**
     * Filled from a string array resource; the position in this array is the value stored in
     * selectedCategory.
     */
    public String[] categoryNames;
    /**
     * Holds the tab text views in the same order as categoryNames, so index i in both refers to
     * the same tab; selectCategoryTab relies on this.
     */
    public final List<TextView> categoryTabViews = new ArrayList<>();
    public String[] styleNames;
    public final List<TextView> styleTabViews = new ArrayList<>();
    public String[] areaNames;
    public final List<TextView> areaTabViews = new ArrayList<>();

    //被选中的类别的index
    public int selectedCategory = 0;
    //被选中的面积的index
    public int selectedArea = 0;
    //被选中的风格的index
    public int selectedStyle = 0;
    /**
     * True while a drag or settle has paused Glide, so the idle state resumes requests only after
     * a scroll that paused them.
     */
    public boolean scrolling;
    /**
     * Created in initRecyclerView and kept as the same instance; positions from the adapter and
     * from detail-screen results index into it.
     */
    public List<ClassicCaseInfo> caseList;
    public ClassicCaseAdapter adapter;
    /**
     * One-based page sent to the presenter; it is raised before a load-more request and lowered
     * again when that request brings nothing or fails.
     */
    public int page = 1;
    /**
     * True only between a pull-to-refresh and its response; it picks the branch taken in
     * showClassicCases, showCaseEmpty and onError.
     */
    public boolean refreshing;
    public boolean loadingMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classic_case;
    }

    @Override
    public ClassicCasePresenter getPresenter() {
        return new ClassicCasePresenter();
    }

    @Override
    public ClassicCaseViewContract.IClassicCaseView getView() {
        return this;
    }

    /**
     * initMenuTabs must run before the select calls, because they loop over the name arrays and
     * tab lists it fills. initRecyclerView must run before bindListeners, which uses the adapter.
     * Selecting with loadData false only highlights the tabs, so the final loadCases issues one
     * request instead of three.
     */
    @Override
    public void initViews() {
        binding.topLayout.titleText.setText("经典案例");
        binding.noDataLayout.noDataText.setText("暂无经典案例哦~");
        initMenuTabs();
        initRecyclerView();
        bindListeners();
        selectCategoryTab(this.selectedCategory, false);
        selectAreaTab(this.selectedArea, false);
        selectStyleTab(this.selectedStyle, false);
        loadCases(true);
    }

    /**
     * Starts again from page 1 and sets refreshing so the response replaces the list and ends the
     * refresh animation; no dialog is shown because the header already shows progress.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        page = 1;
        loadingMore = false;
        refreshing = true;
        loadCases(false);
    }

    /**
     * Asks for the next page only when something is already listed; with an empty list it just
     * stops the footer. The page is raised here and rolled back by the empty or error paths.
     */
    private void loadMoreList(RefreshLayout refreshLayout) {
        if (caseList.size() > 0) {
            page++;
            loadingMore = true;
            loadCases(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Posted to the view so the scroll runs after the adapter has laid out the new data.
     */
    private void scrollToTopOnRefresh() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void scrollToTopOnFirstLoad() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Result code 1000 carries position, favorites count and collection flag from the graphic
     * detail screen; they are written into the item at that position and the row is redrawn.
     * Missing extras fall back to 0 and false, so position 0 is used when none is sent.
     */
    private void handleGraphicResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            if (result.getData() != null) {
                int position = result.getData().getIntExtra("position", 0);
                int favorites = result.getData().getIntExtra("favorites", 0);
                boolean isCollection = result.getData().getBooleanExtra("isCollection", false);
                // Guards the get calls against a list that a refresh has left empty.
                if (caseList.size() > 0) {
                    caseList.get(position).setFavoritesFlag(isCollection);
                    caseList.get(position).setFavorites(favorites);
                    adapter.updateItem(position, caseList.get(position), caseList.get(position));
                }
            }
        }
    }

    /**
     * Same handling as handleGraphicResult, registered for the article browser screen.
     */
    private void handleArticleResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            if (result.getData() != null) {
                int position = result.getData().getIntExtra("position", 0);
                int favorites = result.getData().getIntExtra("favorites", 0);
                boolean isCollection = result.getData().getBooleanExtra("isCollection", false);
                if (caseList.size() > 0) {
                    caseList.get(position).setFavoritesFlag(isCollection);
                    caseList.get(position).setFavorites(favorites);
                    adapter.updateItem(position, caseList.get(position), caseList.get(position));
                }
            }
        }
    }

    /**
     * Three cases. A refresh replaces the list, toggles the empty view, resets the adapter and
     * ends the refresh. A load-more appends only the new page to both caseList and the adapter.
     * Anything else, meaning the first load or a tab change, replaces the list.
     */
    @Override
    public void showClassicCases(List<ClassicCaseInfo> caseList) {
        dismissProgressDialog();
        if (refreshing) {
            refreshing = false;
            if (null != caseList && caseList.size() > 0) {
                // Clearing and refilling keeps the same list instance that the adapter and the
                // other handlers use.
                this.caseList.clear();
                this.caseList.addAll(caseList);
            } else {
                this.caseList.clear();
            }
            if (this.caseList.size() > 0) {
                binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerView.post(this::scrollToTopOnRefresh);
            } else {
                //显示空数据提示
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            // The adapter gets the whole list with true; the load-more branch passes only the new
            // page with false.
            adapter.addDatas(this.caseList, true);
            binding.refreshLayout.finishRefresh();
        } else if (loadingMore) {
            loadingMore = false;
            if (caseList != null && caseList.size() > 0) {
                this.caseList.addAll(caseList);
                adapter.addDatas(caseList, false);
                // A page holds up to 20 items; for example, page 3 returning 12 items is taken as
                // the last page. Exactly 20 keeps load-more enabled, so a final full page costs
                // one more request, which comes back empty and takes the else branch.
                if (caseList.size() < 20) {
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // An empty page was not consumed, so the counter goes back; a later load-more asks
                // for the same page again.
                page--;
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Reached after initViews or a tab click, since those call loadCases without setting
            // either flag.
            if (null != caseList && caseList.size() > 0) {
                this.caseList.clear();
                this.caseList.addAll(caseList);
                //数据不为空
                binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerView.post(this::scrollToTopOnFirstLoad);
            } else {
                //显示空数据提示
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.addDatas(this.caseList, true);
        }
    }

    /**
     * Only ends the refresh or load-more animation and rolls the page back; the list and the empty
     * view keep their state. On a first load or tab load only the dialog is dismissed.
     */
    @Override
    public void showCaseEmpty() {
        dismissProgressDialog();
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (loadingMore) {
            page--;
            loadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Shows the message, then makes the same rollback as showCaseEmpty, so a failed load-more can
     * be retried for the same page.
     */
    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        ToastUtils.show(context, msg);
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (loadingMore) {
            page--;
            loadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }


    /**
     * 初始化tab菜单栏
     */
    public final void initMenuTabs() {
        categoryNames = getResources().getStringArray(R.array.classic_case_menu_tabs);
        for (int i = 0; i < categoryNames.length; i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.classic_case_menu_tab_item, null);
            TextView textView = view.findViewById(R.id.tab_tv);
            textView.setText(categoryNames[i]);
            // Copied to a final local so each lambda captures the index of its own iteration.
            final int index = i;
            view.setOnClickListener(v -> onCategoryTabClick(index, v));
            binding.firstLayout.addView(view);
            categoryTabViews.add(textView);
        }

        areaNames = getResources().getStringArray(R.array.classic_case_menu_tabs2);
        for (int i = 0; i < areaNames.length; i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.classic_case_menu_tab_item, null);
            TextView textView = view.findViewById(R.id.tab_tv);
            textView.setText(areaNames[i]);
            final int index = i;
            view.setOnClickListener(v -> onAreaTabClick(index, v));
            binding.secondLayout.addView(view);
            areaTabViews.add(textView);
        }

        styleNames = getResources().getStringArray(R.array.classic_case_menu_tabs3);
        for (int i = 0; i < styleNames.length; i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.classic_case_menu_tab_item, null);
            TextView textView = view.findViewById(R.id.tab_tv);
            textView.setText(styleNames[i]);
            final int index = i;
            view.setOnClickListener(v -> onStyleTabClick(index, v));
            binding.thirdLayout.addView(view);
            styleTabViews.add(textView);
        }
    }

    private void onCategoryTabClick(int index, View view) {
        selectCategoryTab(index, true);
    }

    private void onAreaTabClick(int index, View view) {
        selectAreaTab(index, true);
    }

    private void onStyleTabClick(int index, View view) {
        selectStyleTab(index, true);
    }

    /**
     * Stores the index, gives the matching tab the selected background and turns every other tab
     * white; an index outside the array leaves all of them white. With loadData true it goes back
     * to page 1 and reloads with a dialog, which is what user clicks pass.
     */
    public final void selectCategoryTab(int index, boolean loadData) {
        this.selectedCategory = index;
        for (int i = 0; i < categoryNames.length; i++) {
            if (index == i) {
                binding.firstScrollView.resetScrollWidth(index);
                categoryTabViews.get(i).setBackgroundResource(R.drawable.shape_classic_case_menu_bg);
                if (loadData) {
                    // refreshing and loadingMore are left as they are, so the response normally
                    // takes the replacing branch of showClassicCases.
                    page = 1;
                    loadCases(true);
                }
            } else {
                categoryTabViews.get(i).setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Works like selectCategoryTab for the area row; selectedArea picks the size range in
     * loadCases.
     */
    public final void selectAreaTab(int index, boolean loadData) {
        this.selectedArea = index;
        for (int i = 0; i < areaNames.length; i++) {
            if (index == i) {
                binding.secondScrollView.resetScrollWidth(index);
                areaTabViews.get(i).setBackgroundResource(R.drawable.shape_classic_case_menu_bg);
                if (loadData) {
                    page = 1;
                    loadCases(true);
                }
            } else {
                areaTabViews.get(i).setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Works like selectCategoryTab for the style row; selectedStyle picks the space code in
     * loadCases.
     */
    public final void selectStyleTab(int index, boolean loadData) {
        this.selectedStyle = index;
        for (int i = 0; i < styleNames.length; i++) {
            if (index == i) {
                binding.thirdScrollView.resetScrollWidth(index);
                styleTabViews.get(i).setBackgroundResource(R.drawable.shape_classic_case_menu_bg);
                if (loadData) {
                    page = 1;
                    loadCases(true);
                }
            } else {
                styleTabViews.get(i).setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Sets up a two-column vertical staggered grid with gap handling off and no item animator, so
     * updateItem redraws a row without a change animation. Stable IDs are turned on before the
     * adapter is attached, because RecyclerView does not allow that change once observers are
     * registered.
     */
    public final void initRecyclerView() {
        caseList = new ArrayList<>();
        FullyStaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);
        adapter = new ClassicCaseAdapter(this);
        //让adapter的setHasStableIds(true)其中的setHasStableIds方法,使得adapter可以支持稳定IDs
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With gap handling off, the column of each item is recomputed on every scroll
                // state change.
                layoutManager.invalidateSpanAssignments();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Image loading is paused while the list moves. Glide.with refuses a destroyed
                    // activity, hence the check before both pause and resume.
                    scrolling = true;
                    if (!ActivityUtils.isActivityDestroyed(ClassicCaseActivity.this)) {
                        Glide.with(ClassicCaseActivity.this).pauseRequests();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrolling && !ActivityUtils.isActivityDestroyed(ClassicCaseActivity.this)) {
                        Glide.with(ClassicCaseActivity.this).resumeRequests();
                    }
                    scrolling = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Back clicks and the adapter's item and favorite callbacks go to this activity;
     * pull-to-refresh and load-more go to refreshList and loadMoreList.
     */
    public final void bindListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        adapter.setCollectionListener(this);
        adapter.setOnItemClickListener(this);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::refreshList);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreList);
    }

    /**
     * Takes the item from caseList by position rather than from data. Items with source type
     * "UserOpus" open GraphicDetailsActivity and all others open ArticleBrowserActivity; both
     * receive the position so the result handler can find the item again.
     */
    @Override
    public void onItemClick(View view, int position, ClassicCaseInfo data) {
        if (null != this.caseList && this.caseList.size() > 0) {
            ClassicCaseInfo articleInfo = this.caseList.get(position);
            if (null != articleInfo) {
                if ("UserOpus".equals(articleInfo.getSourceType())) {
                    //图文
                    String detailUrl = articleInfo.getDetailUrl();
                    Intent intent = new Intent(context, GraphicDetailsActivity.class);
                    intent.putExtra("isBack", true);
                    intent.putExtra("position", position);
                    intent.putExtra("detailUrl", detailUrl);
                    intent.putExtra("articleId", articleInfo.getArticleId());
                    intent.putExtra("thumbsUp", articleInfo.getThumbsUp());
                    intent.putExtra("favorites", articleInfo.getFavorites());
                    intent.putExtra("commentNumber", articleInfo.getCommentNumber());
                    intent.putExtra("isCollection", true);
                    launchIntentForResult(intent, this::handleGraphicResult);
                } else {
                    //文章
                    Intent intent = new Intent(context, ArticleBrowserActivity.class);
                    intent.putExtra("headTitle", articleInfo.getTitle());
                    intent.putExtra("param_url", articleInfo.getDetailUrl());
                    intent.putExtra("articleId", articleInfo.getArticleId());
                    intent.putExtra("favorites", articleInfo.getFavorites());
                    intent.putExtra("isAddFootprint", true);
                    intent.putExtra("position", position);
                    launchIntentForResult(intent, this::handleArticleResult);
                }
            }
        }
    }

    /**
     * isCollection is the item's current state. When checkLogin returns false the screen closes.
     * On success the flag is flipped and the count moves by one: isCollection true with 5
     * favorites gives false and 4, and a null count becomes 1.
     */
    @Override
    public void onCollectionChanged(int position, boolean isCollection) {
        if (!LoginStatusUtils.checkLogin(this)) {
            finish();
            return;
        }
        ClassicCaseInfo caseInfo = caseList.get(position);
        if (caseInfo == null) {
            return;
        }
        showProgressDialog();
        //收藏和取消收藏
        ArticleCollectionPresenter articleCollectionPresenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {

            @Override
            public void showArticleCollection() {
                ClassicCaseActivity.this.dismissProgressDialog();
                caseInfo.setFavoritesFlag(!isCollection);
                Integer favorites = caseInfo.getFavorites();
                if (null != favorites) {
                    int num = isCollection ? favorites - 1 : favorites + 1;
                    caseInfo.setFavorites(num);
                } else {
                    caseInfo.setFavorites(1);
                }
                caseList.set(position, caseInfo);
                adapter.updateItem(position, caseInfo, caseInfo.getArticleId());
            }

            @Override
            public void onError(String msg) {
                ClassicCaseActivity.this.dismissProgressDialog();
                ToastUtils.show(ClassicCaseActivity.this.context, msg);
            }
        });
        articleCollectionPresenter.collectArticle(caseInfo.getArticleId(), isCollection);

    }

    /**
     * Only the back layout registers this listener, and its id is checked before finishing.
     */
    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.include_lin_back) {
            finish();
        }
    }

    /**
     * Maps the three tab indices to request values. Category indices 1–7 and style indices 1–4
     * select fixed code strings. Index 0, marked 全部 (all), and any other index send an empty
     * string, or null for the area.
     */
    public final void loadCases(boolean progress) {
        String styleCode = "";
        switch (selectedCategory) {
            case 1:
                styleCode = "c7";
                break;
            case 2:
                styleCode = "c8";
                break;
            case 3:
                styleCode = "c1";
                break;
            case 4:
                styleCode = "c2";
                break;
            case 5:
                styleCode = "c3";
                break;
            case 6:
                styleCode = "c4";
                break;
            case 7:
                styleCode = "c6";
                break;
            case 0:
                //全部
            default:
                styleCode = "";
                break;
        }

        // Area indices 1–5 send min and max in ㎡: 0–60, 61–80, 81–100, 101–120 and 121–1000. For
        // example, index 3 sends min 81 and max 100.
        ClassicCaseAreaInfo classicCaseAreaInfo = null;
        switch (selectedArea) {
            case 1:
                //60㎡以下
                classicCaseAreaInfo = new ClassicCaseAreaInfo();
                classicCaseAreaInfo.setMin(0);
                classicCaseAreaInfo.setMax(60);
                classicCaseAreaInfo.setUnit("㎡");
                break;
            case 2:
                //60㎡-80㎡
                classicCaseAreaInfo = new ClassicCaseAreaInfo();
                classicCaseAreaInfo.setMin(61);
                classicCaseAreaInfo.setMax(80);
                classicCaseAreaInfo.setUnit("㎡");
                break;
            case 3:
                //80㎡-100㎡
                classicCaseAreaInfo = new ClassicCaseAreaInfo();
                classicCaseAreaInfo.setMin(81);
                classicCaseAreaInfo.setMax(100);
                classicCaseAreaInfo.setUnit("㎡");
                break;
            case 4:
                //100㎡-120㎡
                classicCaseAreaInfo = new ClassicCaseAreaInfo();
                classicCaseAreaInfo.setMin(101);
                classicCaseAreaInfo.setMax(120);
                classicCaseAreaInfo.setUnit("㎡");
                break;
            case 5:
                //120㎡及以上
                classicCaseAreaInfo = new ClassicCaseAreaInfo();
                classicCaseAreaInfo.setMin(121);
                classicCaseAreaInfo.setMax(1000);
                classicCaseAreaInfo.setUnit("㎡");
                break;
            case 0:
                //全部
            default:
                classicCaseAreaInfo = null;
                break;
        }
        String spaceStyle = "";
        switch (selectedStyle) {
            case 1:
                spaceStyle = "S1";
                break;
            case 2:
                spaceStyle = "S2";
                break;
            case 3:
                spaceStyle = "S3";
                break;
            case 4:
                spaceStyle = "S4";
                break;
            case 0:
                //全部
            default:
                spaceStyle = "";
                break;
        }
        // Refresh and load-more pass false, since the refresh layout shows its own indicator.
        if (progress) {
            showProgressDialog();
        }
        // Uses the current value of page, which the callers have already set or raised.
        presenter.loadClassicCases(page, styleCode, spaceStyle, classicCaseAreaInfo);
    }
}
