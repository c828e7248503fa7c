/*
 * Drives the personal-center screen: a profile header with counters, a grid of followed-product
 * images, and rows that open other screens. On each resume, refreshLoginState either resets the
 * header to a logged-out state or asks the presenter to refresh the user. That refresh succeeds
 * through showUserInfoSaved and showLoggedInState, which fill the header and call
 * loadFollowCommodities; the presenter then answers with showFansProducts. initViews must run
 * first, because it creates the adapter and image list that showFansProducts writes into and
 * subscribes to follow events that reload the grid. Each load shows a progress dialog, and each
 * presenter callback dismisses it.
 */
package com.calmero.yxjapp.ui.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.calmero.component.base.BaseMvpFragment;
import com.calmero.component.event.RxBus;
import com.calmero.component.event.RxSubscriptions;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.NumberUnitUtil;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.FollowCommodityStatus;
import com.calmero.yxjapp.bean.response.ProductToFansInfo;
import com.calmero.yxjapp.bean.response.ProductToFansListInfo;
import com.calmero.yxjapp.bean.response.user.UserCounterInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.databinding.FragmentMyBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.LoginActivity;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationActivity;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceActivity;
import com.calmero.yxjapp.ui.activity.message.CustomerServiceCenterActivity;
import com.calmero.yxjapp.ui.activity.personal.FollowAndFansActivity;
import com.calmero.yxjapp.ui.activity.personal.HomePageActivity;
import com.calmero.yxjapp.ui.activity.personal.MyCollectionActivity;
import com.calmero.yxjapp.ui.activity.personal.MyFootprintActivity;
import com.calmero.yxjapp.ui.activity.personal.MyWalletActivity;
import com.calmero.yxjapp.ui.activity.personal.PersonalDataActivity;
import com.calmero.yxjapp.ui.activity.product.AddressListActivity;
import com.calmero.yxjapp.ui.activity.product.OrderListActivity;
import com.calmero.yxjapp.ui.activity.product.ProductToFansActivity;
import com.calmero.yxjapp.ui.activity.setting.SettingActivity;
import com.calmero.yxjapp.ui.adapter.MyFollowCommodityRecyclerViewAdapter;
import com.calmero.yxjapp.ui.presenter.MyPresenter;
import com.calmero.yxjapp.ui.view.MyViewContract;
import com.calmero.yxjapp.webview.BrowserActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 我的
 */
