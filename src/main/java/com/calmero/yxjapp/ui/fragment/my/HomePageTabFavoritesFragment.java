/*
 * Shows the user's saved articles in a two-column staggered list, fetched from the favorites
 * endpoint 20 at a time, with an empty-state view when the list is empty. onViewCreated builds the
 * list and adapter and starts the first load. onRefresh and onLoadMore set pageIndex and the
 * isRefreshing or isLoadingMore flag, and the requestFavorites callback reads those flags to
 * decide whether to replace or append, then clears them. Tapping a row opens a video, rich-text or
 * browser screen chosen from the article's source and detail type. Results from those screens, or
 * the adapter's uncollect callback, remove the row from favoritesList. Every launch goes through
 * the startActivityForResult override, which drops a repeat of the same target within 500 ms.
 */
package com.calmero.yxjapp.ui.fragment.my;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calmero.component.R;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.CustomProgressDialogBg;
import com.calmero.yxjapp.bean.response.FavoritesInfo;
import com.calmero.yxjapp.bean.response.FavoritesListResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentHomePageTabWaterfallFlowBinding;
import com.calmero.yxjapp.ui.activity.decoration.GraphicDetailsActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.adapter.HomePageFavoritesAdapter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Implements the adapter's uncollect listener, so the adapter can pass a row position to
 * onUnCollect.
 */
public class HomePageTabFavoritesFragment extends Fragment implements HomePageFavoritesAdapter.IUnCollectionListeners {

    public FragmentHomePageTabWaterfallFlowBinding binding;
    public CustomProgressDialogBg progressDialog;
    /**
     * Mirrors the adapter's rows, so one position indexes both; onActivityResult removes at the
     * same index from each. It is created in onViewCreated and is null before then.
     */
    public List<FavoritesInfo> favoritesList;//收藏列表
    public HomePageFavoritesAdapter adapter;
    /**
     * A 1-based page number sent as "index". It is raised before a load-more request and stepped
     * back when that request fails or returns nothing, so the same page is asked for again on the
     * next pull.
     */
    public int pageIndex = 1;
    /**
     * Set only by onLoadMore and cleared by onRefresh, so at most one of the two flags is set when
     * a request starts. With both false, the callback takes the initial-load path.
     */
    public boolean isLoadingMore = false;
    public boolean isRefreshing;
    /**
     * True while dragging or settling, so Glide requests are resumed only when the list goes idle
     * after a real scroll.
     */
    public boolean isScrolling;//列表是否正在滑动

