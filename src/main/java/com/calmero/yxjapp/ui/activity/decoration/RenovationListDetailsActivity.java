/*
 * Shows one user's profile page: a header with avatar, name, background and intro, and a paged
 * list of that user's articles and works under tabs. initViews reads the target from the intent,
 * resolves a certification id from the user id through loadCertificationInfo when needed, and asks
 * the presenter for the detail, which arrives in showRenovationDetail. Later pages come through
 * scrollListener and showRenovationArticles into the shared articleList and adapter. Scroll
 * position sets both the title bar opacity and the highlighted tab, with scrolledToList as shared
 * state. Buttons let the viewer follow, send the profile card to fans or followed users, start a
 * chat or contact request, and order a paid service paid through Alipay (payWithAlipay,
 * payHandler) or WeChat Pay.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calmero.client.JimClient;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.photo.PhotoViewActivity;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.ImStatus;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.request.ShareUserCardRequest;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;
import com.calmero.yxjapp.bean.response.GetServiceResponse;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.bean.response.RenovationInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.bean.response.UserCertificationInfoInfoResponse;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityRenovationListDetailsBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceOrderConfirmActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.product.PayResultActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.adapter.RenovationListDetailsAdapter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.CheckFollowPresenter;
import com.calmero.yxjapp.ui.presenter.FollowPresenter;
import com.calmero.yxjapp.ui.presenter.RenovationListDetailsPresenter;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.ui.view.CheckFollowViewContract;
import com.calmero.yxjapp.ui.view.FollowViewContract;
import com.calmero.yxjapp.ui.view.RenovationListDetailsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.utils.PayResult;
import com.calmero.yxjapp.utils.UserTypeUtils;
import com.calmero.yxjapp.utils.WxUtil;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.dialog.ConfirmServiceOrderDialog;
import com.calmero.yxjapp.weight.dialog.ConsultationMethodSelectDialog;
import com.calmero.yxjapp.weight.dialog.CrossRegionalCooperationDialog;
import com.calmero.yxjapp.weight.dialog.OrderPayDialog;
import com.calmero.yxjapp.weight.dialog.PhoneVerifyDialog;
import com.calmero.yxjapp.weight.dialog.SharedProductToFansDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.Call;
import okhttp3.MediaType;

import org.tio.core.ChannelContext;

/**
 * 详情
 */