public class MyFragment extends BaseMvpFragment<FragmentMyBinding, MyViewContract.IMyView, MyPresenter>
        implements MyViewContract.IMyView, View.OnClickListener {
    /**
     * Subscription to follow-status events; it is null until initViews runs and is registered with
     * RxSubscriptions there and removed in onDestroy.
     */
    public Disposable followStatusSubscription;
    /**
     * Rebuilt by every initCommodityList call; its login flag is fixed when it is constructed, so
     * a login change reaches the grid only after the list is initialised again.
     */
    public MyFollowCommodityRecyclerViewAdapter commodityAdapter;

    /**
     * Holds the first main image of each followed product, in response order; showFansProducts
     * clears and refills it, and the same instance is handed to the adapter.
     */
    public List<String> commodityImages;

    /**
     * Must run before showFansProducts, which uses commodityImages and commodityAdapter without
     * null checks.
     */
    public final void initCommodityList() {
        UserInfo mUserInfo = UserInfoProvide.getCurrentUser();
        commodityImages = new ArrayList<>();
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 4);    //每行显示4个view
        binding.followRecycler.setLayoutManager(gridLayoutManager);
        // Logged in means a current user with a non-empty token; refreshLoginState,
        // showLoggedInState and onClick use the same test.
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getToken())) {
            commodityAdapter = new MyFollowCommodityRecyclerViewAdapter(getActivity(), true);
        } else {
            commodityAdapter = new MyFollowCommodityRecyclerViewAdapter(getActivity(), false);
        }

        binding.followRecycler.setAdapter(commodityAdapter);
        binding.followRecycler.setOnTouchListener(this::onRecyclerTouch);
        // 取消recyclerview 添加item改变时的闪烁问题
        binding.followRecycler.getItemAnimator().setAddDuration(0);
        binding.followRecycler.getItemAnimator().setChangeDuration(0);
        binding.followRecycler.getItemAnimator().setMoveDuration(0);
        // The cast below relies on the RecyclerView's default item animator, which is a
        // SimpleItemAnimator.
        binding.followRecycler.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) binding.followRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void openInvitePage(String msg) {
        // The string is the page address for the invite screen, opened in a browser page.
        dismissProgressDialog();
        //跳转邀请新人
        BrowserActivity.start(this.getActivity(), "邀新人 赚福利", msg);
    }

    @Override
    public void showUserInfoSaved() {
        // Called after the presenter has stored the refreshed user, so the header is redrawn from
        // the stored data, which also reloads the followed products.
        dismissProgressDialog();
        showLoggedInState();
    }

    @Override
    public void showFansProducts(ProductToFansListInfo response) {
        dismissProgressDialog();
        // A null response, empty data, or products that have no main images all end in the
        // empty-state panel. For example, three products of which two have images give a two-cell
        // grid.
        if (response != null) {
            if (response.getData().size() > 0) {
                List<ProductToFansInfo> productToFansInfo = response.getData();
                commodityImages.clear();
                for (ProductToFansInfo productToFansInfo1 : productToFansInfo) {
                    List<String> productImages = productToFansInfo1.getCommodityMainImages();
                    if (productImages != null && productImages.size() > 0) {
                        // Takes only the first image of each product and skips products whose
                        // image list is null or empty.
                        commodityImages.add(productImages.get(0));
                    }
                }
                if (commodityImages.size() > 0) {
                    binding.relFollowCommodity.setVisibility(View.VISIBLE);
                    commodityAdapter.setImageUrls(commodityImages);
                    binding.relYesFollowCommodity.setVisibility(View.VISIBLE);
                    binding.relNoFollowCommodity.setVisibility(View.GONE);
                } else {
                    binding.relFollowCommodity.setVisibility(View.GONE);
                    binding.relNoFollowCommodity.setVisibility(View.VISIBLE);
                    binding.relYesFollowCommodity.setVisibility(View.GONE);
                }
            } else {
                binding.relFollowCommodity.setVisibility(View.GONE);
                binding.relNoFollowCommodity.setVisibility(View.VISIBLE);
                binding.relYesFollowCommodity.setVisibility(View.GONE);
            }

        } else {
            binding.relFollowCommodity.setVisibility(View.GONE);
            binding.relNoFollowCommodity.setVisibility(View.VISIBLE);
            binding.relYesFollowCommodity.setVisibility(View.GONE);
        }
    }

    /**
     * Every view below routes to onClick, which branches on the view id; a view whose id has no
     * case there only gets the login check.
     */
    public final void bindClickListeners() {
        binding.homepageLayout.setOnClickListener(this);
        binding.imgHead.setOnClickListener(this);
        binding.linFollow.setOnClickListener(this);
        binding.linCollection.setOnClickListener(this);
        binding.linFans.setOnClickListener(this);
        binding.tvFollowCommodity.setOnClickListener(this);
        binding.relFollowCommodity.setOnClickListener(this);
        binding.linAddress.setOnClickListener(this);
        binding.linOrder.setOnClickListener(this);
        binding.linWallet.setOnClickListener(this);
        binding.linFootprint.setOnClickListener(this);
        binding.linFeatureEntry.setOnClickListener(this);
        binding.linFeatureCustomerService.setOnClickListener(this);
        binding.linFeatureSetting.setOnClickListener(this);
        binding.linInviteNewcomers.setOnClickListener(this);
        binding.linPlatformService.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.tvAutograph.setOnClickListener(this);

    }

    /**
     * Runs on every onResume. With a token it asks the presenter to refresh the roles, whose
     * success path reaches showUserInfoSaved; without one it resets the header to the logged-out
     * state.
     */
    public void refreshLoginState() {
        UserInfo mUserInfo = UserInfoProvide.getCurrentUser();
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getToken())) {
            presenter.refreshRoles(mUserInfo.getToken());
        } else {
            showLoggedOutState();
        }
    }

    @Override
    public MyPresenter getPresenter() {
        // Returns a new presenter on each call.
        return new MyPresenter();
    }

    @Override
    public MyViewContract.IMyView getMvpView() {
        return this;
    }

    /**
     * Forwards each grid touch to the enclosing followed-product container, so a tap on an image
     * is handled as a click on that container and opens the followed-product screen. Returning the
     * container's result means the grid does no touch handling of its own when the container
     * consumes the event.
     */
    private boolean onRecyclerTouch(View v, MotionEvent event) {
        return binding.relFollowCommodity.onTouchEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initViews() {
        //初始化
        initCommodityList();
        //点击事件
        bindClickListeners();
        //RXbus广播监听关注状态的变化，刷新商品列表
        followStatusSubscription =
                RxBus.getDefault().toObservable(FollowCommodityStatus.class).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(this::handleFollowStatus);
        // The shared subscription holder keeps it until onDestroy removes it.
        RxSubscriptions.add(followStatusSubscription);
    }

    /**
     * Only follow events reload the grid; an event whose isFollow is false is ignored.
     */
    private void handleFollowStatus(FollowCommodityStatus status) throws Exception {
        if (status.isFollow()) {
            loadFollowCommodities();
        }
    }

    public void onUserVisibleChanged(boolean isVisible) {
        // Nothing happens when the fragment becomes hidden; when it becomes visible, a new adapter
        // and image list are created so the grid picks up the current login state.
        if (isVisible) {
            showLoggedInState();
            initCommodityList();
        }
    }

    /**
     * Always requests page 1; the progress dialog shown here is dismissed by showFansProducts or
     * onError.
     */
    public final void loadFollowCommodities() {
        showProgressDialog();
        presenter.loadFansList(1);
    }

    /**
     * Resets the header to placeholder text and the default avatar, hides the counters and shows
     * the empty-state panel.
     */
    public final void showLoggedOutState() {
        binding.homepageLayout.setVisibility(View.GONE);
        binding.imgHead.setImageResource(R.mipmap.icon_head);
        binding.tvName.setText("未登录");
        binding.tvAutograph.setText("点击头像登录后发现更多精彩");
        binding.linUserNumbers.setVisibility(View.GONE);
        LinearLayout.LayoutParams followCommodityLayout =
                (LinearLayout.LayoutParams) binding.relFollowCommodity.getLayoutParams();
        // The left and right margins are 14dp and the top margin is 27dp, versus 12dp in
        // showLoggedInState, because the counter row is hidden here.
        followCommodityLayout.setMargins(DisplayUtils.dp2px(getActivity(), 14),
                DisplayUtils.dp2px(getActivity(), 27), DisplayUtils.dp2px(getActivity(), 14), 0);
        binding.relFollowCommodity.setVisibility(View.GONE);
        binding.relNoFollowCommodity.setVisibility(View.VISIBLE);
        binding.relYesFollowCommodity.setVisibility(View.GONE);
    }

    public final void showLoggedInState() {
        UserInfo mUserInfo = UserInfoProvide.getCurrentUser();
        // Returns without any change when no one is logged in, so the header keeps whatever it
        // last showed.
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.getToken())) {
            return;
        }

        binding.homepageLayout.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(mUserInfo.getAvatar())) {
            binding.imgHead.setImageResource(R.mipmap.icon_head);
        } else {
            // Glide is given a live activity; when the fragment is detached the avatar load is
            // skipped and the previous image stays.
            if (getActivity() != null) {
                GlideUtil.loadImage(getActivity(), mUserInfo.getAvatar(),
                        binding.imgHead);
            }

        }

        if (TextUtils.isEmpty(mUserInfo.getNick())) {
            binding.tvName.setText("游客");
        } else {
            binding.tvName.setText(mUserInfo.getNick());
        }

        if (TextUtils.isEmpty(mUserInfo.getSignature())) {
            binding.tvAutograph.setText(getResources().getString(R.string.text_autograph));
        } else {
            binding.tvAutograph.setText(mUserInfo.getSignature());
        }

        binding.linUserNumbers.setVisibility(View.VISIBLE);
        UserCounterInfo userCounter = mUserInfo.getUserCounter();
        // A user with no counter object shows 0 for follows, favorites and fans.
        if (userCounter == null) {
            binding.tvFollow.setText("0");
            binding.tvCollection.setText("0");
            binding.tvFans.setText("0");
        } else {
            binding.tvFollow.setText(NumberUnitUtil.format(userCounter.getFollowNumber(), false));
            binding.tvCollection.setText(
                    NumberUnitUtil.format(userCounter.getFavoritesNumber(), false));
            binding.tvFans.setText(NumberUnitUtil.format(userCounter.getFanNumber(), false));
        }
        if (getActivity() != null) {
            LinearLayout.LayoutParams followCommodityLayout =
                    (LinearLayout.LayoutParams) binding.relFollowCommodity.getLayoutParams();
            // The margins are converted from dp, for example 14dp at a density of 2 gives 28px.
            followCommodityLayout.setMargins(DisplayUtils.dp2px(getActivity(), 14),
                    DisplayUtils.dp2px(getActivity(), 12), DisplayUtils.dp2px(getActivity(), 14), 0);
        }

        // Every logged-in redraw ends by reloading the followed products, so a resume with a token
        // goes through refreshRoles, showUserInfoSaved, this line and loadFansList.
        loadFollowCommodities();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        UserInfo mUserInfo = UserInfoProvide.getCurrentUser();
        // While logged out, any click opens the login screen instead of its target, including
        // views that have no case below.
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.getToken())) {
            // 先登录
            openActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.my_lin_homepage:
                //我的主页
                openActivity(HomePageActivity.class);
                break;
            case R.id.my_tv_name:
            case R.id.my_tv_autograph:
            case R.id.my_img_head:
                //昵称、签名、头像 个人资料
                openActivity(PersonalDataActivity.class);
                break;
            case R.id.my_lin_follow:
                //关注
                Bundle build = new Bundle();
                // Follows and fans open the same activity; only the "title" extra tells it which
                // list to show.
                build.putString("title", "关注");
                openActivityWithExtras(FollowAndFansActivity.class, build);
                break;
            case R.id.my_lin_collection:
                //收藏
                openActivity(MyCollectionActivity.class);
                break;
            case R.id.my_lin_fans:
                //粉丝
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "粉丝");
                openActivityWithExtras(FollowAndFansActivity.class, bundle2);
                break;
            case R.id.my_rel_follow_commodity:
                //关注的商品
                openActivity(ProductToFansActivity.class);
                break;
            case R.id.my_lin_personal_center_address:
                // 收货地址
                openActivity(AddressListActivity.class);
                break;
            case R.id.my_lin_personal_center_order:
                // 订单
                openActivity(OrderListActivity.class);
                break;
            case R.id.my_lin_personal_center_wallet:
                // 钱包
                openActivity(MyWalletActivity.class);
                break;
            case R.id.my_lin_personal_center_footprint:
                // 足迹
                openActivity(MyFootprintActivity.class);
                break;
            case R.id.my_lin_more_features_application_for_entry:
                //申请入驻
                openActivity(AuthenticationActivity.class);
                break;
            case R.id.my_lin_more_features_customer_service:
                //客服中心
                openActivity(CustomerServiceCenterActivity.class);
                break;
            case R.id.my_lin_more_features_setting:
                //设置
                openActivity(SettingActivity.class);
                break;
            case R.id.my_lin_more_platform_service:
                //平台服务
                openActivity(CustomServiceActivity.class);
                break;
            case R.id.my_lin_invite_newcomers:
                // 邀新人 赚福利
                BrowserActivity.start(this.getActivity(), "邀新人 赚福利",
                        "https://share.example/h5/#/?userid=" + mUserInfo.getUserId());
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because the subscription is null if initViews never ran.
        if (followStatusSubscription != null) {
            RxSubscriptions.remove(followStatusSubscription);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so the header reflects a login or logout done on another
        // screen.
        refreshLoginState();
    }

    @Override
    public void showMyMessage(String msg) {
        // Only dismisses the dialog; the message itself is not shown.
        dismissProgressDialog();
    }

    public void onLogout(boolean isRefresh) {
        // The header resets only when isRefresh is true; otherwise it is left unchanged.
        if (isRefresh) {
            showLoggedOutState();
        }
    }

    @Override
    public void onError(String msg) {
        // Failure paths end here: the dialog is dismissed and the message is shown as a toast.
        dismissProgressDialog();
        ToastUtils.show(MyFragment.this.getActivity(), msg);
    }

    @Override
    public void setStatusBarMode(Activity activity, boolean isFullScreen) {
        // Delegates straight to StatusBarUtil with the same arguments.
        StatusBarUtil.setStatusBarMode(activity, isFullScreen);
    }

}
