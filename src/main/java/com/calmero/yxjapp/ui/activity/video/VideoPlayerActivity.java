/*
 * Plays one video from a URL passed in the Intent using the Aliyun player, and surrounds it with
 * like, collect, follow, comment, share and owner-menu actions. initViews copies the Intent extras
 * into fields, starts the player through initPlayer, and fires status checks whose presenter
 * callbacks repaint the side buttons and counters. Counts changed on this screen are returned to
 * the caller through setResult when the user leaves by the back button or the back key, if the
 * launcher asked for that. The comment sheet keeps a two-level tree in firstLevelComments and
 * flattens it into commentItems through rebuildCommentItems. Loading, paging, replying and liking
 * all share these two lists, and onPause and onDestroy pause and then release the player and
 * listeners.
 */
package com.calmero.yxjapp.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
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
import com.calmero.yxjapp.databinding.ActivityVideoPlayerBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.decoration.PublishVideoActivity;
import com.calmero.yxjapp.ui.activity.decoration.RenovationListDetailsActivity;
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
 * 视频播放界面
 */
public class VideoPlayerActivity extends BaseMvpActivity<ActivityVideoPlayerBinding, BaseView, BasePresenter>  implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read once in initViews from UserInfoProvide. When it is null, the owner settings button and
     * the follow button both stay hidden, and the comment bar shows the default head icon.
     */
    public UserInfo userInfo;//用户信息
    /*****视频信息参数******************************************************/
    public String videoId;//视频id
    /**
     * Index of this video in the launching list, taken from the "videoPosition" extra, with -1
     * when the extra is absent. It is echoed back in both result Intents and passed to the follow
     * request, and the follow click returns early while it is negative.
     */
    public Integer videoPosition;//视频位置
    /**
     * Id of the video's owner. initViews compares it with the logged-in user's id to choose
     * between the settings button (own video) and the follow button (another user's video). It is
     * also the id used for the follow check and for profile navigation.
     */
    public String videoUserId;//视频所属用户id
    public String videoUrl;//视频url
    public String videoBgUrl;//视频背景封面URL
    public String videoTitle;//视频标题
    /**
     * These counters start from the Intent extras and are adjusted locally by plus or minus one
     * after each successful toggle or posted comment, without refetching. The back paths return
     * the adjusted values, so the caller sees the changes made on this screen.
     */
    public Integer thumbsUpNum = 0;//点赞数量
    public Integer favoritesNum = 0;//收藏数量
    public Integer commentNum = 0;//评论数量
    public Integer sharedNum = 0;//分享数量

    public String videoUserName;//视频所属用户名称
    public String avatarHead;//视频所属人头像
    /**
     * These flags stay null until the matching server check answers. The toggle methods read them
     * through Boolean.TRUE.equals, so a flag that is still null counts as not followed, not liked
     * or not collected.
     */
    public Boolean followed;//是否关注
    public Boolean liked;//是否点赞
    public Boolean collected;//是否收藏

    /**
     * Taken from the "isBack" extra. When it is true, both the back button and the hardware back
     * key put the position, the adjusted counts and the collected flag into a result Intent with
     * code 2000 before finishing.
     */
    public Boolean returnOnBack;//返回时是否回传结果

    /**********阿里播放器相关****************************************/
    public AliPlayer aliPlayer;
    /**
     * Optional certification id from the Intent. deleteArticle adds it as a second form field only
     * when it is non-empty.
     */
    public String certificationId;
    /**
     * Set true when this screen starts or resumes playback and false on pause, error, completion
     * or onPause. It is flipped as soon as a command is issued, not when the player confirms it.
     */
    public boolean playing;
    /**
     * Set after the player is stopped on error or completion. The play button then calls prepare
     * instead of start, and onPrepared clears the flag and starts playback.
     */
    public boolean needPrepare;
    /**
     * Created lazily by the first showControlsTemporarily call and reused afterwards. It is
     * cancelled before each restart and again in onDestroy.
     */
    public CountDownTimer hideControlsTimer;

    /*****************评论列表相关参数****************************************/
    public BottomSheetDialog commentDialog;
    /**
     * A new adapter is created every time the sheet opens, always over the same commentItems list.
     * onDestroy sets it to null.
     */
    public CommentDialogMutiAdapter commentAdapter;
    public RecyclerViewUtil recyclerViewUtil;
    public SoftKeyBoardListener softKeyBoardListener;
    /**
     * Header of the comment sheet, assigned only in showCommentSheet. addComment writes to it, so
     * a local insert is only possible after the sheet has been shown at least once.
     */
    public TextView commentCountText;
    public RecyclerView commentRecyclerView;
    /**
     * Last slideOffset reported by the bottom sheet. It goes negative while the sheet is dragged
     * below its collapsed height, and it is reset to 0 whenever the list is reopened.
     */
    public float sheetOffset = 0;
    /**
     * Top pixel of the row that was last tapped for a reply. showReplyDialog scrolls the list by
     * this amount, and the input callback reads it through getCommentTop.
     */
    public int commentTop;
    /**
     * Flat-list index just past the block of the comment being replied to. addComment computes it
     * from positionCount and uses it as the scroll target after the new reply is inserted.
     */
    public int replyIndex = 0;
    /**
     * Flat adapter data. Each first-level comment is followed by its replies and then a load-more
     * item. When the tree is empty, the list holds a single item of type 4 instead.
     */
    public List<MultiItemEntity> commentItems = new ArrayList<>();
    /**
     * Tree model behind the sheet. The position and endId values that rebuildCommentItems stores
     * in the beans are indices into this list.
     */
    public List<FirstLevelBean> firstLevelComments = new ArrayList<>();
    /**
     * 1-based page of first-level comments. onLoadMoreRequested increments it before each request
     * and decrements it again when the page comes back empty or fails, so a retry asks for the
     * same page.
     */
    public int pageIndex = 1;//页码
    public int pageSize = 10;//每页条数

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * Copies every extra into fields, but builds the player and fills the UI only when a URL is
     * present. With no URL only a toast appears and the status checks are skipped, while click
     * listeners and the RecyclerViewUtil are still set up.
     */
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkFont(this, false);
        Intent intent = getIntent();
        if (intent != null) {
            returnOnBack = intent.getBooleanExtra("isBack", false);
            videoUserId = intent.getStringExtra("videoUserId");
            certificationId = intent.getStringExtra("certificationId");
            avatarHead = intent.getStringExtra("avatarHead");
            videoUserName = intent.getStringExtra("videoUserName");
            videoPosition = intent.getIntExtra("videoPosition", -1);
            videoId = intent.getStringExtra("videoId");
            videoUrl = intent.getStringExtra("videoUrl");
            videoBgUrl = intent.getStringExtra("videoBgUrl");
            videoTitle = intent.getStringExtra("videoTitle");
            thumbsUpNum = intent.getIntExtra("videoThumbsUpNum", 0);
            favoritesNum = intent.getIntExtra("videoFavoritesNum", 0);
            commentNum = intent.getIntExtra("videoCommentNum", 0);
            sharedNum = intent.getIntExtra("videoSharedNum", 0);
            //视频属于当前用户时，显示设置按钮
            userInfo = UserInfoProvide.getUserInfo();
            // The settings button is shown only when the owner id is non-empty and equals the
            // logged-in user's id.
            if (userInfo != null) {
                if (!TextUtils.isEmpty(videoUserId) && videoUserId.equals(userInfo.getUserId())) {
                    binding.videoPlayerLinSetting.setVisibility(View.VISIBLE);
                }
            }
            // Without a URL the player is never created, so aliPlayer stays null. onPause and
            // onDestroy guard against that case.
            if (TextUtils.isEmpty(videoUrl)) {
                ToastUtils.show(this, "视频不见了~");
            } else {
                initPlayer();
                binding.videoPlayerTvTitle.setText(videoTitle);

                if (TextUtils.isEmpty(avatarHead)) {
                    binding.videoPlayerImgHead.setImageResource(R.mipmap.icon_head);
                } else {
                    GlideUtil.loadHeadImage(context, avatarHead, binding.videoPlayerImgHead);
                }
                if (TextUtils.isEmpty(videoUserName)) {
                    binding.videoPlayerTvName.setText("游客");
                } else {
                    binding.videoPlayerTvName.setText(videoUserName);
                }
                // A non-empty token is the signed-in test here. It decides whether the user's own
                // avatar appears in the comment bar and whether the follow button may be offered.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                    if (TextUtils.isEmpty(userInfo.getAvatar())) {
                        binding.videoPlayerToCommentImgMyHead.setImageResource(R.mipmap.icon_head);
                    } else {
                        GlideUtil.loadHeadImage(context, userInfo.getAvatar(), binding.videoPlayerToCommentImgMyHead);
                    }
                    // Follow is offered only for another user's video; the user's own videos get
                    // the settings button instead.
                    if (!TextUtils.isEmpty(videoUserId) && !videoUserId.equals(userInfo.getUserId())) {
                        binding.videoPlayerLinFollow.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.videoPlayerToCommentImgMyHead.setImageResource(R.mipmap.icon_head);
                }

                // Both checks need the video id. checkCollection also records a footprint once its
                // answer arrives.
                if (!TextUtils.isEmpty(videoId)) {
                    checkCollection();//查询是否收藏
                    checkLike();//查询是否点赞
                }

                if (!TextUtils.isEmpty(videoUserId)) {
                    checkFollow(videoUserId);//查询是否关注
                }
                //点赞/收藏/评论/分享数量
                binding.videoPlayerTvFabulous.setText(String.valueOf(thumbsUpNum == null ? 0 : thumbsUpNum));
                binding.videoPlayerTvCollection.setText(String.valueOf(favoritesNum == null ? 0 : favoritesNum));
                binding.videoPlayerTvComment.setText(String.valueOf(commentNum == null ? 0 : commentNum));
                binding.videoPlayerTvShare.setText(String.valueOf(sharedNum == null ? 0 : sharedNum));
            }
        }

        // Listeners are bound whether or not a URL was present. The settings and follow buttons
        // can only be reached when initViews made them visible.
        bindClickListeners();

        // Created before any sheet exists so that setupCommentList can bind it to each new
        // RecyclerView; onDestroy releases it.
        recyclerViewUtil = new RecyclerViewUtil();//评论列表
    }

    /**
     * 初始化播放器
     */
    public final void initPlayer() {
        // The progress dialog and cover image stay visible until onPrepared or onError dismisses
        // the dialog. onPrepared also hides the cover.
        showProgressDialog();
        binding.videoPlayerBg.setVisibility(View.VISIBLE);
        GlideUtil.loadImage(context, videoBgUrl, binding.videoPlayerBg);
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        String traceId = DeviceUtils.getDeviceId(context);
        // The device id becomes the player's trace id.
        aliPlayer.setTraceId(traceId);
        // 设置数据源
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        aliPlayer.setDataSource(urlSource);
        // Autoplay is on and onPrepared also calls start, so playback begins as soon as
        // preparation completes.
        aliPlayer.setAutoPlay(true);
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT); // 按比例缩放，完整显示画面
        // 进度条监听
        binding.videoPlayerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is driven by CurrentPosition info events. A drag by the user is applied
            // only when the touch ends.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            /**
             * 滑块滑动开始
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            /**
             * 滑块滑动停止，跳转到对应秒数
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The SeekBar counts whole seconds because its max is the duration divided by
                // 1000, set in onPrepared. Progress is therefore multiplied by 1000 to get the
                // seek target in milliseconds; for example, progress 75 seeks to 75000 ms.
                int progress = seekBar.getProgress();
                aliPlayer.seekTo(progress * 1000L);

            }
        });
        // The player renders into the SurfaceView's surface. The surface is attached when created,
        // the player is told about size changes, and the surface is detached with null when
        // destroyed.
        binding.videoPlayerSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // 当surface创建的时候调用。
                aliPlayer.setSurface(surfaceHolder.getSurface());

            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                aliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliPlayer.setSurface(null);

            }
        });
        binding.videoPlayerSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the video toggles the control overlay. When the overlay is shown, the
                // play/pause glyph is chosen from playing, and the overlay hides itself after 3
                // seconds.
                if (binding.videoPlayerLoadingLinear.getVisibility() == View.VISIBLE) {
                    binding.videoPlayerLoadingLinear.setVisibility(View.GONE);
                } else {
                    if (playing) {
                        binding.videoPlayerLoadingLinear.setVisibility(View.VISIBLE);
                        binding.videoPlayerCenterStart.setText("\ue546");
                        showControlsTemporarily();

                    } else {
                        binding.videoPlayerLoadingLinear.setVisibility(View.VISIBLE);
                        binding.videoPlayerCenterStart.setText("\ue545");
                        showControlsTemporarily();
                    }

                }
            }
        });
        binding.videoPlayerCenterStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play/pause button. When playing it pauses; otherwise it calls prepare if the
                // player was stopped (needPrepare) or start if it was only paused. The glyph and
                // the playing flag change immediately.
                if (playing) {
                    aliPlayer.pause();
                    playing = false;
                    binding.videoPlayerCenterStart.setText("\ue545");
                } else {
                    if (needPrepare) {
                        aliPlayer.prepare();
                    } else {
                        aliPlayer.start();
                    }
                    playing = true;
                    binding.videoPlayerCenterStart.setText("\ue546");
                }
            }
        });
        aliPlayer.prepare();
        //错误监听
        aliPlayer.setOnErrorListener((new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.getCode();
                String msg = errorInfo.getMsg();
                // On error the player is stopped and needPrepare is set, so the next play tap
                // prepares again. The overlay is forced visible and no hide timer is started, so
                // it stays until the user taps.
                dismissProgressDialog();
                ToastUtils.show(context, msg);
                playing = false;
                aliPlayer.stop();
                needPrepare = true;
                binding.videoPlayerLoadingLinear.setVisibility(View.VISIBLE);
                binding.videoPlayerCenterStart.setText("\ue546");
            }
        }));
        //准备成功事件
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The duration in milliseconds becomes the SeekBar max in seconds; for example,
                // 93500 ms gives a max of 93. The cover image is hidden once playback starts.
                dismissProgressDialog();
                aliPlayer.start();
                playing = true;
                needPrepare = false;
                binding.videoPlayerSeekbar.setMax((int) (aliPlayer.getDuration() / 1000));
                binding.videoPlayerBg.setVisibility(View.GONE);
            }
        });
        //播放完成事件
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion stops the player and sets needPrepare, so the play button prepares
                // again instead of calling start. The overlay stays visible.
                aliPlayer.stop();
                playing = false;
                needPrepare = true;
                binding.videoPlayerLoadingLinear.setVisibility(View.VISIBLE);
                binding.videoPlayerCenterStart.setText("\ue545");
            }
        });
        //状态变更事件
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // These three getters only read values; the position update below uses the code
                // and the extra value again.
                infoBean.getCode();//获取信息码。
                infoBean.getExtraMsg();//获取信息内容。
                infoBean.getExtraValue();//获取信息扩展值。
                // For CurrentPosition events, extraValue carries the playback position in
                // milliseconds. It is divided by 1000 to match the seconds-based SeekBar; for
                // example, 42800 becomes progress 42.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    binding.videoPlayerSeekbar.setProgress((int) (infoBean.getExtraValue() / 1000));
                }
            }
        });
        //加载中
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            /**
             * 开始加载
             */
            @Override
            public void onLoadingBegin() {
                // Buffering reuses the progress dialog: loading begin shows it and loading end
                // dismisses it.
                showProgressDialog();
            }

            /**
             * 加载中
             * @param i
             * @param v
             */
            @Override
            public void onLoadingProgress(int i, float v) {
            }

            /**
             * 加载结束
             */
            @Override
            public void onLoadingEnd() {
                dismissProgressDialog();
            }
        });

    }

    /**
     * 显示控制层，3秒后自动隐藏
     */
    public final void showControlsTemporarily() {
        // Cancelling first makes every tap restart the full 3-second window, so an earlier
        // countdown cannot hide the overlay early.
        cancelHideControlsTimer();

        if (hideControlsTimer == null) {
            // The total and the tick interval are both 3000 ms, so only onFinish does any work.
            hideControlsTimer = new CountDownTimer(3000, 3000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    binding.videoPlayerLoadingLinear.setVisibility(View.GONE);
                }
            };
        }
        hideControlsTimer.start();
    }

    public final void cancelHideControlsTimer() {
        // The timer is created lazily, so it can still be null when onDestroy calls this.
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
    }

    /**
     * 设置按钮点击监听事件
     */
    public final void bindClickListeners() {
        // Every button routes to onClick, which switches on the view id.
        binding.videoPlayerLinBack.setOnClickListener(this);//返回
        binding.videoPlayerLinHead.setOnClickListener(this);//点击个人头像
        binding.videoPlayerLinFollow.setOnClickListener(this);//关注
        binding.videoPlayerLinToComment.setOnClickListener(this);//评论
        binding.videoPlayerLinCollection.setOnClickListener(this);//收藏
        binding.videoPlayerLinFabulous.setOnClickListener(this);//点赞
        binding.videoPlayerLinComment.setOnClickListener(this);//点击评论列表
        binding.videoPlayerLinShare.setOnClickListener(this);//分享
        binding.videoPlayerLinSetting.setOnClickListener(this);//更多

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_player_lin_back://点击返回
                // Builds the same result payload as onKeyDown, so both back routes report
                // identical data.
                if (returnOnBack) {
                    Intent intent = new Intent();
                    intent.putExtra("position", videoPosition);
                    intent.putExtra("thumbsUp", thumbsUpNum);
                    intent.putExtra("favorites", favoritesNum);
                    intent.putExtra("comment", commentNum);
                    intent.putExtra("isCollection", collected);
                    setResult(2000, intent);
                }
                finish();
                break;
            case R.id.video_player_lin_fabulous://点击点赞
                // A like tap is ignored without a video id. The progress dialog opened here is
                // dismissed by toggleLike's callbacks.
                if (!TextUtils.isEmpty(videoId)) {
                    showProgressDialog();
                    toggleLike(videoId);
                }
                break;
            case R.id.video_player_lin_collection://点击收藏
                if (!TextUtils.isEmpty(videoId)) {
                    showProgressDialog();
                    toggleCollection(videoId);
                }
                break;
            case R.id.video_player_lin_head://点击头像进入主页
                // Profile navigation first asks the server for the owner's certification, and
                // checkCertification then opens either the certified or the ordinary profile page.
                if (!TextUtils.isEmpty(videoUserId)) {
                    showProgressDialog();
                    checkCertification(videoUserId);
                }
                break;
            case R.id.video_player_lin_follow://点击关注
                // The follow request passes the current followed flag together with the list
                // position, and the callback repaints the button from the returned state the same
                // way checkFollow does.
                if (videoPosition < 0) {
                    return;
                }
                showProgressDialog();
                new FollowPresenter(new FollowViewContract.IFollowView() {
                    @Override
                    public void showFollowState(int position, boolean followState) {
                        dismissProgressDialog();
                        followed = followState;
                        if (followed) {
                            binding.videoPlayerTvFollow.setText("已关注");
                            binding.videoPlayerImgFollow.setVisibility(View.GONE);
                            binding.videoPlayerTvFollow.setTextColor(getResources().getColor(com.calmero.component.R.color.text_818080));
                            binding.videoPlayerLinFollow.setBackgroundResource(R.drawable.shape_follow_rectangle_gray_bg);
                        } else {
                            binding.videoPlayerTvFollow.setText("关注");
                            binding.videoPlayerImgFollow.setVisibility(View.VISIBLE);
                            binding.videoPlayerTvFollow.setTextColor(getResources().getColor(R.color.white));
                            binding.videoPlayerLinFollow.setBackgroundResource(R.drawable.shape_publish_artic_rectangle_bg);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissProgressDialog();
                        ToastUtils.show(context, errorMsg);
                    }
                }).requestFollow(videoUserId, videoPosition, followed);
                break;
            case R.id.video_player_lin_to_comment://点击底部评论框
                // Posts a top-level comment straight from the bottom bar without opening the
                // sheet. Only the counter label changes; the sheet's lists are refetched when the
                // comment-list button is next pressed.
                new InputDialogForFeedBack(new InputDialogForFeedBack.InputFinishCallback() {
                    @Override
                    public void sendStr(InputDialogForFeedBack dialog, String comment) {
                        showProgressDialog();
                        new CommentPresenter(new CommentViewContract.IActionCommentView() {
                            @Override
                            public void showActionCommentSuccess(String commentId) {
                                dismissProgressDialog();
                                // An empty returned id counts as a failure even though the success
                                // callback ran, so the counter stays unchanged.
                                if (!TextUtils.isEmpty(commentId)) {
                                    commentNum = commentNum + 1;
                                    binding.videoPlayerTvComment.setText(String.valueOf(commentNum));
                                    ToastUtils.show(context, "评论成功");
                                }
                                else {
                                    ToastUtils.show(context, "评论失败");
                                }
                            }

                            @Override
                            public void showActionCommentError(String errorMsg) {
                                dismissProgressDialog();
                                ToastUtils.show(context, errorMsg);
                            }
                        }).addComment(videoId, comment);
                    }
                    @Override
                    public void dismiss() {
                    }
                }).showNow(this.getSupportFragmentManager(), "input");
                break;

            case R.id.video_player_lin_comment://点击评论列表
                // Opening the list resets paging, both lists and the sheet's scroll state, then
                // loads page 1. loadComments shows a fresh sheet when the response arrives.
                pageIndex = 1;
                firstLevelComments.clear();
                commentItems.clear();
                sheetOffset = 0;
                replyIndex = 0;
                commentTop = 0;
                loadComments(true);
                break;

            case R.id.video_player_lin_share://点击分享
                // The share card uses the video title for both title and summary, a link built
                // from the video id, and the cover as its image.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(videoTitle);
                shareInfo.setSimpleContent(videoTitle);
                shareInfo.setContentUrl("https://www.videoshare.example/h5/article/?id=" + videoId);
                shareInfo.setMainImageUrl(videoBgUrl);
                new SharedDialog(context, shareInfo).show();
                break;

            case R.id.video_player_lin_setting://点击设置
                // Owner menu, needing a video id. Edit opens the publish screen in edit mode with
                // the current values and finishes this one. The permission and delete options run
                // network calls, and delete runs only when the dialog reports confirmation.
                if (!TextUtils.isEmpty(videoId)) {
                    ArticleMenuDialog mDialog = new ArticleMenuDialog(context);
                    mDialog.show();
                    mDialog.setArticleMenuListener(new ArticleMenuDialog.IArticleMenuListener() {
                        @Override
                        public void onEdit() {//编辑
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isEdit", true);
                            bundle.putString("videoId", videoId);
                            bundle.putString("videoBgUrl", videoBgUrl);
                            bundle.putString("videoUrl", videoUrl);
                            bundle.putString("videoTitle", videoTitle);
                            openActivityWithExtras(PublishVideoActivity.class, bundle);
                            mDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onSetting() {//权限设置
                            ArticleMenuPermissionDialog pDialog = new ArticleMenuPermissionDialog(context, videoId);
                            pDialog.show();
                            // The permission dialog reports the chosen type, and the wrapper shows
                            // the progress dialog before the request goes out.
                            pDialog.setOpusPromiseSetting((dialog, articleId, promiseType) -> setArticlePermissionWithProgress(dialog, articleId, promiseType));
                        }

                        @Override
                        public void onDelete(boolean doIt) {
                            if (doIt) {
                                deleteArticle(mDialog, videoId, certificationId);
                            }
                        }
                    });
                }
                break;

        }
    }

    /**
     * 查询文章点赞状态
     */
    public final void checkLike() {
        // Both callbacks dismiss the progress dialog. On error the button falls back to not-liked,
        // so liked holds a definite value once the check finishes either way.
        showProgressDialog();
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.ICheckThumbsView() {

            @Override
            public void showThumbsChecked(boolean thumbsUp) {
                dismissProgressDialog();
                liked = thumbsUp;
                if (liked) {
                    binding.videoPlayerImgFabulous.setImageResource(R.mipmap.icon_fabulous_select);
                } else {
                    binding.videoPlayerImgFabulous.setImageResource(R.mipmap.icon_video_player_fabulous);
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                liked = false;
                binding.videoPlayerImgFabulous.setImageResource(R.mipmap.icon_video_player_fabulous);
            }
        }).checkThumbs(videoId);
    }

    /**
     * 点赞 取消点赞
     * @param certificationId 文章id
     */
    public final void toggleLike(String certificationId) {
        // The request sends the state before toggling, true meaning currently liked. On success
        // the count moves one step the other way and the flag flips; for example, liked=true with
        // 12 likes becomes liked=false with 11. A null flag counts as not liked, so the first tap
        // adds one.
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.IActionThumbsView() {
            @Override
            public void showThumbsUp() {
                dismissProgressDialog();
                if (Boolean.TRUE.equals(liked)) {
                    thumbsUpNum -= 1;
                } else {
                    thumbsUpNum += 1;
                }
                binding.videoPlayerTvFabulous.setText(String.valueOf(thumbsUpNum));
                if (Boolean.TRUE.equals(liked)) {
                    binding.videoPlayerImgFabulous.setImageResource(R.mipmap.icon_video_player_fabulous);
                    liked = false;



                } else {
                    binding.videoPlayerImgFabulous.setImageResource(R.mipmap.icon_fabulous_select);

                    liked = true;

                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                ToastUtils.show(context, message);
            }
        }).actionThumbs(certificationId, Boolean.TRUE.equals(liked));
    }

    /**
     * 查询是否收藏
     */
    public final void checkCollection() {
        // Follows the same pattern as checkLike. In addition, a successful check records a
        // footprint, passing the collected flag as its category.
        showProgressDialog();
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.ICheckCollectionView() {
            @Override
            public void showCollectionChecked(boolean isCollection) {
                dismissProgressDialog();
                collected = isCollection;
                if (collected) {
                    binding.videoPlayerImgCollection.setImageResource(R.mipmap.icon_collection_select);
                } else {
                    binding.videoPlayerImgCollection.setImageResource(R.mipmap.icon_video_player_collection);
                }
                // The footprint is sent only after the collection state is known, because that
                // state is one of its arguments.
                addFootprint(videoId, collected);
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                collected = false;
                binding.videoPlayerImgCollection.setImageResource(R.mipmap.icon_video_player_collection);
            }
        }).checkCollection(videoId);
    }

    /**
     * 查询是否关注
     *
     * @param userId 用户id
     */
    public final void checkFollow(String userId) {
        // No progress dialog is shown here and errors are ignored, so after a failed check
        // followed and the button keep whatever state they had.
        new CheckFollowPresenter(new CheckFollowViewContract.ICheckFollowView() {
            @Override
            public void showFollowChecked(Boolean followState) {
                followed = followState;
                if (followed) {
                    binding.videoPlayerTvFollow.setText("已关注");
                    binding.videoPlayerImgFollow.setVisibility(View.GONE);
                    binding.videoPlayerTvFollow.setTextColor(getResources().getColor(com.calmero.component.R.color.text_818080));
                    binding.videoPlayerLinFollow.setBackgroundResource(R.drawable.shape_follow_rectangle_gray_bg);
                } else {
                    binding.videoPlayerTvFollow.setText("关注");
                    binding.videoPlayerImgFollow.setVisibility(View.VISIBLE);
                    binding.videoPlayerTvFollow.setTextColor(getResources().getColor(R.color.white));
                    binding.videoPlayerLinFollow.setBackgroundResource(R.drawable.shape_publish_artic_rectangle_bg);
                }
            }

            @Override
            public void onError(String message) {

            }
        }).checkFollow(userId);
    }

    /**
     * 收藏 取消收藏
     *
     * @param certificationId 文章id
     */
    public final void toggleCollection(String certificationId) {
        // Same pattern as toggleLike: the pre-toggle collected state is sent, and on success
        // favoritesNum moves by one and the icon and flag flip; for example, collected=false with
        // 3 favorites becomes collected=true with 4.
        new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {

            @Override
            public void showArticleCollection() {
                dismissProgressDialog();
                if (Boolean.TRUE.equals(collected)) {
                    favoritesNum -= 1;
                } else {
                    favoritesNum += 1;
                }
                binding.videoPlayerTvCollection.setText(String.valueOf(favoritesNum));
                if (Boolean.TRUE.equals(collected)) {
                    binding.videoPlayerImgCollection.setImageResource(R.mipmap.icon_video_player_collection);
                    collected = false;
                } else {
                    binding.videoPlayerImgCollection.setImageResource(R.mipmap.icon_collection_select);
                    collected = true;
                }

            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                ToastUtils.show(context, message);
            }
        }).collectArticle(certificationId, Boolean.TRUE.equals(collected));
    }

    /**
     * 用户足迹接口
     *
     * @param footprintId       足迹id
     * @param footprintCategory 足迹类别
     */
    public final void addFootprint(String footprintId, Boolean footprintCategory) {
        // Result-free request: both callbacks are empty, so a failure leaves the screen unchanged.
        new AddFootprintPresenter(new AddFootprintViewContract.IAddFootprintView() {


            @Override
            public void showFootprintAdded() {
            }

            @Override
            public void onError(String message) {
            }
        }).addFootprint(footprintId, footprintCategory);

    }

    /**
     * APP用接口：删除自己已发布的文章
     *
     * @param articleId       文章Id
     * @param certificationId 认证Id
     */
    public final void deleteArticle(ArticleMenuDialog mDialog, String articleId, String certificationId) {
        // Sends a multipart form POST through a new OkHttpClient, with the stored token as the
        // Authorization header. Only the form fields differ between the two branches.
        OkHttpClient client = new OkHttpClient();
        // The token is read from SPUtils with an empty string as the default.
        String token = SPUtils.getInstance(BaseApp.getContext()).getString("token", "");
        Request request;
        if (TextUtils.isEmpty(certificationId)) {
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("articleId", articleId)
                    .build();
            request = new Request.Builder()
                    .url(HttpConfig.articleActionRemoveOpusUrl)
                    .addHeader("Authorization", token)
                    .post(requestBody)
                    .build();
        } else {
            MultipartBody requestBody = new MultipartBody.Builder()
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
        // Logs both ids before sending. The response body is logged as well once it arrives.
        LogCat.log("删除文章 request： articleId=" + articleId + " \n certificationId=" + certificationId);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProgressDialog();
                LogCat.log("删除文章：\n" + e.getMessage());
                ToastUtils.show(context, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                dismissProgressDialog();
                // Deletion counts as done only when the HTTP call succeeds, code equals "200" and
                // data is true. The activity then sets result code 1000 with isDelete and the list
                // position, closes the menu and finishes. Any other outcome shows the server msg
                // or a generic failure toast.
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    LogCat.log("删除文章 response：" + body);
                    JSONObject json = JSON.parseObject(body);
                    if (json.containsKey("code")) {
                        //判断请求是否成功
                        if (TextUtils.equals(json.getString("code"), "200")) {
                            if (json.containsKey("code")) {
                                if (json.getBoolean("data")) {//文章删除成功
                                    Intent intent = new Intent();
                                    intent.putExtra("isDelete", true);
                                    intent.putExtra("position", videoPosition);
                                    setResult(1000, intent);
                                    mDialog.dismiss();
                                    finish();
                                } else {
                                    ToastUtils.show(context, "文章删除失败");
                                }
                            }
                        } else {//判断错误是否包含msg信息
                            if (json.containsKey("msg")) {
                                String msg = json.getString("msg");
                                ToastUtils.show(context, msg);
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

    /**
     * 设置文章权限
     *
     * @param dialog      dialog
     * @param articleId   articleId
     * @param promiseType promiseType：All 为公开，其他为加密
     */
    public final void setArticlePermission(ArticleMenuPermissionDialog dialog, String articleId, String promiseType) {
        // Posts the article id and promiseType. Per the doc, "All" means public and any other
        // value means encrypted, which decides the success toast. The dialog closes only when code
        // is "200" and data is true.
        HttpUtils.newPostFormBuilder().url(HttpConfig.opusPromiseSettingUrl)
                .addParams("articleId", articleId)
                .addParams("promiseType", promiseType)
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
                            if (Boolean.TRUE.equals(response.getData())) {
                                String successMsg = "All".equals(promiseType) ? "设置成功" : "加密成功";
                                ToastUtils.show(context, successMsg);
                                dialog.dismiss();
                            } else {
                                ToastUtils.show(context, "设置失败");
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置文章权限
     *
     * @param dialog      dialog
     * @param articleId   articleId
     * @param promiseType promiseType：All 为公开，其他为加密
     */
    private void setArticlePermissionWithProgress(ArticleMenuPermissionDialog dialog, String articleId, String promiseType) {
        // Shows the progress dialog first; both callbacks in setArticlePermission dismiss it.
        showProgressDialog();
        setArticlePermission(dialog, articleId, promiseType);
    }

    /**
     * 检查用户身份
     *
     * @param userId userId
     */
    public final void checkCertification(String userId) {
        // Every failure path, missing data, empty list or empty certification id falls back to the
        // ordinary profile. The certified list opens only when the first typeInfos entry has a
        // non-empty certificationId; later entries are not examined.
        HttpUtils.newPostFormBuilder().url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        // Even a network error still navigates, to the ordinary profile.
                        openUserDetails(userId);
                    }

                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse authenticationResponse = response.getData();
                            if (authenticationResponse != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = authenticationResponse.getTypeInfos();
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    UserCertificationInfoInfoResponse.TypeInfosDTO typeInfosDTO = typeInfos.get(0);
                                    if (typeInfosDTO != null) {
                                        if (TextUtils.isEmpty(typeInfosDTO.getCertificationId())) {
                                            openUserDetails(userId);
                                        } else {
                                            openRenovationList(userId, typeInfosDTO.getCertificationId());
                                        }
                                    } else {//未认证用户
                                        openUserDetails(userId);
                                    }
                                } else {//未认证用户
                                    openUserDetails(userId);
                                }
                            } else {//未认证用户
                                openUserDetails(userId);
                            }

                        } else {//未认证用户
                            openUserDetails(userId);
                        }
                    }
                });
    }

    /**
     * 打开未认证用户信息
     *
     * @param userId 用户id
     */
    public final void openUserDetails(String userId) {
        // Ordinary profile page, keyed by user id only.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        openActivityWithExtras(OrdinaryUserDetailsPageActivity.class, bundle);
    }

    /**
     * 打开已认证用户信息
     *
     * @param userId          用户id
     * @param certificationId 认证id
     */
    public final void openRenovationList(String userId, String certificationId) {
        // Certified profile page, which needs both the user id and the certification id.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("certificationId", certificationId);
        openActivityWithExtras(RenovationListDetailsActivity.class, bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the back button: it sets result 2000 when requested, finishes, and
        // consumes the event by returning true. Other keys fall through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (returnOnBack) {
                    Intent intent = new Intent();
                    intent.putExtra("position", videoPosition);
                    intent.putExtra("thumbsUp", thumbsUpNum);
                    intent.putExtra("favorites", favoritesNum);
                    intent.putExtra("comment", commentNum);
                    intent.putExtra("isCollection", collected);
                    setResult(2000, intent);
                }
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses playback and clears playing. needPrepare is untouched, so after a plain pause the
        // play button calls start. The comment sheet is also dismissed.
        super.onPause();
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
        playing = false;
        binding.videoPlayerCenterStart.setText("\ue545");
        //评论列表关闭
        if (commentDialog != null)
            commentDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped and released here. The timer is cancelled so it cannot touch
        // views after destroy.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
        // The util and keyboard listener are released and their fields nulled. onDestroy does the
        // clearing, so nothing created by setupCommentList outlives the activity.
        if (recyclerViewUtil != null) {
            recyclerViewUtil.release();
            recyclerViewUtil = null;
        }
        if (softKeyBoardListener != null) {
            softKeyBoardListener.setListener(null);
            softKeyBoardListener = null;
        }
        commentAdapter = null;
        cancelHideControlsTimer();
    }

    /******************************评论列表相关****************************************************************/
    @Override
    public void onLoadMoreRequested() {
        // With nothing loaded there is no next page, so paging ends right away. Otherwise the next
        // page is requested and converted into beans the same way loadComments does it.
        if (firstLevelComments.size() == 0) {
            commentAdapter.loadMoreEnd(false);
            return;
        }
        pageIndex += 1;
        new CommentPresenter(new CommentViewContract.ICommentInfoView() {
            @Override
            public void showCommentInfo(CommentFirstResponse secondResponse) {
                List<CommentFirstInfo> commentList = secondResponse.getData();
                if (commentList != null && commentList.size() > 0) {
                    for (int i = 0; i < commentList.size(); i++) {
                        CommentFirstInfo commentInfo = commentList.get(i);
                        FirstLevelBean firstLevelBean = new FirstLevelBean();
                        firstLevelBean.setContent(commentInfo.getText());
                        firstLevelBean.setCreateTime(TimeUtils.parseTime(commentInfo.getCommentTime()));
                        firstLevelBean.setHeadImg(commentInfo.getUserAvatar());
                        firstLevelBean.setId(commentInfo.getCommentId());
                        firstLevelBean.setIsLike(commentInfo.isThumbsUp() ? 1 : 0);
                        firstLevelBean.setLikeCount(commentInfo.getThumbsUpNumber());
                        firstLevelBean.setUserId(commentInfo.getUserId());
                        firstLevelBean.setUserName(commentInfo.getUserNick());
                        firstLevelBean.setTotalCount(commentInfo.getCommentNumber());
                        // allSub and page 1 seed reply paging: the load-more row keeps fetching
                        // reply pages for this comment until allSub becomes true.
                        firstLevelBean.setAllSub(commentInfo.isAllSub());
                        firstLevelBean.setPage(1);
                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                        List<CommentFirstInfo.SubCommentRespDTO> subCommentRespDTOList = commentInfo.getSubCommentResp();
                        if (subCommentRespDTOList != null && subCommentRespDTOList.size() > 0) {
                            for (CommentFirstInfo.SubCommentRespDTO subCommentInfo : subCommentRespDTOList) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(subCommentInfo.getText());
                                secondLevelBean.setCreateTime(TimeUtils.parseTime(subCommentInfo.getCommentTime()));
                                secondLevelBean.setHeadImg(subCommentInfo.getUserAvatar());
                                secondLevelBean.setId(subCommentInfo.getCommentId());
                                secondLevelBean.setParentId(subCommentInfo.getArticleCommentId());
                                secondLevelBean.setIsLike(subCommentInfo.isThumbsUp() ? 1 : 0);
                                secondLevelBean.setLikeCount(subCommentInfo.getThumbsUpNumber());
                                secondLevelBean.setUserId(subCommentInfo.getUserId());
                                secondLevelBean.setUserName(subCommentInfo.getUserNick());
                                secondLevelBean.setIsReply(subCommentInfo.isReply() ? 1 : 0);
                                secondLevelBean.setReplyUserId(subCommentInfo.getBeUserId());
                                secondLevelBean.setReplyUserName(subCommentInfo.getBeUserNick());
                                // Each reply stores its parent's total comment count rather than
                                // its own.
                                secondLevelBean.setTotalCount(commentInfo.getCommentNumber());
                                secondLevelBeans.add(secondLevelBean);
                                firstLevelBean.setSecondLevelBeans(secondLevelBeans);
                            }
                        }

                        firstLevelComments.add(firstLevelBean);
                    }
                    // Passing the old size as startIndex makes rebuildCommentItems append only the
                    // new comments' rows instead of rebuilding. For example, 10 loaded plus 10 new
                    // gives startIndex 10, so indices 10 to 19 are flattened and appended after
                    // the existing rows.
                    rebuildCommentItems(firstLevelComments.size() - commentList.size());
                    // A page with fewer rows than 10, the page size, is treated as the last page.
                    if (commentList.size() < 10) {
                        commentAdapter.loadMoreEnd(false);
                    }
                    commentAdapter.notifyDataSetChanged();
                    commentAdapter.loadMoreComplete();
                } else {
                    // An empty page undoes the increment, so pageIndex stays at the last page that
                    // returned data.
                    pageIndex -= 1;
                    commentAdapter.loadMoreEnd(false);
                }
            }

            @Override
            public void showCommentInfoError(String errorMsg) {
                ToastUtils.show(context, errorMsg);
                pageIndex -= 1;
                commentAdapter.loadMoreEnd(false);
            }
        }).loadComments(pageIndex, pageSize, videoId);


    }

    /**
     * Inflates a new sheet view on every call and binds a new adapter to the shared commentItems.
     * The sheet's own comment bar opens a top-level reply dialog.
     */
    public final void showCommentSheet() {
        View bottomSheet = View.inflate(this, R.layout.dialog_bottomsheet, null);
        commentCountText = bottomSheet.findViewById(R.id.dialog_bottomsheet_tv_all_comment_num);
        ImageView mCloseImg = bottomSheet.findViewById(R.id.dialog_bottomsheet_iv_close);
        commentRecyclerView = bottomSheet.findViewById(R.id.dialog_bottomsheet_rv_lists);
        ImageView headImg = bottomSheet.findViewById(R.id.video_player_to_comment_img_my_head);
        RelativeLayout commentEntryView = bottomSheet.findViewById(R.id.rl_comment);
        commentEntryView.setOnClickListener(v -> onCommentEntryClick(v));

        // The header shows commentNum as received or adjusted locally, not a count taken from the
        // loaded page.
        commentCountText.setText("全部" + commentNum + "条评论");
        // With no user the header avatar is left as the layout defines it.
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                headImg.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadHeadImage(context, userInfo.getAvatar(), headImg);
            }
        }

        commentAdapter = new CommentDialogMutiAdapter(commentItems);
        commentRecyclerView.setHasFixedSize(true);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Animations are turned off so the frequent notifyDataSetChanged calls after likes and
        // inserts redraw rows in place.
        disableItemAnimation(commentRecyclerView);
        commentAdapter.setOnLoadMoreListener(this, commentRecyclerView);
        commentRecyclerView.setAdapter(commentAdapter);

        commentDialog = new BottomSheetDialog(this, R.style.popup_dialog);
        commentDialog.setContentView(bottomSheet);
        commentDialog.setCanceledOnTouchOutside(true);//点击空白处消失

        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheet.getParent());
        // The peek height is the full screen height in pixels, so the collapsed state already
        // shows the whole sheet.
        behavior.setPeekHeight(getScreenHeight());
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state is turned back into collapsed, so the sheet closes only through
                // this offset rule, the close button or an outside tap. When settling starts at an
                // offset of -0.28 or lower it is dismissed; for example, a drag to -0.3 closes it
                // while -0.2 springs back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    //关闭评论列表
                    if (sheetOffset <= -0.28)
                        commentDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                sheetOffset = slideOffset;
            }
        });
        commentDialog.show();

        mCloseImg.setOnClickListener(v -> dismissCommentSheet(v));

        // Runs after show, so the adapter and RecyclerView created above already exist.
        setupCommentList();
    }

    public final void setupCommentList() {
        // Child clicks are handled in onCommentItemChildClick, which reads the item type from the
        // clicked view's tag.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommentItemChildClick(adapter, view, position));
        if (recyclerViewUtil != null) {
            // Bound to the RecyclerView of each newly built sheet.
            recyclerViewUtil.bind(commentRecyclerView);
        }
        // Both keyboard callbacks are empty. The listener is kept in the field that onDestroy
        // clears.
        softKeyBoardListener = new SoftKeyBoardListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
            }

            @Override
            public void onKeyboardHidden(int height) {
            }
        });
    }

    private void dismissCommentSheet(View view) {
        commentDialog.dismiss();
    }

    private void onCommentEntryClick(View view) {
        // A null source and position -1 make this a top-level comment: there is no scroll, and
        // addComment later inserts it at the head.
        showReplyDialog(null, true, false, false, null, -1);
    }

    private void onCommentItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The view tag holds the item type: 1 first-level comment, 2 reply, 3 load more replies, 4
        // empty view.
        int itemType = (int) view.getTag();
        switch (itemType) {
            case 2://二级评论
                if (view.getId() == R.id.rl_group) {
                    // Replying to a reply passes the row itself as the scroll source and marks the
                    // target as a child.
                    showReplyDialog(view, false, true, true, commentAdapter.getData().get(position), position);
                } else if (view.getId() == R.id.ll_like) {
                    final SecondLevelBean secondBean = (SecondLevelBean) commentAdapter.getData().get(position);
                    showProgressDialog();
                    // Chooses the like or unlike request from isLike (0 or 1). On success the
                    // count changes by +1 or -1 and isLike flips; for example, isLike 0 with 4
                    // likes becomes isLike 1 with 5.
                    if (secondBean.getIsLike() == 0) {//点赞
                        new CommentPresenter(new CommentViewContract.ICommentUserThumbsUpView() {
                            @Override
                            public void showUserThumbsUpChecked(Boolean commentData) {
                                dismissProgressDialog();
                                secondBean.setLikeCount(secondBean.getLikeCount() + (secondBean.getIsLike() == 0 ? 1 : -1));
                                secondBean.setIsLike(secondBean.getIsLike() == 0 ? 1 : 0);
                                // The bean is written back into the tree at its parent index and
                                // child index, both assigned by rebuildCommentItems.
                                firstLevelComments.get(secondBean.getPosition()).getSecondLevelBeans().set(secondBean.getChildPosition(), secondBean);
                                commentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showUserThumbsUpError(String errorMsg) {
                                dismissProgressDialog();
                                ToastUtils.show(context, errorMsg);
                            }
                        }).likeReply(secondBean.getId());
                    } else {//取消点赞
                        new CommentPresenter(new CommentViewContract.ICommentUserUnThumbsUpView() {
                            @Override
                            public void showUserUnThumbsUpChecked(Boolean commentData) {
                                dismissProgressDialog();
                                secondBean.setLikeCount(secondBean.getLikeCount() + (secondBean.getIsLike() == 0 ? 1 : -1));
                                secondBean.setIsLike(secondBean.getIsLike() == 0 ? 1 : 0);
                                firstLevelComments.get(secondBean.getPosition()).getSecondLevelBeans().set(secondBean.getChildPosition(), secondBean);
                                commentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showUserUnThumbsUpError(String errorMsg) {
                                dismissProgressDialog();
                                ToastUtils.show(context, errorMsg);
                            }
                        }).cancelLikeReply(secondBean.getId());
                    }
                }
                break;
            case 1://一级评论
                if (view.getId() == R.id.rl_group) {
                    // For a first-level comment the parent of the tapped view is used as the
                    // scroll source.
                    showReplyDialog((View) view.getParent(), false, false, true, commentAdapter.getData().get(position), position);
                } else if (view.getId() == R.id.ll_like) {
                    final FirstLevelBean firstBean = (FirstLevelBean) commentAdapter.getData().get(position);
                    showProgressDialog();
                    // Same like/unlike pattern as for replies, chosen by isLike.
                    if (firstBean.getIsLike() == 0) {
                        new CommentPresenter(new CommentViewContract.ICommentThumbsUpView() {
                            @Override
                            public void showThumbsUpChecked(Boolean commentData) {
                                dismissProgressDialog();
                                firstBean.setLikeCount(firstBean.getLikeCount() + (firstBean.getIsLike() == 0 ? 1 : -1));
                                firstBean.setIsLike(firstBean.getIsLike() == 0 ? 1 : 0);
                                // getPosition is the bean's index in firstLevelComments, assigned
                                // during flattening.
                                firstLevelComments.set(firstBean.getPosition(), firstBean);
                                commentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showThumbsUpError(String errorMsg) {
                                dismissProgressDialog();
                                ToastUtils.show(context, errorMsg);
                            }
                        }).likeComment(firstBean.getId());
                    } else {
                        new CommentPresenter(new CommentViewContract.ICommentUnThumbsUpView() {
                            @Override
                            public void showUnThumbsUpError(String errorMsg) {
                                dismissProgressDialog();
                                ToastUtils.show(context, errorMsg);
                            }

                            @Override
                            public void showUnThumbsUpChecked(Boolean commentData) {
                                dismissProgressDialog();
                                firstBean.setLikeCount(firstBean.getLikeCount() + (firstBean.getIsLike() == 0 ? 1 : -1));
                                firstBean.setIsLike(firstBean.getIsLike() == 0 ? 1 : 0);
                                firstLevelComments.set(firstBean.getPosition(), firstBean);
                                commentAdapter.notifyDataSetChanged();
                            }
                        }).cancelLikeComment(firstBean.getId());
                    }
                }
                break;
            case 3://加载更多回复
                final CommentMoreBean moreBean = (CommentMoreBean) commentAdapter.getData().get(position);
                // endId holds the parent's index in firstLevelComments, set in
                // rebuildCommentItems, and is used to find the comment whose replies are loaded.
                final FirstLevelBean parent = firstLevelComments.get((int) moreBean.getEndId());
                CommentPresenter presenter = new CommentPresenter(new CommentViewContract.ICommentInfoSubView() {
                    @Override
                    public void showSubCommentInfo(CommentSecondResponse secondLevelBeans) {
                        dismissProgressDialog();
                        // The parent's reply page advances on every successful response, including
                        // an empty one.
                        firstLevelComments.get((int) moreBean.getEndId()).setPage(parent.getPage() + 1);
                        if (secondLevelBeans != null && secondLevelBeans.getData().size() > 0) {
                            List<CommentSecondInfo> secondLevelBeanList = secondLevelBeans.getData();
                            // A page with fewer than 5 replies marks the parent as fully loaded,
                            // so later taps send no request.
                            if (secondLevelBeanList.size() < 5) {
                                CommentMoreBean currentMore = (CommentMoreBean) commentAdapter.getData().get(position);
                                firstLevelComments.get((int) currentMore.getEndId()).setAllSub(true);
                            }
                            CommentMoreBean currentMore = (CommentMoreBean) commentAdapter.getData().get(position);
                            List<SecondLevelBean> levelBeans = firstLevelComments.get((int) currentMore.getEndId()).getSecondLevelBeans();
                            // Ids already present, including replies that came with the parent or
                            // were posted locally, are collected so overlapping pages add no
                            // duplicates.
                            Set<String> set = new HashSet<>();
                            for (SecondLevelBean current : levelBeans) {
                                set.add(current.getId());
                            }
                            for (int i = 0; i < secondLevelBeanList.size(); i++) {
                                CommentSecondInfo secondLevelBean = secondLevelBeanList.get(i);
                                // 跳过已在列表中的回复
                                if (set.contains(secondLevelBean.getCommentId())) {
                                    continue;
                                }
                                SecondLevelBean leveBean = new SecondLevelBean();
                                leveBean.setContent(secondLevelBean.getText());
                                leveBean.setCreateTime(TimeUtils.parseTime(secondLevelBean.getCommentTime()));
                                leveBean.setHeadImg(secondLevelBean.getUserAvatar());
                                leveBean.setId(secondLevelBean.getCommentId());
                                leveBean.setParentId(secondLevelBean.getArticleCommentId());
                                leveBean.setIsLike(secondLevelBean.isThumbsUp() ? 1 : 0);
                                leveBean.setLikeCount(secondLevelBean.getThumbsUpNumber());
                                leveBean.setUserId(secondLevelBean.getUserId());
                                leveBean.setUserName(secondLevelBean.getUserNick());
                                leveBean.setIsReply(secondLevelBean.isReply() ? 1 : 0);
                                leveBean.setReplyUserId(secondLevelBean.getBeUserId());
                                leveBean.setReplyUserName(secondLevelBean.getBeUserNick());
                                leveBean.setTotalCount(currentMore.getCount());
                                firstLevelComments.get((int) currentMore.getEndId()).getSecondLevelBeans().add(leveBean);
                            }
                            // A full rebuild (startIndex 0) is used because the new rows sit in
                            // the middle of the flat list rather than at its end.
                            rebuildCommentItems(0);
                            commentAdapter.notifyDataSetChanged();
                            return;
                        }
                        // An empty or missing page also marks the parent as complete.
                        CommentMoreBean currentMore = (CommentMoreBean) commentAdapter.getData().get(position);
                        firstLevelComments.get((int) currentMore.getEndId()).setAllSub(true);
                    }

                    @Override
                    public void showSubCommentError(String errorMsg) {
                        dismissProgressDialog();
                    }
                });
                // Requests only while not all replies are loaded, sending the parent's page, its
                // id and the number of replies already held.
                if (!parent.isAllSub()) {
                    showProgressDialog();
                    presenter.loadReplies(parent.getPage(), parent.getId(), parent.getSecondLevelBeans().size());
                }
                break;
            case 4://空视图
                // Tapping the empty view reloads the current page of comments.
                reloadComments();
                break;
        }
    }

    public final void showReplyDialog(View source, final boolean isArticleComment, boolean isChild, boolean listener, final MultiItemEntity item, final int position) {
        if (source != null) {
            // With a source row, the list scrolls by that row's top so the row moves toward the
            // top while typing; for example, a row at y=420 scrolls the list by 420 px.
            commentTop = source.getTop();
            int scroll = commentTop;
            smoothScrollCommentBy(scroll);
        }
        // The typed text goes to CommentInputCallback together with the flags and position. That
        // callback later posts through the static accessors below and inserts the result with
        // addComment.
        InputDialogForFeedBack mDialog = new InputDialogForFeedBack(listener, item, new CommentInputCallback(this, isArticleComment, isChild, item, position));

        mDialog.showNow(getSupportFragmentManager(), "input");
    }

    /**
     * Top-level post. When a non-empty id comes back, the comment is inserted locally through
     * addComment with position -1.
     */
    private void publishComment(final String content) {
        showProgressDialog();
        new CommentPresenter(new CommentViewContract.IActionCommentView() {
            @Override
            public void showActionCommentSuccess(String commentId) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(commentId)) {
                    addComment(commentId, true, null, -1, content);
                }
            }

            @Override
            public void showActionCommentError(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(context, errorMsg);
            }
        }).addComment(videoId, content);
    }

    /**
     * Reply post: sends the parent comment id and the replied-to id, then inserts locally under
     * the tapped item with its position.
     */
    private void publishComment(String parentCommentId, String beCommentId, final String content, final int position, final MultiItemEntity item) {
        showProgressDialog();
        new CommentPresenter(new CommentViewContract.IActionCommentView() {
            @Override
            public void showActionCommentSuccess(String commentId) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(commentId)) {
                    addComment(commentId, true, item, position, content);
                }
            }

            @Override
            public void showActionCommentError(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(context, errorMsg);
            }
        }).replyComment(videoId, content, parentCommentId, beCommentId, true);
    }

    /**
     * Raises commentNum and updates both labels. With position >= 0 it adds a reply under the
     * parent comment; otherwise it inserts a first-level comment at the head. It needs the sheet
     * to exist, because it writes to commentCountText and the adapter, and it reads the author
     * fields from userInfo.
     */
    public final void addComment(String commentId, boolean isReply, MultiItemEntity item, int position, String content) {
        int index;
        String parentCommentId;
        commentNum +=1;
        commentCountText.setText("全部" + commentNum + "条评论");
        binding.videoPlayerTvComment.setText(String.valueOf(commentNum));
        if (position >= 0) {
            int parent_pos;
            String replyUserId;
            String replyUserName;
            if (item instanceof FirstLevelBean) {
                // positionCount is the running row count after the item's block, so replyIndex
                // points just past it; for example, the first comment with 2 replies has
                // positionCount 4, giving replyIndex 5.
                index = ((FirstLevelBean) item).getPositionCount();
                replyIndex = index + 1;
                parent_pos = ((FirstLevelBean) item).getPosition();
                parentCommentId = ((FirstLevelBean) item).getId();
                replyUserId = ((FirstLevelBean) item).getUserId();
                replyUserName = ((FirstLevelBean) item).getUserName();
            } else if (item instanceof SecondLevelBean) {
                index = ((SecondLevelBean) item).getPositionCount();//二级评论在列表的索引
                replyIndex = index + 1;
                // A reply's position is its parent comment's index, so the new reply joins the
                // same parent.
                parent_pos = ((SecondLevelBean) item).getPosition();//所属第一级评论索引
                parentCommentId = ((SecondLevelBean) item).getParentId();
                replyUserId = ((SecondLevelBean) item).getUserId();
                replyUserName = ((SecondLevelBean) item).getUserName();
            } else {
                // Fallback for an item of neither bean type: empty ids, a default name, and the
                // first comment as parent.
                replyUserId = "";
                parentCommentId = "";
                replyUserName = "游客";
                parent_pos = 0;
            }

            //把我回复的评论添加到列表中去
            SecondLevelBean levelBean = new SecondLevelBean();
            levelBean.setReplyUserId(replyUserId);//被回复人id
            levelBean.setReplyUserName(replyUserName);//被回复人名称
            levelBean.setIsReply(isReply ? 1 : 0);//是否为回复
            levelBean.setContent(content);//回复内容
            levelBean.setHeadImg(userInfo.getAvatar());//回复用户头像
            levelBean.setCreateTime(System.currentTimeMillis());//评论时间
            levelBean.setIsLike(0);//是否点赞
            levelBean.setUserId(userInfo.getUserId());//回复用户id
            levelBean.setUserName(userInfo.getNick());//回复用户昵称
            levelBean.setId(commentId);//回复后返回的评论id
            levelBean.setParentId(parentCommentId);//所属评论id
            // rebuildCommentItems runs right after and overwrites this position with the parent
            // index.
            levelBean.setPosition(replyIndex);//评论在列表中的位置

            //把评论存放到列表 设置顺序号
            if (firstLevelComments.get(parent_pos).getSecondLevelBeans() == null) {
                List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                secondLevelBeans.add(levelBean);

                firstLevelComments.get(parent_pos).setSecondLevelBeans(secondLevelBeans);
            } else {
                firstLevelComments.get(parent_pos).getSecondLevelBeans().add(levelBean);
            }
            rebuildCommentItems(0);
            commentAdapter.notifyDataSetChanged();
            // Scrolls 100 ms after notifyDataSetChanged. When replyIndex is at or past the last
            // row it scrolls to the last row with Integer.MIN_VALUE as the offset; otherwise it
            // scrolls to replyIndex offset by the list height.
            commentRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayoutManager) commentRecyclerView.getLayoutManager()).scrollToPositionWithOffset(replyIndex >= commentItems.size() - 1 ? commentItems.size() - 1 : replyIndex, replyIndex >= commentItems.size() - 1 ? Integer.MIN_VALUE : commentRecyclerView.getHeight());
                }
            }, 100);
            return;
        }

        FirstLevelBean levelBean = new FirstLevelBean();
        levelBean.setUserId(userInfo.getUserId());
        levelBean.setUserName(userInfo.getNick());
        levelBean.setId(commentId);
        levelBean.setHeadImg(userInfo.getAvatar());
        levelBean.setCreateTime(System.currentTimeMillis());
        levelBean.setContent(content);
        levelBean.setLikeCount(0);
        levelBean.setSecondLevelBeans(new ArrayList<>());
        // New top-level comments go first, then the whole list is rebuilt and scrolled to the top.
        firstLevelComments.add(0, levelBean);
        rebuildCommentItems(0);
        commentAdapter.notifyDataSetChanged();
        commentRecyclerView.scrollToPosition(0);
    }

    // 输入框回调（CommentInputCallback 及其结果回调）取用的成员
    static String getVideoId(VideoPlayerActivity activity) {
        return activity.videoId;
    }

    static int getCommentTop(VideoPlayerActivity activity) {
        return activity.commentTop;
    }

    static void callAddComment(VideoPlayerActivity activity, String commentId, boolean isReply, MultiItemEntity item, int position, String content) {
        activity.addComment(commentId, isReply, item, position, content);
    }

    /**
     * Any exception from scrolling is caught and printed, for instance when no sheet RecyclerView
     * has been created yet.
     */
    public void smoothScrollCommentBy(int scroll) {
        try {
            commentRecyclerView.smoothScrollBy(0, scroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the tree and refetches the current pageIndex page without the refresh step.
     * setNewData runs at once on the same commentItems list, before the response arrives, and
     * loadComments opens a new sheet when it does.
     */
    public final void reloadComments() {
        firstLevelComments.clear();
        loadComments(false);
        commentAdapter.setNewData(commentItems);
    }

    /**
     * Appends the page to firstLevelComments as FirstLevelBean and SecondLevelBean trees, flattens
     * them and opens a new sheet. On error it only rebuilds the flat list and shows no sheet.
     */
    public final void loadComments(boolean showHint) {
        showProgressDialog();
        new CommentPresenter(new CommentViewContract.ICommentInfoView() {
            @Override
            public void showCommentInfo(CommentFirstResponse firstLevelBeans) {
                dismissProgressDialog();
                List<CommentFirstInfo> secondResponse = firstLevelBeans.getData();
                if (secondResponse != null && secondResponse.size() > 0) {
                    for (int i = 0; i < secondResponse.size(); i++) {
                        CommentFirstInfo commentInfo = secondResponse.get(i);
                        FirstLevelBean firstBean = new FirstLevelBean();
                        firstBean.setContent(commentInfo.getText());
                        firstBean.setCreateTime(TimeUtils.parseTime(commentInfo.getCommentTime()));
                        firstBean.setHeadImg(commentInfo.getUserAvatar());
                        firstBean.setId(commentInfo.getCommentId());
                        firstBean.setIsLike(commentInfo.isThumbsUp() ? 1 : 0);
                        firstBean.setLikeCount(commentInfo.getThumbsUpNumber());
                        firstBean.setUserId(commentInfo.getUserId());
                        firstBean.setUserName(commentInfo.getUserNick());
                        firstBean.setTotalCount(commentInfo.getCommentNumber());
                        firstBean.setAllSub(commentInfo.isAllSub());
                        firstBean.setPage(1);
                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                        List<CommentFirstInfo.SubCommentRespDTO> subCommentRespDTOList = commentInfo.getSubCommentResp();
                        if (subCommentRespDTOList != null && subCommentRespDTOList.size() > 0) {
                            for (CommentFirstInfo.SubCommentRespDTO subCommentInfo : subCommentRespDTOList) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(subCommentInfo.getText());
                                secondLevelBean.setCreateTime(TimeUtils.parseTime(subCommentInfo.getCommentTime()));
                                secondLevelBean.setHeadImg(subCommentInfo.getUserAvatar());
                                secondLevelBean.setId(subCommentInfo.getCommentId());
                                secondLevelBean.setParentId(subCommentInfo.getArticleCommentId());
                                secondLevelBean.setIsLike(subCommentInfo.isThumbsUp() ? 1 : 0);
                                secondLevelBean.setLikeCount(subCommentInfo.getThumbsUpNumber());
                                secondLevelBean.setUserId(subCommentInfo.getUserId());
                                secondLevelBean.setUserName(subCommentInfo.getUserNick());
                                secondLevelBean.setIsReply(subCommentInfo.isReply() ? 1 : 0);
                                secondLevelBean.setReplyUserId(subCommentInfo.getBeUserId());
                                secondLevelBean.setReplyUserName(subCommentInfo.getBeUserNick());
                                secondLevelBean.setTotalCount(commentInfo.getCommentNumber());
                                secondLevelBeans.add(secondLevelBean);
                                firstBean.setSecondLevelBeans(secondLevelBeans);
                            }
                        }
                        firstLevelComments.add(firstBean);
                    }
                }
                // The rebuild also runs for an empty page, which yields the empty-view item.
                rebuildCommentItems(0);
                showCommentSheet();
                // When called from the comment-list button, the adapter is refreshed and the
                // offset reset after the sheet appears.
                if (showHint) {
                    commentAdapter.notifyDataSetChanged();
                    sheetOffset = 0;
                }
            }

            @Override
            public void showCommentInfoError(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(context, errorMsg);
                rebuildCommentItems(0);
            }
        }).loadComments(pageIndex, pageSize, videoId);

    }

    /**
     * Flattens firstLevelComments into commentItems from startIndex onward; a startIndex of 0 or
     * less clears first, a positive one appends. Each comment gets its index (position) and a
     * running row count (positionCount). Each reply gets its child index and parent index, and a
     * CommentMoreBean follows any comment that has replies.
     */
    public final void rebuildCommentItems(int startIndex) {
        // An empty tree produces the type 4 empty-view item.
        if (firstLevelComments.isEmpty()) {//设置空视图
            commentItems.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return 4;
                }
            });

        } else {
            if (startIndex <= 0) {
                commentItems.clear();
            }
            // The count starts from the rows already present, so appended rows continue the
            // running total.
            int itemCount = commentItems.size();
            int length = firstLevelComments.size();
            for (int index = 0; index < length; index++) {
                if (index >= startIndex) {
                    FirstLevelBean firstItem = firstLevelComments.get(index);
                    if (firstItem != null) {
                        firstItem.setPosition(index);
                        itemCount += 1;
                        itemCount += 1;
                        List<SecondLevelBean> secondLevelBeans = firstItem.getSecondLevelBeans();
                        if (secondLevelBeans != null && !secondLevelBeans.isEmpty()) {
                            int secondLength = secondLevelBeans.size();
                            itemCount += secondLength;
                            firstItem.setPositionCount(itemCount);
                            commentItems.add(firstItem);
                            for (int m = 0; m < secondLength; m++) {
                                SecondLevelBean secondBean = secondLevelBeans.get(m);
                                secondBean.setChildPosition(m);
                                secondBean.setPosition(index);
                                secondBean.setPositionCount(itemCount);
                                commentItems.add(secondBean);
                            }

                            CommentMoreBean moreItem = new CommentMoreBean();
                            // endId carries the parent index that the load-more click uses. count
                            // stores the running row total and startId is one less than the
                            // parent's total count.
                            moreItem.setStartId(firstItem.getTotalCount() - 1);
                            moreItem.setEndId(index);
                            moreItem.setCount(itemCount);
                            // nextCursor is the parent's row index in the flat list; for example,
                            // with 5 earlier rows and 2 replies the size becomes 8 and 8-2-1 gives
                            // 5. The first comment is set to 0 directly.
                            if (index == 0) {
                                moreItem.setNextCursor(0);
                            } else {
                                moreItem.setNextCursor(commentItems.size() - secondLength - 1);
                            }
                            commentItems.add(moreItem);
                        } else {
                            // A comment without replies gets no load-more row.
                            firstItem.setPositionCount(itemCount);
                            commentItems.add(firstItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets every animation duration to zero and disables change animations, so list updates redraw
     * without motion. A null RecyclerView is ignored.
     */
    public void disableItemAnimation(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.getItemAnimator().setAddDuration(0L);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.getItemAnimator().setMoveDuration(0L);
        recyclerView.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Screen height in pixels, used as the sheet's peek height.
     */
    public final int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * No MVP presenter or view is given to the base class; the presenters on this screen are
     * created per request instead.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }
}
