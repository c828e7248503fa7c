/*
 * Shows the user's footprint list as a two-column staggered grid, with pull-to-refresh and paged
 * load-more. initViews builds the list and adapter, wires the listeners, then asks the presenter
 * for page 1. showFootprintList and onError read the isRefreshing and isLoadingMore flags to
 * decide whether a response replaces the list, appends to it, or fills it for the first time, and
 * they step page back when a load-more fails. Tapping an item opens a video, graphic or browser
 * detail screen, chosen by source type and detail type. The matching result callback then copies
 * the counts and favorite state back into favoritesList at the returned position and redraws that
 * item.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.content.Intent;
import android.view.View;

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
import com.calmero.yxjapp.bean.response.FavoritesInfo;
import com.calmero.yxjapp.bean.response.FavoritesListResponse;
import com.calmero.yxjapp.databinding.ActivityMyFootprintBinding;
import com.calmero.yxjapp.ui.activity.decoration.GraphicDetailsActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.adapter.MyFootprintAdapter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.MyFootprintPresenter;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.ui.view.MyFootprintViewContract;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * function：我的足迹
 */
public class MyFootprintActivity extends BaseMvpActivity<ActivityMyFootprintBinding, MyFootprintViewContract.IMyFootprintView, MyFootprintPresenter> implements MyFootprintViewContract.IMyFootprintView,BaseRecyclerViewAdapter.OnItemClickListener<FavoritesInfo>,View.OnClickListener, MyFootprintAdapter.IUnCollectionListeners{

