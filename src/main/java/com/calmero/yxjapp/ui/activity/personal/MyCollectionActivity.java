/*
 * Shows the signed-in user's favorites in a two-column staggered grid, pulling pages through
 * MyFootprintPresenter and supporting pull-to-refresh and load-more. Tapping an item opens a video
 * player, a graphic detail screen or a web browser, chosen by the article's source and detail
 * type. Each of those screens is launched for a result, and the result either removes the item or
 * updates its like count at the position it reports. favoritesList, pageNumber, isRefreshing and
 * isLoadingMore are shared between the request methods and showFavoritesPage, and the two flags
 * decide whether a page replaces the list or is appended to it. initViews must build the adapter
 * in setupRecyclerView before bindListeners registers on it.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.content.Intent;
import android.view.View;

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
import com.calmero.yxjapp.ui.adapter.MyCollectionAdapter;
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
 * Acts as the view for MyFootprintPresenter, as the item-click and uncollect listener for
 * MyCollectionAdapter, and as the back-button click listener, while reusing the footprint screen's
 * layout binding.
 */
public class MyCollectionActivity extends BaseMvpActivity<ActivityMyFootprintBinding, MyFootprintViewContract.IMyFootprintView, MyFootprintPresenter>
        implements MyFootprintViewContract.IMyFootprintView, BaseRecyclerViewAdapter.OnItemClickListener<FavoritesInfo>, View.OnClickListener, MyCollectionAdapter.IUnCollectionListeners {

    /**
     * Created in setupRecyclerView, so it is null until initViews has run that step.
     */
    public MyCollectionAdapter adapter;
    /**
     * Set while a drag or fling is in progress, so Glide requests are resumed on idle only after a
     * scroll that actually paused them.
     */
    public boolean isScrolling;
    //下拉刷新
    public boolean isRefreshing = false;
    //上拉加载更多
    public boolean isLoadingMore = false;

    /**
     * Kept in the same order as the adapter's items, so one position indexes both when an item is
     * removed or updated.
     */
    public List<FavoritesInfo> favoritesList;
    //分页页数
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        // The same layout as the footprint screen, with a title, refresh layout, grid and
        // empty-state container.
        return R.layout.activity_my_footprint;
    }

    @Override
    public MyFootprintPresenter getPresenter() {
        return new MyFootprintPresenter();
    }

    @Override
    public MyFootprintViewContract.IMyFootprintView getView() {
        // The activity itself implements the view contract, so contract callbacks such as
        // showFavoritesPage and onError are handled in this class.
        return this;
    }

    @Override
    public void initViews() {

        // The shared layout gets this screen's title at runtime.
        binding.topLayout.titleText.setText("我的收藏");
        // Must precede bindListeners and loadFavorites, because both rely on the adapter and
        // favoritesList that this step creates.
        setupRecyclerView();
        bindListeners();
        // First load shows the progress dialog; with both paging flags false, the response takes
        // the plain branch of showFavoritesPage.
        loadFavorites(true);

    }

    /**
     * Routes by sourceType, then by detailType: UserOpus videos go to the player, UserOpus Json
     * posts go to the graphic detail screen, and UserOpus Html or any other source goes to the
     * browser. A UserOpus item with any other detailType, or an item with no article info, opens
     * nothing.
     */
    @Override
    public void onItemClick(View view, int position, FavoritesInfo data) {
        //文章信息
        FavoritesInfo.ArticleInfoRespDTO articleInfoResp = data.getArticleInfoResp();
        if (articleInfoResp != null) {
            String sourceType = articleInfoResp.getSourceType();
            //帖子
            if ("UserOpus".equals(sourceType)) {
                String articleUrl = articleInfoResp.getDetailUrl();
                String detailType = articleInfoResp.getDetailType();
                //视频
                if ("Video".equals(detailType)) {
                    // The clicked index is sent as videoPosition, while the result handler below
                    // finds the item through the result's position extra.
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("isBack",true);
                    intent.putExtra("videoPosition",position);
                    intent.putExtra("videoId",articleInfoResp.getArticleId());
                    intent.putExtra("videoTitle", articleInfoResp.getTitle());
                    intent.putExtra("videoUrl",articleInfoResp.getDetailUrl());
                    intent.putExtra("videoThumbsUpNum",articleInfoResp.getThumbsUp());
                    intent.putExtra("videoFavoritesNum",articleInfoResp.getFavorites());
                    intent.putExtra("videoCommentNum",articleInfoResp.getCommentNumber());
                    intent.putExtra("videoSharedNum",articleInfoResp.getShareNumber());
                    // Unlike the other routes, the video screen receives the article's own
                    // favorites flag instead of a fixed true.
                    intent.putExtra("isCollection",articleInfoResp.getFavoritesFlag());

                    String avatar = data.getAvatar();
                    String nick = data.getNick();
                    intent.putExtra("videoUserId", data.getUserId());
                    intent.putExtra("avatarHead", avatar);
                    intent.putExtra("videoUserName", nick);

                    // Extend data is optional; without it the certification id and background
                    // thumbnail extras are not set.
                    FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoResp.getExtendData();
                    if (extendData != null){
                        String certificationId = extendData.getCertificationId();
                        String thumbnailUrl = extendData.getThumbnailUrl();
                        intent.putExtra("certificationId", certificationId);
                        intent.putExtra("videoBgUrl",thumbnailUrl);
                    }

                    // The video screen reports with result code 2000, and the other routes with
                    // 1000. A false isCollection removes the item from both the list and the
                    // adapter and then toggles the empty state. Otherwise the returned like count
                    // is written into the item. Example: three items, position 1 and isCollection
                    // false leave two items with the grid visible; if that item was the only one,
                    // the empty layout is shown.
                    launchIntentForResult(intent, result -> {
                        if (result.getResultCode() == 2000 && result.getData() != null) {
                            // A missing position extra falls back to 0, the first item.
                            int index = result.getData().getIntExtra("position", 0);
                            int thumbsUp = result.getData().getIntExtra("thumbsUp", 0);
                            boolean isCollection = result.getData().getBooleanExtra("isCollection", false);
                            // Guards against removing from or reading an empty list.
                            if (favoritesList.size() > 0) {
                                if (!isCollection) {
                                    //取消收藏
                                    favoritesList.remove(index);
                                    adapter.removeItem(index);

                                    if (favoritesList.size() > 0) {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    // The item's article object is updated in place and set back
                                    // on the same entry.
                                    FavoritesInfo.ArticleInfoRespDTO infoResp = favoritesList.get(index).getArticleInfoResp();
                                    if (infoResp != null) {
                                        infoResp.setThumbsUp(thumbsUp);
                                        favoritesList.get(index).setArticleInfoResp(infoResp);
                                    }
                                }
                            }
                        }
                    });

                } else if ("Json".equals(detailType)) {
                    //图文
                    Intent intent = new Intent(context, GraphicDetailsActivity.class);
                    intent.putExtra("isBack", true);
                    intent.putExtra("userId", data.getUserId());
                    // This author certification id is replaced below by the same key from extend
                    // data when that data exists, because putExtra overwrites an existing key.
                    intent.putExtra("certificationId", data.getCertificationId());
                    intent.putExtra("position", position);//item下标
                    intent.putExtra("detailUrl", articleUrl);
                    intent.putExtra("articleId", articleInfoResp.getArticleId());
                    intent.putExtra("thumbsUp", articleInfoResp.getThumbsUp());
                    intent.putExtra("favorites", articleInfoResp.getFavorites());
                    intent.putExtra("commentNumber", articleInfoResp.getCommentNumber());
                    // Every entry on this screen is a favorite, so the detail screen always opens
                    // in the collected state.
                    intent.putExtra("isCollection", true);

                    String avatar = data.getAvatar();
                    String nick = data.getNick();
                    intent.putExtra("avatar", avatar);
                    intent.putExtra("nick", nick);

                    FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoResp.getExtendData();
                    if (extendData != null){
                        String certificationId = extendData.getCertificationId();
                        intent.putExtra("certificationId", certificationId);
                    }

                    // Same handling as the video result, keyed on result code 1000.
                    launchIntentForResult(intent, result -> {
                        if (result.getResultCode() == 1000 && result.getData() != null) {
                            int index = result.getData().getIntExtra("position", 0);
                            int thumbsUp = result.getData().getIntExtra("thumbsUp", 0);
                            boolean isCollection = result.getData().getBooleanExtra("isCollection", false);
                            if (favoritesList.size() > 0) {
                                if (!isCollection) {
                                    //取消收藏
                                    favoritesList.remove(index);
                                    adapter.removeItem(index);
                                    if (favoritesList.size() > 0) {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    FavoritesInfo.ArticleInfoRespDTO infoResp = favoritesList.get(index).getArticleInfoResp();
                                    if (infoResp != null) {
                                        infoResp.setThumbsUp(thumbsUp);
                                        favoritesList.get(index).setArticleInfoResp(infoResp);
                                    }
                                }
                            }
                        }
                    });

                } else if ("Html".equals(detailType)) {
                    //自定义H5
                    Intent intent = new Intent(context, ArticleBrowserActivity.class);
                    // Custom H5 posts open in the article browser, which is also asked to record a
                    // footprint.
                    intent.putExtra("headTitle", articleInfoResp.getTitle());
                    intent.putExtra("param_url", articleInfoResp.getDetailUrl());
                    intent.putExtra("articleId", articleInfoResp.getArticleId());
                    intent.putExtra("favorites", articleInfoResp.getFavorites());
                    intent.putExtra("isAddFootprint", true);
                    intent.putExtra("position", position);

                    // Same removal or like-count update as the other routes, on result code 1000.
                    launchIntentForResult(intent, result -> {
                        if (result.getResultCode() == 1000 && result.getData() != null) {
                            int index = result.getData().getIntExtra("position", 0);
                            int thumbsUp = result.getData().getIntExtra("thumbsUp", 0);
                            boolean isCollection = result.getData().getBooleanExtra("isCollection", false);
                            if (favoritesList.size() > 0) {
                                if (!isCollection) {
                                    //取消收藏
                                    favoritesList.remove(index);
                                    adapter.removeItem(index);
                                    if (favoritesList.size() > 0) {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    FavoritesInfo.ArticleInfoRespDTO infoResp = favoritesList.get(index).getArticleInfoResp();
                                    if (infoResp != null) {
                                        infoResp.setThumbsUp(thumbsUp);
                                        favoritesList.get(index).setArticleInfoResp(infoResp);
                                    }
                                }
                            }
                        }
                    });

                }

            } else {
                //文章
                Intent intent = new Intent(context, ArticleBrowserActivity.class);
                // Regular articles use the same browser extras as UserOpus Html posts.
                intent.putExtra("headTitle", articleInfoResp.getTitle());
                intent.putExtra("param_url", articleInfoResp.getDetailUrl());
                intent.putExtra("articleId", articleInfoResp.getArticleId());
                intent.putExtra("favorites", articleInfoResp.getFavorites());
                intent.putExtra("isAddFootprint", true);
                intent.putExtra("position", position);

                // Same result handling as the Html route.
                launchIntentForResult(intent, result -> {
                    if (result.getResultCode() == 1000 && result.getData() != null) {
                        int index = result.getData().getIntExtra("position", 0);
                        int thumbsUp = result.getData().getIntExtra("thumbsUp", 0);
                        boolean isCollection = result.getData().getBooleanExtra("isCollection", false);
                        if (favoritesList.size() > 0) {
                            if (!isCollection) {
                                //取消收藏
                                favoritesList.remove(index);
                                adapter.removeItem(index);
                                if (favoritesList.size() > 0) {
                                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                FavoritesInfo.ArticleInfoRespDTO infoResp = favoritesList.get(index).getArticleInfoResp();
                                if (infoResp != null) {
                                    infoResp.setThumbsUp(thumbsUp);
                                    favoritesList.get(index).setArticleInfoResp(infoResp);
                                }
                            }
                        }
                    }
                });

            }
        }
    }

    // 调取后台接口
    public final void loadFavorites(boolean isAnimation) {
        // Only initViews passes true; refresh and load-more pass false because the refresh layout
        // shows its own indicator.
        if (isAnimation) {
            //加载动画
            showProgressDialog();
        }
        // The presenter takes the page number as a string.
        presenter.loadFavorites(String.valueOf(pageNumber));
    }

    @Override
    public void onUncollect(int position) {
        FavoritesInfo favoritesInfo = favoritesList.get(position);

        showProgressDialog();
        ArticleCollectionPresenter presenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
            @Override
            public void onError(String message) {
                // On failure the item stays in the list and the message is shown.
                dismissProgressDialog();
                ToastUtils.show(context, message);
            }

            @Override
            public void showArticleCollection() {
                dismissProgressDialog();
                // On success the entry is removed from favoritesList, and the empty state is
                // switched when nothing remains.
                favoritesList.remove(position);
                if (favoritesList.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
        // The request is sent only when the item carries article info; the second argument passes
        // true for this action.
        if (favoritesInfo.getArticleInfoResp() != null) {
            presenter.collectArticle(favoritesInfo.getArticleInfoResp().getArticleId(), true);
        }
    }

    @Override
    public void showFootprintList(FavoritesListResponse response) {

    }

    @Override
    public void showFavoritesPage(FavoritesListResponse response) {

        // Runs first so the dialog closes on every path; a null response does nothing else.
        dismissProgressDialog();

        if (response != null) {
            List<FavoritesInfo> data = response.getData();
            //下拉刷新
            if (isRefreshing) {
                // Refresh replaces the whole list with page 1, or clears it when that page is
                // empty, then hands the full list to the adapter with the replace flag.
                isRefreshing = false;
                if (data != null && data.size() > 0) {
                    favoritesList.clear();
                    favoritesList.addAll(data);
                } else {
                    favoritesList.clear();
                }

                if (favoritesList.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                adapter.addDatas(favoritesList, true);
                // Ends the pull-to-refresh indicator only after the adapter has the new data.
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                // Load-more appends the page to both the list and the adapter, passing false so
                // the adapter appends instead of replacing.
                isLoadingMore = false;
                if (data != null && data.size() > 0) {
                    favoritesList.addAll(data);
                    adapter.addDatas(data, false);
                    //数据不足
                    if (data.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty page undoes loadMore's increment, so pageNumber again names the
                    // last page that returned data, for example 4 back to 3.
                    pageNumber--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Initial load: the list is replaced only when data arrives; an empty first page
                // leaves it empty and shows the empty layout.
                if (data != null && data.size() > 0) {
                    favoritesList.clear();
                    favoritesList.addAll(data);
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.addDatas(favoritesList, true);
            }

        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The back container registered in bindListeners is matched by its view id.
        if (viewId == R.id.include_lin_back) {
            finish();
        }
    }

    @Override
    public void onError(String message) {

        dismissProgressDialog();
        ToastUtils.show(context, message);

        // A refresh failure only stops the indicator, since refresh already reset pageNumber to 1.
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            // Load-more failure rolls back the increment made in loadMore, for example 3 back to
            // 2, so the next pull retries the same page.
            pageNumber--;
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }

    }

    /**
     * Needs the adapter from setupRecyclerView, otherwise the listener setters below would be
     * called on null.
     */
    public final void bindListeners() {

        binding.topLayout.backLayout.setOnClickListener(this);
        adapter.setUnCollectionListener(this);
        adapter.setOnItemClickListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        // Pulling down resets paging through refresh; pulling up goes through loadMore.
        binding.refreshLayout.setOnRefreshListener(layout -> refresh(layout));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));

    }

    public final void setupRecyclerView() {

        favoritesList = new ArrayList<>();
        // Two columns scrolling vertically, built with the project's
        // FullyStaggeredGridLayoutManager.
        FullyStaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, items keep their spans, so spans are reassigned on each scroll
        // state change in the listener below.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        // No item animations run when items are added or removed.
        binding.recyclerView.setItemAnimator(null);

        adapter = new MyCollectionAdapter(this);
        // Stable ids let the adapter keep item identity across the full-list replacements made on
        // refresh.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forces span positions to be recalculated so columns realign after items of
                // different heights move.
                layoutManager.invalidateSpanAssignments();
                //滑动时暂停图片加载，停止后恢复
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrolling = true;

                    // Glide.with throws for a destroyed activity, so image requests are paused or
                    // resumed only while the screen is alive.
                    if (!ActivityUtils.isDestroyed(MyCollectionActivity.this)) {
                        Glide.with(MyCollectionActivity.this).pauseRequests();
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (isScrolling) {
                        if (!ActivityUtils.isDestroyed(MyCollectionActivity.this)) {
                            Glide.with(MyCollectionActivity.this).resumeRequests();
                        }
                    }
                    // Reset on idle so the next scroll starts from a paused-free state.
                    isScrolling = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void refresh(RefreshLayout layout) {
        // Back to the first page; clearing the load-more flag makes showFavoritesPage take the
        // refresh branch.
        pageNumber = 1;
        isLoadingMore = false;
        isRefreshing = true;
        // No progress dialog, because the pull-to-refresh header is already showing.
        loadFavorites(false);
    }

    private void loadMore(RefreshLayout layout) {
        // With nothing loaded yet, there is no next page to ask for, so the indicator is closed
        // without a request.
        if (favoritesList.size() > 0) {
            // Incremented before the request; showFavoritesPage or onError decrements it if the
            // page is empty or fails.
            pageNumber++;
            isLoadingMore = true;
            loadFavorites(false);
        } else {
            layout.finishLoadMore();
        }
    }

}