public class RenovationListDetailsActivity extends BaseMvpActivity<ActivityRenovationListDetailsBinding, RenovationListDetailsViewContract.IRenovationListDetailsView, RenovationListDetailsPresenter> implements
        RenovationListDetailsViewContract.IRenovationListDetailsView, View.OnClickListener, RenovationListDetailsAdapter.OnItemClickListener, RenovationListDetailsAdapter.IUnCollectionListeners {
    /**
     * json列表集合
     */
    public List<RenovationDetailInfo.ArticleListDTO> articleList;
    /**
     * These identify the profile being shown. initViews reads them from the intent extras, and
     * both are replaced by the RenovationInfo extra's values when that extra is present.
     * loadCertificationInfo fills certificationId from the server when only userId is known.
     */
    public String userId, certificationId;
    /**
     * Read once in initViews, after the list is set up and only when an intent exists. The share
     * button refuses to go on while it is null, and it is compared with userId to detect the
     * viewer's own profile.
     */
    public UserInfo currentUser;
    //列表滚动
    public boolean scrolling, scrolledToList;
    /**
     * The same manager is set on the list in setupListView and set again in switchTab just before
     * jumping to the last item.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Created in setupListView. bindListeners, every presenter callback that shows articles, and
     * every activity-result handler use it, so setupListView must have run before any of them.
     */
    public RenovationListDetailsAdapter adapter;
    /**
     * Starts from RenovationInfo or the certification lookup and is overwritten by each
     * showRenovationDetail call. It is sent as the shared user's type when a profile card is
     * shared.
     */
    public String userType;
    //服务集合
    public GetServiceResponse serviceResponse;
    //关注
    public Boolean followed;
    /**
     * Loaded from a string array resource. switchTab always touches tabs 0 and 1, and setCaseTitle
     * touches tab 0, so the array needs at least two entries.
     */
    public String[] tabNames;
    //多标签
    public final List<TextView> tabTextViews = new ArrayList<>();
    /**
     * Filled in the same loop as tabTextViews, one indicator line per tab, so index i in both
     * lists always refers to the same tab.
     */
    public final List<View> tabIndicatorViews = new ArrayList<>();
    /**
     * Page number for loadArticleList. The first page comes with the detail response, so it starts
     * at 1 and scrollListener increments it before each request; the first extra request therefore
     * asks for page 2, the next for page 3.
     */
    public int pageIndex = 1;
    /**
     * Passed as the string "10" to loadRenovationDetail. The paging test in showRenovationDetail
     * compares the total count with the literal 10.
     */
    public final int pageSize = 10;
    /**
     * Set in showRenovationDetail when articleNumber exceeds 10, and recomputed in
     * showRenovationArticles by comparing articleNumber with the list size. For example, a total
     * of 23 with 20 loaded keeps it true; once all 23 are loaded it becomes false and
     * scrollListener stops requesting pages.
     */
    public boolean canLoadMore;
    //从聊天页进入
    public boolean chatStart;
    /**
     * Guards the single switch between the fan list and the follow list in loadFansForShare. This
     * class only ever sets it to true, so the fallback to the other list happens at most once for
     * each instance of this activity.
     */
    public boolean shareRetried;
    /**
     * Reused between avatar taps; each tap clears it and fills it with the one avatar url before
     * it is handed to the photo viewer.
     */
    public ArrayList<String> photoUrls;
    /**
     * Region from the detail response. It is compared with Constants.province and Constants.city
     * to decide whether the paid-service and contact flows go ahead or show the cross-region
     * dialog.
     */
    public RenovationDetailInfo.RegionDTO region;
    /**
     * Total article count reported by the detail response, used to decide canLoadMore. It stays
     * null until the detail response carries a non-empty first page.
     */
    public Integer articleNumber;
    /**
     * Taken from the "info" extra; when present it supplies userId, certificationId and userType.
     */
    public RenovationInfo renovationInfo;
    /**
     * Avatar url from the latest detail response. It is passed to the adapter along with each
     * later page of articles.
     */
    public String avatarUrl;
    /**
     * Latest detail response, null until showRenovationDetail receives non-null data. Most click
     * paths check it before reading names, avatars or types.
     */
    public RenovationDetailInfo renovationDetail;
    /**
     * 支付宝
     */
    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            // Only messages with what == 1, the kind payWithAlipay sends, are handled; any other
            // message is ignored.
            if (message.what == 1) {
                // message.obj is the map that payV2 returned; PayResult reads the status and the
                // info text out of it.
                @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) message.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                LogCat.log("============支付宝支付=============resultStatus=" + resultStatus + "===resultInfo=" + resultInfo);
                // Status "9000" is handled as success: the servicePay flag is stored,
                // PayResultActivity opens with paySuccess true, and this screen closes.
                if (TextUtils.equals(resultStatus, "9000")) {
                    SPUtils.getInstance(RenovationListDetailsActivity.this).put("servicePay", true);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("paySuccess", true);
                    bundle.putString("payType", "支付宝");
                    bundle.putString("time", TimeUtils.getCurrentTime());
                    openActivityWithExtras(PayResultActivity.class, bundle);
                    finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.show(RenovationListDetailsActivity.this.context, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show(RenovationListDetailsActivity.this.context, "已取消支付");
                    finish();
                } else {
                    SPUtils.getInstance(RenovationListDetailsActivity.this).put("servicePay", true);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("paySuccess", false);
                    bundle.putString("payType", "支付宝");
                    bundle.putString("time", TimeUtils.getCurrentTime());
                    openActivityWithExtras(PayResultActivity.class, bundle);
                    finish();
                }
            }
        }
    };

    // 在调用方的子线程中执行支付宝支付
    private void payWithAlipay(String orderStr) {
        // The activity itself is the context for the Alipay task, so the payment sheet opens over
        // this screen.
        PayTask alipay = new PayTask(this);
        // payV2 blocks until the payment sheet closes, so it must run off the main thread.
        // startAlipay starts it on a new Thread, and the result map comes back through
        // payHandler as a message with what = 1.
        Map<String, String> result = alipay.payV2(orderStr, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    //滚动代码逻辑
    public final void setupScrollListener() {
        // The tab layout reports its vertical scroll offset on every change, and
        // updateTitleBarStyle recolours the title bar from that offset.
        binding.tabLayout.setOnScrollChange(this::updateTitleBarStyle);
    }

    private void updateTitleBarStyle(int scrollY) {
        // getDistanceTopViewHeight is the threshold. At or past it the title bar is fully opaque
        // white, with dark status bar text, black back and share icons, and the profile name as
        // title.
        if (scrollY >= binding.tabLayout.getDistanceTopViewHeight()) {
            binding.searchFrameLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            StatusBarUtil.setStatusBarDarkFont(this, true);
            binding.followImage.setImageResource(R.mipmap.icon_home_page_black_left_arrow);
            binding.shareImage.setImageResource(R.mipmap.icon_home_page_black_share);
            // Name preference is real name, then nick, then "游客"; the title stays empty while the
            // detail has not loaded.
            binding.titleText.setText(renovationDetail == null ? "" : TextUtils.isEmpty(renovationDetail.getRealName())
                    ? (TextUtils.isEmpty(renovationDetail.getNick()) ? "游客" : renovationDetail.getNick())
                    : renovationDetail.getRealName());
        } else {
            // Below the threshold the alpha grows in a straight line with scroll. For example,
            // scrollY 150 with a threshold of 300 gives 0.5 × 255 = 127.5, cast to 127, a
            // half-opaque bar; scrollY 0 gives a fully transparent bar with light icons and no
            // title.
            int calculateAlpha = (int) ((scrollY / (float) binding.tabLayout.getDistanceTopViewHeight()) * 255f);
            binding.searchFrameLayout.setBackgroundColor(Color.argb(calculateAlpha, 255, 255, 255));
            StatusBarUtil.setStatusBarDarkFont(this, false);
            binding.followImage.setImageResource(R.mipmap.icon_translucent_back);
            binding.shareImage.setImageResource(R.mipmap.icon_translucent_share);
            binding.titleText.setText("");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViews() {
        // Light status bar text at the start fits the transparent title bar over the header image.
        StatusBarUtil.setStatusBarDarkFont(RenovationListDetailsActivity.this, false);
        Intent intent = getIntent();
        // Without an intent nothing is set up at all, including tabs, list and listeners.
        if (intent != null) {
            userId = intent.getStringExtra("userId");
            certificationId = intent.getStringExtra("certificationId");
            chatStart = intent.getBooleanExtra("isChatStart", false);
            renovationInfo = (RenovationInfo) intent.getSerializableExtra("info");
            // A RenovationInfo extra wins over the separate userId and certificationId extras. If
            // it carries no certification id, no detail request is made and the consulting button
            // stays as laid out.
            if (renovationInfo != null) {
                userId = renovationInfo.getUserId();
                certificationId = renovationInfo.getCertificationId();
                userType = renovationInfo.getType();
                if (!TextUtils.isEmpty(certificationId)) {
                    binding.consultingServiceLayout.setVisibility(View.VISIBLE);
                    showProgressDialog();
                    presenter.loadRenovationDetail(certificationId, String.valueOf(pageSize));
                }
            } else {
                // With no certification id, loadCertificationInfo finds one from userId and then
                // requests the detail itself, so the progress dialog spans both requests.
                if (TextUtils.isEmpty(certificationId)) {
                    showProgressDialog();
                    loadCertificationInfo();
                } else {
                    binding.consultingServiceLayout.setVisibility(View.VISIBLE);
                    showProgressDialog();
                    presenter.loadRenovationDetail(certificationId, String.valueOf(pageSize));
                }
            }
            // Order matters: setupTabs fills the views that switchTab indexes, setupListView
            // creates the list and adapter that bindListeners and the presenter callbacks use, and
            // switchTab(0, false) only restyles without scrolling.
            setupTabs();
            setupListView();
            switchTab(0, false);
            setupScrollListener();
            bindListeners();
            currentUser = UserInfoProvide.getCurrentUser();
            // 判断有没有登录，确认是不是查看自己的信息
            if (!LoginStatusUtils.checkLogin(this)) {
                // When checkLogin returns false, the follow state and the service list are not
                // requested. serviceResponse then stays null until showConsultingServiceOrder asks
                // for it.
                return;
            }
            // On the viewer's own profile the follow and consulting buttons are hidden, but the
            // follow check and service load below still run.
            if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken()) && currentUser.getUserId().equals(userId)) {
                binding.followLayout.setVisibility(View.GONE);
                binding.consultingServiceLayout.setVisibility(View.GONE);
            }
            checkFollowState(userId);
            presenter.loadServices("DEFAULT");
        }
    }

    /**
     * Posts userId as a form parameter. On a "200" code with at least one type entry, it takes the
     * first entry's certification id and type, fills the type label and intro, then requests the
     * detail page, which continues in showRenovationDetail.
     */
    public final void loadCertificationInfo() {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failure closes the progress dialog and shows the exception
                        // message; no detail request follows.
                        dismissProgressDialog();
                        ToastUtils.show(RenovationListDetailsActivity.this.context, e.getMessage());
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse certificationInfoInfoResponse = response.getData();
                            if (certificationInfoInfoResponse != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = certificationInfoInfoResponse.getTypeInfos();
                                // An empty or null type list leaves the screen as is. Only a null
                                // data object switches to the empty layout.
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    UserCertificationInfoInfoResponse.TypeInfosDTO typeInfoData = typeInfos.get(0);
                                    if (typeInfoData != null) {
                                        certificationId = typeInfoData.getCertificationId();
                                        userType = typeInfoData.getType();
                                        binding.typeText.setText(UserTypeUtils.getUserTypeLabel(userType));
                                        if (TextUtils.isEmpty(typeInfoData.getDesc())) {
                                            // An empty description falls back to the
                                            // text_autograph string, the same rule
                                            // showRenovationDetail applies.
                                            binding.characteristicText.setFullString("个人简介：" + getResources().getString(R.string.text_autograph));
                                        } else {
                                            binding.characteristicText.setFullString("个人简介：" + typeInfoData.getDesc());
                                        }
                                        binding.consultingServiceLayout.setVisibility(View.VISIBLE);
                                        showProgressDialog();
                                        presenter.loadRenovationDetail(certificationId, String.valueOf(pageSize));
                                    }
                                }
                            } else {
                                binding.tabRecyclerView.setVisibility(View.GONE);
                                binding.homePageNoDataLayout.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A code other than "200" shows the server message as a toast.
                            ToastUtils.show(RenovationListDetailsActivity.this.context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a new presenter for each call. The callback stores the answer in followed, which the
     * follow button later sends to requestFollow, and styles the button as followed (grey text,
     * icon hidden) or not followed (white text, icon shown). Errors are ignored, leaving followed
     * unchanged.
     */
    public final void checkFollowState(String userId) {
        CheckFollowPresenter checkFollowPresenter = new CheckFollowPresenter(new CheckFollowViewContract.ICheckFollowView() {
            @Override
            public void showFollowChecked(Boolean isFollowed) {
                followed = isFollowed;
                if (followed) {
                    binding.followText.setText("已关注");
                    binding.backImage.setVisibility(View.GONE);
                    binding.followText.setTextColor(getResources().getColor(com.calmero.component.R.color.text_818080));
                    binding.followLayout.setBackgroundResource(R.drawable.shape_follow_rectangle_gray_bg);
                } else {
                    binding.followText.setText("关注");
                    binding.backImage.setVisibility(View.VISIBLE);
                    binding.followText.setTextColor(getResources().getColor(R.color.white));
                    binding.followLayout.setBackgroundResource(R.drawable.shape_publish_artic_rectangle_bg);
                }
            }

            @Override
            public void onError(String errorData) {
            }
        });
        checkFollowPresenter.checkFollow(userId);
    }

    /**
     * 加载粉丝或关注列表用于分享
     *
     * @param index  页码
     * @param follow true 加载关注列表，false 加载粉丝列表
     */
    public void loadFansForShare(int index, boolean follow) {
        // Requests one page of up to 200 users as a JSON body, with index as the page number.
        // Example: the share button calls this with page 1 and follow false, so the fan list comes
        // first; if it fails or is empty, the follow list is tried once, and if that is also empty
        // a toast says there is no one to share with.
        JSONObject param = new JSONObject();
        param.put("index", index);
        param.put("size", "200");
        HttpUtils.newPostStringBuilder()
                .url(follow ? HttpConfig.followListUrl : HttpConfig.fanListUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(param.toString())
                .build()
                .execute(new ResponseCallBack<FollowAndFansResponse>(FollowAndFansResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        // A network failure uses the same one-time switch: the same page is
                        // requested from the other list, and a second failure shows the toast.
                        if (!shareRetried) {
                            shareRetried = true;
                            loadFansForShare(index, !follow);
                        } else {
                            ToastUtils.show(RenovationListDetailsActivity.this.context, "您暂无可分享粉丝");
                        }
                    }

                    @Override
                    public void onResponse(Response<FollowAndFansResponse> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            FollowAndFansResponse data = response.getData();
                            if (data != null) {
                                if (data.getData() != null && data.getData().size() > 0) {
                                    if (data.getData() != null && data.getData().size() > 0) {
                                        // The dialog lists the returned users; picking one builds
                                        // a card for the profile shown here and sends it to that
                                        // user.
                                        SharedProductToFansDialog sharedProductToFansDialog = new SharedProductToFansDialog(RenovationListDetailsActivity.this.context, data.getData());
                                        sharedProductToFansDialog.show();
                                        //回调方法，获取分享的参数
                                        sharedProductToFansDialog.setOnSharedFansListener(p -> {
                                            // p is the index of the chosen entry in the dialog,
                                            // and the same index picks that user out of the
                                            // response list.
                                            FollowAndFansInfo fansInfo = data.getData().get(p);
                                            // Without a loaded detail there is no name or avatar
                                            // for the card, so the choice is ignored.
                                            if (renovationDetail == null) {
                                                return;
                                            }

                                            RenovationListDetailsActivity.this.showProgressDialog();
                                            ShareUserCardRequest request = new ShareUserCardRequest();
                                            request.setTargetUserId(fansInfo.getUserId());
                                            // The shared user is the profile on this screen, not
                                            // the signed-in viewer; the target is the user chosen
                                            // in the dialog.
                                            request.setShareUserId(userId);
                                            // An empty avatar is sent as an empty string.
                                            request.setShareUserAvatar(TextUtils.isEmpty(renovationDetail.getAvatarUrl()) ? "" : renovationDetail.getAvatarUrl());
                                            request.setShareUserName(renovationDetail.getNick());
                                            request.setShareUserType(userType);
                                            sendShareUserCard(sharedProductToFansDialog, request);
                                        });
                                    } else {
                                        if (!shareRetried) {
                                            shareRetried = true;
                                            loadFansForShare(index, !follow);
                                        } else {
                                            ToastUtils.show(RenovationListDetailsActivity.this.context, "您暂无可分享粉丝");
                                        }
                                    }
                                } else {
                                    if (!shareRetried) {
                                        shareRetried = true;
                                        loadFansForShare(index, !follow);
                                    } else {
                                        ToastUtils.show(RenovationListDetailsActivity.this.context, "您暂无可分享粉丝");
                                    }
                                }
                            } else {
                                if (!shareRetried) {
                                    shareRetried = true;
                                    loadFansForShare(index, !follow);
                                } else {
                                    ToastUtils.show(RenovationListDetailsActivity.this.context, "您暂无可分享粉丝");
                                }
                            }
                        } else {
                            // A non-"200" code, a null data object or an empty user list all fall
                            // back the same way as onError: one switch to the other list, then the
                            // toast.
                            if (!shareRetried) {
                                shareRetried = true;
                                loadFansForShare(index, !follow);
                            } else {
                                ToastUtils.show(RenovationListDetailsActivity.this.context, "您暂无可分享粉丝");
                            }
                        }
                    }
                });
    }

    /**
     * Posts the request as Gson JSON. The dialog closes only when the server answers "200" with
     * data true; a false answer leaves it open with no message, so the user can pick again.
     */
    public void sendShareUserCard(SharedProductToFansDialog shareProductToFansDialog, ShareUserCardRequest request) {
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.shareCardUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(RenovationListDetailsActivity.this.context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            Boolean b = response.getData();
                            if (b) {
                                ToastUtils.show(RenovationListDetailsActivity.this.context, "分享成功");
                                shareProductToFansDialog.dismiss();
                            }
                        } else {
                            ToastUtils.show(RenovationListDetailsActivity.this.context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Receives contact details that openChat requests on devices below Android O. A counter kept
     * in SPUtils allows five direct views: counts 0 to 4 show the WeChat and phone dialog and
     * raise the count, so after the fifth view the count is 5 and the next call shows phone
     * verification instead.
     */
    @Override
    public void showRenovationPrivate(RenovationPrivateInfo privateInfo) {
        dismissProgressDialog();
        // A null result only closes the progress dialog; the counter is not touched.
        if (privateInfo == null) {
            return;
        }
        int phoneVerifyCount = SPUtils.getInstance(context).getInteger("phoneVerifyCount", 0);
        if (phoneVerifyCount < 5) {
            phoneVerifyCount += 1;
            SPUtils.getInstance(context).put("phoneVerifyCount", phoneVerifyCount);
            ConsultationMethodSelectDialog dialog = new ConsultationMethodSelectDialog(context, privateInfo.getWxNumber(), privateInfo.getPhone());
            dialog.show();
        } else {
            PhoneVerifyDialog phoneVerifyDialog = new PhoneVerifyDialog(context);
            phoneVerifyDialog.show();
            // The verification dialog is given the code type "GerUserPrivate".
            phoneVerifyDialog.setCodeType("GerUserPrivate");
            phoneVerifyDialog.setOnConfirmClickListener((phone, code) -> onContactVerifyConfirmed(phoneVerifyDialog, phone, code));
        }
    }

    /**
     * Confirming resets the counter to 0, so the next five requests show contacts directly again;
     * phone and code are not used here.
     */
    private void onContactVerifyConfirmed(PhoneVerifyDialog phoneVerifyDialog, String phone, String code) {
        SPUtils.getInstance(context).put("phoneVerifyCount", 0);
        phoneVerifyDialog.dismiss();
    }

    /**
     * Styles the chosen tab bold at size 16 with its indicator shown, and the other tab regular at
     * size 14 with its indicator hidden. Tab clicks pass scrollToList true; scrollListener passes
     * false so that only the styling changes.
     */
    public final void switchTab(int tabIndex, boolean scrollToList) {
        if (tabIndex == 0) {
            binding.tabMenu.resetScrollWidth(tabIndex);
            tabTextViews.get(0).setTextSize(16);
            tabTextViews.get(0).setTextColor(getResources().getColor(R.color.black));
            tabTextViews.get(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabIndicatorViews.get(0).setVisibility(View.VISIBLE);
            tabTextViews.get(1).setTextSize(14);
            tabTextViews.get(1).setTypeface(Typeface.DEFAULT);
            tabTextViews.get(1).setTextColor(getResources().getColor(R.color.black));
            tabIndicatorViews.get(1).setVisibility(View.INVISIBLE);
            // Clicking tab 0 clears scrolledToList and scrolls the list back to its first item.
            if (scrollToList) {
                scrolledToList = false;
                binding.tabRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            tabTextViews.get(0).setTextSize(14);
            tabTextViews.get(0).setTypeface(Typeface.DEFAULT);
            tabTextViews.get(0).setTextColor(getResources().getColor(R.color.black));
            tabIndicatorViews.get(0).setVisibility(View.INVISIBLE);
            tabTextViews.get(1).setTextSize(16);
            tabTextViews.get(1).setTextColor(getResources().getColor(R.color.black));
            tabTextViews.get(1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabIndicatorViews.get(1).setVisibility(View.VISIBLE);
            // Clicking tab 1 jumps only once until scrolledToList is cleared again by tab 0 or by
            // scrolling up. It scrolls the outer tab layout by its root height and moves the list
            // to its last item.
            if (!scrolledToList && scrollToList) {
                scrolledToList = true;
                int scrollHeight = binding.tabLayout.getRootViewHeight();
                binding.tabLayout.scrollTo(0, scrollHeight);
                binding.tabRecyclerView.setLayoutManager(layoutManager);
                layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
        }

    }

    @Override
    public void showRenovationArticles(List<RenovationDetailInfo.ArticleListDTO> articleList1) {
        dismissProgressDialog();
        if (articleList1 != null && articleList1.size() > 0) {
            articleList.addAll(articleList1);
            // Example: 23 in total and 20 held keeps paging on; 23 held turns it off.
            if (articleNumber > articleList.size()) {
                canLoadMore = true;
            } else {
                canLoadMore = false;
            }
            adapter.updateData(binding.nameText.getText().toString(), avatarUrl, userId, articleList);
        }
    }

    @Override
    public void showServiceResult(GetServiceResponse response) {
        dismissProgressDialog();
        if (response != null) {
            serviceResponse = response;
        }
    }

    /**
     * This receives the order string from loadServiceOrder and starts the blocking payment call
     * on a fresh thread.
     */
    @Override
    public void startAlipay(String orderInfo) {
        dismissProgressDialog();
        Runnable payRunnable = () -> payWithAlipay(orderInfo);
        // The pay call blocks, so it runs on its own thread and its result returns through
        // payHandler.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onCollectionChanged(int position, boolean isCollection) {
        RenovationDetailInfo.ArticleListDTO articleData = articleList.get(position);
        if (articleData == null) {
            return;
        }
        showProgressDialog();
        // This local presenter shadows the activity's presenter field and serves only this one
        // toggle.
        ArticleCollectionPresenter presenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onError(String error) {
                dismissProgressDialog();
                ToastUtils.show(RenovationListDetailsActivity.this.context, error);
            }

            @Override
            public void showArticleCollection() {
                dismissProgressDialog();
                articleData.setFavoritesFlag(!isCollection);
                Integer favorites = articleData.getFavorites();
                int newFavorites;
                if (favorites != null) {
                    if (isCollection) {
                        newFavorites = favorites - 1;
                    } else {
                        newFavorites = favorites + 1;
                    }
                } else {
                    newFavorites = 1;
                }
                articleData.setFavorites(newFavorites);
                // Only the changed row is replaced in the adapter instead of rebinding the whole
                // list.
                adapter.replaceItem(position, articleData, articleData.getArticleId());
            }
        });
        presenter.collectArticle(articleData.getArticleId(), isCollection);
    }

    /**
     * The first tap without a service list only fetches it and returns, so the user must tap again
     * after showServiceResult has stored it. After that, the order confirmation screen opens only
     * when the detail's region matches the app's current province and city, all four non-empty;
     * every other case shows the cross-region dialog, and a null detail does nothing.
     */
    public void showConsultingServiceOrder() {
        if (serviceResponse == null) {
            showProgressDialog();
            presenter.loadServices("DEFAULT");
            return;
        }
        //设计师信息不为空，获取服务信息
        if (renovationDetail != null) {
            //判断城市级别是否开通,本地本身开通城市，可以直接跳转
            if (region != null) {
                if (!TextUtils.isEmpty(Constants.province) && !TextUtils.isEmpty(Constants.city)) {
                    String province = region.getProvince();
                    String city = region.getCity();
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        if (Constants.province.equals(province) && Constants.city.equals(city)) {
                            //同一城市，获取服务、价值信息
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("serviceUserId", userId);
                            bundle3.putString("serviceUserCertificationId", certificationId);
                            bundle3.putString("serviceNickName", renovationDetail.getNick());
                            bundle3.putString("serviceAvatarUrl", renovationDetail.getAvatarUrl());
                            // This put replaces the value stored under the same key two lines
                            // above, so the next screen receives the certification id from the
                            // detail response.
                            bundle3.putString("serviceUserCertificationId", renovationDetail.getCertificationId());
                            // The type goes in through putSerializable, so the receiver reads it
                            // from the same key as a Serializable.
                            bundle3.putSerializable("serviceUserType", renovationDetail.getType());
                            openActivityWithExtras(CustomServiceOrderConfirmActivity.class, bundle3);
                        } else {
                            //不同城市弹框提示
                            new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
                        }
                    } else {
                        //不同城市弹框提示
                        new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
                    }
                } else {
                    //不同城市弹框提示
                    new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
                }
            } else {
                //不同城市弹框提示
                new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
            }
        }
    }

    /**
     * Receives the created order id and the confirmation dialog. In the pay dialog, confirm closes
     * both dialogs, stores the order id, and asks the presenter for payment data; cancel closes
     * only the pay dialog and leaves the confirmation open.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showConfirmOrder(String orderId, ConfirmServiceOrderDialog confirmServiceOrderDialog) {
        dismissProgressDialog();
        OrderPayDialog orderPayDialog = new OrderPayDialog(context);
        orderPayDialog.show();
        orderPayDialog.setOnClickListener((isConfirm, payType, dialog) -> {
            if (isConfirm) {
                dialog.dismiss();
                confirmServiceOrderDialog.dismiss();
                // The order id is kept in SPUtils under "orderId", outside this activity, before
                // any payment starts.
                SPUtils.getInstance(context).put("orderId", orderId);
                // Any payType other than "wx" goes through loadServiceOrder, whose order string
                // arrives in startAlipay.
                if ("wx".equals(payType)) {
                    showProgressDialog();
                    presenter.loadWxPayInfo(orderId);
                } else {
                    showProgressDialog();
                    presenter.loadServiceOrder(orderId);
                }
            } else {
                dialog.dismiss();
            }
        });
    }

    /**
     * servicePay is stored before the WeChat app is even launched, so it is set whatever the
     * payment outcome. The response fields are copied one to one into PayReq and passed to
     * WxUtil.pay; the result is not handled in this class.
     */
    @Override
    public void showRenovationWxPay(WxPayResponse wxPayResponse) {
        dismissProgressDialog();
        SPUtils.getInstance(this).put("servicePay", true);
        PayReq wxPayInfo = new PayReq();
        wxPayInfo.appId = wxPayResponse.getAppId();
        wxPayInfo.partnerId = wxPayResponse.getPartnerId();
        wxPayInfo.prepayId = wxPayResponse.getPrepayId();
        wxPayInfo.packageValue = wxPayResponse.getPackageInfo();
        wxPayInfo.nonceStr = wxPayResponse.getNonceStr();
        wxPayInfo.timeStamp = wxPayResponse.getTimestamp();
        wxPayInfo.sign = wxPayResponse.getSign();
        WxUtil.pay(wxPayInfo);
    }

    /**
     * Routes on sourceType and detailType: a "UserOpus" item opens the video player for "Video",
     * the graphic detail for "Json" and the browser for "Html", and any other detail type does
     * nothing. Items of other source types always open the browser. Each launch registers a
     * handler that writes changed counts back into the same row, found through the position passed
     * as an extra.
     */
    @Override
    public void onItemClicked(View view, int position) {
        if (articleList == null || articleList.size() <= 0) {
            return;
        }
        RenovationDetailInfo.ArticleListDTO articleData = articleList.get(position);
        if (articleData != null) {
            if ("UserOpus".equals(articleData.getSourceType())) {
                String detailUrl = articleData.getDetailUrl();
                String detailType = articleData.getDetailType();
                if ("Video".equals(detailType)) {
                    Intent videoIntent = new Intent(context, VideoPlayerActivity.class);
                    videoIntent.putExtra("isBack", true);
                    videoIntent.putExtra("videoPosition", position);
                    videoIntent.putExtra("videoId", articleData.getArticleId());
                    videoIntent.putExtra("videoTitle", articleData.getTitle());
                    videoIntent.putExtra("videoUrl", articleData.getDetailUrl());
                    videoIntent.putExtra("videoThumbsUpNum", articleData.getThumbsUp());
                    videoIntent.putExtra("videoFavoritesNum", articleData.getFavorites());
                    videoIntent.putExtra("videoCommentNum", articleData.getCommentNumber());
                    videoIntent.putExtra("videoSharedNum", articleData.getShareNumber());
                    videoIntent.putExtra("isCollection", articleData.getFavoritesFlag());
                    videoIntent.putExtra("certificationId", certificationId);
                    videoIntent.putExtra("videoUserId", userId);
                    videoIntent.putExtra("avatarHead", renovationDetail.getAvatarUrl());
                    videoIntent.putExtra("videoUserName", renovationDetail.getNick());
                    RenovationDetailInfo.ArticleListDTO.ExtendDataDTO extendData = articleData.getExtendData();
                    if (extendData != null) {
                        // When extend data exists, its certification id replaces the value put
                        // under the same key above, and its thumbnail becomes the video
                        // background.
                        videoIntent.putExtra("certificationId", extendData.getCertificationId());
                        videoIntent.putExtra("videoBgUrl", extendData.getThumbnailUrl());
                    }
                    launchIntentForResult(videoIntent, this::handleVideoResult);
                } else if ("Json".equals(detailType)) {
                    //案例
                    Intent intentGraphic = new Intent(context, GraphicDetailsActivity.class);
                    intentGraphic.putExtra("isBack", true);
                    intentGraphic.putExtra("userId", userId);
                    intentGraphic.putExtra("certificationId", certificationId);
                    intentGraphic.putExtra("position", position);
                    intentGraphic.putExtra("detailUrl", detailUrl);
                    intentGraphic.putExtra("articleId", articleData.getArticleId());
                    intentGraphic.putExtra("thumbsUp", articleData.getThumbsUp());
                    intentGraphic.putExtra("commentNumber", articleData.getCommentNumber());
                    intentGraphic.putExtra("favorites", articleData.getFavorites());
                    intentGraphic.putExtra("isCollection", articleData.getFavoritesFlag());
                    intentGraphic.putExtra("avatar", renovationDetail.getAvatarUrl());
                    intentGraphic.putExtra("nick", renovationDetail.getNick());
                    launchIntentForResult(intentGraphic, this::handleGraphicResult);
                } else if ("Html".equals(detailType)) {
                    Intent intent = new Intent(context, ArticleBrowserActivity.class);
                    intent.putExtra("headTitle", articleData.getTitle());
                    intent.putExtra("param_url", articleData.getDetailUrl());
                    intent.putExtra("articleId", articleData.getArticleId());
                    intent.putExtra("favorites", articleData.getFavorites());
                    intent.putExtra("isAddFootprint", true);
                    intent.putExtra("position", position);
                    launchIntentForResult(intent, this::handleArticleResult);
                }
            } else {
                Intent intent = new Intent(context, ArticleBrowserActivity.class);
                intent.putExtra("headTitle", articleData.getTitle());
                intent.putExtra("param_url", articleData.getDetailUrl());
                intent.putExtra("articleId", articleData.getArticleId());
                intent.putExtra("favorites", articleData.getFavorites());
                intent.putExtra("isAddFootprint", true);
                intent.putExtra("position", position);
                launchIntentForResult(intent, this::handleBrowserResult);
            }
        }
    }

    /**
     * Only result code 1000 is acted on. The returned position picks the row; missing extras
     * default to position 0, 0 favorites and not collected, and the row is then replaced in the
     * adapter.
     */
    private void handleBrowserResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int favorites = data.getIntExtra("favorites", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                if (articleList.size() > 0) {
                    articleList.get(position).setFavoritesFlag(isCollection);
                    articleList.get(position).setFavorites(favorites);
                    adapter.replaceItem(position, articleList.get(position), articleList.get(position));
                }
            }
        }
    }

    /**
     * Same write-back as handleBrowserResult, for the "Html" path of "UserOpus" items.
     */
    private void handleArticleResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int favorites = data.getIntExtra("favorites", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                if (articleList.size() > 0) {
                    articleList.get(position).setFavoritesFlag(isCollection);
                    articleList.get(position).setFavorites(favorites);
                    adapter.replaceItem(position, articleList.get(position), articleList.get(position));
                }
            }
        }
    }

    /**
     * Like handleBrowserResult, and it also writes back the comment count.
     */
    private void handleGraphicResult(ActivityResult result) {
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int favorites = data.getIntExtra("favorites", 0);
                int comment = data.getIntExtra("comment", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                if (articleList.size() > 0) {
                    articleList.get(position).setFavoritesFlag(isCollection);
                    articleList.get(position).setFavorites(favorites);
                    articleList.get(position).setCommentNumber(comment);
                    adapter.replaceItem(position, articleList.get(position), articleList.get(position));
                }
            }
        }
    }

    /**
     * Only result code 2000 is acted on; thumbs-up, favorites, comment count and collected flag
     * all come back from the player.
     */
    private void handleVideoResult(ActivityResult result) {
        if (result.getResultCode() == 2000) {
            Intent data = result.getData();
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int thumbsUp = data.getIntExtra("thumbsUp", 0);
                int favorites = data.getIntExtra("favorites", 0);
                int comment = data.getIntExtra("comment", 0);
                boolean isCollection = data.getBooleanExtra("isCollection", false);
                if (articleList.size() > 0) {
                    articleList.get(position).setThumbsUp(thumbsUp);
                    articleList.get(position).setFavorites(favorites);
                    articleList.get(position).setCommentNumber(comment);
                    articleList.get(position).setFavoritesFlag(isCollection);
                    adapter.replaceItem(position, articleList.get(position), articleList.get(position));
                }
            }
        }
    }

    /**
     * Sets the counter to 6, above the limit of 5, so later showRenovationPrivate calls also go to
     * verification until a confirmation resets it to 0.
     */
    @Override
    public void showPhoneVerify() {
        dismissProgressDialog();
        SPUtils.getInstance(context).put("phoneVerifyCount", 6);
        PhoneVerifyDialog phoneVerifyDialog = new PhoneVerifyDialog(context);
        phoneVerifyDialog.show();
        phoneVerifyDialog.setCodeType("GerUserPrivate");
        phoneVerifyDialog.setOnConfirmClickListener((phone, code) -> onPhoneVerifyConfirmed(phoneVerifyDialog, phone, code));
    }

    /**
     * Same reset as onContactVerifyConfirmed: the counter goes back to 0 and the dialog closes.
     */
    private void onPhoneVerifyConfirmed(PhoneVerifyDialog phoneVerifyDialog, String phone, String code) {
        SPUtils.getInstance(context).put("phoneVerifyCount", 0);
        phoneVerifyDialog.dismiss();
    }

    /**
     * Shared error path for presenter requests: it closes any progress dialog and shows the
     * message.
     */
    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context, error);
    }

    /**
     * Fills the header and the first page of articles, and stores detail, type, avatar and region
     * for the click flows. A null detail only closes the progress dialog.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRenovationDetail(RenovationDetailInfo renovationDetail) {
        dismissProgressDialog();
        if (renovationDetail != null) {
            this.renovationDetail = renovationDetail;
            userType = renovationDetail.getType();
            avatarUrl = renovationDetail.getAvatarUrl();
            region = renovationDetail.getRegion();
            // 头像
            if (TextUtils.isEmpty(renovationDetail.getAvatarUrl())) {
                binding.headImage.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadHeadImage(context, renovationDetail.getAvatarUrl(), binding.headImage);
            }
            // 姓名
            String realName = TextUtils.isEmpty(renovationDetail.getRealName()) ? TextUtils.isEmpty(renovationDetail.getNick()) ? "游客" : renovationDetail.getNick() : renovationDetail.getRealName();
            binding.nameText.setText(realName);
            // 背景图
            if (TextUtils.isEmpty(renovationDetail.getBgUrl())) {
                // With no background url, a stored choice from 1 to 4 is used; nextInt's upper
                // bound is exclusive, so 5 never occurs. The choice is saved app-wide under
                // "homePageTopBg", so later profiles without a background show the same image, and
                // any value other than 1, 2 or 3 shows the fourth image.
                int storedBackground = SPUtils.getInstance(BaseApp.getContext()).getInt("homePageTopBg", -1);
                if (storedBackground < 0) {
                    storedBackground = ThreadLocalRandom.current().nextInt(1, 5);
                    SPUtils.getInstance(BaseApp.getContext()).put("homePageTopBg", storedBackground);
                }
                if (storedBackground == 1) {
                    binding.headerBgImage.setImageResource(R.mipmap.icon_home_page_top_bg1);
                } else if (storedBackground == 2) {
                    binding.headerBgImage.setImageResource(R.mipmap.icon_home_page_top_bg2);
                } else if (storedBackground == 3) {
                    binding.headerBgImage.setImageResource(R.mipmap.icon_home_page_top_bg3);
                } else {
                    binding.headerBgImage.setImageResource(R.mipmap.icon_home_page_top_bg4);
                }
            } else {
                GlideUtil.loadImage(context, renovationDetail.getBgUrl(), binding.headerBgImage);
            }

            if (TextUtils.isEmpty(renovationDetail.getDesc())) {
                binding.characteristicText.setFullString("个人简介：" + getResources().getString(R.string.text_autograph));
            } else {
                binding.characteristicText.setFullString("个人简介：" + renovationDetail.getDesc());
            }
            binding.typeText.setText(UserTypeUtils.getUserTypeLabel(renovationDetail.getType()));
            // json列表
            if (renovationDetail.getArticleList() != null && renovationDetail.getArticleList().size() > 0) {
                binding.homePageNoDataLayout.emptyLayout.setVisibility(View.GONE);
                binding.tabRecyclerView.setVisibility(View.VISIBLE);
                articleList.addAll(renovationDetail.getArticleList());
                adapter.updateData(binding.nameText.getText().toString(), renovationDetail.getAvatarUrl(), userId, articleList);
                articleNumber = renovationDetail.getArticleNumber();
                if (articleNumber != null && articleNumber > 10) {
                    canLoadMore = true;
                }
                // The first tab reads "案例(n)", or "案例()" when the response has no count.
                setCaseTitle(String.valueOf(renovationDetail.getArticleNumber() != null ? renovationDetail.getArticleNumber() : ""));
            } else {
                binding.tabRecyclerView.setVisibility(View.GONE);
                binding.homePageNoDataLayout.emptyLayout.setVisibility(View.VISIBLE);
            }
            //判断城市级别是否开通
            if (region != null) {
                // 城市级别信息
                if (!TextUtils.isEmpty(Constants.province) && !TextUtils.isEmpty(Constants.city)) {
                    String province = region.getProvince();
                    String city = region.getCity();
                    if (Constants.province.equals(province) && Constants.city.equals(city)) {
                        binding.consultingServicePayText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Rewrites only the first tab's text; the other tabs keep their resource names.
     */
    public final void setCaseTitle(String size) {
        tabTextViews.get(0).setText("案例(" + size + ")");
    }

    /**
     * Creates a fresh empty articleList each call, so it must run before any article is added.
     */
    public final void setupListView() {
        articleList = new ArrayList<>();
        binding.homePageNoDataLayout.emptyText.setText("这里什么都没有哦~");
        layoutManager = new LinearLayoutManager(this);
        binding.tabRecyclerView.setLayoutManager(layoutManager);
        adapter = new RenovationListDetailsAdapter(this);
        binding.tabRecyclerView.setAdapter(adapter);
        adapter.setUnCollectionListener(this);
    }

    /**
     * Inflates one tab per name into the container. The text of every tab after the first gets a
     * 59dp left margin, and a tab click calls switchTab with scrolling enabled.
     */
    public final void setupTabs() {
        tabNames = getResources().getStringArray(R.array.renovation_list_details_menu_tabs);
        for (int i = 0; i < tabNames.length; i++) {
            RelativeLayout tabLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_page_menu_tab_item, null);
            TextView tabText = tabLayout.findViewById(R.id.tab_tv);
            View tabLine = tabLayout.findViewById(R.id.tab_line);
            tabText.setText(tabNames[i]);
            // Copies the loop counter into a local so the click lambda captures that tab's own
            // index.
            int index = i;
            tabLayout.setOnClickListener(v -> onTabClick(index, v));
            binding.tabContainerLayout.addView(tabLayout);
            if (i != 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.leftMargin = DisplayUtils.dp2px(context, 59);
                tabText.setLayoutParams(layoutParams);
            }
            tabTextViews.add(tabText);
            tabIndicatorViews.add(tabLine);
        }
    }

    private void onTabClick(int tabIndex, View view) {
        switchTab(tabIndex, true);
    }

    /**
     * Every bound button routes through here by view id; ids not listed do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.renovation_list_details_img_back:
                finish();
                break;
            case R.id.renovation_list_details_img_head:
                // The avatar opens in the photo viewer only when the detail has loaded and has a
                // non-empty avatar url.
                if (renovationDetail != null) {
                    if (!TextUtils.isEmpty(renovationDetail.getAvatarUrl())) {
                        if (photoUrls == null) {
                            photoUrls = new ArrayList<>();
                        }
                        Intent intentView = new Intent(context, PhotoViewActivity.class);
                        Bundle bundle = new Bundle();
                        photoUrls.clear();
                        photoUrls.add(renovationDetail.getAvatarUrl());
                        bundle.putStringArrayList("urlList", photoUrls);
                        bundle.putBoolean("isAlone", true);
                        intentView.putExtras(bundle);
                        startActivity(intentView);
                    }
                }
                break;
            case R.id.renovation_list_details_img_share:
                // Sharing needs a signed-in user and starts with the fan list, page 1.
                if (currentUser == null) {
                    ToastUtils.show(context, "登录信息异常，请重新登录");
                    return;
                }
                showProgressDialog();
                loadFansForShare(1, false);
                break;
            case R.id.renovation_list_details_tv_consulting_service:
                // 从聊天页进入时直接返回
                if (chatStart) {
                    finish();
                } else {
                    openChat();
                }
                break;
            case R.id.renovation_list_details_tv_consulting_service_pay:
                showConsultingServiceOrder();
                break;
            case R.id.renovation_list_details_tv_follow:
                // Sends the current followed state, and the callback applies the new state that
                // the presenter returns, restyling the button the same way checkFollowState does.
                showProgressDialog();
                FollowPresenter followPresenter = new FollowPresenter(new FollowViewContract.IFollowView() {

                    @Override
                    public void showFollowState(int targetType, boolean isFollowed) {
                        dismissProgressDialog();
                        followed = isFollowed;
                        if (isFollowed) {
                            binding.followText.setText("已关注");
                            binding.backImage.setVisibility(View.GONE);
                            binding.followText.setTextColor(getResources().getColor(com.calmero.component.R.color.text_818080));
                            binding.followLayout.setBackgroundResource(R.drawable.shape_follow_rectangle_gray_bg);
                        } else {
                            binding.followText.setText("关注");
                            binding.backImage.setVisibility(View.VISIBLE);
                            binding.followText.setTextColor(getResources().getColor(R.color.white));
                            binding.followLayout.setBackgroundResource(R.drawable.shape_publish_artic_rectangle_bg);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        dismissProgressDialog();
                        ToastUtils.show(RenovationListDetailsActivity.this.context, errorMessage);
                    }
                });
                // 0 is passed as the target type.
                followPresenter.requestFollow(userId, 0, followed);
                break;
            default:
                break;
        }
    }

    /**
     * From Android O upward this opens IM chat, and only with a live channel, a connected flag and
     * a non-empty IM token. Below Android O it requests contact details instead, only when the
     * region matches, and the flow continues in showRenovationPrivate.
     */
    public void openChat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//IM chat
            // Falls back to the static JimClient.context when the client instance has no channel.
            ChannelContext channelContext = JimClient.getInstance().getClientChannelContext();
            if (channelContext == null) {
                channelContext = JimClient.context;
            }
            // Chat opens only with a channel whose isClosed and isRemoved are both false and an IM
            // login. Otherwise the IM state is cleared and a reconnect may be posted.
            if (channelContext != null && !channelContext.isClosed && !channelContext.isRemoved && Constants.imConnected) {
                if (!TextUtils.isEmpty(Constants.imToken)) {
                    // Even with a live channel, chat needs the loaded detail for the name, avatar
                    // and type it passes on.
                    if (renovationDetail == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserId", userId);
                    // The chat name prefers nick, then real name, then "游客", the reverse of the
                    // header's order.
                    bundle.putString("chatUserName", TextUtils.isEmpty(renovationDetail.getNick())
                            ? (TextUtils.isEmpty(renovationDetail.getRealName()) ? "游客" : renovationDetail.getRealName()) : renovationDetail.getNick());
                    bundle.putString("chatUserHead", renovationDetail.getAvatarUrl());
                    bundle.putString("chatUserType", renovationDetail.getType());
                    bundle.putString("chatUserDesc", renovationDetail.getDesc());
                    bundle.putString("chatUserCertificationId", renovationDetail.getCertificationId());
                    openActivityWithExtras(ChatConsultationActivity.class, bundle);
                } else {
                    ToastUtils.show(this, ImStatus.C600.getText());
                }
            } else {
                // Clears the unread count and IM login state shared through MainActivity and
                // Constants. Unless JimClient.isFirstReConnect is set, it posts the reconnect
                // runnable on a shared background thread; thread, handler and runnable are each
                // created only when still null, so repeated taps reuse them.
                MainActivity.instance.unreadMsgCount = 0;
                ToastUtils.show(context, ImStatus.C600.getText());
                Constants.imToken = "";
                Constants.imConnected = false;
                if (!JimClient.isFirstReConnect) {
                    if (MainActivity.reconnectThread == null) {
                        MainActivity.reconnectThread = new HandlerThread("myThread");
                        MainActivity.reconnectThread.start();
                    }
                    if (MainActivity.reconnectHandler == null) {
                        MainActivity.reconnectHandler = new Handler(MainActivity.reconnectThread.getLooper());
                    }
                    if (MainActivity.reconnectRunnable == null) {
                        MainActivity.reconnectRunnable = new MainActivity.MyRunnable();
                    }
                    MainActivity.reconnectHandler.post(MainActivity.reconnectRunnable);
                }
            }
        } else {
            // Region rules match showConsultingServiceOrder: all four values must be non-empty and
            // equal, and every other case shows the cross-region dialog.
            if (region != null) {
                if (!TextUtils.isEmpty(Constants.province) && !TextUtils.isEmpty(Constants.city)) {
                    String province = region.getProvince();
                    String city = region.getCity();
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        if (Constants.province.equals(province) && Constants.city.equals(city)) {
                            //同一城市进入填写信息逻辑
                            showProgressDialog();
                            presenter.loadPrivateInfo(certificationId);
                        } else {
                            //不同城市弹框提示
                            new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
                        }
                    } else {
                        //不同城市弹框提示
                        new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
                    }
                } else {
                    //不同城市弹框提示
                    new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
                }
            } else {
                //不同城市弹框提示
                new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。").show();
            }
        }
    }

    /**
     * Must run after setupListView because it uses the adapter. Two scroll listeners are added:
     * scrollListener drives paging and tab state, and the anonymous one pauses image loading
     * during scrolling.
     */
    public final void bindListeners() {
        binding.followImage.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.followText.setOnClickListener(this);
        binding.headImage.setOnClickListener(this);
        binding.consultingServiceText.setOnClickListener(this);
        binding.consultingServicePayText.setOnClickListener(this);
        binding.tabRecyclerView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(this);
        binding.tabRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause while the list is dragged or settling and resume once it
                // goes idle after a scroll. Both calls are skipped once the activity is destroyed.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 正在滑动
                        scrolling = true;
                        // 禁止Glide加载
                        if (!ActivityUtils.isActivityDestroyed(RenovationListDetailsActivity.this)) {
                            Glide.with(RenovationListDetailsActivity.this).pauseRequests();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 滑动停止
                        if (scrolling) {
                            // 开启Glide加载
                            if (!ActivityUtils.isActivityDestroyed(RenovationListDetailsActivity.this)) {
                                Glide.with(RenovationListDetailsActivity.this).resumeRequests();
                            }
                        }
                        scrolling = false;
                        break;
                    default:
                        break;
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * When the list comes to rest at its bottom and scrolledToList is false, it marks the tab 1
     * state, restyles the tabs, and loads the next page if canLoadMore allows.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !scrolledToList) {
                // canScrollVertically(1) returning false means the list cannot move further down,
                // that is, it sits at its bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    scrolledToList = true;
                    switchTab(1, false);
                    if (canLoadMore) {
                        pageIndex = pageIndex + 1;
                        showProgressDialog();
                        presenter.loadArticleList(certificationId, String.valueOf(pageIndex));
                    }
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Any upward scroll (dy < 0) after reaching the bottom returns the highlight to tab 0
            // and clears scrolledToList, so the next time the bottom is reached another page can
            // load.
            if (dy < 0 && scrolledToList) {
                scrolledToList = false;
                switchTab(0, false);
            }
        }
    };

    @Override
    public int getLayoutId() {
        // Layout used by the base class to create the view binding.
        return R.layout.activity_renovation_list_details;
    }

    @Override
    public RenovationListDetailsPresenter getPresenter() {
        // Returns a new presenter each time it is called; the base class keeps the one it uses.
        return new RenovationListDetailsPresenter();
    }

    @Override
    public RenovationListDetailsViewContract.IRenovationListDetailsView getView() {
        // The activity itself implements the view contract the presenter reports to.
        return this;
    }
}