    public MyFootprintAdapter adapter;
    /**
     * One-based page number sent to the presenter. onLoadMore raises it before the request, and it
     * is lowered again when that load-more fails or comes back empty, so the next attempt asks for
     * the same page.
     */
    public int page = 1;
    /**
     * Tell the response handlers which kind of request is in flight. When both are false, the
     * response is handled as the first load.
     */
    public boolean isRefreshing,isLoadingMore = false;
    /**
     * The activity's own copy of the loaded items, indexed by adapter position. The result
     * callbacks and onFavoriteToggled look items up here by position. It is created in
     * initRecyclerView, so that must run before any response arrives.
     */
    public List<FavoritesInfo> favoritesList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_footprint;
    }

    @Override
    public MyFootprintPresenter getPresenter() {
        return new MyFootprintPresenter();
    }

    @Override
    public MyFootprintViewContract.IMyFootprintView getView() {
        return this;
    }

    @Override
    public void initViews() {
        initTexts();
        initRecyclerView();
        bindListeners();
        loadFootprints(true);
    }

    @Override
    public void onItemClick(View v, int position, FavoritesInfo mListData) {
        if (mListData != null) {
            FavoritesInfo.ArticleInfoRespDTO articleInfoResp = mListData.getArticleInfoResp();
            if (articleInfoResp != null) {
                if ("UserOpus".equals(articleInfoResp.getSourceType())) {//用户发布的作品
                    String detailUrl = articleInfoResp.getDetailUrl();
                    String detailType = articleInfoResp.getDetailType();
                    if ("Video".equals(detailType)){//视频拓展数据字段中有thumbnailUrl
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("isBack",true);
                        intent.putExtra("videoPosition",position);
                        intent.putExtra("videoId",articleInfoResp.getArticleId());
                        intent.putExtra("videoTitle",articleInfoResp.getTitle());
                        intent.putExtra("videoUrl",articleInfoResp.getDetailUrl());
                        intent.putExtra("videoThumbsUpNum",articleInfoResp.getThumbsUp());
                        intent.putExtra("videoFavoritesNum",articleInfoResp.getFavorites());
                        intent.putExtra("videoCommentNum",articleInfoResp.getCommentNumber());
                        intent.putExtra("videoSharedNum",articleInfoResp.getShareNumber());
                        intent.putExtra("isCollection",articleInfoResp.getFavoritesFlag());
                        intent.putExtra("avatarHead", mListData.getAvatar());
                        intent.putExtra("videoUserName",mListData.getNick());
                        intent.putExtra("videoUserId",mListData.getUserId());
                        FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoResp.getExtendData();
                        // Certification id and cover image are added only when extendData exists;
                        // otherwise the extras are absent.
                        if (extendData!=null){
                            intent.putExtra("certificationId", extendData.getCertificationId());
                            intent.putExtra("videoBgUrl",extendData.getThumbnailUrl());
                        }
                        launchIntentForResult(intent, this::onVideoDetailResult);
                    }else if ("Json".equals(detailType)){//图文json
                        Intent intent = new Intent(context, GraphicDetailsActivity.class);
                        intent.putExtra("isBack",true);
                        intent.putExtra("userId", mListData.getUserId());
                        intent.putExtra("certificationId", mListData.getCertificationId());//认证标识
                        intent.putExtra("position", position);
                        intent.putExtra("detailUrl", detailUrl);
                        intent.putExtra("articleId", articleInfoResp.getArticleId());
                        intent.putExtra("thumbsUp", articleInfoResp.getThumbsUp());
                        intent.putExtra("favorites", articleInfoResp.getFavorites());
                        intent.putExtra("commentNumber", articleInfoResp.getCommentNumber());
                        intent.putExtra("isCollection",true);
                        intent.putExtra("avatar", mListData.getAvatar());//用户头像
                        intent.putExtra("nick", mListData.getNick());//用户昵称
                        FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoResp.getExtendData();
                        // putExtra replaces the earlier "certificationId" value, so when
                        // extendData exists its id wins over the item-level one.
                        if (extendData!=null){
                            intent.putExtra("certificationId", extendData.getCertificationId());
                        }
                        launchIntentForResult(intent, this::onJsonDetailResult);
                    } else if ("Html".equals(detailType)){//图文html
                        Intent intent = new Intent(context, ArticleBrowserActivity.class);
                        intent.putExtra("headTitle", articleInfoResp.getTitle());
                        intent.putExtra("param_url", articleInfoResp.getDetailUrl());
                        intent.putExtra("articleId",articleInfoResp.getArticleId());
                        intent.putExtra("favorites", articleInfoResp.getFavorites());
                        intent.putExtra("isAddFootprint",true);//是否添加足迹
                        intent.putExtra("position", position);
                        launchIntentForResult(intent, this::onHtmlDetailResult);
                    }
                }else {//H5
                    // Same extras as the "Html" branch, but the result goes to
                    // onDefaultDetailResult.
                    Intent intent = new Intent(context, ArticleBrowserActivity.class);
                    intent.putExtra("headTitle", articleInfoResp.getTitle());
                    intent.putExtra("param_url", articleInfoResp.getDetailUrl());
                    intent.putExtra("articleId",articleInfoResp.getArticleId());
                    intent.putExtra("favorites",articleInfoResp.getFavorites());
                    intent.putExtra("isAddFootprint",true);//是否添加足迹
                    intent.putExtra("position", position);
                    launchIntentForResult(intent, this::onDefaultDetailResult);
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context,error);
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }else if(isLoadingMore){
            page--;
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showFavoritesPage(FavoritesListResponse data) {
        // Only dismisses the progress dialog; the list and flags are not touched.
        dismissProgressDialog();
    }

    @Override
    public void showFootprintList(FavoritesListResponse data) {
        dismissProgressDialog();
        if (data != null) {
            List<FavoritesInfo> mList = data.getData();
            if (isRefreshing) {
                isRefreshing = false;
                // On refresh an empty or null page clears the list, so the empty-state view is
                // shown instead of stale items.
                if (mList != null && mList.size() > 0) {
                    favoritesList.clear();
                    favoritesList.addAll(mList);
                }else {
                    favoritesList.clear();
                }
                if (favoritesList.size()>0){
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                // Refresh and first load pass the whole list with true, while load-more passes
                // only the new items with false.
                adapter.addDatas(favoritesList, true);
                binding.refreshLayout.finishRefresh();
            } else if(isLoadingMore){
                isLoadingMore = false;
                if (mList != null && mList.size() > 0) {
                    favoritesList.addAll(mList);
                    adapter.addDatas(mList, false);
                    // Twenty items count as a full page. For example, a page of 13 items ends
                    // paging with the no-more-data footer. A full page of 20 leaves load-more on,
                    // and if the next page is empty the branch below ends paging instead.
                    if(mList.size() < 20){
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }else {
                    // An empty page is not a real page, so page is stepped back to the last one
                    // that returned data.
                    page--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {//loading data first time
                // On first load favoritesList is still the empty list from initRecyclerView, so an
                // empty result needs no clear here.
                if (mList != null && mList.size() > 0) {
                    favoritesList.clear();
                    favoritesList.addAll(mList);
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.addDatas(favoritesList, true);
            }

        }
    }

    @Override
    public void onFavoriteToggled(int position, boolean isFavorite) {
        FavoritesInfo favoritesInfo = favoritesList.get(position);
        FavoritesInfo.ArticleInfoRespDTO articleInfo = favoritesInfo.getArticleInfoResp();
        if (articleInfo==null)return;
        showProgressDialog();
        ArticleCollectionPresenter articleCollectionPresenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
            @Override
            public void showArticleCollection() {
                dismissProgressDialog();
                articleInfo.setFavoritesFlag(!isFavorite);
                Integer favorites = articleInfo.getFavorites();
                // With favorites at 5, un-favoriting (isFavorite true) gives 4 and favoriting
                // gives 6. A null count becomes 1 whichever way it is toggled.
                int newFavorites =1;
                if (favorites!=null){
                    newFavorites =  isFavorite ? (favorites - 1) : (favorites + 1);
                }
                articleInfo.setFavorites(newFavorites);
                favoritesInfo.setArticleInfoResp(articleInfo);
                adapter.updateItem(position, favoritesInfo,articleInfo.getArticleId());
            }
            @Override
            public void onError(String error) {
                dismissProgressDialog();
                ToastUtils.show(context,error);
            }
        });
        articleCollectionPresenter.collectArticle(articleInfo.getArticleId(), isFavorite);
    }

    private void initTexts() {
        binding.topLayout.titleText.setText("我的足迹");
        binding.noDataLayout.noDataText.setText("暂无足迹哦~");
    }

    public final void loadFootprints(boolean isFirstLoading) {
        // The blocking dialog is shown only for the first load; refresh and load-more rely on the
        // refresh layout's own indicator. The request always uses the current page field.
        if (isFirstLoading){
            showProgressDialog();
        }
        presenter.loadFootprintsPage(page);
    }

    public final void bindListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setUnCollectionListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        // Refresh and load-more go through onRefresh and onLoadMore, which set the flags and page
        // before loadFootprints is called.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }
    @Override
    public void onClick(View v) {
        // Only the back button is handled; other views registered with this listener are ignored.
        if (v.getId() == R.id.include_lin_back) {
            finish();
        }
    }

    public final void initRecyclerView() {
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items between
        // columns on its own. Turning off the item animator avoids change animations when
        // updateItem redraws a single cell.
        favoritesList= new ArrayList<>();
        FullyStaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);
        adapter = new MyFootprintAdapter(this);
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当rv开始滚动时，瀑布流veiwholder如果正好处于两列交替变化的位置时必须无效化，强制layoutManager重新计算span分配的方法。
                layoutManager.invalidateSpanAssignments();
                // 根据RecyclerView的滚动状态设置是否加载图片
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // While the list is dragged or settling, Glide requests are paused. The
                    // isActivityDestroyed check keeps Glide.with from being given a destroyed
                    // activity, which Glide rejects.
                    scrolling = true;
                    if (!ActivityUtils.isActivityDestroyed(MyFootprintActivity.this)) {
                        Glide.with(MyFootprintActivity.this).pauseRequests();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动结束或停止滚动时，恢复图片加载
                    if (scrolling && !ActivityUtils.isActivityDestroyed(MyFootprintActivity.this)) {
                        Glide.with(MyFootprintActivity.this).resumeRequests();
                    }
                    scrolling = false;
                }
            }
        });
    }

    private void onVideoDetailResult(ActivityResult result) {
        // Only result code 2000 is handled. Missing extras fall back to 0 or false, and a missing
        // position falls back to item 0. The returned position must still be inside favoritesList,
        // since it is used without a bounds check beyond the non-empty test.
        if (result.getResultCode() == 2000) {
            Intent data = result.getData();
            if (data!=null){
                int position = data.getIntExtra("position", 0);
                int thumbsUp = data.getIntExtra("thumbsUp", 0);
                int favorites = data.getIntExtra("favorites", 0);
                // The comment count is read from the "comment" extra, not from the
                // "videoCommentNum" key that was sent.
                int commentNumber = data.getIntExtra("comment", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                if (favoritesList.size()>0){
                    FavoritesInfo.ArticleInfoRespDTO articleInfoRespDTO = favoritesList.get(position).getArticleInfoResp();
                    if (articleInfoRespDTO!=null){
                        articleInfoRespDTO.setThumbsUp(thumbsUp);
                        articleInfoRespDTO.setFavorites(favorites);
                        articleInfoRespDTO.setCommentNumber(commentNumber);
                        articleInfoRespDTO.setFavoritesFlag(isCollection);
                    }
                    favoritesList.get(position).setArticleInfoResp(articleInfoRespDTO);
                    adapter.updateItem(position, favoritesList.get(position),favoritesList.get(position));
                }
            }
        }
    }

    private void onJsonDetailResult(ActivityResult result) {
        // Handles result code 1000. It copies the favorite count, favorite flag and comment count
        // back, but not likes.
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data!=null){
                int position = data.getIntExtra("position", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                int favorites = data.getIntExtra("favorites", 0);
                int commentNumber = data.getIntExtra("comment", 0);
                if (favoritesList.size()>0){
                    FavoritesInfo.ArticleInfoRespDTO articleInfoRespDTO = favoritesList.get(position).getArticleInfoResp();
                    if (articleInfoRespDTO!=null){
                        articleInfoRespDTO.setFavorites(favorites);
                        articleInfoRespDTO.setFavoritesFlag(isCollection);
                        articleInfoRespDTO.setCommentNumber(commentNumber);
                    }
                    favoritesList.get(position).setArticleInfoResp(articleInfoRespDTO);
                    adapter.updateItem(position, favoritesList.get(position),favoritesList.get(position));
                }
            }
        }
    }

    private void onHtmlDetailResult(ActivityResult result) {
        // Handles result code 1000. It copies only the favorite count and flag back to the item at
        // the returned position.
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data!=null){
                int position = data.getIntExtra("position", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                int favorites = data.getIntExtra("favorites", 0);
                if (favoritesList.size()>0){
                    FavoritesInfo.ArticleInfoRespDTO articleInfoRespDTO = favoritesList.get(position).getArticleInfoResp();
                    if (articleInfoRespDTO!=null){
                        articleInfoRespDTO.setFavorites(favorites);
                        articleInfoRespDTO.setFavoritesFlag(isCollection);
                    }
                    favoritesList.get(position).setArticleInfoResp(articleInfoRespDTO);
                    adapter.updateItem(position, favoritesList.get(position),favoritesList.get(position));
                }
            }
        }
    }

    /**
     * article detail result callback
     *
     * @param result activity result
     */
    private void onDefaultDetailResult(ActivityResult result) {
        // Same update as onHtmlDetailResult, for browser pages opened from items that are not
        // "UserOpus".
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data!=null){
                int position = data.getIntExtra("position", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                int favorites = data.getIntExtra("favorites", 0);
                if (favoritesList.size()>0){
                    FavoritesInfo.ArticleInfoRespDTO articleInfoRespDTO = favoritesList.get(position).getArticleInfoResp();
                    if (articleInfoRespDTO!=null){
                        articleInfoRespDTO.setFavorites(favorites);
                        articleInfoRespDTO.setFavoritesFlag(isCollection);
                    }
                    favoritesList.get(position).setArticleInfoResp(articleInfoRespDTO);
                    adapter.updateItem(position, favoritesList.get(position),favoritesList.get(position));
                }
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // page is reset to 1 and isLoadingMore is cleared before the request, so the response is
        // routed to the refresh branch of showFootprintList.
        page = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadFootprints(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no next page to ask for, so the indicator is stopped
        // without a request and page stays unchanged.
        if (favoritesList.size()>0){
            page++;
            isLoadingMore = true;
            loadFootprints(false);
        }else {
            refreshLayout.finishLoadMore();
        }
    }
    //滚动状态处理
    public boolean scrolling;
}