    //打开收藏详情
    private void openFavoriteItem(View view, int position, FavoritesInfo favoritesInfo) {
        // Only rows that carry an article payload open anything; a null article makes the tap do
        // nothing.
        FavoritesInfo.ArticleInfoRespDTO articleInfoResp = favoritesInfo.getArticleInfoResp();
        if (articleInfoResp != null) {
            // "UserOpus" rows are routed by detail type; any other detail type opens nothing.
            // Every other source type falls to the external-link branch at the end.
            if ("UserOpus".equals(articleInfoResp.getSourceType())) {
                String detailUrl = articleInfoResp.getDetailUrl();
                String detailType = articleInfoResp.getDetailType();
                //视频
                if ("Video".equals(detailType)) {
                    // The player gets counts, author data and the saved state, and is launched
                    // with the same request code -1 that onActivityResult checks for.
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("isBack", true);
                    intent.putExtra("videoPosition", position);
                    intent.putExtra("videoId", articleInfoResp.getArticleId());
                    intent.putExtra("videoTitle", articleInfoResp.getTitle());
                    intent.putExtra("videoUrl", articleInfoResp.getDetailUrl());
                    intent.putExtra("videoThumbsUpNum", articleInfoResp.getThumbsUp());
                    intent.putExtra("videoFavoritesNum", articleInfoResp.getFavorites());
                    intent.putExtra("videoCommentNum", articleInfoResp.getCommentNumber());
                    intent.putExtra("videoSharedNum", articleInfoResp.getShareNumber());
                    // Here the saved state comes from the article's favoritesFlag; the Json branch
                    // below passes true directly.
                    intent.putExtra("isCollection", articleInfoResp.getFavoritesFlag());
                    String avatar = favoritesInfo.getAvatar();
                    String nick = favoritesInfo.getNick();
                    intent.putExtra("videoUserId", favoritesInfo.getUserId());
                    intent.putExtra("avatarHead", avatar);
                    intent.putExtra("videoUserName", nick);
                    FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoResp.getExtendData();
                    // extendData is optional; without it, no certification id or background-image
                    // extra is added.
                    if (extendData != null) {
                        intent.putExtra("certificationId", extendData.getCertificationId());
                        intent.putExtra("videoBgUrl", extendData.getThumbnailUrl());
                    }
                    startActivityForResult(intent, -1);
                }
                //json格式富文本
                else if ("Json".equals(detailType)) {
                    Intent intent = new Intent(getActivity(), GraphicDetailsActivity.class);
                    intent.putExtra("isBack", true);
                    intent.putExtra("userId", favoritesInfo.getUserId());
                    intent.putExtra("position", position);
                    intent.putExtra("detailUrl", detailUrl);//文章
                    intent.putExtra("articleId", articleInfoResp.getArticleId());
                    intent.putExtra("thumbsUp", articleInfoResp.getThumbsUp());
                    intent.putExtra("favorites", articleInfoResp.getFavorites());
                    intent.putExtra("commentNumber", articleInfoResp.getCommentNumber());
                    // Fixed to true, since every row shown here comes from the favorites list.
                    intent.putExtra("isCollection", true);
                    String avatar = favoritesInfo.getAvatar();
                    String nick = favoritesInfo.getNick();
                    intent.putExtra("avatar", avatar);
                    intent.putExtra("nick", nick);
                    startActivityForResult(intent, -1);
                }
                //Html格式富文本
                else if ("Html".equals(detailType)) {
                    // Html detail uses the same browser extras as external links, including
                    // isAddFootprint and the row position.
                    Intent intent = new Intent(getActivity(), ArticleBrowserActivity.class);
                    intent.putExtra("headTitle", articleInfoResp.getTitle());
                    intent.putExtra("param_url", articleInfoResp.getDetailUrl());
                    intent.putExtra("articleId", articleInfoResp.getArticleId());
                    intent.putExtra("favorites", articleInfoResp.getFavorites());
                    intent.putExtra("isAddFootprint", true);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, -1);
                }
            }
            //外链地址
            else {
                Intent intent = new Intent(getActivity(), ArticleBrowserActivity.class);
                intent.putExtra("headTitle", articleInfoResp.getTitle());
                intent.putExtra("param_url", articleInfoResp.getDetailUrl());
                intent.putExtra("articleId", articleInfoResp.getArticleId());
                intent.putExtra("favorites", articleInfoResp.getFavorites());
                intent.putExtra("isAddFootprint", true);
                intent.putExtra("position", position);
                startActivityForResult(intent, -1);
            }
        }
    }

    /**
     * Uptime of the last launch attempt seen by shouldStartActivity, whether or not that attempt
     * went through.
     */
    public long lastLaunchTime;

    /**
     * Component class name, or action, of the last launch attempt; used with lastLaunchTime to
     * spot repeats.
     */
    public String lastClassName;

    /**
     * Keys each launch by the component's class name, or by the action when there is no component.
     * An intent with neither always passes and leaves the stored state unchanged. Example: two
     * taps on the same video row at uptime 10,000 and 10,300 ms. The second sees the same class,
     * and 10,000 >= 10,300 - 500, so it is blocked.
     */
    public boolean shouldStartActivity(Intent intent) {
        String curClasName;
        ComponentName component = intent.getComponent();
        if (component != null) {
            curClasName = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            curClasName = intent.getAction();
        } else {
            return true;
        }

        boolean result = true;
        // uptimeMillis is a monotonic clock, so wall-clock changes cannot shorten or stretch the
        // 500 ms window.
        if (curClasName.equals(lastClassName) && lastLaunchTime >= (SystemClock.uptimeMillis() - 500L)) {
            result = false;
        }
        // Stored even when the launch is blocked. Taps repeated every 400 ms therefore keep moving
        // the window and stay blocked.
        this.lastClassName = curClasName;
        this.lastLaunchTime = SystemClock.uptimeMillis();
        return result;
    }

    /**
     * Creates the dialog lazily with the fragment's context, and makes it non-cancelable by
     * touches outside it. A call while it is already showing does nothing.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogBg(getContext());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * With an empty list there is nothing to page after, so the footer animation is simply
     * finished and no request is sent.
     */
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (favoritesList.size() > 0) {
            pageIndex++;
            isLoadingMore = true;
            // Passes false so no dialog appears; the layout's own footer shows progress.
            loadData(false, refreshLayout);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Undoes the flag set before the request. For load-more, pageIndex also steps back, so page 3
     * failing leaves pageIndex at 2. With both flags false (the first load) nothing changes, and
     * refreshLayout is null there anyway.
     */
    private void finishFailedLoad(RefreshLayout refreshLayout) {
        if (isLoadingMore) {
            isLoadingMore = false;
            pageIndex--;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else if (isRefreshing) {
            isRefreshing = false;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Resets to page 1 and clears any pending load-more flag, so the callback takes the replace
     * path.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadData(false, refreshLayout);
    }

    //下拉刷新，上拉加载更多
    public final void loadData(boolean isShowLoading, RefreshLayout refreshLayout) {
        if (isShowLoading) {
            showProgressDialog();
        }
        requestFavorites(refreshLayout);
    }

    /**
     * Posts a JSON body such as {"index":2,"size":"20"}, with size sent as a string. The 20 must
     * match the page-full check in the load-more branch. The callback closes over refreshLayout to
     * finish its animation.
     */
    public void requestFavorites(RefreshLayout refreshLayout) {
        JSONObject favoritesIndex = new JSONObject();
        favoritesIndex.put("index", pageIndex);
        favoritesIndex.put("size", "20");
        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(favoritesIndex.toString())
                .url(HttpConfig.articleFavoritesIndexUrl).build()
                .execute(new ResponseCallBack<FavoritesListResponse>(FavoritesListResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure: hide the dialog, toast the exception message, and
                        // roll back the page and flags.
                        hideProgressDialog();
                        ToastUtils.show(getActivity(), e.getMessage());
                        finishFailedLoad(refreshLayout);
                    }

                    @Override
                    public void onResponse(Response<FavoritesListResponse> response, int id) {
                        // The code is compared as a string; anything but "200" is handled like a
                        // network error, with the server's message shown.
                        if (!TextUtils.equals(response.getCode(), "200")) {
                            hideProgressDialog();
                            ToastUtils.show(getActivity(), response.getMsg());
                            finishFailedLoad(refreshLayout);
                            return;
                        }
                        //数据结果
                        if (TextUtils.equals(response.getCode(), "200")) {
                            hideProgressDialog();
                            if (response.getData() != null) {
                                List<FavoritesInfo> data = response.getData().getData();
                                // Refresh path: the list is replaced, an empty result clears it,
                                // and the empty state shows when nothing is left.
                                if (isRefreshing) {
                                    isRefreshing = false;
                                    if (data != null && data.size() > 0) {
                                        favoritesList.clear();
                                        favoritesList.addAll(data);
                                    } else {
                                        favoritesList.clear();
                                    }
                                    if (favoritesList.size() > 0) {
                                        // A non-empty list switches the background from the
                                        // initial white to text_f1 and hides the empty view.
                                        binding.contentLayout.setBackgroundColor(binding.contentLayout.getResources().getColor(R.color.text_f1));
                                        binding.noDataLayout.emptyLayout.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                    // Full replacements pass the whole list with true. Load-more
                                    // passes only the new page with false.
                                    adapter.addDatas(favoritesList, true);
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                } else if (isLoadingMore) {
                                    // Load-more path: only the new page is appended, to both
                                    // favoritesList and the adapter.
                                    isLoadingMore = false;
                                    if (data != null && data.size() > 0) {
                                        favoritesList.addAll(data);
                                        adapter.addDatas(data, false);
                                        //判断是否能加载更多
                                        if (refreshLayout != null) {
                                            // A short page means the end was reached. Example with
                                            // 45 favorites: pages 1 and 2 bring 20 each and finish
                                            // normally; page 3 brings 5, which turns off auto
                                            // load-more and shows the no-more-data footer.
                                            if (data.size() < 20) {
                                                refreshLayout.setEnableAutoLoadMore(false);
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }
                                        }
                                    } else {
                                        // An empty page returned nothing, so pageIndex steps back.
                                        // With exactly 40 favorites, page 3 comes back empty and
                                        // pageIndex goes from 3 to 2.
                                        pageIndex--;
                                        refreshLayout.setEnableAutoLoadMore(false);
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    // First-load path, with neither flag set: same replace as
                                    // refresh, but there is no refresh layout to finish.
                                    if (data != null && data.size() > 0) {
                                        favoritesList.clear();
                                        favoritesList.addAll(data);
                                        binding.contentLayout.setBackgroundColor(binding.contentLayout.getResources().getColor(R.color.text_f1));
                                        binding.noDataLayout.emptyLayout.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                    adapter.addDatas(favoritesList, true);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onUnCollect(int position) {
        //取消收藏
        FavoritesInfo favoritesInfo = favoritesList.get(position);
        showProgressDialog();
        // A new presenter is built on each call, and its anonymous view receives the result of
        // this one request.
        ArticleCollectionPresenter presenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
            @Override
            public void showArticleCollection() {
                hideProgressDialog();
                // On success, the row is removed at the position captured when the request
                // started.
                favoritesList.remove(position);
                if (favoritesList.size() > 0) {
                    binding.contentLayout.setBackgroundColor(binding.contentLayout.getResources().getColor(R.color.text_f1));
                    binding.noDataLayout.emptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                hideProgressDialog();
                ToastUtils.show(getActivity(), msg);
            }
        });
        // Only rows that carry an article payload send the request, using the article id.
        if (favoritesInfo.getArticleInfoResp() != null) {
            presenter.collectArticle(favoritesInfo.getArticleInfoResp().getArticleId(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1000 and 2000 are handled the same way. If the returned isCollection is
        // false, the row at the returned position is removed from both the list and the adapter.
        // Missing extras default to position 0 and isCollection false.
        if (requestCode == -1 && resultCode == 1000) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                // Skipped while the list is empty, so removal is never attempted on an empty list.
                if (favoritesList.size() > 0) {
                    //已经取消收藏
                    if (!isCollection) {
                        favoritesList.remove(position);
                        adapter.removeItem(position);
                        if (favoritesList.size() > 0) {
                            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                            binding.noDataLayout.emptyLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (requestCode == -1 && resultCode == 2000) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                if (favoritesList.size() > 0) {
                    //已经取消收藏
                    if (!isCollection) {
                        favoritesList.remove(position);
                        adapter.removeItem(position);
                        if (favoritesList.size() > 0) {
                            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                            binding.noDataLayout.emptyLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, com.calmero.yxjapp.R.layout.fragment_home_page_tab_waterfall_flow,
                container, false);
        View rootView = binding.getRoot();
        // Detaches the root from any parent first, because a view that already has a parent cannot
        // be added to the container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Empty-state text and a white background until the first non-empty result switches it to
        // text_f1.
        binding.noDataLayout.emptyText.setText("这里什么都没有哦~");
        binding.contentLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
        //关闭条目变更动画
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        favoritesList = new ArrayList<>();
        // Two columns laid out vertically.
        FullyStaggeredGridLayoutManager staggered = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggered);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads pause while the list drags or flings and resume when it settles. The
                // destroyed-activity checks matter because Glide refuses to start requests for a
                // destroyed activity.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                        //如果当前界面没有被销毁
                        if (isScrolling && !ActivityUtils.isDestroyed(getActivity())) {
                            Glide.with(getActivity()).resumeRequests();//恢复Glide加载图片
                        }
                        isScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性
                        isScrolling = true;
                        if (!ActivityUtils.isDestroyed(getActivity())) {
                            Glide.with(getActivity()).pauseRequests();//禁止滑动时加载图片
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //收藏适配器
        adapter = new HomePageFavoritesAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setUnCollectionListener(this);
        adapter.setOnItemClickListener((itemView, position, favoritesInfo)
                -> openFavoriteItem(itemView, position, favoritesInfo));
        //首次加载
        loadData(true, null);
    }

    @SuppressLint("RestrictedApi")
    @Override//过滤500毫秒内重复启动同一页面
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (shouldStartActivity(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
