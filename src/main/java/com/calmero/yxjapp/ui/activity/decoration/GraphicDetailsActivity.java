/*
 * Shows one picture-and-text article and lets the user like, collect, follow its author, share,
 * edit, delete and comment on it. readIntentData fills the header from Intent extras. It then
 * either shows the text and images it was given or fetches them from detailUrl, and fires separate
 * requests for the like, collect and follow state and for the first five comments. Comments live
 * in two parallel structures: pageFirstLevelComments flattened into pageItems for the inline list,
 * and dialogFirstLevelComments flattened into dialogItems for the bottom sheet, each turned into
 * adapter rows by its own build method. The counters thumbsUpNumber, favorites and commentNumber
 * are kept locally and, when isBack is set, handed back with result code 1000 on close.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.base.Constants;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.component.photo.PhotoViewActivity;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.ArticleDetailsInfo;
import com.calmero.yxjapp.bean.response.CommentFirstInfo;
import com.calmero.yxjapp.bean.response.CommentFirstResponse;
import com.calmero.yxjapp.bean.response.CommentSecondInfo;
import com.calmero.yxjapp.bean.response.CommentSecondResponse;
import com.calmero.yxjapp.bean.response.ShareInfo;
import com.calmero.yxjapp.bean.response.UserCertificationInfoInfoResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.comment.bean.CommentMoreBean;
import com.calmero.yxjapp.comment.bean.FirstLevelBean;
import com.calmero.yxjapp.comment.bean.SecondLevelBean;
import com.calmero.yxjapp.comment.listener.SoftKeyBoardListener;
import com.calmero.yxjapp.comment.multi.CommentDialogMutiAdapter;
import com.calmero.yxjapp.comment.util.RecyclerViewUtil;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityGraphicDetailsBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.personal.OrdinaryUserDetailsPageActivity;
import com.calmero.yxjapp.ui.presenter.AddFootprintPresenter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.CheckFollowPresenter;
import com.calmero.yxjapp.ui.presenter.CommentPresenter;
import com.calmero.yxjapp.ui.presenter.FollowPresenter;
import com.calmero.yxjapp.ui.view.AddFootprintViewContract;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.ui.view.CheckFollowViewContract;
import com.calmero.yxjapp.ui.view.CommentViewContract;
import com.calmero.yxjapp.ui.view.FollowViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.ArticleMenuDialog;
import com.calmero.yxjapp.weight.dialog.ArticleMenuPermissionDialog;
import com.calmero.yxjapp.weight.dialog.InputDialogForFeedBack;
import com.calmero.yxjapp.weight.dialog.SharedDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 图文内容页面
 * */
