/*
 * Shows another user's profile page with a two-column grid of that user's posts, and lets the
 * viewer follow the user and share the user's card. On start it reads the target userId from the
 * launch intent and checks follow status unless the viewer is that user. It then requests the user
 * details, and only their success callback builds the grid and fetches page 1. The fields
 * dynamicList, pageIndex, isRefreshing and isLoadingMore are shared between the pull handlers and
 * fetchDynamicPage's callback, which picks a replace or append branch from them. Tapping a post
 * opens a detail screen by type, and the matching result handler writes the returned counts back
 * into dynamicList at the returned position.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calmero.component.R;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.photo.PhotoViewActivity;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.request.ShareUserCardRequest;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;
import com.calmero.yxjapp.bean.response.MyCounterInfo;
import com.calmero.yxjapp.bean.response.MyDynamicInfo;
import com.calmero.yxjapp.bean.response.MyDynamicResponse;
import com.calmero.yxjapp.bean.response.OrdinaryUserDetailsPageInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityOrdinaryUserDetailsPageBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.decoration.GraphicDetailsActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.adapter.HomePageDynamicAdapter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.CheckFollowPresenter;
import com.calmero.yxjapp.ui.presenter.FollowPresenter;
import com.calmero.yxjapp.ui.presenter.HomePagePresenter;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.ui.view.CheckFollowViewContract;
import com.calmero.yxjapp.ui.view.FollowViewContract;
import com.calmero.yxjapp.ui.view.HomePageViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.FullyStaggeredGridLayoutManager;
import com.calmero.yxjapp.weight.dialog.SharedProductToFansDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 功能：普通用户详情
 */
