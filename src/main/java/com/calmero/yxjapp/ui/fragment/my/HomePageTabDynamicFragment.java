/*
 * Shows the current user's dynamic posts as a two-column staggered grid, loaded in pages of 20
 * from a JSON POST. onRefresh, onLoadMore and onResume each set pageIndex and the
 * refreshing/loadingMore flags before calling loadData. The single response callback reads those
 * flags to decide whether to replace the list, append to it, or fill it for a plain load.
 * dynamicList mirrors what the adapter shows, so inserts, removals and favorite toggles update
 * both at the same position. Item taps open a detail page chosen by source and detail type,
 * results from those pages patch or remove the tapped item, and repeat launches within 500 ms are
 * dropped.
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
import com.calmero.yxjapp.bean.response.MyDynamicInfo;
import com.calmero.yxjapp.bean.response.MyDynamicResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentHomePageTabWaterfallFlowBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.decoration.GraphicDetailsActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.adapter.HomePageDynamicAdapter;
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
 * 个人主页动态
 * 瀑布流列表
 */
public class HomePageTabDynamicFragment extends Fragment implements HomePageDynamicAdapter.IUnCollectionListeners {

    /**
     * 1-based page number sent as "index". It is bumped before a load-more and stepped back when
     * that page fails or comes back empty, so it keeps pointing at the last page that actually
     * loaded.
     */
    public int pageIndex = 1;

    /**
     * Created lazily by the first showProgressDialog call and reused after that.
     */
    public CustomProgressDialogBg progressDialog;

    /**
     * Backing copy of the items the adapter shows, kept in the same order so a position means the
     * same item in both. It is created in onViewCreated, so onLoadMore, the callbacks and
     * onActivityResult all rely on the view having been created.
     */
    public List<MyDynamicInfo> dynamicList;

    public HomePageDynamicAdapter adapter;

    /**
     * Set in onCreateView; every load, result and scroll callback reaches the views through it.
     */
    public FragmentHomePageTabWaterfallFlowBinding binding;

    /**
     * Mode flags read by the response callback. With refreshing set it replaces the list and
     * closes the refresh header, and with loadingMore set it appends and closes the footer. With
     * neither set it does a plain full load, as from onResume. Each flag is cleared when its
     * request ends.
     */
    public boolean loadingMore = false;
    public boolean refreshing;
    /**
     * True while the grid is being dragged or is settling, so the idle state resumes Glide only
     * after a scroll actually paused it.
     */
    public boolean scrolling;

    /**
     * Target class or action name and uptime of the last launch attempt, compared by shouldLaunch
     * to drop repeats.
     */
    public String lastComponentName;
    public long lastLaunchTime;


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Asks for the next page only when something is already listed. With an empty list the footer
     * is closed at once, since there is no first page to continue from.
     */
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (dynamicList.size() > 0) {
            // Incremented before the request; the error and empty-page paths step it back.
            pageIndex++;
            loadingMore = true;
            loadData(false, refreshLayout);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Restarts from page one. loadingMore is cleared so the callback takes the refresh branch even
     * if a load-more was still pending.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadingMore = false;
        refreshing = true;
        loadData(false, refreshLayout);
    }

    /**
     * Pull gestures pass false because the refresh layout shows its own indicator. onResume passes
     * true together with a null layout.
     */
    public final void loadData(boolean isShow, RefreshLayout refreshLayout) {
        if (isShow) {
            showProgressDialog();
        }

        requestDynamicList(refreshLayout);

    }