public class GraphicDetailsActivity extends BaseMvpActivity<ActivityGraphicDetailsBinding, BaseView, BasePresenter> implements View.OnClickListener,BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Parsed body from detailUrl. It stays null when the article came only from extras, and its
     * presence decides whether sharing uses the real title, text and first image and whether the
     * owner's edit menu opens at all.
     */
    public ArticleDetailsInfo articleDetailsInfo;
    /**
     * userId is the author's id taken from extras and drives the follow check and the profile
     * jump; certificationId picks which delete endpoint deleteArticle posts to.
     */
    public String userId,certificationId;
    public String articleId;
    /**
     * Boxed flags. isCollected and isFabulous stay null until their check requests answer, and the
     * toggles read null as false. isFollowed and isBack come from extras with default false, and
     * isFollowed is later overwritten by the follow check and by each follow toggle.
     */
    public Boolean isCollected,isFabulous, isFollowed,isBack;
    public UserInfo currentUser;
    public BottomSheetDialog bottomSheetDialog; //底部栏
    public CommentDialogMutiAdapter dialogAdapter;
    public TextView allCommentCountView;
    public RecyclerView dialogRecyclerView;
    public RecyclerViewUtil recyclerViewUtil;
    public SoftKeyBoardListener softKeyBoardListener;
    /**
     * Pixel top of the row last tapped in the sheet, used as the scroll distance in
     * showCommentInputDialog; reset to 0 each time the sheet is opened from the page.
     */
    public int topOffset;
    /**
     * position is the caller's list index from extras, echoed back unchanged in every result
     * Intent, including after a delete. The four counters start at 0, are overwritten from extras
     * and then change locally as the user acts.
     */
    public Integer position=0,favorites=0,commentNumber=0,shareNumber=0,thumbsUpNumber=0;
    /**
     * dialogItems is the flat row list the sheet adapter displays; dialogFirstLevelComments is its
     * source, one FirstLevelBean per top-level comment with its replies in subList. Both lists
     * keep their identity, so adapters built over dialogItems see every rebuild.
     */
    public List<MultiItemEntity> dialogItems = new ArrayList<>();
    public List<FirstLevelBean> dialogFirstLevelComments = new ArrayList<>();
    /**
     * Last slideOffset reported by the sheet's behaviour callback; when the sheet starts settling
     * with a value at or below -0.28 the sheet is dismissed.
     */
    public float scrollRatio = 0.0f;
    /**
     * Adapter position the sheet scrolls to after a reply is added there, derived in
     * addDialogComment from the replied-to row.
     */
    public int replyFloor = 0;
    /**
     * pageIndex is the 1-based comment page of the sheet list; it is reset to 1 when the sheet is
     * opened and advanced or rolled back by onLoadMoreRequested. pageSize is the row count
     * requested per page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    //详情页面的评论列表
    public CommentDialogMutiAdapter pageAdapter;
    /**
     * Inline-list counterparts of dialogItems and dialogFirstLevelComments; this list always loads
     * page 1 with at most 5 top-level comments and has no load-more.
     */
    public List<MultiItemEntity> pageItems = new ArrayList<>();
    public List<FirstLevelBean> pageFirstLevelComments = new ArrayList<>();
    /**
     * Inline-list counterpart of replyFloor, set in addPageComment and stored on the new reply
     * before the list is rebuilt.
     */
    public int pageReplyFloor = 0;

    /**
     * Banner sources: each image URL with Constants.compressSmallStyle appended. setupBanner only
     * appends to it, so entries from an earlier call stay in the list.
     */
    public ArrayList<String> imageUrls =new ArrayList<>();

    /**
     * Listeners are bound before readIntentData runs, so they are in place before any content or
     * state request starts.
     */
    @Override
    public void initViews() {
        bindClickListeners();
        readIntentData();
    }

    /**
     * Every listed view shares this activity as its click listener; onClick tells them apart by
     * resource id, and a view whose id matches no branch there does nothing.
     */
    public final void bindClickListeners() {
        binding.backLayout.setOnClickListener(this);
        binding.headImage.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.collectionLayout.setOnClickListener(this);
        binding.fabulousLayout.setOnClickListener(this);
        binding.commentText.setOnClickListener(this);
        binding.followLayout.setOnClickListener(this);
        binding.editLayout.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);
        binding.toCommentLayout.setOnClickListener(this);
        binding.allCommentLayout.setOnClickListener(this);
        binding.shearLayout.setOnClickListener(this);
    }

    /**
     * All work here runs only when getIntent() is non-null. Missing extras leave numbers at 0,
     * booleans false and strings null, and the null strings are handled by the TextUtils.isEmpty
     * checks below.
     */
    public final void readIntentData() {
        Intent intent=getIntent();
        if (intent!=null){
            isBack=intent.getBooleanExtra("isBack",false);
            position=intent.getIntExtra("position",0);
            userId=intent.getStringExtra("userId");
            certificationId=intent.getStringExtra("certificationId");
            articleId=intent.getStringExtra("articleId");
            String nick=intent.getStringExtra("nick");
            String avatar=intent.getStringExtra("avatar");
            thumbsUpNumber=intent.getIntExtra("thumbsUp",0);
            favorites=intent.getIntExtra("favorites",0);
            commentNumber=intent.getIntExtra("commentNumber",0);
            shareNumber=intent.getIntExtra("shareNumber",0);
            isFollowed=intent.getBooleanExtra("isFollow",false);
            boolean isMyDynamic=intent.getBooleanExtra("isMyDynamic",false);

            String detailUrl=intent.getStringExtra("detailUrl");
            String detailText=intent.getStringExtra("detailText");
            String title=intent.getStringExtra("title");
            ArrayList<String> urlList = intent.getStringArrayListExtra("images");
            // currentUser can be null; it gates the follow button below and the small own-avatar
            // image at the end of this method.
            currentUser=UserInfoProvide.getCurrentUser();

            //如果这个是我的文章，就显示修改编辑按钮
            if (isMyDynamic){
                binding.editLayout.setVisibility(View.VISIBLE);
            }else{
                // The follow button is shown only when someone is logged in, the author id is
                // known and the author is another user; otherwise it keeps the layout's default
                // visibility.
                if (currentUser!=null&&!TextUtils.isEmpty(userId)&&!userId.equals(currentUser.getUserId())){
                    binding.followLayout.setVisibility(View.VISIBLE);
                }
            }

            // A missing avatar falls back to the bundled head icon instead of asking GlideUtil to
            // load an empty URL.
            if (TextUtils.isEmpty(avatar)){
                binding.headImage.setImageResource(R.mipmap.icon_head);
            }else{
                GlideUtil.loadHeadImage(context,avatar, binding.headImage);
            }
            binding.nameText.setText(TextUtils.isEmpty(nick)?"":nick);

            // Each counter is shown as text; a null Integer would be shown as 0.
            binding.fabulousText.setText(String.valueOf(thumbsUpNumber == null ? 0 : thumbsUpNumber));
            binding.collectionText.setText(String.valueOf(favorites == null ? 0 : favorites));
            binding.commentText.setText(String.valueOf(commentNumber == null ? 0 : commentNumber));
            binding.shearText.setText(String.valueOf(shareNumber == null ? 0 : shareNumber));

            // Two content sources. With no detailUrl, title, text and images come straight from
            // extras and articleDetailsInfo stays null. Otherwise the body is fetched as JSON and
            // parsed with Gson into articleDetailsInfo, which also feeds share and edit.
            if (TextUtils.isEmpty(detailUrl)){
                if (!TextUtils.isEmpty(title)){
                    binding.titleText.setText(title);
                }
                if (!TextUtils.isEmpty(detailText)){
                    binding.contentText.setFullString(detailText);
                }
                if (urlList != null &&urlList.size()>0){
                    setupBanner(urlList);
                }
            }else{
                //加载作品内容
                showProgressDialog();
                // The progress dialog shown above is dismissed in both callbacks. A failed fetch
                // only toasts the exception message and leaves title and text empty.
                HttpUtils.newGetBuilder().url(detailUrl).build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        dismissProgressDialog();
                        Gson gson=new Gson();
                        articleDetailsInfo= gson.fromJson(response,ArticleDetailsInfo.class);
                        if (articleDetailsInfo!=null){
                            binding.titleText.setText(articleDetailsInfo.getTitle());
                            binding.contentText.setFullString(articleDetailsInfo.getText());

                            // The banner is set up only when the parsed article has an image list;
                            // a null list leaves the banner empty.
                            if (articleDetailsInfo.getImageUrls()!=null){
                                ArrayList<String> imageUrls=articleDetailsInfo.getImageUrls();
                                setupBanner(imageUrls);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context,e.getMessage());
                    }
                });
            }

            //检测是否收藏
            checkCollected();
            //检测是否点赞
            checkThumbsUp();

            //检测是否关注
            if (!TextUtils.isEmpty(userId)){
                // Follow state is requested only when the author id is known; without it the
                // follow button keeps its initial look.
                checkFollow(userId);
            }

            //配置详情页面的评论列表
            setupPageAdapter();
            // The inline adapter is created before loading, because the load callback notifies
            // pageAdapter and its error path rebuilds pageItems.
            loadPageComments();

            //如果评论数量大于0,需要展示评论按钮,让用户点击查看评论
            if (commentNumber>0){
                // Example: commentNumber 7 makes the entry visible with the text 查看全部7条评论. With 0
                // comments it keeps its default visibility.
                binding.allCommentLayout.setVisibility(View.VISIBLE);
                binding.allCommentText.setText("查看全部" + commentNumber + "条评论");
            }

            // Only a logged-in user gets the own-avatar image, again falling back to the bundled
            // icon when no avatar URL is set.
            if (currentUser!=null){
                if (TextUtils.isEmpty(currentUser.getAvatar())){
                    binding.myHeadImage.setImageResource(R.mipmap.icon_head);
                }else{
                    GlideUtil.loadHeadImage(context,currentUser.getAvatar(), binding.myHeadImage);
                }
            }
        }
    }

    /**
     * Dispatches every bound view by resource id. Most branches start a request with a progress
     * dialog that the request's callbacks dismiss.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.graphic_details_lin_back) {
            // When the caller asked for a result (isBack), position and the current like,
            // favorite, collected and comment values go back under result code 1000 before
            // finishing. onKeyDown repeats this for the hardware back key.
            if (isBack){
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("thumbsUp", thumbsUpNumber);
                intent.putExtra("favorites", favorites);
                intent.putExtra("isCollection", isCollected);
                intent.putExtra("comment", commentNumber);
                setResult(1000, intent);
            }
            finish();

        } else if (id == R.id.graphic_details_img_head || id == R.id.graphic_details_tv_name) {
            // The author page is chosen only after a certification lookup, so tapping without a
            // known author id does nothing.
            if (!TextUtils.isEmpty(userId)){
                showProgressDialog();
                checkCertificationAndOpen(userId);
            }
        } else if (id == R.id.graphic_details_lin_all_comment || id == R.id.graphic_details_lin_comment) {
            // Opening the sheet restarts from page 1: both sheet lists, scrollRatio, replyFloor
            // and topOffset are reset, so loadDialogComments(true) builds the list from scratch.
            pageIndex = 1;
            this.dialogFirstLevelComments.clear();
            this.dialogItems.clear();
            scrollRatio = 0.0f;
            replyFloor = 0;
            topOffset = 0;
            loadDialogComments(true);

        } else if (id == R.id.graphic_details_lin_shear) {
            // With fetched details the share uses the article title, text and first image if any.
            // Otherwise a generic title with empty content and image is shared, and only if
            // articleId is known. Both content URLs end with articleId.
            if (articleDetailsInfo!=null){
                ShareInfo shareInfo=new ShareInfo();
                shareInfo.setTitle(articleDetailsInfo.getTitle());
                shareInfo.setSimpleContent(articleDetailsInfo.getText());
                shareInfo.setContentUrl("https://www.app.example/h5/article/?id="+articleId);
                ArrayList<String> urls = articleDetailsInfo.getImageUrls();
                if (urls!=null&&urls.size()>0){
                    shareInfo.setMainImageUrl(urls.get(0));
                }
                new SharedDialog(context,shareInfo).show();
            }else{
               if (!TextUtils.isEmpty(articleId)){
                   ShareInfo shareInfo=new ShareInfo();
                   shareInfo.setTitle("分享图文");
                   shareInfo.setSimpleContent("");
                   shareInfo.setContentUrl("https://www.app.example/h5/article/?id="+articleId);
                   shareInfo.setMainImageUrl("");
                   new SharedDialog(context,shareInfo).show();
               }
            }
        } else if (id == R.id.graphic_details_lin_follow) {
            // Sends the current isFollowed so the presenter can toggle it; the callback stores the
            // new state and restyles the button the same two ways checkFollow does.
            showProgressDialog();
            new FollowPresenter(new FollowViewContract.IFollowView() {

                @Override
                public void showFollowState(int position, boolean isFollow) {
                    dismissProgressDialog();
                    isFollowed=isFollow;
                    if (isFollow){
                        binding.followText.setText("已关注");
                        binding.followImage.setVisibility(View.GONE);
                        binding.followText.setTextColor(getResources().getColor(com.calmero.component.R.color.text_818080));
                        binding.followLayout.setBackgroundResource(R.drawable.shape_follow_rectangle_gray_bg);
                    }else{
                        binding.followText.setText("关注");
                        binding.followImage.setVisibility(View.VISIBLE);
                        binding.followText.setTextColor(getResources().getColor(R.color.white));
                        binding.followLayout.setBackgroundResource(R.drawable.shape_publish_artic_rectangle_bg);
                    }
                }

                @Override
                public void onError(String error) {
                    dismissProgressDialog();
                    ToastUtils.show(context,error);
                }
            }).requestFollow(userId,position,isFollowed);

        } else if (id == R.id.graphic_details_lin_fabulous) {
            // The progress dialog is shown here and dismissed inside toggleFabulous or
            // toggleCollection in both their callbacks.
            showProgressDialog();
            toggleFabulous(articleId);

        } else if (id == R.id.graphic_details_lin_collection) {
            showProgressDialog();
            toggleCollection(articleId);

        }else if(id == R.id.graphic_details_lin_to_comment){
            // Top-level comment from the page. A non-empty response counts as success:
            // commentNumber goes up by one, both count labels change and the inline list reloads
            // from page 1. An empty response toasts 评论失败. The dialog's dismiss callback does
            // nothing.
            new InputDialogForFeedBack(new InputDialogForFeedBack.InputFinishCallback() {

                @Override
                public void sendStr(InputDialogForFeedBack entity, String contentText) {
                    showProgressDialog();
                    new CommentPresenter(new CommentViewContract.IActionCommentView() {
                        @Override
                        public void showActionCommentSuccess(String response) {
                            dismissProgressDialog();
                            if (!TextUtils.isEmpty(response)){
                                commentNumber=commentNumber+1;
                                binding.allCommentText.setText("查看全部"+commentNumber+"条评论");
                                binding.commentText.setText(String.valueOf(commentNumber));
                                ToastUtils.show(context,"评论成功");

                                //刷新评论列表
                                loadPageComments();

                            }else{
                                ToastUtils.show(context,"评论失败");
                            }
                        }

                        @Override
                        public void showActionCommentError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context,error);
                        }
                    }).addComment(articleId,contentText);
                }

                @Override
                public void dismiss() {

                }
            }).showNow(getSupportFragmentManager(), "input");

        } else if (id == R.id.graphic_details_lin_edit) {
            // The owner menu opens only once details were fetched. Edit passes articleDetailsInfo
            // to PublishArticleActivity with isEdit and finishes this screen. Setting changes
            // visibility through setArticlePermission. Delete runs only when the dialog reports
            // isDelete true.
            if (articleDetailsInfo!=null){
                ArticleMenuDialog articleMenuDialog=new ArticleMenuDialog(context);
                articleMenuDialog.show();

                articleMenuDialog.setArticleMenuListener(new ArticleMenuDialog.IArticleMenuListener() {
                    @Override
                    public void onEdit() {
                        //跳转编辑页面
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("articleId", articleId);
                        bundle.putSerializable("articleDetailsInfo", articleDetailsInfo);
                        openActivityWithExtras(PublishArticleActivity.class, bundle);
                        articleMenuDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onSetting() {
                        ArticleMenuPermissionDialog articleMenuPermissionDialog = new ArticleMenuPermissionDialog(context, articleId);
                        articleMenuPermissionDialog.show();
                        // The lambda's articleId parameter shadows the field; the value used is
                        // the one the permission dialog hands back.
                        articleMenuPermissionDialog.setOpusPromiseSetting((dialog, articleId, promiseType) -> {
                            showProgressDialog();
                            setArticlePermission(dialog, articleId, promiseType);
                        });
                    }

                    @Override
                    public void onDelete(boolean isDelete) {
                        if (isDelete){
                            deleteArticle(articleMenuDialog,articleId,certificationId);
                        }
                    }
                });
            }
        }
    }
    // 点赞
    public final void toggleFabulous(String articleId) {
        // Passes the current like state, with null read as false, to actionThumbs. On success the
        // count moves one step and the icon and flag flip together. Example: isFabulous true with
        // 12 likes shows 11 and the unselected icon, leaving isFabulous false.
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.IActionThumbsView() {

            @Override
            public void showThumbsUp() {
                dismissProgressDialog();
                // isFabulous is null until checkThumbsUp answers, so it is read as not liked until
                // then.
                if (Boolean.TRUE.equals(isFabulous)) {
                    thumbsUpNumber = thumbsUpNumber - 1;
                } else {
                    thumbsUpNumber = thumbsUpNumber + 1;
                }
                binding.fabulousText.setText(String.valueOf(thumbsUpNumber));
                if (Boolean.TRUE.equals(isFabulous)) {
                    binding.fabulousImage.setImageResource(R.mipmap.icon_fabulous_unselect);
                    isFabulous = false;
                } else {
                    binding.fabulousImage.setImageResource(R.mipmap.icon_fabulous_select);
                    isFabulous = true;
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                ToastUtils.show(context, error);
            }
        }).actionThumbs(articleId, Boolean.TRUE.equals(isFabulous));
    }

    // 添加足迹
    public final void addFootprint(String articleId, Boolean isCollected) {
        // Both callbacks are empty, so success and failure leave no trace on screen.
        // checkCollected calls this once the collect state is known and passes that state along.
        new AddFootprintPresenter(new AddFootprintViewContract.IAddFootprintView() {
            @Override
            public void showFootprintAdded() {
            }

            @Override
            public void onError(String error) {
            }
        }).addFootprint(articleId, isCollected);
    }

    // 收藏
    public final void toggleCollection(String articleId) {
        // Collect counterpart of toggleFabulous. Example: isCollected still null with favorites 3
        // sends false, then shows 4 and the selected icon and sets isCollected true.
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
            @Override
            public void onError(String error) {
                dismissProgressDialog();
                ToastUtils.show(context, error);
            }

            @Override
            public void showArticleCollection() {
                dismissProgressDialog();
                // isCollected is null until checkCollected answers, so it is read as not collected
                // until then.
                if (Boolean.TRUE.equals(isCollected)) {
                    favorites = favorites - 1;
                } else {
                    favorites = favorites + 1;
                }
                binding.collectionText.setText(String.valueOf(favorites));
                if (Boolean.TRUE.equals(isCollected)) {
                    binding.collectionImage.setImageResource(R.mipmap.icon_collection_unselect);
                    isCollected = false;
                } else {
                    binding.collectionImage.setImageResource(R.mipmap.icon_collection_select);
                    isCollected = true;
                }
            }
        }).collectArticle(articleId, Boolean.TRUE.equals(isCollected));
    }
    // 根据认证信息跳转用户页面
    public final void checkCertificationAndOpen(String userId){
        // Opens RenovationListDetailsActivity only when the code is "200", data is non-null, the
        // first typeInfos entry is non-null and its certificationId is non-empty. Every other
        // outcome, a network error included, opens OrdinaryUserDetailsPageActivity. Only the first
        // entry of typeInfos is looked at.
        HttpUtils.newPostFormBuilder().url(HttpConfig.certificationInfoOtherUrl).addParams("userId",userId).build().execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
            @Override
            public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                dismissProgressDialog();
                if (TextUtils.equals(response.getCode(),"200")){
                    UserCertificationInfoInfoResponse userCertificationInfoInfoResponse=response.getData();
                    if (userCertificationInfoInfoResponse!=null){
                        List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfosDTOList=userCertificationInfoInfoResponse.getTypeInfos();
                        if (typeInfosDTOList!=null&&typeInfosDTOList.size()>0){
                            UserCertificationInfoInfoResponse.TypeInfosDTO typeInfosDTO=typeInfosDTOList.get(0);
                            if (typeInfosDTO!=null){
                                if (TextUtils.isEmpty(typeInfosDTO.getCertificationId())){
                                    openUserDetails(userId);
                                }else{
                                    openRenovationList(userId,typeInfosDTO.getCertificationId());
                                }

                            }else{
                                openUserDetails(userId);
                            }
                        }else{
                            openUserDetails(userId);
                        }
                    }else{
                        openUserDetails(userId);
                    }
                }else{
                    openUserDetails(userId);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                openUserDetails(userId);
            }
        });
    }

    // 检查关注状态
    public final void checkFollow(String userId) {
        // A followed author shows 已关注 in gray with the plus icon hidden; otherwise 关注 in white
        // with the icon shown. Errors are ignored and leave isFollowed and the button as they
        // were.
        new CheckFollowPresenter(new CheckFollowViewContract.ICheckFollowView() {
            @Override
            public void showFollowChecked(Boolean isFollow) {
                isFollowed=isFollow;
                if (isFollow){
                    binding.followText.setText("已关注");
                    binding.followImage.setVisibility(View.GONE);
                    binding.followText.setTextColor(getResources().getColor(com.calmero.component.R.color.text_818080));
                    binding.followLayout.setBackgroundResource(R.drawable.shape_follow_rectangle_gray_bg);
                }else{
                    binding.followText.setText("关注");
                    binding.followImage.setVisibility(View.VISIBLE);
                    binding.followText.setTextColor(getResources().getColor(R.color.white));
                    binding.followLayout.setBackgroundResource(R.drawable.shape_publish_artic_rectangle_bg);
                }
            }

            @Override
            public void onError(String error) {

            }
        }).checkFollow(userId);
    }

    // 检查点赞状态
    public final void checkThumbsUp() {
        // On error the article is treated as not liked and the unselected icon is shown, so the
        // next toggle sends false.
        showProgressDialog();
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.ICheckThumbsView() {
            @Override
            public void showThumbsChecked(boolean isThumbs) {
                dismissProgressDialog();
                isFabulous = isThumbs;
                if (isThumbs) {
                    binding.fabulousImage.setImageResource(R.mipmap.icon_fabulous_select);
                } else {
                    binding.fabulousImage.setImageResource(R.mipmap.icon_fabulous_unselect);
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                isFabulous = false;
                binding.fabulousImage.setImageResource(R.mipmap.icon_fabulous_unselect);
            }
        }).checkThumbs(articleId);
    }

    // 检查收藏状态
    public final void checkCollected() {
        // Works like checkThumbsUp. In addition, only a successful check records a footprint
        // through addFootprint with the collected flag; on error isCollected becomes false and no
        // footprint is sent.
        showProgressDialog();
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.ICheckCollectionView() {
            @Override
            public void showCollectionChecked(boolean isCollect) {
                dismissProgressDialog();
                isCollected = isCollect;
                if (isCollect) {
                    binding.collectionImage.setImageResource(R.mipmap.icon_collection_select);
                } else {
                    binding.collectionImage.setImageResource(R.mipmap.icon_collection_unselect);
                }
                addFootprint(articleId,isCollect);
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                isCollected = false;
                binding.collectionImage.setImageResource(R.mipmap.icon_collection_unselect);
            }
        }).checkCollection(articleId);
    }

    // 设置文章权限
    public final void setArticlePermission(ArticleMenuPermissionDialog articleMenuPermissionDialog, String articleId, String promiseType) {
        // Posts articleId and promiseType. The permission dialog closes only when the code is
        // "200" and data is TRUE, and the toast text depends on whether promiseType equals "All".
        // Any other code shows the server's msg.
        HttpUtils.newPostFormBuilder().url(HttpConfig.opusPromiseSettingUrl).addParams("articleId", articleId).addParams("promiseType", promiseType).build().execute(new ResponseCallBack<Boolean>(Boolean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                ToastUtils.show(GraphicDetailsActivity.this.context, e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                dismissProgressDialog();
                if (TextUtils.equals(response.getCode(), "200")) {
                    // A success code carrying null data is treated as false.
                    if (Boolean.TRUE.equals(response.getData())) {
                        ToastUtils.show(GraphicDetailsActivity.this.context, "All".equals(promiseType) ? "设置成功" : "加密成功");
                        articleMenuPermissionDialog.dismiss();
                    } else {
                        ToastUtils.show(GraphicDetailsActivity.this.context, "设置失败");
                    }
                } else {
                    ToastUtils.show(GraphicDetailsActivity.this.context, response.getMsg());
                }
            }
        });
    }

    // 删除文章
    public final void deleteArticle(ArticleMenuDialog articleMenuDialog, String articleId, String certificationId) {
        // Builds a raw OkHttp multipart POST instead of going through HttpUtils, with the token
        // from SPUtils as the Authorization header. Without a certificationId the plain remove
        // endpoint gets articleId alone; with one, the opus endpoint gets both fields.
        OkHttpClient client = new OkHttpClient();
        Request request;
        MultipartBody requestBody;
        String token = SPUtils.getInstance(BaseApp.getInstance()).getString("token", "");
        if (TextUtils.isEmpty(certificationId)){
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("articleId", articleId)
                    .build();

            request = new Request.Builder()
                    .url(HttpConfig.articleActionRemoveUrl)
                    .addHeader("Authorization", token)
                    .post(requestBody)
                    .build();
        }else{
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("articleId", articleId)
                    .addFormDataPart("certificationId", certificationId)
                    .build();

            request = new Request.Builder()
                    .url(HttpConfig.articleActionRemoveOpusUrl)
                    .addHeader("Authorization", token)
                    .post(requestBody)
                    .build();
        }

        LogCat.log("删除文章 request： articleId=" + articleId+" \n certificationId="+certificationId);

        // On an HTTP success with code "200" and data true, isDelete and position go back with
        // result 1000, the menu closes and the screen finishes. Data false toasts 文章删除失败. A "200"
        // without a data key shows nothing. Other codes show msg when present. A missing code key
        // or HTTP failure toasts the failure text.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                dismissProgressDialog();
                LogCat.log("删除文章：\n" + e.getMessage());
                ToastUtils.show(context, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    String responseString = response.body().string();
                    LogCat.log("删除文章 response：" + responseString);
                    JSONObject json = JSON.parseObject(responseString);
                    if (json.containsKey("code")) {
                        String code = json.getString("code");
                        if (TextUtils.equals(code, "200")) {
                            if (json.containsKey("data")) {
                                boolean arrFlag = json.getBoolean("data");
                                if (arrFlag) {
                                    Intent intent = new Intent();
                                    intent.putExtra("isDelete", true);
                                    intent.putExtra("position", position);
                                    setResult(1000, intent);
                                    articleMenuDialog.dismiss();
                                    finish();
                                } else {
                                    ToastUtils.show(context, "文章删除失败");
                                }
                            }
                        } else {
                            if (json.containsKey("msg")) {
                                String errorMsg = json.getString("msg");
                                ToastUtils.show(context, errorMsg);
                            }
                        }
                    } else {
                        ToastUtils.show(context, "文章删除失败");
                    }
                } else {
                    ToastUtils.show(context, "文章删除失败");
                }
            }
        });
    }

    //配置详情页面的评论列表
    public final void setupPageAdapter() {
        // Same adapter class as the sheet but without a load-more listener; child clicks go to
        // handlePageChildClick.
        pageAdapter = new CommentDialogMutiAdapter(pageItems);
        binding.listRecycler.setHasFixedSize(true);
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.listRecycler.setAdapter(pageAdapter);
        pageAdapter.setOnItemChildClickListener(this::handlePageChildClick);
    }

    //详情页面的评论列表
    private void handlePageChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked child view's tag is read as the row type. Type 1 is a top-level comment
        // (FirstLevelBean), 2 a reply (SecondLevelBean), 3 the more-replies row (CommentMoreBean)
        // and 4 the empty-list row.
        int itemViewType = (int) view.getTag();
        if (itemViewType == 1) {
            if (view.getId() == R.id.rl_group) {
                // Tapping a comment body opens the reply input anchored on the row's parent view.
                // The adapter position is passed as actionType, and a value of 0 or more marks a
                // reply in addPageComment.
                showReplyInputDialog((View) view.getParent(), false, false, pageAdapter.getData().get(position), position);

            } else if (view.getId() == R.id.ll_like) {
                // The request is chosen from the state at tap time: 0 sends likeComment, anything
                // else cancelLikeComment. After success the callback flips from that same state,
                // e.g. state 0 with 4 likes becomes state 1 with 5. The bean is written back at
                // getIndex(), which buildPageItems set.
                FirstLevelBean firstLevelBean = (FirstLevelBean) pageAdapter.getData().get(position);
                // 显示加载框
                showProgressDialog();
                // 创建 CommentPresenter 实例并处理结果
                if (firstLevelBean.getThumbsUpState() == 0) {
                    // 点赞
                    new CommentPresenter(new CommentViewContract.ICommentThumbsUpView() {
                        @Override
                        public void showThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            // 点赞成功，切换点赞状态并更新 UI
                            firstLevelBean.setThumbsUpNumber(firstLevelBean.getThumbsUpNumber() +
                                    (firstLevelBean.getThumbsUpState() == 0 ? 1 : -1));
                            firstLevelBean.setThumbsUpState(firstLevelBean.getThumbsUpState() == 0 ? 1 : 0);
                            pageFirstLevelComments.set(firstLevelBean.getIndex(), firstLevelBean);
                            pageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void showThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).likeComment(firstLevelBean.getArticleId());
                } else {
                    // 取消点赞
                    new CommentPresenter(new CommentViewContract.ICommentUnThumbsUpView() {
                        @Override
                        public void showUnThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            // 取消点赞成功，切换点赞状态并更新 UI
                            firstLevelBean.setThumbsUpNumber(firstLevelBean.getThumbsUpNumber() +
                                    (firstLevelBean.getThumbsUpState() == 0 ? 1 : -1));
                            firstLevelBean.setThumbsUpState(firstLevelBean.getThumbsUpState() == 0 ? 1 : 0);
                            pageFirstLevelComments.set(firstLevelBean.getIndex(), firstLevelBean);
                            pageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void showUnThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).cancelLikeComment(firstLevelBean.getArticleId());
                }
            }
        } else if (itemViewType == 2) {
            if (view.getId() == R.id.rl_group) {
                showReplyInputDialog(view, false, true, pageAdapter.getData().get(position), position);
            } else if (view.getId() == R.id.ll_like) {
                // Reply-level like toggle with the same flip rule. It is written back through
                // parentIndex and index, both assigned in buildPageItems, and the identifier sent
                // is the reply's getArticleId().
                SecondLevelBean item = (SecondLevelBean) pageAdapter.getData().get(position);
                // 显示加载框
                showProgressDialog();
                // 创建CommentPresenter实例并处理结果
                if (item.getThumbsUpState() == 0) {
                    //点赞
                    new CommentPresenter(new CommentViewContract.ICommentUserThumbsUpView() {
                        @Override
                        public void showUserThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            // 点赞成功，切换点赞状态并更新 UI
                            item.setThumbsUpNumber(item.getThumbsUpNumber() + (item.getThumbsUpState() == 0 ? 1 : -1));
                            item.setThumbsUpState(item.getThumbsUpState() == 0 ? 1 : 0);
                            // 更新点赞状态的 UI
                            pageFirstLevelComments.get(item.getParentIndex()).getSubList().set(item.getIndex(), item);
                            pageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void showUserThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).likeReply(item.getArticleId());
                } else {
                    //取消点赞
                    new CommentPresenter(new CommentViewContract.ICommentUserUnThumbsUpView() {
                        @Override
                        public void showUserUnThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            item.setThumbsUpNumber(item.getThumbsUpNumber() + (item.getThumbsUpState() == 0 ? 1 : -1));
                            item.setThumbsUpState(item.getThumbsUpState() == 0 ? 1 : 0);
                            // 更新点赞状态的 UI
                            pageFirstLevelComments.get(item.getParentIndex()).getSubList().set(item.getIndex(), item);
                            pageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void showUserUnThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).cancelLikeReply(item.getArticleId());
                }
            }
        } else if (itemViewType == 3) {
            // endId of the more-replies row is its parent's index in pageFirstLevelComments. A
            // request is made only while the parent isn't marked allSub, passing subPage, the
            // parent id and how many replies are already shown.
            CommentMoreBean moreBean = (CommentMoreBean) pageAdapter.getData().get(position);
            FirstLevelBean firstLevelBean = pageFirstLevelComments.get((int) moreBean.getEndId());

            CommentPresenter commentPresenter = new CommentPresenter(new CommentViewContract.ICommentInfoSubView() {
                @Override
                public void showSubCommentInfo(CommentSecondResponse response) {
                    dismissProgressDialog();
                    // subPage advances on every successful answer, an empty one included, so the
                    // next tap asks for the following page.
                    pageFirstLevelComments.get((int) moreBean.getEndId()).setSubPage(firstLevelBean.getSubPage() + 1);
                    // 处理返回的子评论数据
                    if (response != null && response.getData().size() > 0) {
                        List<CommentSecondInfo> secondList = response.getData();
                        // Fewer than 5 replies back is taken as the last reply page and sets
                        // allSub, which stops further requests; e.g. 3 replies arrive, get added
                        // and allSub turns true.
                        if (secondList.size() < 5) {
                            CommentMoreBean moreBean2 = (CommentMoreBean) pageAdapter.getData().get(position);
                            pageFirstLevelComments.get((int) moreBean2.getEndId()).setAllSub(true);
                        }

                        CommentMoreBean moreBean1 = (CommentMoreBean) pageAdapter.getData().get(position);
                        List<SecondLevelBean> subList = pageFirstLevelComments.get((int) moreBean1.getEndId()).getSubList();
                        // 将 subList 中的所有 articleId 存入一个集合
                        Set<String> existingArticleIds = new HashSet<>();
                        for (SecondLevelBean secondLevelBean : subList) {
                            existingArticleIds.add(secondLevelBean.getArticleId());
                        }
                        for (int i = 0; i < secondList.size(); i++) {
                            CommentSecondInfo secondInfo = secondList.get(i);
                            // 跳过集合中已有的 articleId
                            if (!existingArticleIds.contains(secondInfo.getArticleId())) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setText(secondInfo.getText());
                                secondLevelBean.setCommentTime(TimeUtils.toMillis(secondInfo.getCommentTime()));
                                secondLevelBean.setAvatar(secondInfo.getUserAvatar());
                                secondLevelBean.setCommentId(secondInfo.getCommentId());
                                secondLevelBean.setArticleCommentId(secondInfo.getArticleCommentId());
                                secondLevelBean.setThumbsUpState(secondInfo.isThumbsUp() ? 1 : 0);
                                secondLevelBean.setThumbsUpNumber(secondInfo.getThumbsUpNumber());
                                secondLevelBean.setUserId(secondInfo.getUserId());
                                secondLevelBean.setUserNick(secondInfo.getUserNick());
                                secondLevelBean.setReply(secondInfo.isReply() ? 1 : 0);
                                secondLevelBean.setBeUserId(secondInfo.getBeUserId());
                                secondLevelBean.setBeUserNick(secondInfo.getBeUserNick());
                                secondLevelBean.setParentReplyCount(moreBean1.getStartId());
                                pageFirstLevelComments.get((int) moreBean1.getEndId()).getSubList().add(secondLevelBean);
                            }
                        }
                        // A full rebuild from index 0 gives the new replies their index,
                        // parentIndex and flat position before the adapter is notified.
                        buildPageItems(0);
                        pageAdapter.notifyDataSetChanged();
                    } else {
                        // An empty answer marks the parent allSub, so the more-replies row stops
                        // requesting.
                        CommentMoreBean moreBean2 = (CommentMoreBean) pageAdapter.getData().get(position);
                        pageFirstLevelComments.get((int) moreBean2.getEndId()).setAllSub(true);
                    }
                }

                @Override
                public void showSubCommentError(String error) {
                    dismissProgressDialog();
                }
            });
            if (!firstLevelBean.isAllSub()) {
                showProgressDialog();
                commentPresenter.loadReplies(firstLevelBean.getSubPage(), firstLevelBean.getArticleId(),
                        firstLevelBean.getSubList().size());
            }
        } else if (itemViewType == 4) {
            // The empty-list row acts as a retry: tapping it reloads the inline list.
            reloadPageComments();
        }
    }

    /**
     * setNewData hands the adapter the same pageItems list; loadPageComments fills it
     * asynchronously and notifies when the answer arrives.
     */
    public final void reloadPageComments() {
        pageFirstLevelComments.clear();
        loadPageComments();
        pageAdapter.setNewData(pageItems);
    }

    /**
     * Requests page 1 and clears both lists before the request. Every call replaces the
     * page section, with up to 5 first-level comments per request.
     */
    public final void loadPageComments() {
        this.pageItems.clear();
        this.pageFirstLevelComments.clear();
        // Both lists are cleared before the request, so until the answer arrives the inline list
        // shows no rows.
        showProgressDialog();
        new CommentPresenter(new CommentViewContract.ICommentInfoView() {
            @Override
            public void showCommentInfoError(String error) {
                dismissProgressDialog();
                ToastUtils.show(context, error);
                // On error the source list is empty, so the rebuild leaves a single type-4 row
                // that retries when tapped.
                buildPageItems(0);
            }

            @Override
            public void showCommentInfo(CommentFirstResponse response) {
                dismissProgressDialog();
                // Each CommentFirstInfo becomes a FirstLevelBean with subPage 1 and allSub from
                // the server. Its embedded replies become SecondLevelBeans, each carrying the
                // parent's total comment number as parentReplyCount.
                List<CommentFirstInfo> infoList = response.getData();
                if (infoList != null && infoList.size() > 0) {
                    for (int i = 0; i < infoList.size(); i++) {
                        CommentFirstInfo info = infoList.get(i);
                        FirstLevelBean firstBean = new FirstLevelBean();
                        firstBean.setText(info.getText());
                        firstBean.setCommentTime(TimeUtils.toMillis(info.getCommentTime()));
                        firstBean.setAvatar(info.getUserAvatar());
                        firstBean.setCommentId(info.getCommentId());
                        firstBean.setThumbsUpState(info.isThumbsUp() ? 1 : 0);
                        firstBean.setThumbsUpNumber(info.getThumbsUpNumber());
                        firstBean.setUserId(info.getUserId());
                        firstBean.setUserNick(info.getUserNick());
                        firstBean.setReplyCount(info.getCommentNumber());
                        firstBean.setAllSub(info.isAllSub());
                        firstBean.setSubPage(1);

                        List<SecondLevelBean> subList = new ArrayList<>();
                        List<CommentFirstInfo.SubCommentRespDTO> secondList = info.getSubCommentResp();
                        if (secondList != null && secondList.size() > 0) {
                            for (int j = 0; j < secondList.size(); j++) {
                                CommentFirstInfo.SubCommentRespDTO secondInfo = secondList.get(j);
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setText(secondInfo.getText());
                                secondLevelBean.setCommentTime(TimeUtils.toMillis(secondInfo.getCommentTime()));
                                secondLevelBean.setAvatar(secondInfo.getUserAvatar());
                                secondLevelBean.setCommentId(secondInfo.getCommentId());
                                secondLevelBean.setArticleCommentId(secondInfo.getArticleCommentId());
                                secondLevelBean.setThumbsUpState(secondInfo.isThumbsUp() ? 1 : 0);
                                secondLevelBean.setThumbsUpNumber(secondInfo.getThumbsUpNumber());
                                secondLevelBean.setUserId(secondInfo.getUserId());
                                secondLevelBean.setUserNick(secondInfo.getUserNick());
                                secondLevelBean.setReply(secondInfo.isReply() ? 1 : 0);
                                secondLevelBean.setBeUserId(secondInfo.getBeUserId());
                                secondLevelBean.setBeUserNick(secondInfo.getBeUserNick());
                                secondLevelBean.setParentReplyCount(info.getCommentNumber());
                                subList.add(secondLevelBean);
                                firstBean.setSubList(subList);
                            }
                        }
                        pageFirstLevelComments.add(firstBean);
                    }
                }else{
                    // With no comments the list's height is fixed at 200 dp through new
                    // LinearLayout params, leaving room for the empty row.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context,200));
                    binding.listRecycler.setLayoutParams(layoutParams);
                }
                // Rows are rebuilt from scratch and the adapter notified, the same on the empty
                // and the non-empty branch.
                buildPageItems(0);
                pageAdapter.notifyDataSetChanged();
            }
        }).loadComments(1,5,articleId);
    }

    // 构建页面展示数据项
    public final void buildPageItems(int fromIndex) {
        // With an empty source, one type-4 row is appended and the method returns. Callers
        // reaching this have already emptied pageItems at the start of loadPageComments.
        if (pageFirstLevelComments.isEmpty()) {
            pageItems.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return 4;
                }
            });
            return;
        }
        // fromIndex of 0 or less rebuilds from scratch; a positive value keeps existing rows and
        // appends only parents from fromIndex on, with end continuing from the current row count.
        if (fromIndex <= 0) {
            pageItems.clear();
        }
        int end = pageItems.size();
        final int itemCount = pageFirstLevelComments.size();
        for (int i = 0; i < itemCount; i++) {
            if (i < fromIndex) {
                continue;
            }
            FirstLevelBean firstLevelBean = pageFirstLevelComments.get(i);
            if (firstLevelBean == null) {
                continue;
            }
            firstLevelBean.setIndex(i);
            // end is a running counter: plus 2 for each parent plus its reply count, and the
            // parent and its replies all store its value. Example from empty: parent A with 2
            // replies gets 4, giving rows A, r0, r1, more; parent B without replies gets 6. That
            // makes 5 rows, so the flat position is not the row index.
            end += 2;
            List<SecondLevelBean> subList = firstLevelBean.getSubList();
            if (subList != null && !subList.isEmpty()) {
                int subSize = subList.size();
                end += subSize;
                firstLevelBean.setFlatPosition(end);
                pageItems.add(firstLevelBean);
                for (int j = 0; j < subSize; j++) {
                    SecondLevelBean secondLevelBean = subList.get(j);
                    secondLevelBean.setIndex(j);
                    secondLevelBean.setParentIndex(i);
                    secondLevelBean.setFlatPosition(end);
                    pageItems.add(secondLevelBean);
                }
                // Each parent with replies is followed by a CommentMoreBean. endId is the parent
                // index, count is end and startId is replyCount minus one. nextCursor is 0 for the
                // first parent, otherwise the parent's row index: e.g. 4 rows so far and a parent
                // with 3 replies make size 8, so 8-3-1 = 4.
                CommentMoreBean moreBean = new CommentMoreBean();
                if (i == 0) {
                    moreBean.setNextCursor(0);
                } else {
                    moreBean.setNextCursor(pageItems.size()-subSize-1);
                }
                moreBean.setEndId(i);
                moreBean.setCount(end);
                moreBean.setStartId(firstLevelBean.getReplyCount() - 1);
                pageItems.add(moreBean);
            } else {
                firstLevelBean.setFlatPosition(end);
                pageItems.add(firstLevelBean);
            }
        }
    }
    
    // 异步发评论后更新页面展示
    public final void addPageComment(String commentId, boolean isReplyComment,
                            MultiItemEntity item, int actionType, String replyText) {
        // 更新评论数量
        commentNumber = commentNumber + 1;
        // Every send counts toward commentNumber, replies included, and both the bar count and the
        // 查看全部 label are updated.
        binding.commentText.setText(String.valueOf(commentNumber));
        binding.allCommentText.setText("查看全部" + commentNumber + "条评论");

        // 添加评论或回复      
        if (actionType >= 0) {    
            // An actionType of 0 or more is a reply to the row at that position; a negative value
            // adds a new top-level comment at index 0.
            int parentIndex;
            String articleCommentId;
            String beUserId;
            String beUserNick;
            
            // 处理回复评论
            if (item instanceof FirstLevelBean) {
                FirstLevelBean firstLevelBean = (FirstLevelBean) item;
                // For a parent, the reply goes under its index and pageReplyFloor is its floor
                // plus one; for a reply, under its parentIndex with its flat position plus one.
                // The replied-to user comes from the target. An unknown item type falls back to
                // parent 0 with nick 游客.
                pageReplyFloor = firstLevelBean.getFloor() + 1;
                parentIndex = firstLevelBean.getIndex();
                articleCommentId = firstLevelBean.getArticleId();
                beUserId = firstLevelBean.getUserId();
                beUserNick = firstLevelBean.getUserNick();
            } else if (item instanceof SecondLevelBean) {
                SecondLevelBean secondLevelBean = (SecondLevelBean) item;
                pageReplyFloor = secondLevelBean.getFlatPosition() + 1;
                parentIndex = secondLevelBean.getParentIndex();
                articleCommentId = secondLevelBean.getArticleCommentId();
                beUserId = secondLevelBean.getUserId();
                beUserNick = secondLevelBean.getUserNick();
            } else {
                parentIndex = 0;
                articleCommentId = "";
                beUserId = "";
                beUserNick = "游客";
            }
            
            SecondLevelBean secondLevelBean = new SecondLevelBean();
            secondLevelBean.setBeUserId(beUserId);
            secondLevelBean.setBeUserNick(beUserNick);
            secondLevelBean.setReply(isReplyComment ? 1 : 0);
            secondLevelBean.setText(replyText);
            secondLevelBean.setAvatar(currentUser.getAvatar());
            secondLevelBean.setCommentTime(System.currentTimeMillis());
            secondLevelBean.setThumbsUpState(0);
            secondLevelBean.setUserId(currentUser.getUserId());
            secondLevelBean.setUserNick(currentUser.getNick());
            secondLevelBean.setCommentId(commentId);
            secondLevelBean.setArticleCommentId(articleCommentId);
            // parentIndex receives pageReplyFloor here, but buildPageItems(0) right after resets
            // parentIndex to the real parent index for every reply.
            secondLevelBean.setParentIndex(pageReplyFloor);
            // A parent whose subList is null gets a new list holding just this reply; otherwise
            // the reply is appended at the end.
            if (pageFirstLevelComments.get(parentIndex).getSubList() == null) {
                List<SecondLevelBean> list = new ArrayList<>();
                list.add(secondLevelBean);
                pageFirstLevelComments.get(parentIndex).setSubList(list);
            } else {
                pageFirstLevelComments.get(parentIndex).getSubList().add(secondLevelBean);
            }
                buildPageItems(0);
                pageAdapter.notifyDataSetChanged();
        } else {
            FirstLevelBean firstLevelBean = new FirstLevelBean();
            firstLevelBean.setUserId(currentUser.getUserId());
            firstLevelBean.setUserNick(currentUser.getNick());
            firstLevelBean.setCommentId(commentId);
            firstLevelBean.setAvatar(currentUser.getAvatar());
            firstLevelBean.setCommentTime(System.currentTimeMillis());
            firstLevelBean.setText(replyText);
            firstLevelBean.setThumbsUpNumber(0L);
            firstLevelBean.setSubList(new ArrayList<>());
            // A new top-level comment goes to index 0, and the rebuild renumbers every parent, so
            // each earlier parent's index grows by one.
            pageFirstLevelComments.add(0, firstLevelBean);
            buildPageItems(0);
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 禁用RecyclerView默认动画
     */
    public void disableItemAnimations(androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Zero durations and no change animations mean each notifyDataSetChanged redraws rows
        // without animation. The cast relies on the RecyclerView's default animator, which is a
        // SimpleItemAnimator.
        if (recyclerView == null) return;
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    
    //底部输入框
    public final void showCommentInputDialog(View relativeLayout, boolean isFromSheetInputBox,
                                      boolean isSubComment, boolean isPageData, MultiItemEntity item, int actionType) {
        // 滚动到被回复的条目
        if (relativeLayout != null) {
            // Scrolls the sheet list by the tapped view's top, moving that row toward the top of
            // the sheet. No view is passed for the bottom-bar entry, so no scroll happens then.
            topOffset = relativeLayout.getTop();
            scrollPageBy(topOffset);
        }

        // The input dialog gets isPageData and the item. The callback gets this activity, item ==
        // null, isSubComment, the item and actionType.
        InputDialogForFeedBack inputDialog = new InputDialogForFeedBack(isPageData, item, new OffsetCommentInputCallback(this, item == null, isSubComment, item, actionType));
        inputDialog.showNow(getSupportFragmentManager(), "input");
    }
    //回复评论的输入框
    public final void showReplyInputDialog(View relativeLayout,boolean isFromSheetInputBox,
                                      boolean isSubComment, MultiItemEntity item, int actionType){
        // Inline-list variant: no scroll, and the dialog is built with only a CommentInputCallback
        // carrying the same arguments.
        InputDialogForFeedBack inputDialog=new InputDialogForFeedBack(new CommentInputCallback(this, item == null, isSubComment, item, actionType));
        inputDialog.showNow(getSupportFragmentManager(), "input");
    }

    public void scrollPageBy(int y) {
        try {
            // Any exception, such as when no sheet list has been built yet, is printed and
            // ignored.
            dialogRecyclerView.smoothScrollBy(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 输入框回调（CommentInputCallback / OffsetCommentInputCallback）取用的成员
    static String getContentId(GraphicDetailsActivity activity) {
        return activity.articleId;
    }

    static int getScrollOffset(GraphicDetailsActivity activity) {
        return activity.topOffset;
    }

    /**
     * onCommentSent updates the inline list and onOffsetCommentSent the sheet list. Arguments are
     * forwarded unchanged, with position becoming actionType.
     */
    static void onCommentSent(GraphicDetailsActivity activity, String commentId, boolean isReply, MultiItemEntity item, int position, String content) {
        activity.addPageComment(commentId, isReply, item, position, content);
    }

    static void onOffsetCommentSent(GraphicDetailsActivity activity, String commentId, boolean isReply, MultiItemEntity item, int position, String content) {
        activity.addDialogComment(commentId, isReply, item, position, content);
    }

    // 初始化轮播图
    public final void setupBanner(ArrayList<String> imageList) {
        // Each URL gets compressSmallStyle appended for the banner, while a tap opens
        // PhotoViewActivity with the unsuffixed imageList and the tapped position.
        for (int i=0;i<imageList.size();i++){
            String url=imageList.get(i)+Constants.compressSmallStyle;
            imageUrls.add(url);
        }
        // 设置轮播图
        binding.banner.setAdapter(new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Center-cropped and loaded through GlideUtil; the click listener is reset on each
                // bind so it always carries the current position.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadImage(GraphicDetailsActivity.this, data, holder.imageView);

                // 点击这张图片后的响应
                holder.imageView.setOnClickListener(view -> openPhoto(imageList,position,view));
            }

            // 放大查看图片的逻辑
            private void openPhoto(ArrayList<String> photoUrlList, int currentPosition, View view) {
                Intent intent=new Intent(GraphicDetailsActivity.this.context, PhotoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urlList", photoUrlList);
                bundle.putInt("currentPosition", currentPosition);
                intent.putExtras(bundle);
                GraphicDetailsActivity.this.startActivity(intent);
            }
        })
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorHeight(DisplayUtils.dp2px(context,2))//设置自定义的指示器高和宽
                .setIndicatorWidth(DisplayUtils.dp2px(context,14), DisplayUtils.dp2px(context,14));
    }

    // 添加弹层评论展示
    public final void addDialogComment(String commentId, boolean isReplyComment,
                            MultiItemEntity item, int actionType, String replyText) {
        // 更新评论数量
        commentNumber = commentNumber + 1;
        // Sheet variant of addPageComment that also updates the sheet header and scrolls.
        // allCommentCountView is set only once showCommentSheet has run.
        allCommentCountView.setText("全部" + commentNumber + "条评论");
        binding.commentText.setText(String.valueOf(commentNumber));
        binding.allCommentText.setText("查看全部" + commentNumber + "条评论");

        // 添加评论或回复
        if (actionType >= 0) {
            int parentIndex;
            String articleCommentId;
            String beUserId;
            String beUserNick;
            // 处理回复评论
            if (item instanceof FirstLevelBean) {
                FirstLevelBean firstLevelBean = (FirstLevelBean) item;
                // Example: replying to a parent with floor 2 gives replyFloor 3; replying to a
                // reply with flat position 6 gives replyFloor 7.
                replyFloor = firstLevelBean.getFloor() + 1;
                parentIndex = firstLevelBean.getIndex();
                articleCommentId = firstLevelBean.getArticleId();
                beUserId = firstLevelBean.getUserId();
                beUserNick = firstLevelBean.getUserNick();
            } else if (item instanceof SecondLevelBean) {
                SecondLevelBean secondLevelBean = (SecondLevelBean) item;
                replyFloor = secondLevelBean.getFlatPosition() + 1;
                parentIndex = secondLevelBean.getParentIndex();
                articleCommentId = secondLevelBean.getArticleCommentId();
                // beUserId and beUserNick are copied from the reply's author.
                beUserId = secondLevelBean.getUserId();
                beUserNick = secondLevelBean.getUserNick();
            } else {
                parentIndex = 0;
                articleCommentId = "";
                beUserId = "";
                beUserNick = "游客";
            }
            SecondLevelBean secondLevelBean = new SecondLevelBean();
            secondLevelBean.setBeUserId(beUserId);
            secondLevelBean.setBeUserNick(beUserNick);
            secondLevelBean.setReply(isReplyComment ? 1 : 0);
            secondLevelBean.setText(replyText);
            secondLevelBean.setAvatar(currentUser.getAvatar());
            secondLevelBean.setCommentTime(System.currentTimeMillis());
            secondLevelBean.setThumbsUpState(0);
            secondLevelBean.setUserId(currentUser.getUserId());
            secondLevelBean.setUserNick(currentUser.getNick());
            secondLevelBean.setCommentId(commentId);
            secondLevelBean.setArticleCommentId(articleCommentId);
            // As on the page, buildDialogItems(0) below resets parentIndex to the real parent
            // index for every reply.
            secondLevelBean.setParentIndex(replyFloor);
            if (dialogFirstLevelComments.get(parentIndex).getSubList() == null) {
                List<SecondLevelBean> list = new ArrayList<>();
                list.add(secondLevelBean);
                dialogFirstLevelComments.get(parentIndex).setSubList(list);
            } else {
                dialogFirstLevelComments.get(parentIndex).getSubList().add(secondLevelBean);
            }
            buildDialogItems(0);
            dialogAdapter.notifyDataSetChanged();

            // The scroll runs 100 ms later on the list's message queue. At or past the last row
            // index it jumps to the last row with Integer.MIN_VALUE, which LinearLayoutManager
            // takes as no offset; otherwise it goes to replyFloor offset by the list height.
            // Example: 6 rows and replyFloor 9 go to row 5.
            dialogRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) dialogRecyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(replyFloor >= dialogItems.size() - 1 ? dialogItems.size() - 1 : replyFloor,
                            replyFloor >= dialogItems.size() - 1 ? Integer.MIN_VALUE : dialogRecyclerView.getHeight());
                }
            }, 100);
        } else {
            FirstLevelBean firstLevelBean = new FirstLevelBean();
            firstLevelBean.setUserId(currentUser.getUserId());
            firstLevelBean.setUserNick(currentUser.getNick());
            firstLevelBean.setCommentId(commentId);
            firstLevelBean.setAvatar(currentUser.getAvatar());
            firstLevelBean.setCommentTime(System.currentTimeMillis());
            firstLevelBean.setText(replyText);
            firstLevelBean.setThumbsUpNumber(0L);
            firstLevelBean.setSubList(new ArrayList<>());
            dialogFirstLevelComments.add(0, firstLevelBean);
            buildDialogItems(0);
            dialogAdapter.notifyDataSetChanged();

            // A new top-level comment sits at index 0, so the list jumps to the top to show it.
            dialogRecyclerView.scrollToPosition(0);
        }
    }


    // 配置适配器的事件处理
    public final void setupDialogListeners() {
        // Sheet child clicks go to handleDialogChildClick. The keyboard listener has empty
        // callbacks, and onDestroy clears it.
        dialogAdapter.setOnItemChildClickListener(this::handleDialogChildClick);

        // recyclerViewUtil is never assigned in this class, so bind runs only if it is set
        // elsewhere.
        if (recyclerViewUtil != null) {
            recyclerViewUtil.bind(dialogRecyclerView);
        }
        softKeyBoardListener = new SoftKeyBoardListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void onKeyboardShown(int height) {
            }

            @Override
            public void onKeyboardHidden(int height) {
            }
        });
    }

    // 关闭评论弹层
    private void onCloseSheetClick(View v) {
        // Closing only dismisses; the lists stay as they are until the next open resets them.
        bottomSheetDialog.dismiss();
    }

    // 底部栏处理
    public final void showCommentSheet() {
        // Builds a new sheet on each call: inflates the layout, finds its views and creates a new
        // adapter over the shared dialogItems, with animations off and load-more bound to this
        // activity. The peek height equals the screen height.
        View commentView = View.inflate(this, R.layout.dialog_bottomsheet, null);
        allCommentCountView = commentView.findViewById(R.id.dialog_bottomsheet_tv_all_comment_num);
        ImageView closeButton = commentView.findViewById(R.id.dialog_bottomsheet_iv_close);
        dialogRecyclerView = commentView.findViewById(R.id.dialog_bottomsheet_rv_lists);
        ImageView myavatarImg = commentView.findViewById(R.id.video_player_to_comment_img_my_head);
        RelativeLayout commentLLay = commentView.findViewById(R.id.rl_comment);
        // 添加 commentLLay 的点击事件监听器
        commentLLay.setOnClickListener(v -> onCommentEntryClick(v));

        // The header shows commentNumber as it stands; addDialogComment keeps it current
        // afterwards.
        allCommentCountView.setText("全部" + commentNumber + "条评论");

        if (currentUser != null) {
            if (TextUtils.isEmpty(currentUser.getAvatar())) {
                myavatarImg.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadHeadImage(context,currentUser.getAvatar(), myavatarImg);
            }
        }

        dialogAdapter = new CommentDialogMutiAdapter(dialogItems);
        dialogRecyclerView.setHasFixedSize(true);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 禁用默认动画
        disableItemAnimations(dialogRecyclerView);
        dialogAdapter.setOnLoadMoreListener(this, dialogRecyclerView);
        dialogRecyclerView.setAdapter(dialogAdapter);

        bottomSheetDialog = new BottomSheetDialog(this, R.style.popup_dialog);
        bottomSheetDialog.setContentView(commentView);
        bottomSheetDialog.setCanceledOnTouchOutside(true); // 触摸dialog之外的地方，dialog消失
        // The behaviour is taken from the content view's parent, which exists only after
        // setContentView, so this must follow it.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View)commentView.getParent());
        bottomSheetBehavior.setPeekHeight(getScreenHeight());

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state is reverted to collapsed. Dismissal happens instead when the
                // sheet starts settling after a drag to slideOffset -0.28 or below: dragged 30%
                // down gives -0.3 and dismisses, while -0.2 settles back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (scrollRatio <= -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                scrollRatio = slideOffset;
            }
        });
        bottomSheetDialog.show();

        // setupDialogListeners needs dialogAdapter and dialogRecyclerView, both set above, so it
        // runs last.
        closeButton.setOnClickListener(this::onCloseSheetClick);
        setupDialogListeners();
    }

    //评论的弹窗区域
    private void handleDialogChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same type scheme as handlePageChildClick. Comment taps use showCommentInputDialog with
        // isPageData true and scroll to the row, and every like change in the sheet also reloads
        // the inline list.
        int itemViewType = (int) view.getTag();
        if (itemViewType == 1) {
            if (view.getId() == R.id.rl_group) {
                showCommentInputDialog((View) view.getParent(), false, false, true, dialogAdapter.getData().get(position), position);
            } else if (view.getId() == R.id.ll_like) {
                // Same like toggle as the page: the request depends on the state at tap time, and
                // success flips count and state and writes the bean back at getIndex().
                FirstLevelBean firstLevelBean = (FirstLevelBean) dialogAdapter.getData().get(position);
                // 显示加载框
                showProgressDialog();
                // 创建 CommentPresenter 实例并处理结果
                if (firstLevelBean.getThumbsUpState() == 0) {
                    // 点赞
                    new CommentPresenter(new CommentViewContract.ICommentThumbsUpView() {
                        @Override
                        public void showThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            // 点赞成功，切换点赞状态并更新 UI
                            firstLevelBean.setThumbsUpNumber(firstLevelBean.getThumbsUpNumber() +
                                    (firstLevelBean.getThumbsUpState() == 0 ? 1 : -1));
                            firstLevelBean.setThumbsUpState(firstLevelBean.getThumbsUpState() == 0 ? 1 : 0);
                            dialogFirstLevelComments.set(firstLevelBean.getIndex(), firstLevelBean);
                            dialogAdapter.notifyDataSetChanged();
                            // Reloading the inline list makes it show the like change made in the
                            // sheet, since the two lists hold separate beans.
                            loadPageComments();
                        }

                        @Override
                        public void showThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).likeComment(firstLevelBean.getArticleId());
                } else {
                    // 取消点赞
                    new CommentPresenter(new CommentViewContract.ICommentUnThumbsUpView() {
                        @Override
                        public void showUnThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            // 取消点赞成功，切换点赞状态并更新 UI
                            firstLevelBean.setThumbsUpNumber(firstLevelBean.getThumbsUpNumber() +
                                    (firstLevelBean.getThumbsUpState() == 0 ? 1 : -1));
                            firstLevelBean.setThumbsUpState(firstLevelBean.getThumbsUpState() == 0 ? 1 : 0);
                            dialogFirstLevelComments.set(firstLevelBean.getIndex(), firstLevelBean);
                            dialogAdapter.notifyDataSetChanged();
                            loadPageComments();
                        }

                        @Override
                        public void showUnThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).cancelLikeComment(firstLevelBean.getArticleId());
                }
            }
        } else if (itemViewType == 2) {
            if (view.getId() == R.id.rl_group) {
                showCommentInputDialog(view, false, true, true, dialogAdapter.getData().get(position), position);
            } else if (view.getId() == R.id.ll_like) {
                // Reply-level toggle in the sheet, written back through parentIndex and index; the
                // inline list reloads afterwards as well.
                SecondLevelBean item = (SecondLevelBean) dialogAdapter.getData().get(position);
                // 显示加载框
                showProgressDialog();
                // 创建CommentPresenter实例并处理结果
                if (item.getThumbsUpState() == 0) {
                    //点赞
                    new CommentPresenter(new CommentViewContract.ICommentUserThumbsUpView() {
                        @Override
                        public void showUserThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            // 点赞成功，切换点赞状态并更新 UI
                            item.setThumbsUpNumber(item.getThumbsUpNumber() + (item.getThumbsUpState() == 0 ? 1 : -1));
                            item.setThumbsUpState(item.getThumbsUpState() == 0 ? 1 : 0);
                            // 更新点赞状态的 UI
                            dialogFirstLevelComments.get(item.getParentIndex()).getSubList().set(item.getIndex(), item);
                            dialogAdapter.notifyDataSetChanged();
                            loadPageComments();
                        }

                        @Override
                        public void showUserThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).likeReply(item.getArticleId());
                } else {
                    //取消点赞
                    new CommentPresenter(new CommentViewContract.ICommentUserUnThumbsUpView() {
                        @Override
                        public void showUserUnThumbsUpChecked(Boolean response) {
                            dismissProgressDialog();
                            item.setThumbsUpNumber(item.getThumbsUpNumber() + (item.getThumbsUpState() == 0 ? 1 : -1));
                            item.setThumbsUpState(item.getThumbsUpState() == 0 ? 1 : 0);
                            // 更新点赞状态的 UI
                            dialogFirstLevelComments.get(item.getParentIndex()).getSubList().set(item.getIndex(), item);
                            dialogAdapter.notifyDataSetChanged();
                            loadPageComments();
                        }

                        @Override
                        public void showUserUnThumbsUpError(String error) {
                            dismissProgressDialog();
                            ToastUtils.show(context, error);
                        }
                    }).cancelLikeReply(item.getArticleId());
                }
            }

        } else if (itemViewType == 3) {
            // More-replies row in the sheet: same paging, allSub rule and articleId duplicate
            // check as handlePageChildClick, working on dialogFirstLevelComments.
            CommentMoreBean moreBean = (CommentMoreBean) dialogAdapter.getData().get(position);
            FirstLevelBean firstLevelBean = dialogFirstLevelComments.get((int) moreBean.getEndId());

            CommentPresenter commentPresenter = new CommentPresenter(new CommentViewContract.ICommentInfoSubView() {
                @Override
                public void showSubCommentInfo(CommentSecondResponse response) {
                    dismissProgressDialog();
                    dialogFirstLevelComments.get((int) moreBean.getEndId()).setSubPage(firstLevelBean.getSubPage() + 1);
                    // 处理返回的子评论数据
                    if (response != null && response.getData().size() > 0) {
                        List<CommentSecondInfo> secondList = response.getData();
                        // Fewer than 5 replies back marks the parent allSub, so the row stops
                        // requesting.
                        if (secondList.size() < 5) {
                            CommentMoreBean moreBean2 = (CommentMoreBean) dialogAdapter.getData().get(position);
                            dialogFirstLevelComments.get((int) moreBean2.getEndId()).setAllSub(true);
                        }

                        CommentMoreBean moreBean1 = (CommentMoreBean) dialogAdapter.getData().get(position);
                        List<SecondLevelBean> subList = dialogFirstLevelComments.get((int) moreBean1.getEndId()).getSubList();
                        // 将 subList 中的所有 articleId 存入一个集合
                        Set<String> existingArticleIds = new HashSet<>();
                        for (SecondLevelBean secondLevelBean : subList) {
                            existingArticleIds.add(secondLevelBean.getArticleId());
                        }
                        for (int i = 0; i < secondList.size(); i++) {
                            CommentSecondInfo secondInfo = secondList.get(i);
                            // 跳过集合中已有的 articleId
                            if (!existingArticleIds.contains(secondInfo.getArticleId())) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setText(secondInfo.getText());
                                secondLevelBean.setCommentTime(TimeUtils.toMillis(secondInfo.getCommentTime()));
                                secondLevelBean.setAvatar(secondInfo.getUserAvatar());
                                secondLevelBean.setCommentId(secondInfo.getCommentId());
                                secondLevelBean.setArticleCommentId(secondInfo.getArticleCommentId());
                                secondLevelBean.setThumbsUpState(secondInfo.isThumbsUp() ? 1 : 0);
                                secondLevelBean.setThumbsUpNumber(secondInfo.getThumbsUpNumber());
                                secondLevelBean.setUserId(secondInfo.getUserId());
                                secondLevelBean.setUserNick(secondInfo.getUserNick());
                                secondLevelBean.setReply(secondInfo.isReply() ? 1 : 0);
                                secondLevelBean.setBeUserId(secondInfo.getBeUserId());
                                secondLevelBean.setBeUserNick(secondInfo.getBeUserNick());
                                secondLevelBean.setParentReplyCount(moreBean1.getStartId());
                                dialogFirstLevelComments.get((int) moreBean1.getEndId()).getSubList().add(secondLevelBean);
                            }
                        }
                        // Rebuilding from 0 gives the appended replies their indexes before the
                        // adapter is notified.
                        buildDialogItems(0);
                        dialogAdapter.notifyDataSetChanged();
                    } else {
                        // An empty answer marks the parent allSub.
                        CommentMoreBean moreBean2 = (CommentMoreBean) dialogAdapter.getData().get(position);
                        dialogFirstLevelComments.get((int) moreBean2.getEndId()).setAllSub(true);
                    }
                }

                @Override
                public void showSubCommentError(String error) {
                    dismissProgressDialog();
                }
            });
            if (!firstLevelBean.isAllSub()) {
                showProgressDialog();
                commentPresenter.loadReplies(firstLevelBean.getSubPage(), firstLevelBean.getArticleId(),
                        firstLevelBean.getSubList().size());
            }
        } else if (itemViewType == 4) {
            // The empty-list row retries the sheet load.
            reloadDialogComments();
        }
    }

    /**
     * Clears the source, requests the current pageIndex without reset, then gives the adapter the
     * same dialogItems list, which the answer later fills.
     */
    public final void reloadDialogComments() {
        dialogFirstLevelComments.clear();
        loadDialogComments(false);
        dialogAdapter.setNewData(dialogItems);
    }

    public final void loadDialogComments(boolean needReset) {
        // Parsed rows are appended to dialogFirstLevelComments without clearing it; the callers
        // empty it first. Requests use the current pageIndex and pageSize.
        showProgressDialog();

        new CommentPresenter(new CommentViewContract.ICommentInfoView() {
            @Override
            public void showCommentInfoError(String error) {
                dismissProgressDialog();
                ToastUtils.show(context, error);
                // On error the rows are rebuilt but no sheet is shown, so a failed first open
                // leaves the page as it was.
                buildDialogItems(0);
            }

            @Override
            public void showCommentInfo(CommentFirstResponse response) {
                dismissProgressDialog();
                List<CommentFirstInfo> infoList = response.getData();
                if (infoList != null && infoList.size() > 0) {
                    for (int i = 0; i < infoList.size(); i++) {
                        CommentFirstInfo info = infoList.get(i);
                        FirstLevelBean firstBean = new FirstLevelBean();
                        firstBean.setText(info.getText());
                        firstBean.setCommentTime(TimeUtils.toMillis(info.getCommentTime()));
                        firstBean.setAvatar(info.getUserAvatar());
                        firstBean.setCommentId(info.getCommentId());
                        firstBean.setThumbsUpState(info.isThumbsUp() ? 1 : 0);
                        firstBean.setThumbsUpNumber(info.getThumbsUpNumber());
                        firstBean.setUserId(info.getUserId());
                        firstBean.setUserNick(info.getUserNick());
                        firstBean.setReplyCount(info.getCommentNumber());
                        firstBean.setAllSub(info.isAllSub());
                        firstBean.setSubPage(1);

                        List<SecondLevelBean> subList = new ArrayList<>();
                        List<CommentFirstInfo.SubCommentRespDTO> secondList = info.getSubCommentResp();
                        if (secondList != null && secondList.size() > 0) {
                            for (int j = 0; j < secondList.size(); j++) {
                                CommentFirstInfo.SubCommentRespDTO secondInfo = secondList.get(j);
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setText(secondInfo.getText());
                                secondLevelBean.setCommentTime(TimeUtils.toMillis(secondInfo.getCommentTime()));
                                secondLevelBean.setAvatar(secondInfo.getUserAvatar());
                                secondLevelBean.setCommentId(secondInfo.getCommentId());
                                secondLevelBean.setArticleCommentId(secondInfo.getArticleCommentId());
                                secondLevelBean.setThumbsUpState(secondInfo.isThumbsUp() ? 1 : 0);
                                secondLevelBean.setThumbsUpNumber(secondInfo.getThumbsUpNumber());
                                secondLevelBean.setUserId(secondInfo.getUserId());
                                secondLevelBean.setUserNick(secondInfo.getUserNick());
                                secondLevelBean.setReply(secondInfo.isReply() ? 1 : 0);
                                secondLevelBean.setBeUserId(secondInfo.getBeUserId());
                                secondLevelBean.setBeUserNick(secondInfo.getBeUserNick());
                                secondLevelBean.setParentReplyCount(info.getCommentNumber());
                                subList.add(secondLevelBean);
                                firstBean.setSubList(subList);
                            }
                        }
                        dialogFirstLevelComments.add(firstBean);
                    }
                }
                buildDialogItems(0);
                // A successful load builds and shows a new bottom sheet unless one is already
                // showing, and each sheet gets a fresh adapter over the same dialogItems.
                if (bottomSheetDialog == null || !bottomSheetDialog.isShowing()) {
                    showCommentSheet();
                } else {
                    dialogAdapter.notifyDataSetChanged();
                }
                // needReset, passed only from onClick, notifies once more and zeroes scrollRatio
                // so an old drag value can't dismiss the new sheet.
                if (needReset) {
                    dialogAdapter.notifyDataSetChanged();
                    scrollRatio = 0;
                }
            }
        }).loadComments(pageIndex,pageSize,articleId);
    }

    // 构建弹层展示数据项
    public final void buildDialogItems(int fromIndex) {
        // An empty source list adds a single row of item type 4 and returns early. fromIndex is
        // ignored in that case, and the list is cleared first, so it holds only that one row.
        if (dialogFirstLevelComments.isEmpty()) {
            dialogItems.clear();
            dialogItems.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return 4;
                }
            });
            return;
        }
        if (fromIndex <= 0) {
            dialogItems.clear();
        }
        int end = dialogItems.size();
        final int itemCount = dialogFirstLevelComments.size();
        for (int i = 0; i < itemCount; i++) {
            if (i < fromIndex) {
                continue;
            }
            FirstLevelBean firstLevelBean = dialogFirstLevelComments.get(i);
            if (firstLevelBean == null) {
                continue;
            }
            firstLevelBean.setIndex(i);
            end += 2;
            List<SecondLevelBean> subList = firstLevelBean.getSubList();
            if (subList != null && !subList.isEmpty()) {
                int subSize = subList.size();
                end += subSize;
                firstLevelBean.setFlatPosition(end);
                dialogItems.add(firstLevelBean);
                for (int j = 0; j < subSize; j++) {
                    SecondLevelBean secondLevelBean = subList.get(j);
                    secondLevelBean.setIndex(j);
                    secondLevelBean.setParentIndex(i);
                    secondLevelBean.setFlatPosition(end);
                    dialogItems.add(secondLevelBean);
                }
                CommentMoreBean moreBean = new CommentMoreBean();
                if (i == 0) {
                    moreBean.setNextCursor(0);
                } else {
                    moreBean.setNextCursor(dialogItems.size()-subSize-1);
                }
                moreBean.setEndId(i);
                moreBean.setCount(end);
                moreBean.setStartId(firstLevelBean.getReplyCount() - 1);
                dialogItems.add(moreBean);
            } else {
                firstLevelBean.setFlatPosition(end);
                dialogItems.add(firstLevelBean);
            }
        }
    }


    // 获取屏幕高度
    public final int getScreenHeight() {
        // Raw pixel height of the display, used as the sheet's peek height.
        return this.getResources().getDisplayMetrics().heightPixels;
    }
    // 跳转到用户详情
    public final void openUserDetails(String userId) {
        // Opens the ordinary profile with only userId; used by every fallback in
        // checkCertificationAndOpen.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        openActivityWithExtras(OrdinaryUserDetailsPageActivity.class, bundle);
    }
    // 跳转到装修列表详情
    public final void openRenovationList(String userId,String certificationId) {
        // Opens the certified-user page with both ids; reached only when a non-empty
        // certificationId was found.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("certificationId", certificationId);
        openActivityWithExtras(RenovationListDetailsActivity.class, bundle);
    }



    private void onCommentEntryClick(View v) {
        // Sheet input bar: no anchor view, isFromSheetInputBox true, isPageData false, no item and
        // actionType -1, which marks a new top-level comment.
        showCommentInputDialog(null, true, false, false, null, -1);
    }


    @Override
    public BasePresenter getPresenter() {
        // No base presenter or view; each action creates its own presenter with an inline
        // callback.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_graphic_details;
    }

    @Override
    public BaseView getView() {
        return null;
    }


    @Override
    public void onDestroy() {
        // Releases the scroll helper if set, detaches the keyboard listener and drops the sheet
        // adapter.
        super.onDestroy();
        if (recyclerViewUtil != null) {
            recyclerViewUtil.release();
            recyclerViewUtil = null;
        }
        if (softKeyBoardListener != null) {
            softKeyBoardListener.setListener(null);
            softKeyBoardListener = null;
        }
        dialogAdapter = null;
    }
    //监听物理按键的点击
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the on-screen back button and consumes the event;
        // other keys go to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (isBack){
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("thumbsUp", thumbsUpNumber);
                intent.putExtra("favorites", favorites);
                intent.putExtra("isCollection", isCollected);
                intent.putExtra("comment", commentNumber);
                setResult(1000, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //更多评论的数据列表
    @Override
    public void onLoadMoreRequested() {
        // With no comments loaded, load-more ends at once. Otherwise pageIndex advances and is
        // rolled back on error or an empty page, so a retry asks for the same page again; e.g.
        // page 2 moves to 3, and an empty page 3 returns it to 2.
        if (dialogFirstLevelComments.size() == 0){
            dialogAdapter.loadMoreEnd(false);
        }else{
            //获取更多评论列表
            pageIndex = pageIndex+1;
            new CommentPresenter(new CommentViewContract.ICommentInfoView() {
                @Override
                public void showCommentInfoError(String error) {
                    ToastUtils.show(context, error);
                    pageIndex = pageIndex-1;
                    dialogAdapter.loadMoreEnd(false);
                }

                @Override
                public void showCommentInfo(CommentFirstResponse response) {
                    List<CommentFirstInfo> infoList = response.getData();
                    if (infoList != null && infoList.size() > 0) {
                        for (int i = 0; i < infoList.size(); i++) {
                            CommentFirstInfo info = infoList.get(i);
                            FirstLevelBean firstBean = new FirstLevelBean();
                            firstBean.setText(info.getText());
                            firstBean.setCommentTime(TimeUtils.toMillis(info.getCommentTime()));
                            firstBean.setAvatar(info.getUserAvatar());
                            firstBean.setCommentId(info.getCommentId());
                            firstBean.setThumbsUpState(info.isThumbsUp() ? 1 : 0);
                            firstBean.setThumbsUpNumber(info.getThumbsUpNumber());
                            firstBean.setUserId(info.getUserId());
                            firstBean.setUserNick(info.getUserNick());
                            firstBean.setReplyCount(info.getCommentNumber());
                            firstBean.setAllSub(info.isAllSub());
                            firstBean.setSubPage(1);

                            List<SecondLevelBean> subList = new ArrayList<>();
                            List<CommentFirstInfo.SubCommentRespDTO> secondList = info.getSubCommentResp();
                            if (secondList != null && secondList.size() > 0) {
                                for (int j = 0; j < secondList.size(); j++) {
                                    CommentFirstInfo.SubCommentRespDTO secondInfo = secondList.get(j);
                                    SecondLevelBean secondLevelBean = new SecondLevelBean();
                                    secondLevelBean.setText(secondInfo.getText());
                                    secondLevelBean.setCommentTime(TimeUtils.toMillis(secondInfo.getCommentTime()));
                                    secondLevelBean.setAvatar(secondInfo.getUserAvatar());
                                    secondLevelBean.setCommentId(secondInfo.getCommentId());
                                    secondLevelBean.setArticleCommentId(secondInfo.getArticleCommentId());
                                    secondLevelBean.setThumbsUpState(secondInfo.isThumbsUp() ? 1 : 0);
                                    secondLevelBean.setThumbsUpNumber(secondInfo.getThumbsUpNumber());
                                    secondLevelBean.setUserId(secondInfo.getUserId());
                                    secondLevelBean.setUserNick(secondInfo.getUserNick());
                                    secondLevelBean.setReply(secondInfo.isReply() ? 1 : 0);
                                    secondLevelBean.setBeUserId(secondInfo.getBeUserId());
                                    secondLevelBean.setBeUserNick(secondInfo.getBeUserNick());
                                    secondLevelBean.setParentReplyCount(info.getCommentNumber());
                                    subList.add(secondLevelBean);
                                    firstBean.setSubList(subList);
                                }
                            }
                            dialogFirstLevelComments.add(firstBean);
                        }
                        // fromIndex is the first new parent's index, e.g. 10 held before plus 4
                        // new gives 10, so only the new parents are appended and earlier rows keep
                        // their positions.
                        buildDialogItems(dialogFirstLevelComments.size()-infoList.size());
                        // A page shorter than 10 rows is taken as the last page, so load-more is
                        // ended after this batch is added. The literal 10 matches the default
                        // pageSize passed to loadComments.
                        if (infoList.size() < 10){
                            dialogAdapter.loadMoreEnd(false);
                        }
                        // The adapter is notified and load-more marked complete only after the new
                        // rows are built.
                        dialogAdapter.notifyDataSetChanged();
                        dialogAdapter.loadMoreComplete();
                    }else{
                        pageIndex = pageIndex-1;
                        dialogAdapter.loadMoreEnd(false);
                    }
                }
            }).loadComments(pageIndex,pageSize,articleId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sheet is dismissed on pause; reopening goes through loadDialogComments, which builds
        // a new sheet because none is showing.
        if (bottomSheetDialog!=null){
            bottomSheetDialog.dismiss();
        }
    }
}