public class OrdinaryUserDetailsPageActivity extends BaseMvpActivity<ActivityOrdinaryUserDetailsPageBinding, HomePageViewContract.IHomePageView,
        HomePagePresenter> implements HomePageViewContract.IHomePageView, View.OnClickListener, HomePageDynamicAdapter.IUnCollectionListeners {

    /**
     * Created in initRecyclerView, so it stays null until the user details have loaded; result
     * handlers and the collection callback call it through this field.
     */
    public HomePageDynamicAdapter mHomePageDynamicAdapter; // 动态适配器
    /**
     * Null until initRecyclerView runs; onRefreshRequested treats null as "grid not built yet". It
     * mirrors the adapter: every load branch changes this list before handing data to the adapter,
     * and result handlers index into it.
     */
    public List<MyDynamicInfo> dynamicList;  // 动态列表
    public String userId; // 用户Id
    public String userNickname; // 用户昵称
    /**
     * Set only by onRefreshRequested and cleared by every fetchDynamicPage outcome that finishes
     * the refresh header; while true the response replaces the whole list.
     */
    public boolean isRefreshing; // 是否正在刷新
    /**
     * Boxed, so it stays null until a check or follow response arrives; onClick hands the current
     * value to the follow request.
     */
    public Boolean followFlag; // 关注标识 用户详情主页使用
    /**
     * True only between a drag or fling and the next idle state, so Glide requests are resumed
     * only after this listener has paused them.
     */
    public boolean isScrolling; // 是否正在滚动
    public OrdinaryUserDetailsPageInfo userDetails;  // 用户详情
    /**
     * Single retry guard shared by every failure branch of loadFollowFansForShare: the first
     * failure flips it and asks for the other list, and the second resets it and shows a toast.
     * Resetting means the next tap on share again allows one retry.
     */
    public boolean hasRetried; //是否已经重试请求过
    /**
     * Reused across avatar taps and cleared before each use, so the photo viewer always gets just
     * the current avatar.
     */
    public ArrayList<String> imageUrlList; // 头像等单图片列表
    /**
     * One-based page sent as "index"; raised before a load-more request and lowered again when
     * that request fails or returns an empty page, so a retry asks for the same page.
     */
    public int pageIndex = 1; // 页码
    /**
     * Set only by onLoadMoreRequested and read by fetchDynamicPage's callback; while true the
     * response is appended instead of replacing the list.
     */
    public boolean isLoadingMore = false; // 是否正在加载更多


    /**
     * When the intent is null nothing is loaded and no click listeners are bound.
     */
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarMode(this, false);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("userId");
            // The follow check is skipped only when a logged-in user with a non-empty id matches
            // the target id; then the follow button is hidden. No current user, an empty id, or a
            // different id all run the check.
            UserInfo userInfo = UserInfoProvide.getCurrentUser();
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getUserId())) {
                    // 登录 id相同
                    if (userInfo.getUserId().equals(userId)) {
                        binding.followLayout.setVisibility(View.GONE);
                    } else {
                        checkFollowStatus();
                    }
                } else {
                    checkFollowStatus();
                }
            } else {
                checkFollowStatus();
            }
            // Dynamics are not fetched here: loadUserDetails calls initRecyclerView from its
            // success callback, which builds the adapter and makes the first page request.
            loadUserDetails();
            bindClickListeners();
        }
    }


    /**
     * 绑定点击相关事件
     */
    public final void bindClickListeners() {
        // The back, share, avatar and follow views all route to onClick, which tells them apart by
        // view id.
        binding.backImage.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.headImage.setOnClickListener(this);
        binding.followText.setOnClickListener(this);
        // Pull-to-refresh and load-more go through the two handlers below, which set the paging
        // flags before calling loadDynamics.
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    /**
     * SmartRefreshLayout 刷新回调
     *
     * @param refreshLayout 刷新布局
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // A null list means the details callback has not built the grid and adapter, so there is
        // nothing to reload; the header is closed at once instead of starting a request.
        if (dynamicList == null) {
            refreshLayout.finishRefresh();
            return;
        }
        // Resetting both the page and the load-more flag keeps a stale load-more state from
        // steering the response into the append branch.
        pageIndex = 1; // 重置页码
        isLoadingMore = false; // 重置加载更多标志
        isRefreshing = true;
        // No progress dialog here, because the pull header already shows progress.
        loadDynamics(false);
    }

    /**
     * SmartRefreshLayout 加载更多回调
     *
     * @param refreshLayout 刷新布局
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // Load-more only runs when items are shown. For example, with 20 items on screen pageIndex
        // goes from 1 to 2 and page 2 is requested; with an empty or missing list the footer is
        // closed without a request.
        if (dynamicList != null && dynamicList.size() > 0) {
            pageIndex += 1;
            isLoadingMore = true;
            loadDynamics(false);
        } else {
            refreshLayout.finishLoadMore(); // 没有更多数据需要结束加载更多
        }
    }

    /**
     * 处理视频播放页面详情返回结果
     *
     * @param result 返回结果
     */
    private void onVideoPlayerResult(ActivityResult result) {
        // Only result code 2000 from the video screen is applied; any other code leaves the item
        // as it was. Missing extras fall back to position 0, zero counts and not collected.
        if (result.getResultCode() == 2000 && result.getData() != null) {
            Intent data = result.getData();
            int position = data.getIntExtra("position", 0);
            int thumbsUp = data.getIntExtra("thumbsUp", 0);
            int favorites = data.getIntExtra("favorites", 0);
            int commentNumber = data.getIntExtra("comment", 0);
            boolean isCollection = data.getBooleanExtra("isCollection",false);
            // The only guard is a non-empty list; the position read back from the result selects
            // which item gets the returned thumbs-up, favorites, comment count and collection
            // flag.
            if (dynamicList.size() > 0) {
                dynamicList.get(position).setThumbsUp(thumbsUp);
                dynamicList.get(position).setFavorites(favorites);
                dynamicList.get(position).setCommentNumber(commentNumber);
                dynamicList.get(position).setFavoritesFlag(isCollection);
                // The same item object is passed as both the new item and the second argument.
                mHomePageDynamicAdapter.updateItem(position, dynamicList.get(position), dynamicList.get(position));
            }
        }

    }

    /**
     * 处理图文详情页面返回结果
     *
     * @param result 返回结果
     */
    private void onGraphicDetailResult(ActivityResult result) {
        // The graphic detail screen reports with result code 1000; the handler copies thumbs-up,
        // favorites, comment count and collection flag into the item at the returned position.
        if (result.getResultCode() == 1000 && result.getData() != null) {
            Intent data = result.getData();
            int position = data.getIntExtra("position", 0);
            int thumbsUp = data.getIntExtra("thumbsUp", 0);
            int favorites = data.getIntExtra("favorites", 0);
            int commentNumber = data.getIntExtra("comment", 0);
            boolean isCollection = data.getBooleanExtra("isCollection",false);
            // Some setters run twice on the same object, so the final values are those read from
            // the result intent.
            if (dynamicList.size() > 0) {
                MyDynamicInfo dynamicInfo = dynamicList.get(position);
                dynamicInfo.setThumbsUp(thumbsUp);
                dynamicInfo.setFavorites(favorites);
                dynamicInfo.setCommentNumber(commentNumber);
                dynamicList.get(position).setFavoritesFlag(isCollection);
                dynamicList.get(position).setThumbsUp(thumbsUp);
                dynamicList.get(position).setFavorites(favorites);
                dynamicList.get(position).setCommentNumber(commentNumber);
                mHomePageDynamicAdapter.updateItem(position, dynamicList.get(position), dynamicList.get(position));
            }
        }

    }

    /**
     * 处理HTML文章页面返回结果
     *
     * @param result 返回结果
     */
    private void onWebArticleResult(ActivityResult result) {
        // Article pages return only favorites, thumbs-up and the collection flag, so the comment
        // count shown for the item is left as it was.
        if (result.getResultCode() == 1000 && result.getData() != null) {
            Intent data = result.getData();
            int position = data.getIntExtra("position", 0);
            int favorites = data.getIntExtra("favorites", 0);
            int thumbsUp = data.getIntExtra("thumbsUp", 0);
            boolean isCollection = data.getBooleanExtra("isCollection",false);
            if (dynamicList.size() > 0) {
                dynamicList.get(position).setFavoritesFlag(isCollection);
                dynamicList.get(position).setFavorites(favorites);
                dynamicList.get(position).setThumbsUp(thumbsUp);
                mHomePageDynamicAdapter.updateItem(position, dynamicList.get(position), dynamicList.get(position));
            }
        }
    }

    /**
     * 处理其他文章页面返回结果
     *
     * @param result 返回结果
     */
    private void onOtherArticleResult(ActivityResult result) {
        // Same update as onWebArticleResult, used for items whose source type is not "UserOpus".
        if (result.getResultCode() == 1000 && result.getData() != null) {
            Intent data = result.getData();
            int position = data.getIntExtra("position", 0);
            int favorites = data.getIntExtra("favorites", 0);
            int thumbsUp = data.getIntExtra("thumbsUp", 0);
            boolean isCollection = data.getBooleanExtra("isCollection",false);
            if (dynamicList.size() > 0) {
                dynamicList.get(position).setFavoritesFlag(isCollection);
                dynamicList.get(position).setFavorites(favorites);
                dynamicList.get(position).setThumbsUp(thumbsUp);
                mHomePageDynamicAdapter.updateItem(position, dynamicList.get(position), dynamicList.get(position));
            }
        }
    }

    /**
     * 处理动态项点击事件
     *
     * @param view  视图
     * @param position 位置
     * @param info  动态信息
     */
    private void onDynamicItemClick(View view, int position, MyDynamicInfo info) {
        // Routing: items with source type "UserOpus" open by detail type (Video, Json or Html),
        // and an item with any other detail type does nothing. Items of every other source type
        // open in the article browser. A null item is ignored.
        if (info != null) {
            if ("UserOpus".equals(info.getSourceType())) {
                String detailUrl = info.getDetailUrl();
                String detailType = info.getDetailType();
                if ("Video".equals(detailType)) {
                    // 视频
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("isBack", true);
                    intent.putExtra("videoPosition", position);
                    intent.putExtra("videoId", info.getArticleId());
                    intent.putExtra("videoTitle", info.getTitle());
                    intent.putExtra("videoUrl", info.getDetailUrl());
                    intent.putExtra("videoThumbsUpNum", info.getThumbsUp());
                    intent.putExtra("videoFavoritesNum", info.getFavorites());
                    intent.putExtra("videoCommentNum", info.getCommentNumber());
                    intent.putExtra("videoSharedNum", info.getShareNumber());
                    intent.putExtra("isCollection", info.getFavoritesFlag());
                    // 头像、昵称、用户Id取自用户详情
                    if (userDetails != null) {
                        intent.putExtra("avatarHead", userDetails.getAvatar());
                        intent.putExtra("videoUserName", userNickname);
                        intent.putExtra("videoUserId", userDetails.getUserId());
                        // 认证ID
                        MyDynamicInfo.ExtendDataDTO extendDataInfo = info.getExtendData();
                        if (extendDataInfo != null) {
                            intent.putExtra("certificationId", extendDataInfo.getCertificationId());
                            intent.putExtra("videoBgUrl", extendDataInfo.getThumbnailUrl());
                        }
                    }
                    // onVideoPlayerResult is passed as the handler, so changes made in the player
                    // come back to this item.
                    launchIntentForResult(intent, this::onVideoPlayerResult);
                } else if ("Json".equals(detailType)) {
                    // 图文
                    Intent intent = new Intent(this, GraphicDetailsActivity.class);
                    intent.putExtra("isBack", true);
                    intent.putExtra("position", position);
                    intent.putExtra("detailUrl", detailUrl);
                    intent.putExtra("title", info.getTitle());
                    intent.putStringArrayListExtra("images", info.getImages());
                    intent.putExtra("detailText", info.getText());
                    intent.putExtra("articleId", info.getArticleId());
                    intent.putExtra("thumbsUp", info.getThumbsUp());
                    intent.putExtra("favorites", info.getFavorites());
                    intent.putExtra("shareNumber", info.getShareNumber());
                    intent.putExtra("commentNumber", info.getCommentNumber());
                    // This extra carries the boolean favorites flag, the same as the video branch
                    // sends.
                    intent.putExtra("isCollection", info.getFavoritesFlag());
                    // 头像、昵称、用户Id取自用户详情
                    if (userDetails != null) {
                        intent.putExtra("avatar", userDetails.getAvatar());
                        intent.putExtra("nick", userNickname);
                        intent.putExtra("userId", userDetails.getUserId());
                        // 认证ID
                        MyDynamicInfo.ExtendDataDTO extendDataInfo = info.getExtendData();
                        if (extendDataInfo != null) {
                            intent.putExtra("certificationId", extendDataInfo.getCertificationId());
                        }
                    }
                    launchIntentForResult(intent, this::onGraphicDetailResult);

                } else if ("Html".equals(detailType)) {
                    // Html
                    Intent intent = new Intent(this, ArticleBrowserActivity.class);
                    intent.putExtra("headTitle", info.getTitle());
                    intent.putExtra("param_url", info.getDetailUrl());
                    intent.putExtra("articleId", info.getArticleId());
                    intent.putExtra("favorites", info.getFavorites());
                    intent.putExtra("isAddFootprint", true);
                    intent.putExtra("position", position);
                    launchIntentForResult(intent, this::onWebArticleResult);
                }
            } else {
                // 普通文章处理
                Intent intent = new Intent(this, ArticleBrowserActivity.class);
                intent.putExtra("headTitle", info.getTitle());
                intent.putExtra("param_url", info.getDetailUrl());
                intent.putExtra("articleId", info.getArticleId());
                intent.putExtra("favorites", info.getFavorites());
                intent.putExtra("isAddFootprint", true);
                intent.putExtra("position", position);
                launchIntentForResult(intent, this::onOtherArticleResult);

            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        // A fresh list replaces the null value, which also enables the refresh and load-more
        // handlers from now on.
        dynamicList = new ArrayList<>();
        binding.noDataLayout.noDataText.setText("这里什么都没有哦~");
        // The empty-state view is full width with 50dp top padding, horizontally centered, and
        // uses the same background as the list.
        LinearLayout.LayoutParams noDataLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.noDataLayout.noDataContainer.setPadding(0, DisplayUtils.dp2px(this, 50), 0, 0);
        binding.noDataLayout.noDataContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.noDataLayout.noDataContainer.setLayoutParams(noDataLayoutParams);
        binding.noDataLayout.noDataContainer.setBackgroundColor(getResources().getColor(R.color.text_f1)); // 无数据背景颜色
        // Two vertical columns in a staggered grid, using the app's
        // FullyStaggeredGridLayoutManager subclass.
        StaggeredGridLayoutManager homePageDynamicLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(homePageDynamicLayoutManager);
        // Fixed size tells RecyclerView that changes to items don't change its own size; nested
        // scrolling is turned off for this list.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Glide requests for this activity are paused while the list moves and resumed when it
        // stops, so images load only while the list is still.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Resumes only if a drag or fling set isScrolling; an idle event without a
                    // pause changes nothing else.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 处于静止状态
                        if (isScrolling) {
                            // 确保页面未销毁再使用Glide的操作
                            if (!ActivityUtils.isActivityDestroyed(OrdinaryUserDetailsPageActivity.this)) {
                                Glide.with(OrdinaryUserDetailsPageActivity.this).resumeRequests();
                            }
                        }
                        isScrolling = false;
                        break;
                    // Dragging has no statements and falls through, so dragging and settling both
                    // pause loading.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 处于拖拽状态
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 处于惯性滚动状态
                        isScrolling = true;
                        // 确保页面未销毁再使用Glide的操作
                        if (!ActivityUtils.isActivityDestroyed(OrdinaryUserDetailsPageActivity.this)) {
                            Glide.with(OrdinaryUserDetailsPageActivity.this).pauseRequests();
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
        // The adapter gets the author's avatar and nickname once; userDetails must be non-null
        // here, which the details callback checks before calling this method.
        mHomePageDynamicAdapter = new HomePageDynamicAdapter(this, userDetails.getAvatar(), userNickname);
        binding.recyclerView.setAdapter(mHomePageDynamicAdapter);
        mHomePageDynamicAdapter.setCollectionListener(this);
        mHomePageDynamicAdapter.setOnItemClickListener(this::onDynamicItemClick);
        // The first page request shows the progress dialog. With both flags false, the response
        // takes the initial-load branch.
        loadDynamics(true);
    }

    /**
     * 检查关注状态
     */
    public final void checkFollowStatus() {
        // A new presenter is made per check; the callback sets followFlag and styles the button as
        // followed (gray, no icon) or not followed (white text with icon). Errors are ignored, so
        // the button keeps its layout default.
        CheckFollowPresenter checkFollowPresenter = new CheckFollowPresenter(new CheckFollowViewContract.ICheckFollowView() {
            @Override
            public void showFollowChecked(Boolean isFollow) {
                followFlag = isFollow;
                if (isFollow) {
                    binding.followText.setText("已关注");
                    binding.followImage.setVisibility(View.GONE);
                    binding.followText.setTextColor(getResources().getColor(R.color.text_818080));
                    binding.followLayout.setBackgroundResource(com.calmero.yxjapp.R.drawable.shape_follow_rectangle_gray_bg);
                } else {
                    binding.followText.setText("关注");
                    binding.followImage.setVisibility(View.VISIBLE);
                    binding.followText.setTextColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
                    binding.followLayout.setBackgroundResource(com.calmero.yxjapp.R.drawable.shape_publish_artic_rectangle_bg);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
        checkFollowPresenter.checkFollow(userId);
    }


    /**
     * 加载动态
     */
    public final void loadDynamics(boolean isShowLoading) {
        // Only the first load shows a dialog; refresh and load-more rely on the layout's header
        // and footer.
        if (isShowLoading) {
            showProgressDialog();
        }
        // The request reads pageIndex from the field, so callers set the page before calling.
        fetchDynamicPage();
    }

    /**
     * 获取关注粉丝用于分享
     *
     * @param pageIndex   页码
     * @param isGetFollow 是否获取关注列表
     */
    public void loadFollowFansForShare(int pageIndex, boolean isGetFollow) {
        // Requests up to 200 people from page pageIndex; the size is sent as a string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", pageIndex);
        jsonObject.put("size", "200");
        // true selects the follow list and false the fan list; the share button starts with fans,
        // and a failure switches to the other list once.
        String url = isGetFollow ? HttpConfig.followListUrl : HttpConfig.fanListUrl;
        HttpUtils.newPostStringBuilder()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build()
                .execute(new ResponseCallBack<FollowAndFansResponse>(FollowAndFansResponse.class) {
                    // Example: the fan list request fails, so hasRetried becomes true and the
                    // follow list is requested; if that also fails, hasRetried returns to false
                    // and the no-fans toast appears.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        if (!hasRetried) {
                            hasRetried = true;
                            loadFollowFansForShare(pageIndex, !isGetFollow);
                        } else {
                            hasRetried = false;
                            ToastUtils.show(context, "您暂无可分享粉丝");
                        }
                    }

                    @Override
                    public void onResponse(Response<FollowAndFansResponse> response, int id) {
                        dismissProgressDialog();
                        // Success needs a "200" code, non-null data and a non-empty list; every
                        // other outcome takes the same retry-once-then-toast path.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            FollowAndFansResponse shareFans = response.getData();
                            if (shareFans != null) {
                                if (shareFans.getData() != null && shareFans.getData().size() > 0) {
                                    if (shareFans.getData() != null && shareFans.getData().size() > 0) {
                                        // Cleared on success so the next share attempt starts with
                                        // its single retry available.
                                        hasRetried = false;
                                        SharedProductToFansDialog sharedProductToFansDialog = new SharedProductToFansDialog(context, shareFans.getData());
                                        sharedProductToFansDialog.show();
                                        // The dialog reports the index of the chosen person in the
                                        // list it shows. The card sent names that person as the
                                        // target and this page's user as the shared user.
                                        sharedProductToFansDialog.setOnSharedFansListener(index -> {
                                            FollowAndFansInfo fansInfo = shareFans.getData().get(index);
                                            // 提交分享
                                            showProgressDialog();
                                            ShareUserCardRequest shareUserCardRequest = new ShareUserCardRequest();
                                            shareUserCardRequest.setTargetUserId(fansInfo.getUserId());
                                            shareUserCardRequest.setShareUserId(userId);
                                            // An empty avatar is sent as an empty string.
                                            // userDetails is non-null because onClick checks it
                                            // before starting a share.
                                            shareUserCardRequest.setShareUserAvatar(TextUtils.isEmpty(userDetails.getAvatar()) ? "" : userDetails.getAvatar());
                                            shareUserCardRequest.setShareUserName(userDetails.getNick());
                                            submitShareCard(sharedProductToFansDialog, shareUserCardRequest);
                                        });
                                    } else {
                                        if (!hasRetried) {
                                            hasRetried = true;
                                            loadFollowFansForShare(pageIndex, !isGetFollow);
                                        } else {
                                            hasRetried = false;
                                            ToastUtils.show(context, "您暂无可分享粉丝");
                                        }
                                    }
                                } else {
                                    if (!hasRetried) {
                                        hasRetried = true;
                                        loadFollowFansForShare(pageIndex, !isGetFollow);
                                    } else {
                                        hasRetried = false;
                                        ToastUtils.show(context, "您暂无可分享粉丝");
                                    }
                                }
                            } else {
                                if (!hasRetried) {
                                    hasRetried = true;
                                    loadFollowFansForShare(pageIndex, !isGetFollow);
                                } else {
                                    hasRetried = false;
                                    ToastUtils.show(context, "您暂无可分享粉丝");
                                }
                            }
                        } else {
                            if (!hasRetried) {
                                hasRetried = true;
                                loadFollowFansForShare(pageIndex, !isGetFollow);
                            } else {
                                hasRetried = false;
                                ToastUtils.show(context, "您暂无可分享粉丝");
                            }
                        }
                    }
                });
    }


    // 加载用户发布动态列
    public final void fetchDynamicPage() {
        // Sends pageIndex as "index", a page size of 20 (as a string) and the user id; the page
        // size of 20 is also the threshold the load-more branch uses to detect the last page.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", pageIndex);
        jsonObject.put("size", "20");
        jsonObject.put("userId", userId);
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.opusDynamicListUrl)
                .build()
                .execute(new ResponseCallBack<MyDynamicResponse>(MyDynamicResponse.class) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // For a failed load-more the page is rolled back: if page 3 fails,
                        // pageIndex returns to 2, so the next pull asks for page 3 again. A failed
                        // first load only dismisses the dialog and shows the toast.
                        dismissProgressDialog();
                        ToastUtils.show(OrdinaryUserDetailsPageActivity.this, e.getMessage());
                        if (isRefreshing) {
                            isRefreshing = false;
                            binding.refreshLayout.finishRefresh();
                        } else if (isLoadingMore) {
                            pageIndex -= 1;
                            isLoadingMore = false;
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(Response<MyDynamicResponse> response, int id) {
                        // The progress dialog is dismissed in both the success and the failure
                        // branch.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            dismissProgressDialog();
                            if (response.getData() != null) {
                                List<MyDynamicInfo> dynamicData = response.getData().getData();
                                // Refresh replaces the list with the new page, or empties it when
                                // the page is empty. It then toggles the empty view and hands the
                                // whole list to the adapter with true.
                                if (isRefreshing) {
                                    isRefreshing = false;
                                    if (dynamicData != null && dynamicData.size() > 0) {
                                        dynamicList.clear();
                                        dynamicList.addAll(dynamicData);
                                    } else {
                                        dynamicList.clear();
                                    }
                                    if (dynamicList.size() > 0) {
                                        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.text_f1)); // 背景颜色
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                    mHomePageDynamicAdapter.addDatas(dynamicList, true);
                                    binding.refreshLayout.finishRefresh();
                                } else if (isLoadingMore) {
                                    isLoadingMore = false;
                                    if (dynamicData != null && dynamicData.size() > 0) {
                                        dynamicList.addAll(dynamicData);
                                        mHomePageDynamicAdapter.addDatas(dynamicData, false);
                                        if (dynamicData.size() < 20) {
                                            binding.refreshLayout.setEnableAutoLoadMore(false);
                                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            binding.refreshLayout.finishLoadMore();
                                        }
                                    } else {
                                        // An empty page undoes the increment from
                                        // onLoadMoreRequested and ends paging the same way as a
                                        // short page.
                                        pageIndex -= 1;
                                        binding.refreshLayout.setEnableAutoLoadMore(false);
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    if (dynamicData != null && dynamicData.size() > 0) {
                                        dynamicList.clear();
                                        dynamicList.addAll(dynamicData);
                                        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.text_f1)); // 背景颜色
                                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                    mHomePageDynamicAdapter.addDatas(dynamicList, true);
                                }
                            }
                        } else {
                            // A non-200 code is handled like a network error: toast the server
                            // message, end the refresh, or roll back the page for load-more.
                            dismissProgressDialog();
                            ToastUtils.show(OrdinaryUserDetailsPageActivity.this, response.getMsg());
                            if (isRefreshing) {
                                isRefreshing = false;
                                binding.refreshLayout.finishRefresh();
                            } else if (isLoadingMore) {
                                pageIndex -= 1;
                                isLoadingMore = false;
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * 提交分享名片
     */
    public void submitShareCard(SharedProductToFansDialog mSharedProductToFansDialog, ShareUserCardRequest shareUserCardRequest) {
        // The request bean is serialized with Gson and posted as JSON.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.shareCardUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shareUserCardRequest))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // On failure the fans dialog stays open, so another person can be chosen.
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // A 200 response with no data is treated as false. The
                            // dialog stays open when the result is false.
                            if (Boolean.TRUE.equals(response.getData())) {
                                ToastUtils.show(context, "分享成功");
                                mSharedProductToFansDialog.dismiss();
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载用户详情
     */
    public final void loadUserDetails() {
        // GET request with userId as a query parameter; its success callback is the only path that
        // builds the dynamics grid.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.simpleUserDetailUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<OrdinaryUserDetailsPageInfo>(OrdinaryUserDetailsPageInfo.class) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // On failure only a toast appears; the grid is never built, so refresh
                        // closes at once and load-more finds no items.
                        dismissProgressDialog();
                        ToastUtils.show(OrdinaryUserDetailsPageActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OrdinaryUserDetailsPageInfo> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Kept for item clicks, the avatar viewer and sharing, which all read
                            // author data from it.
                            userDetails = response.getData();
                            if (userDetails != null) {
                                // An empty avatar shows the bundled default head image instead of
                                // a Glide load.
                                if (TextUtils.isEmpty(userDetails.getAvatar())) {
                                    binding.headImage.setImageResource(com.calmero.yxjapp.R.mipmap.icon_head);
                                } else {
                                    GlideUtil.loadAvatar(context, userDetails.getAvatar(), binding.headImage);
                                }
                                // An empty nickname becomes "游客", and this value is also what the
                                // adapter and detail screens receive as the author name.
                                if (TextUtils.isEmpty(userDetails.getNick())) {
                                    userNickname = "游客";
                                    binding.nameText.setText("游客");
                                } else {
                                    userNickname = userDetails.getNick();
                                    binding.nameText.setText(userDetails.getNick());
                                }
                                // Without a custom background one of four bundled images is shown.
                                // nextInt(1, 5) returns 1 to 4, and the pick is stored app-wide
                                // under "homePageTopBg", so later visits to any profile reuse it.
                                // Example: a first draw of 3 shows bg3 from then on; a stored 4
                                // falls to the last branch.
                                if (TextUtils.isEmpty(userDetails.getBgUrl())) {
                                    int randomIndex;
                                    int randomIndexValue = SPUtils.getInstance(BaseApp.getContext()).getInt("homePageTopBg", -1);
                                    if (randomIndexValue < 0) {
                                        randomIndex = ThreadLocalRandom.current().nextInt(1, 5);
                                        SPUtils.getInstance(BaseApp.getContext()).putInt("homePageTopBg", randomIndex);
                                    } else {
                                        randomIndex = randomIndexValue;
                                    }
                                    if (randomIndex == 1) {
                                        binding.headerImgBg.setImageResource(com.calmero.yxjapp.R.mipmap.icon_home_page_top_bg1);
                                    } else if (randomIndex == 2) {
                                        binding.headerImgBg.setImageResource(com.calmero.yxjapp.R.mipmap.icon_home_page_top_bg2);
                                    } else if (randomIndex == 3) {
                                        binding.headerImgBg.setImageResource(com.calmero.yxjapp.R.mipmap.icon_home_page_top_bg3);
                                    } else {
                                        binding.headerImgBg.setImageResource(com.calmero.yxjapp.R.mipmap.icon_home_page_top_bg4);
                                    }
                                } else {
                                    GlideUtil.loadImage(context, userDetails.getBgUrl(), binding.headerImgBg);
                                }
                                // 获取计数器
                                OrdinaryUserDetailsPageInfo.CounterRespDTO counterInfo = userDetails.getCounterResp();
                                if (counterInfo != null) {
                                    binding.praisedText.setText("获赞" + (counterInfo.getThumbsUpNumber() == null ? "0" : counterInfo.getThumbsUpNumber()));
                                    binding.collectionText.setText("收藏" + (counterInfo.getFavoritesNumber() == null ? "0" : counterInfo.getFavoritesNumber()));
                                }
                                // Reached only with non-null details, after the header is filled,
                                // so initRecyclerView can read the avatar and nickname.
                                initRecyclerView();
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return com.calmero.yxjapp.R.layout.activity_ordinary_user_details_page;
    }

    @Override
    public HomePagePresenter getPresenter() {
        // A new HomePagePresenter is returned on each call.
        return new HomePagePresenter();
    }

    @Override
    public HomePageViewContract.IHomePageView getView() {
        return this;
    }

    /**
     * Contract callback that shows thumbs-up and favorites totals with the same "0" fallback used
     * in loadUserDetails.
     */
    @Override
    public void showCounter(MyCounterInfo myCounterInfo) {
        dismissProgressDialog();
        if (myCounterInfo != null) {
            binding.praisedText.setText("获赞" + (myCounterInfo.getThumbsUpNumber() == null ? "0" : myCounterInfo.getThumbsUpNumber()));
            binding.collectionText.setText("收藏" + (myCounterInfo.getFavoritesNumber() == null ? "0" : myCounterInfo.getFavoritesNumber()));
        }
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    /**
     * 用户详情页面收藏文章
     *
     * @param position     position
     * @param isCollection 是否收藏
     */
    @Override
    public void onCollectionChanged(int position, boolean isCollection) {
        // The position comes from the adapter callback and indexes dynamicList, which holds the
        // same items as the adapter.
        MyDynamicInfo dynamicInfo = dynamicList.get(position);
        if (dynamicInfo == null) {
            return;
        }
        showProgressDialog();
        ArticleCollectionPresenter collectionPresenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                ToastUtils.show(OrdinaryUserDetailsPageActivity.this, message);
            }

            @Override
            public void showArticleCollection() {
                dismissProgressDialog();
                // isCollection is the state before the tap. After success the flag is inverted and
                // the count moved: with favorites 12, true gives 11 and false gives 13; a null
                // count becomes 1 either way.
                dynamicInfo.setFavoritesFlag(!isCollection);
                Integer favoritesNumber = dynamicInfo.getFavorites();
                int dynamicCollectionNum = 1;
                if (favoritesNumber != null) {
                    if (isCollection) {
                        dynamicCollectionNum = favoritesNumber - 1;
                    } else {
                        dynamicCollectionNum = favoritesNumber + 1;
                    }
                }
                dynamicInfo.setFavorites(dynamicCollectionNum);
                // Unlike the result handlers, this call passes the article id as the second
                // argument.
                mHomePageDynamicAdapter.updateItem(position, dynamicInfo, dynamicInfo.getArticleId());
            }
        });
        // The pre-tap state is sent, and the UI is changed only in showArticleCollection after the
        // request succeeds.
        collectionPresenter.collectArticle(dynamicInfo.getArticleId(), isCollection);
    }


    @Override
    public void onClick(View view) {
        // Tells the back, follow, avatar and share views apart by their resource ids.
        int id = view.getId();
        /*返回*/
        if (id == com.calmero.yxjapp.R.id.ordinary_user_details_page_img_back) {
            finish();
            /*关注*/
        } else if (id == com.calmero.yxjapp.R.id.ordinary_user_details_page_tv_follow) {
            // A new presenter is made per tap, and the current followFlag is passed with position
            // 0. The response's isFollow then sets followFlag and restyles the button exactly as
            // checkFollowStatus does.
            showProgressDialog();
            FollowPresenter followPresenter = new FollowPresenter(new FollowViewContract.IFollowView() {
                @Override
                public void showFollowState(int position, boolean isFollow) {
                    dismissProgressDialog();
                    followFlag = isFollow;
                    if (isFollow) {
                        binding.followText.setText("已关注");
                        binding.followImage.setVisibility(View.GONE);
                        binding.followText.setTextColor(getResources().getColor(R.color.text_818080));
                        binding.followLayout.setBackgroundResource(com.calmero.yxjapp.R.drawable.shape_follow_rectangle_gray_bg);
                    } else {
                        binding.followText.setText("关注");
                        binding.followImage.setVisibility(View.VISIBLE);
                        binding.followText.setTextColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
                        binding.followLayout.setBackgroundResource(com.calmero.yxjapp.R.drawable.shape_publish_artic_rectangle_bg);
                    }
                }

                @Override
                public void onError(String message) {
                    dismissProgressDialog();
                    ToastUtils.show(context, message);
                }
            });
            followPresenter.requestFollow(userId, 0, followFlag);
            /*头像*/
        } else if (id == com.calmero.yxjapp.R.id.ordinary_user_details_page_img_head) {
            // Only a loaded, non-empty avatar opens the viewer, as a one-image list marked
            // isAlone.
            if (userDetails != null) {
                if (!TextUtils.isEmpty(userDetails.getAvatar())) {
                    if (imageUrlList == null) {
                        imageUrlList = new ArrayList<>();
                    }
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    Bundle bundle = new Bundle();
                    imageUrlList.clear();
                    imageUrlList.add(userDetails.getAvatar());
                    bundle.putStringArrayList("urlList", imageUrlList);
                    bundle.putBoolean("isAlone", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            /*分享*/
        } else if (id == com.calmero.yxjapp.R.id.ordinary_user_details_page_img_share) {
            // Sharing needs the loaded details for the card's avatar and name. Without them a
            // toast appears; otherwise fans are requested from page 1 (false selects the fan
            // list).
            if (userDetails == null) {
                ToastUtils.show(context, "登录信息异常，请重新登录");
                return;
            }
            showProgressDialog();
            loadFollowFansForShare(1, false);
        }
    }
}