    /**
     * Body is {"index": pageIndex, "size": "20"}. The size goes out as a string while the callback
     * compares the page length with the number 20, so the two must change together.
     */
    public final void requestDynamicList(final RefreshLayout refreshLayout) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", pageIndex);
        jsonObject.put("size", "20");

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))// 设置文件类型
                .content(jsonObject.toString())
                .url(HttpConfig.opusDynamicListUrl)
                .build()
                .execute(new ResponseCallBack<MyDynamicResponse>(MyDynamicResponse.class) {
                    // A plain load has neither flag set, so its null refreshLayout is never
                    // touched here. For a failed load-more the page number is stepped back, so the
                    // next attempt asks for the same page again.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.showToast(getActivity(), e.getMessage());
                        if (refreshing) {
                            refreshing = false;
                            refreshLayout.finishRefresh();
                        } else if (loadingMore) {
                            pageIndex--;
                            loadingMore = false;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(Response<MyDynamicResponse> response, int id) {
                        // Code "200" is the only success case. Any other code shows the server
                        // message and closes whichever indicator is open, leaving the list as it
                        // was.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            dismissProgressDialog();
                            if (response.getData() != null) {
                                List<MyDynamicInfo> data = response.getData().getData();
                                // A refresh replaces the whole list. A null or empty page clears
                                // it and swaps the grid for the empty view.
                                if (refreshing) {
                                    // 下拉刷新
                                    refreshing = false;

                                    if (data != null && data.size() > 0) {

                                        dynamicList.clear();
                                        dynamicList.addAll(data);
                                    } else {
                                        dynamicList.clear();
                                    }

                                    if (dynamicList.size() > 0) {
                                        binding.contentLayout.setBackgroundColor(binding.contentLayout.getResources().getColor(R.color.text_f1));
                                        binding.noDataLayout.emptyLayout.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }

                                    // Both replace paths hand the adapter the full list with true,
                                    // while load-more hands it only the new page with false.
                                    adapter.addDatas(dynamicList, true);

                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                } else if (loadingMore) {
                                    // 加载更多
                                    loadingMore = false;

                                    // Load-more appends only the new page, to both the backing
                                    // list and the adapter, so their positions stay aligned.
                                    if (data != null && data.size() > 0) {

                                        dynamicList.addAll(data);
                                        adapter.addDatas(data, false);

                                        if (refreshLayout != null) {
                                            // A page shorter than the requested 20 is taken as the
                                            // last one. For example, 13 items closes the footer
                                            // with no-more-data and turns off auto load-more,
                                            // while exactly 20 leaves loading open.
                                            if (data.size() < 20) {
                                                refreshLayout.setEnableAutoLoadMore(false);
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }

                                        }

                                    } else {
                                        // An empty page means the previous page was the last, so
                                        // pageIndex goes back to it.
                                        pageIndex--;
                                        //已加载全部
                                        if (refreshLayout != null) {
                                            refreshLayout.setEnableAutoLoadMore(false);
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                } else {

                                    // Plain load, as from onResume: the list is replaced as on a
                                    // refresh, but there is no layout to finish.
                                    if (data != null && data.size() > 0) {

                                        dynamicList.clear();
                                        dynamicList.addAll(data);

                                        binding.contentLayout.setBackgroundColor(binding.contentLayout.getResources().getColor(R.color.text_f1));
                                        binding.noDataLayout.emptyLayout.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }

                                    adapter.addDatas(dynamicList, true);

                                }


                            }


                        } else {
                            dismissProgressDialog();

                            ToastUtils.showToast(getActivity(), response.getMsg());

                            if (refreshing) {
                                refreshing = false;
                                refreshLayout.finishRefresh();
                            } else if (loadingMore) {
                                loadingMore = false;
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }


    /**
     * Builds the dialog on first use with the fragment's context, and a touch outside does not
     * close it. It is shown only when not already showing, so overlapping loads don't call show
     * twice.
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

    /**
     * Does nothing when no dialog exists or it is already hidden, so every callback path can call
     * it without checks.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Called by the adapter with the tapped item's position and its current favorite state. The
     * item is changed only after the presenter reports success, so a failure leaves flag and count
     * as they were.
     */
    @Override
    public void onCollectionChanged(int position, boolean isFavorites) {
        MyDynamicInfo dynamicInfo = dynamicList.get(position);
        if (dynamicInfo == null) {
            return;
        }

        showProgressDialog();

        ArticleCollectionPresenter presenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
            @Override
            public void onError(String msg) {
                dismissProgressDialog();

                ToastUtils.showToast(getActivity(), msg);
            }

            @Override
            public void showArticleCollection() {
                dismissProgressDialog();

                // The success path treats isFavorites true as an un-favorite, flipping the flag
                // and lowering the count.
                dynamicInfo.setFavoritesFlag(!isFavorites);

                // A null count counts as zero, so the first favorite gives 1. For example, with 5
                // favorites, isFavorites false gives flag true and 6, and isFavorites true gives
                // flag false and 4.
                Integer favorites = dynamicInfo.getFavorites();
                if (favorites != null) {
                    favorites = (isFavorites) ? --favorites : ++favorites;
                } else {
                    favorites = 1;
                }
                dynamicInfo.setFavorites(favorites);

                // Redraws only this position instead of the whole grid.
                adapter.updateItem(position, dynamicInfo, dynamicInfo.getArticleId());

            }

        });

        presenter.collectArticle(dynamicInfo.getArticleId(), isFavorites);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the waterfall layout through data binding and keeps the binding for all later
        // callbacks.
        binding = DataBindingUtil.inflate(inflater, com.calmero.yxjapp.R.layout.fragment_home_page_tab_waterfall_flow, container, false);
        View rootView = binding.getRoot();
        // Detaches the root from a parent if it has one, because the view returned here gets
        // attached by the fragment manager.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page one every time the fragment resumes,
        // including on return from a detail page, with the progress dialog shown.
        pageIndex = 1;
        // With a null layout and neither flag set, the callback takes the plain-load branch.
        loadData(true, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.noDataLayout.emptyText.setText("这里什么都没有哦~");
        // Starts white. The load paths switch to text_f1 once items exist, and a deletion that
        // empties the list switches back to white.
        binding.contentLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));

        // The cast expects the grid to keep its default DefaultItemAnimator; any other animator
        // type would throw ClassCastException here.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        // 去除2、4位 等间隔闪烁按钮的问题
        itemAnimator.setSupportsChangeAnimations(false);

        // Created once and never replaced; the load paths clear and refill it in place.
        dynamicList = new ArrayList<>();

        // 垂直StaggeredGridLayoutManager
        FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);


        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image loads pause while the grid moves and resume when it stops. Both
                // calls are skipped once the hosting activity is destroyed, because Glide refuses
                // to start work for a destroyed activity.
                switch (newState) {
                    // 停止滑动状态
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if(scrolling && !ActivityUtils.isActivityDestroyed(getActivity())){
                            Glide.with(getActivity()).resumeRequests();
                        }
                        scrolling = false;
                        break;
                    // 手指拖动或惯性滑动状态
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrolling = true;
                        if (!ActivityUtils.isActivityDestroyed(getActivity())){
                            Glide.with(getActivity()).pauseRequests();
                        }

                        break;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        // The current user's avatar and nick are passed to the adapter once, at view creation, and
        // empty strings are used when no user is stored. The same userInfo is captured by the
        // click lambda for the detail pages.
        UserInfo userInfo = UserInfoProvide.getCurrentUser();
        String headHrefUrl = "";
        String userName = "";
        if (userInfo != null) {
            headHrefUrl = userInfo.getAvatar();
            userName = userInfo.getNick();
        }

        // 瀑布流列表适配
        adapter = new HomePageDynamicAdapter(getActivity(), headHrefUrl, userName);

        binding.recyclerView.setAdapter(adapter);
        adapter.setCollectionListener(this);
        // Every tap goes to openDynamicDetail with the tapped view, its position and its item.
        adapter.setOnItemClickListener((view1, position, bean) -> openDynamicDetail(userInfo, view1, position, bean));
    }

    /**
     * Routes by sourceType, then detailType. "UserOpus" with "Video" opens the video player, with
     * "Json" the graphic details page and with "Html" the in-app browser, while "UserOpus" with
     * any other detail type opens nothing. Any other source opens the browser. Every route passes
     * the list position so the returned result can find the item again.
     */
    private void openDynamicDetail(UserInfo userInfo,  View view, int position, MyDynamicInfo dynamicInfo) {
        if (dynamicInfo == null) {
            return;
        }

        String sourceType = dynamicInfo.getSourceType();
        if ("UserOpus".equals(sourceType)) {

            String destUrl = dynamicInfo.getDetailUrl();
            String detailType = dynamicInfo.getDetailType();

            if ("Video".equals(detailType)) {

                // 视频播放
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("isBack", true);
                intent.putExtra("videoPosition", position);
                intent.putExtra("videoId", dynamicInfo.getArticleId());
                intent.putExtra("videoTitle", dynamicInfo.getTitle());
                intent.putExtra("videoUrl", dynamicInfo.getDetailUrl());
                intent.putExtra("videoThumbsUpNum", dynamicInfo.getThumbsUp());
                intent.putExtra("videoFavoritesNum", dynamicInfo.getFavorites());
                intent.putExtra("videoCommentNum", dynamicInfo.getCommentNumber());
                intent.putExtra("videoSharedNum", dynamicInfo.getShareNumber());
                intent.putExtra("isCollection", dynamicInfo.getFavoritesFlag());

                // Author extras, the "isMyDynamic" flag and the extend-data fields are added only
                // when a current user exists. Without one, the player gets just the item's own
                // fields.
                if(userInfo!=null){
                    String headHrefUrl = userInfo.getAvatar();
                    String userName = userInfo.getNick();

                    intent.putExtra("avatarHead", headHrefUrl);
                    intent.putExtra("videoUserName", userName);
                    intent.putExtra("videoUserId", userInfo.getUserId());
                    intent.putExtra("isMyDynamic",true);

                    MyDynamicInfo.ExtendDataDTO extendData = dynamicInfo.getExtendData();
                    // extendData may be absent, in which case certification and thumbnail extras
                    // are left out.
                    if(extendData!=null){
                        intent.putExtra("certificationId", extendData.getCertificationId());
                        intent.putExtra("videoBgUrl", extendData.getThumbnailUrl());
                    }

                }

                // Request code -1 is used for every detail page, and onActivityResult matches on
                // it. A fragment's request goes through the activity's result registry, which
                // hands the result back with this code.
                startActivityForResult(intent,-1);

            } else if ("Json".equals(detailType)) {
                // 图文

                Intent intent = new Intent(getActivity(), GraphicDetailsActivity.class);
                intent.putExtra("isBack", true);
                intent.putExtra("position", position);
                intent.putExtra("detailUrl", destUrl);
                intent.putExtra("title", dynamicInfo.getTitle());
                intent.putStringArrayListExtra("images", dynamicInfo.getImages());
                intent.putExtra("detailText", dynamicInfo.getText());
                intent.putExtra("articleId", dynamicInfo.getArticleId());

                intent.putExtra("thumbsUp", dynamicInfo.getThumbsUp());
                intent.putExtra("favorites", dynamicInfo.getFavorites());
                intent.putExtra("shareNumber", dynamicInfo.getShareNumber());
                intent.putExtra("commentNumber", dynamicInfo.getCommentNumber());
                intent.putExtra("isCollection", dynamicInfo.getFavorites());

                // Same author extras as the video branch but under different keys ("avatar",
                // "nick", "userId"), which the graphic details page reads.
                if(userInfo!=null){
                    String headHrefUrl = userInfo.getAvatar();
                    String userName = userInfo.getNick();
                    intent.putExtra("avatar", headHrefUrl);
                    intent.putExtra("nick", userName);
                    intent.putExtra("userId", userInfo.getUserId());
                    intent.putExtra("isMyDynamic",true);

                    MyDynamicInfo.ExtendDataDTO extendData = dynamicInfo.getExtendData();
                    if(extendData!=null){
                        intent.putExtra("certificationId", extendData.getCertificationId());
                    }
                }

                startActivityForResult(intent,-1);

            } else if ("Html".equals(detailType)) {
                // H5

                Intent intent = new Intent(getActivity(), ArticleBrowserActivity.class);
                // Same extras as the non-"UserOpus" fallback below, so both open the browser the
                // same way.
                intent.putExtra("headTitle", dynamicInfo.getTitle());
                intent.putExtra("param_url", dynamicInfo.getDetailUrl());

                intent.putExtra("articleId", dynamicInfo.getArticleId());
                intent.putExtra("favorites", dynamicInfo.getFavorites());
                intent.putExtra("isAddFootprint", true);
                intent.putExtra("position",position);
                startActivityForResult(intent,-1);

            }
        }else{
            Intent intent = new Intent(getActivity(), ArticleBrowserActivity.class);
            intent.putExtra("headTitle", dynamicInfo.getTitle());
            intent.putExtra("param_url", dynamicInfo.getDetailUrl());

            intent.putExtra("articleId", dynamicInfo.getArticleId());
            intent.putExtra("favorites", dynamicInfo.getFavorites());
            intent.putExtra("isAddFootprint", true);
            intent.putExtra("position",position);
            startActivityForResult(intent,-1);
        }





    }

    /**
     * Result codes 1000 and 2000 get the same handling, reading the same extras. The position
     * defaults to 0, so a result without "position" acts on the first item.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == -1 && resultCode == 1000) {

            if(data!=null){

                int position = data.getIntExtra("position", 0);
                // A deletion removes the item from both the list and the adapter at the same
                // position, and shows the empty view on a white background once nothing is left.
                if(data.getBooleanExtra("isDelete", false)){
                    dynamicList.remove(position);
                    adapter.removeItem(position);
                    //处理返回结果
                    if (dynamicList.size() <= 0) {
                        binding.contentLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
                        binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }


                }else{
                    // Locals are named differently from the extras they hold: "thumbsUp" goes to
                    // setThumbsUp, "favorites" to setFavorites and "comment" to setCommentNumber.
                    int articleId = data.getIntExtra("thumbsUp", 0);
                    int shareNumber = data.getIntExtra("favorites", 0);
                    int readVolume = data.getIntExtra("comment", 0);
                    boolean isFavorite = data.getBooleanExtra("isCollection", false);
                    //处理返回结果
                    if (dynamicList.size() > 0) {

                        dynamicList.get(position).setThumbsUp(articleId);
                        dynamicList.get(position).setFavorites(shareNumber);
                        dynamicList.get(position).setCommentNumber(readVolume);
                        dynamicList.get(position).setFavoritesFlag(isFavorite);

                        dynamicList.get(position).setThumbsUp(articleId);
                        dynamicList.get(position).setFavorites(shareNumber);
                        dynamicList.get(position).setCommentNumber(readVolume);

                        // Redraws just the returned position with the updated counts and favorite
                        // flag.
                        adapter.updateItem(position, dynamicList.get(position), dynamicList.get(position));

                    }
                }

            }

        }else if(requestCode == -1 && resultCode == 2000) {


            if(data!=null){

                // Deletion here works as in the 1000 branch.
                int position = data.getIntExtra("position", 0);
                if(data.getBooleanExtra("isDelete", false)){
                    dynamicList.remove(position);
                    adapter.removeItem(position);
                    //处理返回结果
                    if (dynamicList.size() <= 0) {
                        binding.contentLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
                        binding.noDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }


                }else{

                    // Same extras and setters as the 1000 branch, read in a different order.
                    int readVolume = data.getIntExtra("comment", 0);
                    int articleId = data.getIntExtra("thumbsUp", 0);
                    int shareNumber = data.getIntExtra("favorites", 0);

                    boolean isFavorite = data.getBooleanExtra("isCollection", false);
                    //处理返回结果
                    if (dynamicList.size() > 0) {

                        dynamicList.get(position).setCommentNumber(readVolume);
                        dynamicList.get(position).setThumbsUp(articleId);
                        dynamicList.get(position).setFavorites(shareNumber);

                        dynamicList.get(position).setFavoritesFlag(isFavorite);

                        dynamicList.get(position).setThumbsUp(articleId);
                        dynamicList.get(position).setFavorites(shareNumber);
                        dynamicList.get(position).setCommentNumber(readVolume);

                        // Redraws just the returned position, as in the 1000 branch.
                        adapter.updateItem(position, dynamicList.get(position), dynamicList.get(position));

                    }
                }

            }
        }
    }

    /**
     * Every launch from this fragment, including all detail pages, passes through shouldLaunch
     * first. A dropped launch does nothing, so no result comes back for it.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // 防止短时间内重复启动同一页面
        if (shouldLaunch(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Identifies the target by explicit class name, or else by action, and an intent with neither
     * is always allowed. Uptime is used, so wall-clock changes do not affect the 500 ms window.
     */
    public boolean shouldLaunch(Intent intent) {
        // 获取要启动的组件信息（包名和类名）。
        ComponentName component = intent.getComponent();

        // 定义一个字符串变量来存储类名或动作名，这个名字将用于标识要启动的目标。
        String name;

        // 检查intent中是否已经包含了特定的组件信息。
        if (component != null) {

            // 如果存在组件信息，则提取并设置组件的类名。
            name = intent.getComponent().getClassName();
        } else {

            // 如果没有组件信息，但有动作(action)的话，就使用动作的字符串表示作为目标。
            if (intent.getAction() == null) {

                // 既没有组件也没有动作时，直接放行。
                return true;
            }
            name = intent.getAction();
        }

        // 检查当前尝试启动的目标是否为上次启动的目标，并且两次启动之间的时间间隔小于500毫秒。
        // 如果是这样，则认为这次启动是重复的，不应该继续进行。
        boolean flag = true;
        // Example: the video player opens at uptime 10000, and a second tap at 10300 is dropped
        // because 10000 ≥ 9800. A different target class is never blocked by this check.
        if (name.equals(lastComponentName) && lastLaunchTime >= SystemClock.uptimeMillis() - 500) {
            flag = false;
        }



        // Recorded even for dropped attempts, so steady taps keep extending the block. After the
        // drop at 10300, a tap at 10600 is dropped too (10300 ≥ 10100), and one at 10900 is
        // allowed.
        lastComponentName = name;
        lastLaunchTime = SystemClock.uptimeMillis();
        return flag;
    }
}
