/*
 * Shows one menu category's article feed as a two-column staggered grid, loaded page by page from
 * a JSON POST endpoint in pages of 20. refresh and loadMore set page and the
 * refreshing/loadingMore flags, then call loadData. The response callback reads those flags to
 * choose whether to replace the list, append to it, or fill it for the first time. The items list
 * mirrors what the adapter shows, and onActivityResult and onFavoritesChanged patch its entries by
 * position. Every launch from onItemClick goes through the overridden startActivityForResult,
 * which asks shouldLaunch to drop a repeat launch of the same target within 500 ms.
 */
package com.calmero.yxjapp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.CustomProgressDialogBg;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.UserType;
import com.calmero.yxjapp.bean.response.HomeInfo;
import com.calmero.yxjapp.bean.response.HomeResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentHomeTabWaterfallFlowBinding;
import com.calmero.yxjapp.ui.activity.decoration.GraphicDetailsActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.adapter.HomeTabWaterfallFlowAdapter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class HomeTabWaterfallFlowFragment extends Fragment implements HomeTabWaterfallFlowAdapter.IUnCollectionListeners, BaseRecyclerViewAdapter.OnItemClickListener<HomeInfo> {

    /**
     * One-based page index sent as "index". loadMore raises it before the request, and a failed or
     * empty load-more lowers it again, so it always names the last page actually shown.
     */
    private int page = 1;
    // 是否正在加载更多
    private boolean loadingMore = false;
    // 是否正在刷新
    private boolean refreshing;
    // 是否正在滑动
    private boolean scrolling;

    /**
     * Filter derived from menuType inside loadData on every call. When it is null, no "type" key
     * is sent, which is the case for RECOMMEND and for a missing menuType.
     */
    private UserType userType;

    private FragmentHomeTabWaterfallFlowBinding binding;

    private int columnWidth;

    /**
     * Backing list for the adapter. It is created in onViewCreated and must exist before the first
     * loadData callback runs, because onResponse and onActivityResult index into it.
     */
    private List<HomeInfo> items;
    private HomeTabWaterfallFlowAdapter adapter;

    /**
     * Created lazily by showProgress on first use and then reused for every later request.
     */
    private CustomProgressDialogBg progressDialog;

    private MenuType menuType;

    //最后一次启动的Activity名字
    private String lastClassName;
    //最后一次启动Activity的时间
    private long lastLaunchTime;

    public HomeTabWaterfallFlowFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the menu type under "type". onCreateView reads it back, so the fragment must be
     * created through this factory for the category filter to apply.
     */
    public static HomeTabWaterfallFlowFragment newInstance(MenuType menuType) {
        HomeTabWaterfallFlowFragment fragment = new HomeTabWaterfallFlowFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", menuType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 判断Activity是否需要启动
     * <p>主要是避免快速重复启动同一Activity</p>
     *
     * @param intent intent对象
     * @return true:启动，false:不启动
     */
    public boolean shouldLaunch(Intent intent) {
        // The target is identified by the component class name, or by the action when there is no
        // component. Two different intents with the same identifier count as the same target.
        String className;
        boolean launch = true;
        ComponentName componentName = intent.getComponent();
        //intent中既没有组件信息，又没有ACTION信息，直接启动
        if (componentName != null) {
            className = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            className = intent.getAction();
        } else {
            return true;
        }
        /**
         * 可能发生传入的className和intent的ACTION都相同的情况，那么此次启动会被误认为重复启动
         * 见下面if语句的后半段
         */
        if (className.equals(lastClassName)
                && (lastLaunchTime >= SystemClock.uptimeMillis() - 500)) {
            //未超过500毫秒被重复启动，那么认为不被允许，否则超过500毫秒则被认为可以启动
            launch = false;
        }
        // The timestamp is refreshed even when the launch is blocked. For example, taps at 1000,
        // 1300 and 1600 ms are all blocked after the first, because each is within 500 ms of the
        // previous attempt.
        lastClassName = className;
        lastLaunchTime = SystemClock.uptimeMillis();
        return launch;
    }

    /**
     * Does nothing when no dialog has been created yet or when it is not showing. Every callback
     * path calls it, whether or not showProgress ran first.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onItemClick(View v, int pos, HomeInfo homeInfo) {
        // Nothing opens until the login check passes. Items without article info are ignored
        // entirely.
        if (!LoginStatusUtils.checkLogin(getActivity())) {
            return;
        }
        HomeInfo.ArticleInfoRespDTO articleInfoResp = homeInfo.getArticleInfoResp();
        if (articleInfoResp != null) {
            // Only "UserOpus" items branch on detail type (Video, Json or Html). A UserOpus item
            // with any other detail type opens nothing, while all other source types go straight
            // to the article browser.
            if ("UserOpus".equals(articleInfoResp.getSourceType())) {
                String detailType = articleInfoResp.getDetailType();
                if ("Video".equals(detailType)) {
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("isBack",true);
                    // The video screen receives the list position under "videoPosition", but the
                    // other screens use "position". onActivityResult only reads "position".
                    intent.putExtra("videoPosition", pos);
                    intent.putExtra("videoId", articleInfoResp.getArticleId());
                    intent.putExtra("videoTitle", articleInfoResp.getTitle());
                    intent.putExtra("videoUrl", articleInfoResp.getDetailUrl());
                    intent.putExtra("videoThumbsUpNum", articleInfoResp.getThumbsUp());
                    intent.putExtra("videoCommentNum", articleInfoResp.getCommentNumber());
                    intent.putExtra("videoFavoritesNum", articleInfoResp.getFavorites());
                    intent.putExtra("videoSharedNum", articleInfoResp.getShareNumber());
                    intent.putExtra("isCollection", articleInfoResp.getFavoritesFlag()); // 是否收藏

                    HomeInfo.SimpleUserInfoRespDTO simpleUserInfoResp = homeInfo.getSimpleUserInfoResp();
                    // Author extras are added only when user info is present. Certification and
                    // thumbnail extras also require extendData, so both null checks decide which
                    // extras exist.
                    if (simpleUserInfoResp != null) {
                        String headIcon = simpleUserInfoResp.getAvatar();
                        String userName = simpleUserInfoResp.getNick();
                        intent.putExtra("videoUserId", simpleUserInfoResp.getUserId());
                        intent.putExtra("avatarHead", headIcon);
                        intent.putExtra("videoUserName", userName);

                        HomeInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoResp.getExtendData();
                        if (extendData != null) {
                            intent.putExtra("certificationId", extendData.getCertificationId());
                            intent.putExtra("videoBgUrl", extendData.getThumbnailUrl());
                        }
                    }
                    // The two-argument call routes through the three-argument override below, so
                    // this launch is subject to shouldLaunch.
                    startActivityForResult(intent,-1);
                } else if ("Json".equals(detailType)) {
                    String detailUrl = articleInfoResp.getDetailUrl();
                    Intent intent = new Intent(getActivity(), GraphicDetailsActivity.class);
                    intent.putExtra("isBack",true);
                    intent.putExtra("position",pos);
                    intent.putExtra("detailUrl", detailUrl);
                    intent.putExtra("articleId", articleInfoResp.getArticleId());
                    intent.putExtra("thumbsUp",articleInfoResp.getThumbsUp());
                    intent.putExtra("favorites", articleInfoResp.getFavorites());
                    intent.putExtra("shareNumber", articleInfoResp.getShareNumber());
                    intent.putExtra("commentNumber",articleInfoResp.getCommentNumber());
                    intent.putExtra("isCollection", articleInfoResp.getFavoritesFlag()); // 是否收藏

                    // 用户信息
                    HomeInfo.SimpleUserInfoRespDTO simpleUserInfoResp = homeInfo.getSimpleUserInfoResp();
                    if (simpleUserInfoResp != null) {
                        String headIcon = simpleUserInfoResp.getAvatar();
                        String userName = simpleUserInfoResp.getNick();
                        intent.putExtra("avatar", headIcon);
                        intent.putExtra("nick", userName);
                        intent.putExtra("userId", simpleUserInfoResp.getUserId());

                        HomeInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoResp.getExtendData();
                        if (extendData != null) {
                            intent.putExtra("certificationId", extendData.getCertificationId());
                        }
                    }

                    startActivityForResult(intent,-1);
                } else if ("Html".equals(detailType)) {
                    Intent intent = new Intent(getActivity(), ArticleBrowserActivity.class);
                    intent.putExtra("headTitle",articleInfoResp.getTitle());
                    intent.putExtra("param_url",articleInfoResp.getDetailUrl());
                    intent.putExtra("articleId", articleInfoResp.getArticleId());
                    intent.putExtra("favorites", articleInfoResp.getFavorites());
                    intent.putExtra("isAddFootprint", true);
                    intent.putExtra("position",pos);
                    startActivityForResult(intent,-1);
                }
            } else {
                Intent intent = new Intent(getActivity(), ArticleBrowserActivity.class);
                intent.putExtra("headTitle",articleInfoResp.getTitle());
                intent.putExtra("param_url",articleInfoResp.getDetailUrl());
                intent.putExtra("articleId", articleInfoResp.getArticleId());
                intent.putExtra("favorites", articleInfoResp.getFavorites());
                intent.putExtra("isAddFootprint", true);
                intent.putExtra("position",pos);
                startActivityForResult(intent,-1);
            }
        }
    }


    /**
     * With an empty list there is nothing to page after, so the footer is closed without a
     * request. Otherwise the next page is requested in append mode.
     */
    public void loadMore(@NonNull RefreshLayout refreshLayout) {
        int size = items.size();
        if (size > 0) {
            page++;
            loadingMore = true;
            loadData(false, refreshLayout);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Resets to page 1 and clears loadingMore, so the callback takes the replace branch even if a
     * load-more was in flight.
     */
    public void refresh(RefreshLayout refreshLayout) {
        //强制刷新数据
        page = 1;
        loadingMore = false;
        refreshing = true;
        loadData(false, refreshLayout);
    }

    /**
     * isFirst only controls the progress dialog. The branch taken in onResponse depends on the
     * refreshing and loadingMore flags. refreshLayout is null on the first load from
     * onViewCreated.
     */
    public final void loadData(boolean isFirst, RefreshLayout refreshLayout) {
        if (isFirst) {
            showProgress();
        }
        // Enum values are compared by name(). A menuType matching none of these branches leaves
        // userType as it was after the previous call.
        if (menuType == null) {
            userType = null;
        } else {
            if (menuType.name().equals(MenuType.RECOMMEND.name())) {
                userType = null;
            } else if (menuType.name().equals(MenuType.DESIGNER.name())) {
                userType = UserType.DESIGN;
            } else if (menuType.name().equals(MenuType.HOUSEKEEPER_SUPERVISOR.name())) {
                userType = UserType.MANGER;
            } else if (menuType.name().equals(MenuType.HANDYMAN.name())) {
                userType = UserType.DEMOLITION_WORKER;
            } else if (menuType.name().equals(MenuType.PLUMBER_AND_ELECTRICIAN.name())) {
                userType = UserType.PLUMBER_WORKER;
            } else if (menuType.name().equals(MenuType.CARPENTRY.name())) {
                userType = UserType.WOOD_WORKER;
            } else if (menuType.name().equals(MenuType.PAINTER.name())) {
                userType = UserType.PAINTER_WORKER;
            } else if (menuType.name().equals(MenuType.TILE.name())) {
                userType = UserType.TILE_WORKER;
            } else if (menuType.name().equals(MenuType.T1.name())) {
                userType = UserType.T1;
            } else if (menuType.name().equals(MenuType.INSTALL_CHANGE.name())) {
                userType = UserType.INSTALL_CHANGE;
            } else if (menuType.name().equals(MenuType.HOUSEKEEPING.name())) {
                userType = UserType.HOUSE_KEEP_CLEAR;
            }
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", page);
        // Page size is sent as the string "20". The load-more branch treats fewer than 20 returned
        // items as the last page.
        jsonObject.put("size", "20");
        if (userType != null) {
            jsonObject.put("type", userType);
        }

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.indexArticleUrl)
                .build()
                .execute(new ResponseCallBack<HomeResponse>(HomeResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgress();

                        ToastUtils.showToast(getActivity(), e.getMessage());
                        // Only the operation in progress is unwound. A failed load-more steps page
                        // back, for example from 3 to 2, so the next attempt asks for page 3
                        // again.
                        if (refreshing) {
                            refreshing = false;
                            refreshLayout.finishRefresh();
                        } else if (loadingMore) {
                            page--;
                            loadingMore = false;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(Response<HomeResponse> response, int id) {
                        // Success is the string code "200". Any other code is shown as a toast and
                        // unwound like a network error.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            dismissProgress();
                            if (response.getData() != null) {
                                List<HomeInfo> data = response.getData().getData();

                                // A refresh replaces the whole list. An empty result clears it and
                                // shows the no-data view instead of the grid.
                                if (refreshing) {
                                    refreshing = false;
                                    if (data != null && data.size() > 0) {
                                        items.clear();
                                        items.addAll(data);
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        items.clear();
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                    adapter.addDatas(items, true);
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }

                                } else if (loadingMore) {
                                    loadingMore = false;
                                    // Only the new rows are passed to the adapter, while items
                                    // receives the same rows. For example, requesting page 4 and
                                    // getting 12 rows disables auto load-more and marks the end,
                                    // while 20 rows leave paging open.
                                    if (data != null && data.size() > 0) {
                                        items.addAll(data);
                                        adapter.addDatas(data, false);
                                        if (refreshLayout != null) {
                                            if (data.size() < 20) {
                                                refreshLayout.setEnableAutoLoadMore(false);
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }
                                        }
                                    } else {
                                        // An empty page rolls page back, for example from 4 to 3,
                                        // and marks the end of data.
                                        page--;
                                        if (refreshLayout != null) {
                                            refreshLayout.setEnableAutoLoadMore(false);
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                } else {
                                    // Initial load, with neither flag set. Unlike refresh, an
                                    // empty result here leaves items untouched and only switches
                                    // to the no-data view.
                                    if (data != null && data.size() > 0) {
                                        items.clear();
                                        items.addAll(data);
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                    adapter.addDatas(items, true);
                                }
                            }
                        } else {
                            dismissProgress();

                            ToastUtils.showToast(getActivity(), response.getMsg());
                            if (refreshing) {
                                refreshing = false;
                                refreshLayout.finishRefresh();
                            } else if (loadingMore) {
                                // A non-200 code on load-more rolls the page back, as onError
                                // does after a network failure.
                                page--;
                                loadingMore = false;
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * Creates the dialog on first call using the fragment's context, then shows it unless it is
     * already visible.
     */
    public void showProgress() {
        // 显示进度对话框
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogBg(getContext());
            progressDialog.setCanceledOnTouchOutside(false);// 点击外部不可取消
        }
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The binding is kept in a field so that
        // loadData's callbacks and scrollToTop can reach the views.
        FragmentHomeTabWaterfallFlowBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_tab_waterfall_flow, container, false);
        this.binding = binding;
        View root = binding.getRoot();

        if (getArguments() != null) {
            menuType = (MenuType) getArguments().getSerializable("type");
        }

        // Detaches the root if it somehow already has a parent before handing it to the fragment
        // manager.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Computes two thirds of the screen width with integer division. For example, 1080 becomes
        // 1080 - 360 = 720.
        columnWidth = DisplayUtils.getScreenWidth(getActivity());

        columnWidth = columnWidth - (columnWidth / 3);

        binding.noDataLayout.noDataContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.noDataLayout.noDataContainer.setPadding(0, DisplayUtils.dp2px(getActivity(), 50f), 0, 0);

        // Change animations are switched off on the default animator, and then the animator is
        // removed entirely at the later setItemAnimator(null) call.
        DefaultItemAnimator animator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        // The list, layout manager and adapter are all set up before loadData, because its
        // callback writes to items and adapter.
        items = new ArrayList<>();
        FullyStaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns by
        // itself. The scroll listener below instead calls invalidateSpanAssignments on each
        // scroll-state change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);

        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new HomeTabWaterfallFlowAdapter(getActivity());
        // Stable ids are enabled before the adapter is attached, since RecyclerView does not allow
        // changing them once observers are registered.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setUnCollectionListener(this);
        loadData(true, null);


        // 滚动时暂停图片加载，停止滚动后恢复
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Span assignments are recomputed on every state change, including the switch to
                // idle.
                layoutManager.invalidateSpanAssignments();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 正在滚动，把scrolling置为true
                        scrolling = true;
                        // Glide is bound to the host activity, so it is only touched while the
                        // activity is alive.
                        if (!ActivityUtils.isActivityDestroyed(getActivity())) {
                            Glide.with(getActivity()).pauseRequests();
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Resumes requests only when a drag or settle paused them, so an idle
                        // event without a prior scroll changes nothing.
                        if (scrolling) {
                            // 停止滚动了，恢复图片加载
                            if (!ActivityUtils.isActivityDestroyed(getActivity())) {
                                Glide.with(getActivity()).resumeRequests();
                            }
                        }
                        scrolling = false;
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


        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            float downX, downY, upX, upY;

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }

            // ACTION_MOVE overwrites the down coordinates, so the comparison on ACTION_UP uses the
            // last move position rather than the original press. For example, a last move at x=100
            // and an up at x=110 give 10 > 6, so the up event is intercepted and the item click is
            // suppressed. A difference of exactly 6 falls through to false.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    downX = e.getX();
                    downY = e.getY();
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    upX = e.getX();
                    upY = e.getY();
                    if ((Math.abs((downX) - (upX)) < 6)) {
                        return false;
                    } else if ((Math.abs((downX) - (upX)) > 6)) {
                        // 横向移动超过6时拦截事件
                        return true;
                    }
                }
                return false;

            }
        });


    }

    @Override
    @SuppressLint("RestrictedApi")
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Every fragment launch funnels through here, so a blocked intent is silently dropped with
        // no result and no error.
        if (shouldLaunch(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 更改Item收藏的状态
     */
    @Override
    public void onFavoritesChanged(int pos, boolean isCollection) {
        // 是否登录
        if (!LoginStatusUtils.checkLogin(getActivity())) {
            return;
        }

        // pos must be a valid index into items. Items without article info are skipped before any
        // network call.
        HomeInfo homeInfo = items.get(pos);

        HomeInfo.ArticleInfoRespDTO articleInfoResp = homeInfo.getArticleInfoResp();
        if (articleInfoResp == null) {
            return;
        }

        showProgress();

        ArticleCollectionViewContract.IArticleCollectionView view = new ArticleCollectionViewContract.IArticleCollectionView() {
            @Override
            public void onError(String msg) {
                dismissProgress();

                ToastUtils.showToast(getActivity(), msg);
            }

            @Override
            public void showArticleCollection() {
                dismissProgress();

                // isCollection is the state before the toggle, so success flips it. For example,
                // favorited with 5 favorites becomes unfavorited with 4. A null count becomes 1 in
                // either direction.
                articleInfoResp.setFavoritesFlag(!isCollection);
                Integer favorites = articleInfoResp.getFavorites();
                int favoritesNum = 1;
                if (favorites != null) {
                    if (isCollection) {
                        favoritesNum = favorites - 1;
                    } else {
                        favoritesNum = favorites + 1;
                    }
                }
                articleInfoResp.setFavorites(favoritesNum);
                homeInfo.setArticleInfoResp(articleInfoResp);
                // The list entry is patched in place, so items and the adapter stay consistent
                // without a reload.
                adapter.updateItem(pos, homeInfo, articleInfoResp.getArticleId());
            }
        };
        ArticleCollectionPresenter presenter = new ArticleCollectionPresenter(view);
        // The request goes out after the callbacks are defined. The view contract dismisses the
        // dialog on both success and error.
        presenter.collectArticle(articleInfoResp.getArticleId(), isCollection);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code -1, the code the launches in onItemClick use, is handled. Result codes
        // 1000 and 2000 apply the same four fields.
        if (-1 == requestCode && 1000 == resultCode) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int thumbsUp = data.getIntExtra("thumbsUp", 0); // 点赞数
                int favorites = data.getIntExtra("favorites", 0); // 收藏数
                int comment = data.getIntExtra("comment", 0); // 评论数
                boolean isCollection = data.getBooleanExtra("isCollection", false); // 是否收藏

                // The only guard is a non-empty list. position, which defaults to 0, must index an
                // existing item whose article info is non-null.
                if (items.size() > 0) {
                    HomeInfo.ArticleInfoRespDTO articleInfoResp = items.get(position).getArticleInfoResp();
                    articleInfoResp.setThumbsUp(thumbsUp);
                    articleInfoResp.setFavorites(favorites);
                    articleInfoResp.setFavoritesFlag(isCollection);
                    articleInfoResp.setCommentNumber(comment);

                    items.get(position).setArticleInfoResp(articleInfoResp);
                    adapter.updateItem(position, items.get(position), items.get(position));
                }

            }
        } else if (-1 == requestCode && 2000 == resultCode) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int thumbsUp = data.getIntExtra("thumbsUp", 0); // 点赞数
                int favorites = data.getIntExtra("favorites", 0); // 收藏数
                int comment = data.getIntExtra("comment", 0); // 评论数
                boolean isCollection = data.getBooleanExtra("isCollection", false); // 是否收藏
                if (items.size() > 0) {
                    HomeInfo.ArticleInfoRespDTO articleInfoResp = items.get(position).getArticleInfoResp();
                    articleInfoResp.setThumbsUp(thumbsUp);
                    articleInfoResp.setFavorites(favorites);
                    articleInfoResp.setCommentNumber(comment);
                    articleInfoResp.setFavoritesFlag(isCollection);

                    items.get(position).setArticleInfoResp(articleInfoResp);
                    adapter.updateItem(position, items.get(position), items.get(position));
                }
            }
        }

    }


    /**
     * Uses the binding, so it may only be called after onCreateView has run.
     */
    public void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
