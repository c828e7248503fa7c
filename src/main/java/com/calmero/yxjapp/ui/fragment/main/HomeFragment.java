/*
 * Runs the home screen: a horizontal shortcut menu, a banner carousel, a two-level tab strip tied
 * to a ViewPager of waterfall-flow pages, and a top bar that fades from transparent to solid as
 * the content scrolls. On its first resume it decides whether to locate the user, check for an app
 * update and prompt for notifications, using location attempt results saved in SPUtils. It also
 * drives the IM session: connecting runs on one HandlerThread, login runs on another and retries
 * every 3 seconds, and a successful login pulls per-friend unread counts into the message badge.
 * State is shared through static fields on Constants and MainActivity.instance. initViews must
 * build the tabs before the pager adapter and pager, because selectTab reads the tab view lists.
 */
package com.calmero.yxjapp.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.calmero.client.Callback;
import com.calmero.client.JimClient;
import com.calmero.client.TcpHelper;
import com.calmero.client.config.ImClientConfig;
import com.calmero.client.handler.MyImClientHandler;
import com.calmero.client.handler.MyImClientListener;
import com.calmero.component.app.AppManager;
import com.calmero.component.base.BaseMvpFragment;
import com.calmero.component.json.JsonUtil;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.utils.YxjExecutor;
import com.calmero.core.ImChannelContext;
import com.calmero.core.ImStatus;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.packets.Command;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.HomeGridMenuBean;
import com.calmero.yxjapp.bean.response.BannerResponse;
import com.calmero.yxjapp.bean.response.MessageUnreadCounterInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentHomeBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.jpush.NotificationUtils;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.decoration.ClassicCaseActivity;
import com.calmero.yxjapp.ui.activity.decoration.DecorationBudgetActivity;
import com.calmero.yxjapp.ui.activity.decoration.DecorationKnowledgeActivity;
import com.calmero.yxjapp.ui.activity.decoration.DecorationRefugeActivity;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.im.ImMessageHandler;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;
import com.calmero.yxjapp.ui.activity.message.MsgNotificationActivity;
import com.calmero.yxjapp.ui.activity.product.BasicMaterialsActivity;
import com.calmero.yxjapp.ui.activity.product.BrandMaterialsActivity;
import com.calmero.yxjapp.ui.activity.setting.CitySelectActivity;
import com.calmero.yxjapp.ui.adapter.HomeGridViewRecyclAdapter;
import com.calmero.yxjapp.ui.fragment.home.HomeTabWaterfallFlowFragment;
import com.calmero.yxjapp.ui.fragment.home.MenuType;
import com.calmero.yxjapp.ui.presenter.HomePresenter;
import com.calmero.yxjapp.ui.view.HomeViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LocationUtil;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.utils.UploadErrorLogUtils;
import com.calmero.yxjapp.utils.XUpdateServiceParser;
import com.calmero.yxjapp.webview.BrowserActivity;
import com.calmero.yxjapp.weight.MyRefreshHeader;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.calmero.yxjapp.weight.popup.PermissionFloatingWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.xuexiang.xupdate.XUpdate;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.tio.client.ReconnConf;
import org.tio.core.ChannelContext;
import org.tio.core.Node;

public class HomeFragment extends
        BaseMvpFragment<FragmentHomeBinding, HomeViewContract.IHomeView, HomePresenter>
        implements HomeViewContract.IHomeView, View.OnClickListener,
        HomeGridViewRecyclAdapter.OnItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * Tab titles from the home_menu_tabs array. The array length sets the pager page count and
     * also decides which names become top tabs and which become child tabs in initTabs.
     */
    public String[] menuTabNames;
    /**
     * Top-tab containers in creation order: names 0 to 3, then the last three names. Entry 0 is
     * the recommend tab, which initViews and setRecommendTabVisible detach and reattach.
     */
    public final List<LinearLayout> tabLayouts = new ArrayList<>();
    /**
     * Runs parallel to tabLayouts. Name index i maps to entry i when i is below 4; the last three
     * names map to the last three entries.
     */
    public final List<TextView> tabTextViews = new ArrayList<>();
    /**
     * Runs parallel to tabTextViews. Each entry is the underline image shown only under the
     * selected top tab.
     */
    public final List<ImageView> tabImageViews = new ArrayList<>();
    /**
     * Child tab labels. Name index i maps to entry i - 4, so these cover only the names between
     * the first four and the last three.
     */
    public final List<TextView> childTabTextViews = new ArrayList<>();
    /**
     * The connect thread, its handler and ConnectRunnable are created together on the first
     * connectIm call and torn down in onDestroy.
     */
    public HandlerThread connectThread;
    public Handler connectHandler;
    public ConnectRunnable connectRunnable;
    /**
     * Stays null until initImClient runs. onResume treats null as "never initialised" and does a
     * full init instead of a reconnect.
     */
    public Node imServerNode;
    /**
     * Built in initImClient and read by ConnectRunnable when it connects. onDestroy sets it to
     * null.
     */
    public ImClientConfig imClientConfig;
    /**
     * Set only where a location or update flow runs; onDestroy clears its singleton if it was set.
     */
    public UploadErrorLogUtils errorLogUtils;
    /**
     * The "config" preferences, opened in initViews. onResume reads them, so initViews must run
     * before the first resume.
     */
    public SharedPreferences configPrefs;
    /**
     * 标记首页推荐页签是否显示
     */
    public boolean receiveRecommend = true;
    /**
     * The login thread, handler and runnable are created lazily as a group by postImLogin or
     * onLogoutChanged, and torn down in onDestroy.
     */
    public HandlerThread imLoginThread;
    public Handler imLoginHandler;
    public ImLoginRunnable imLoginRunnable;

    /**
     * Shortcut menu entries. Their order must match the positions handled in onItemClick.
     */
    public List<HomeGridMenuBean> gridMenus;
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Maps pager position to its page fragment. getItem fills it, and nothing removes entries
     * because destroyItem keeps pages alive. Refresh, load-more and scroll-to-top use it to reach
     * the current tab's page.
     */
    public final Map<Integer, Fragment> fragmentCache = new HashMap<>();
    // 当前页签
    public int currentTab = 0;
    /**
     * Static so other classes can read the top-bar state without a reference. It is true only
     * while the scroll is past the tab layout threshold.
     */
    public static boolean isTopBarSolid = false;
    /**
     * Called only when the top bar changes state, not on every scroll step. It gets false when the
     * bar turns solid and true when it turns light again.
     */
    public IHomeScrollChangeTabListener scrollTabListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter();
    }

    /**
     * Floating hint shown above the top frame while the location permission request is open. Both
     * permission callbacks dismiss it.
     */
    public PermissionFloatingWindow permissionWindow;
    /**
     * Makes the location, update and notification block in onResume run once per fragment
     * instance.
     */
    public boolean firstResume = true;

    @Override
    public HomeViewContract.IHomeView getMvpView() {
        return this;
    }

    /**
     * The order is required: the menu list must exist before its adapter, and the tabs before the
     * pager adapter and pager, because initViewPager calls selectTab(0), which indexes
     * tabTextViews and tabImageViews.
     */
    @Override
    public void initViews() {
        initGridMenus();
        initGridView();
        initTabs();
        initPagerAdapter();
        initViewPager();
        initScrollListener();
        initRefreshAndClicks();

        // onResume reads isThirdParty from these preferences.
        configPrefs = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // 获取是否收到推荐
        UserInfo user = UserInfoProvide.getCurrentUser();
        // Only a user with a non-empty token can turn off the recommend tab. Logged-out users
        // always get it.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            receiveRecommend = user.getReceiveRecommend();
        } else {
            receiveRecommend = true;
        }
        // firstTabShown starts true and initTabs has already attached tab 0, so on the first call
        // this only moves the pager. A later call after the tab was removed appends it back with
        // no index.
        if (receiveRecommend) {
            if (!firstTabShown) {
                firstTabShown = true;
                binding.linearLayoutSixth.addView(tabLayouts.get(0));
            }
            binding.viewPager.setCurrentItem(0);
        } else {
            // Removes only the tab view. The pager still has page 0, so the pager is moved to
            // position 1 so the hidden tab is not showing.
            if (firstTabShown) {
                firstTabShown = false;
                binding.linearLayoutSixth.removeView(tabLayouts.get(0));
            }
            binding.viewPager.setCurrentItem(1);
        }

        // A tap on the top frame goes through the location gate. If no prompt is needed, the frame
        // stops responding to clicks.
        binding.frameLayout.setOnClickListener(v -> {
            checkLocationPermission(v);
        });
    }

    /**
     * True while tabLayouts.get(0) is attached to linearLayoutSixth. It prevents adding the view
     * twice, which the platform rejects for a view that already has a parent, and prevents
     * removing it twice.
     */
    public boolean firstTabShown = true;

    /**
     * Unlike initViews, this re-inserts the recommend tab at index 0 so it sits before the other
     * top tabs.
     */
    public void setRecommendTabVisible(boolean visible) {
        if (visible) {
            if (!firstTabShown) {
                firstTabShown = true;
                binding.linearLayoutSixth.addView(tabLayouts.get(0), 0);
            }
            binding.viewPager.setCurrentItem(0);
        } else {
            if (firstTabShown) {
                firstTabShown = false;
                binding.linearLayoutSixth.removeView(tabLayouts.get(0));
            }
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * 页签数据已加载（瀑布流页面已建立）
     */
    public boolean hasLoadedData() {
        // Pages enter the cache only when the adapter first builds them. An empty cache means no
        // waterfall page exists yet.
        return !fragmentCache.isEmpty();
    }

    /**
     * 重新加载：定位文字、未读数、轮播图与当前页签的瀑布流
     */
    public void loadData() {
        // Uses the same path as pull-to-refresh: city text, unread badge, banners, then the
        // current page's refresh with the refresh layout.
        refreshWaterfallFlow(binding.refreshLayout);
    }

    /**
     * Refreshes only the badge; banners and pages are left alone.
     */
    public void refreshStatus() {
        loadUnreadCount();
    }

    /**
     * 首页引导：本版没有引导页（Constants.homeGuideShowing 不会被置为 true）
     */
    public void showHomeGuide() {
    }

    /**
     * A null or empty response leaves the carousel as it was instead of clearing it.
     */
    @Override
    public void showBanners(List<BannerResponse> list) {
        if (list != null && list.size() > 0) {
            initBanner(list);
        }
    }

    /**
     * 首页菜单数组
     */
    public final void initGridMenus() {
        // Seven entries are fixed here. Their list positions 0 to 6 are the positions onItemClick
        // switches on. The second entry uses the three-argument constructor with true.
        gridMenus = new ArrayList<>();
        HomeGridMenuBean bean1 = new HomeGridMenuBean("经典案例", R.mipmap.home_menu_jdal);
        HomeGridMenuBean bean2 = new HomeGridMenuBean("装修预算", R.mipmap.home_menu_zxys, true);
        HomeGridMenuBean bean3 = new HomeGridMenuBean("基础辅材", R.mipmap.home_menu_jcfc);
        HomeGridMenuBean bean4 = new HomeGridMenuBean("品牌主材", R.mipmap.home_menu_ppzc);
        HomeGridMenuBean bean5 = new HomeGridMenuBean("生活家具", R.mipmap.home_menu_shjj);
        HomeGridMenuBean bean6 = new HomeGridMenuBean("装修知识", R.mipmap.home_menu_zxzs);
        HomeGridMenuBean bean7 = new HomeGridMenuBean("装修避坑", R.mipmap.home_menu_zxbk);

        gridMenus.add(bean1);
        gridMenus.add(bean2);
        gridMenus.add(bean3);
        gridMenus.add(bean4);
        gridMenus.add(bean5);
        gridMenus.add(bean6);
        gridMenus.add(bean7);
    }

    /**
     * 初始化 Grid 选项
     */
    public final void initGridView() {
        // The horizontal layout lets the menu scroll sideways. The scroll listener below moves the
        // divider indicator to match.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHorizontalScrollBarEnabled(true);
        HomeGridViewRecyclAdapter adapter = new HomeGridViewRecyclAdapter(getActivity(), gridMenus);
        binding.recyclerView.setAdapter(adapter);
        // On every horizontal scroll step, the indicator moves by the list's scroll fraction
        // inside relativeLayoutFirst.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 监听RecyclerView的滚动来调整指示器的位置
                updateIndicatorPosition(recyclerView, binding.relativeLayoutFirst, binding.firstDivider);
            }
        });
        // Item taps come back to onItemClick with the adapter position.
        adapter.setClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // Logged-out users are stopped here; checkLogin is trusted to handle the prompt.
        if (!LoginStatusUtils.checkLogin(getActivity())) {
            return;
        }
        // This location gate repeats in onClick, openMessages and checkLocationPermission. While
        // Constants.needLocation is true and locationRequestCount is 0 or 1, a tap asks for
        // location and nothing opens. At a count of 2 or more, the tap goes through.
        if (Constants.needLocation && (Constants.locationRequestCount < 2)) {
            requestLocationPermission();
            return;
        }

        Bundle params;
        // Cases follow gridMenus order. Positions 3 and 4 open the same BrandMaterialsActivity,
        // told apart only by the "title" extra.
        switch (position) {
            case 0:
                // 经典案例
                openActivity(ClassicCaseActivity.class);
                break;
            case 1:
                // 装修预算
                openActivity(DecorationBudgetActivity.class);
                break;
            case 2:
                // 基础辅材
                openActivity(BasicMaterialsActivity.class);
                break;
            case 3:
                // 品牌主材
                params = new Bundle();
                params.putString("title", "品牌主材");
                openActivityWithExtras(BrandMaterialsActivity.class, params);
                break;
            case 4:
                // 生活家具
                params = new Bundle();
                params.putString("title", "生活家具");
                openActivityWithExtras(BrandMaterialsActivity.class, params);
                break;
            case 5:
                // 装修知识
                openActivity(DecorationKnowledgeActivity.class);
                break;
            case 6:
                // 装修避坑
                openActivity(DecorationRefugeActivity.class);
                break;
        }
    }

    /**
     * The indicator travels across the free width of its container. For example, a 200 px
     * container with a 40 px indicator and a fraction of 0.5 gives a translation of 0.5 × 160 = 80
     * px.
     */
    public final void updateIndicatorPosition(@NonNull RecyclerView recyclerView, RelativeLayout rcyRel, View indicator) {
        // 计算滚动的百分比
        float scrollFraction = getHorizontalScrollFraction(recyclerView);
        // 根据滚动的百分比来移动指示器
        indicator.setTranslationX(scrollFraction * (rcyRel.getWidth() - indicator.getWidth()));
    }

    /**
     * The fraction is offset / (range - extent), which runs from 0 at the start to 1 when scrolled
     * to the end. For example, range 1000, extent 400 and offset 300 give 300 / 600 = 0.5.
     */
    public final float getHorizontalScrollFraction(@NonNull RecyclerView recyclerView) {
        int extent = recyclerView.computeHorizontalScrollExtent();
        int range = recyclerView.computeHorizontalScrollRange();
        int offset = recyclerView.computeHorizontalScrollOffset();
        return (float) offset / (float) (range - extent);
    }

    /**
     * 刷新，加载
     */
    public final void initRefreshAndClicks() {
        // All four views send clicks to onClick, which dispatches on view id. Ids it does not
        // match do nothing.
        binding.relativeLayoutSecond.setOnClickListener(this);
        binding.relativeLayoutThird.setOnClickListener(this);
        binding.relativeLayoutFourth.setOnClickListener(this);
        binding.linearLayoutThird.setOnClickListener(this);

        // A custom header with the refresh colour and 50 dp / 25 dp padding, converted to pixels
        // for this context.
        MyRefreshHeader refreshHeader = new MyRefreshHeader(getContext());
        refreshHeader.setBackgroundColor(getResources().getColor(com.calmero.component.R.color.refresh_header_color));
        refreshHeader.setPadding(DisplayUtils.dp2px(getContext(), 50.0f), DisplayUtils.dp2px(getContext(), 25.0f));
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        // Both gestures go to the page of the current tab, passing the layout so the page can act
        // on it.
        binding.refreshLayout.setOnRefreshListener(layout -> refreshWaterfallFlow(layout));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadMoreWaterfallFlow(layout));
    }

    /**
     * 刷新瀑布流
     */
    private void refreshWaterfallFlow(RefreshLayout refreshLayout) {
        // Shows the current Constants.selectedCity before reloading. The badge and banners reload
        // on every pull, not only the page.
        binding.textViewFirst.setText(Constants.selectedCity);
        loadUnreadCount();
        presenter.loadBanners();
        // This scan finds the entry whose key equals currentTab. The int-to-Integer comparison
        // unboxes, so it matches by value. If no page is cached for currentTab, nothing is
        // refreshed.
        Set<Map.Entry<Integer, Fragment>> set = fragmentCache.entrySet();
        for (Map.Entry<Integer, Fragment> entry : set) {
            Integer pos = entry.getKey();
            if (currentTab == pos) {
                ((HomeTabWaterfallFlowFragment) entry.getValue()).refresh(refreshLayout);
            }
        }
    }

    /**
     * 加载更多瀑布流
     */
    private void loadMoreWaterfallFlow(RefreshLayout refreshLayout) {
        // Only the current tab's page loads more. Other cached pages are left untouched.
        Set<Map.Entry<Integer, Fragment>> set = fragmentCache.entrySet();
        for (Map.Entry<Integer, Fragment> entry : set) {
            Integer pos = entry.getKey();
            if (currentTab == pos) {
                ((HomeTabWaterfallFlowFragment) entry.getValue()).loadMore(refreshLayout);
            }
        }
    }

    /**
     * 结束刷新
     */
    public void finishRefreshing() {
        // Ends the header animation, for callers that finish a refresh started elsewhere.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * isClean is true when the top bar goes back to its translucent, light-icon state and false
     * when it turns solid.
     */
    public interface IHomeScrollChangeTabListener {
        void onTopBarStateChanged(boolean isClean);
    }

    // 是否在ScrollView顶部
    public boolean atTop = true;

    /**
     * Reflects the last value passed to updateTopBar. It is true before any scroll.
     */
    public boolean isAtTop() {
        return atTop;
    }

    // 顶部栏是否处于透明状态
    public boolean topBarLight = true;

    /**
     * Pull-to-refresh is on only at scrollY 0, so a pull never starts while the content is
     * scrolled. Past the threshold, the bar becomes fully opaque. Below it, alpha follows the
     * scroll. topBarLight makes the icon, status bar and listener work happen only on a change of
     * state.
     */
    private void updateTopBar(int scrollY) {
        if (scrollY == 0) {
            atTop = true;
            binding.refreshLayout.setEnableRefresh(true);
        } else {
            atTop = false;
            binding.refreshLayout.setEnableRefresh(false);
        }
        // 当滚动超过导航栏区域时描绘 背景
        if (scrollY >= binding.tabLayout.getDistanceTopViewHeight()) {
            // Already solid: nothing to change. The background was set to full alpha when it
            // turned solid.
            if (!topBarLight)
                return;
            topBarLight = false;
            binding.frameLayout.setBackgroundColor(Color.argb((int) 255, 241, 239, 239));
            // 状态栏字体设置为黑色
            StatusBarUtil.setStatusBarDarkFont(getActivity(), true);
            // 图标替换
            binding.imageView.setImageResource(R.mipmap.home_message_black);
            isTopBarSolid = true;
            if (scrollTabListener != null) {
                scrollTabListener.onTopBarStateChanged(false);
            }
        } else {
            // 根据滚动变更透明度
            int alpha = (int) (scrollY / ((float) binding.tabLayout.getDistanceTopViewHeight()) * 255);
            // Alpha grows in a straight line with scroll. With a threshold of 300 and scrollY 150,
            // alpha is (150 / 300) × 255 = 127. It is updated on every call, before the early
            // return.
            binding.frameLayout.setBackgroundColor(Color.argb(alpha, 241, 239, 239));
            // Already light: only the alpha above needed updating.
            if (topBarLight)
                return;
            topBarLight = true;
            // 状态栏字体设置为白色
            StatusBarUtil.setStatusBarDarkFont(getActivity(), false);
            // 图标替换
            binding.imageView.setImageResource(R.mipmap.home_message_white);
            isTopBarSolid = false;
            if (scrollTabListener != null) {
                scrollTabListener.onTopBarStateChanged(true);
            }
        }
    }

    @Override
    public void onResume() {
        // The unread badge and banners reload on every resume, not just the first.
        super.onResume();
        loadUnreadCount();
        presenter.loadBanners();

        // The block below runs on the first resume only. Its branches depend on two saved values:
        // whether the last location attempt succeeded and how many attempts failed or were
        // skipped.
        if (firstResume) {
            firstResume = false;
            // With no stored value, isThirdParty defaults to true, so the location flow runs.
            if (configPrefs.getBoolean("isThirdParty", true)) {
                // isLocationPerform is true after a granted attempt. isLocationPerformCount counts
                // denied or skipped attempts and drives the branches below.
                boolean isPerformLocation = SPUtils.getInstance(getActivity()).getBoolean("isLocationPerform", false);
                int locationPerformCount = SPUtils.getInstance(getActivity()).getInt("isLocationPerformCount", 0);
                // The last attempt succeeded, so the failure count goes back to 0. If GPS is off,
                // nothing else happens on this resume.
                if (isPerformLocation) {
                    SPUtils.getInstance(getActivity()).put("isLocationPerformCount", 0);
                    LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (gpsEnabled) {
                        // 执行定位
                        if (AndPermission.hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                            // 更新状态
                            SPUtils.getInstance(getActivity()).put("isLocationPerform", true);
                            // A new LocationUtil is made per attempt. Its callback only refreshes
                            // the city text from the Constants fields.
                            LocationUtil locationUtil = new LocationUtil(getActivity());
                            locationUtil.setCallBack(new LocationUtil.ILocationCallBack() {
                                @Override
                                public void onLocationResult(TencentLocation tencentLocation) {
                                    HomeFragment.this.refreshLocationText();
                                }
                            });
                            // The same start sequence appears in every granted branch and in
                            // requestLocationPermission's success callback: locate, set up the
                            // error-log helper, run an update check, then prompt for
                            // notifications.
                            locationUtil.startLocation();

                            String deviceName = DeviceUtils.getDeviceName();
                            String deviceModel = DeviceUtils.getDeviceModel();
                            // 获取当前设备android版本号
                            int version = DeviceUtils.getSdkVersion();
                            // The helper gets the device name and model joined with no separator,
                            // plus the SDK version. The XUpdate call that follows uses the shared
                            // app instance and this fragment's theme colour.
                            errorLogUtils = UploadErrorLogUtils.getInstance(getActivity(), deviceName + deviceModel, version);
                            // 获取更新
                            XUpdate.newBuild(BaseApp.getInstance()).updateUrl(HttpConfig.versionGetUrl)
                                    .supportBackgroundUpdate(true)
                                    .promptThemeColor(getResources().getColor(R.color.color_or))
                                    .promptWidthRatio(0.7f)
                                    .updateParser(new XUpdateServiceParser()).update();
                            // 判断推送通知是否开启
                            requestNotificationPermission();
                        } else {
                            // 更新状态
                            SPUtils.getInstance(getActivity()).put("isLocationPerform", false);
                            // Permission is missing: the attempt is saved as failed and the count
                            // goes up by one, e.g. 0 to 1. The text refreshes only if a city is
                            // already set.
                            int count = SPUtils.getInstance(getActivity()).getInt("isLocationPerformCount", 0);
                            SPUtils.getInstance(getActivity()).put("isLocationPerformCount", count + 1);
                            refreshLocationText();
                        }
                    }
                } else {
                    // A count of 0 means no attempt has failed yet, so this runs the same GPS and
                    // permission checks as the branch above.
                    if (locationPerformCount == 0) {
                        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if (gpsEnabled) {
                            // 执行定位
                            if (AndPermission.hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                                // 更新状态
                                SPUtils.getInstance(getActivity()).put("isLocationPerform", true);
                                LocationUtil locationUtil = new LocationUtil(getActivity());
                                locationUtil.setCallBack(new LocationUtil.ILocationCallBack() {
                                    @Override
                                    public void onLocationResult(TencentLocation tencentLocation) {
                                        HomeFragment.this.refreshLocationText();
                                    }
                                });
                                locationUtil.startLocation();

                                String deviceName = DeviceUtils.getDeviceName();
                                String deviceModel = DeviceUtils.getDeviceModel();
                                // 获取当前设备android版本号
                                int version = DeviceUtils.getSdkVersion();
                                errorLogUtils = UploadErrorLogUtils.getInstance(getActivity(), deviceName + deviceModel, version);
                                // 获取更新
                                XUpdate.newBuild(BaseApp.getInstance()).updateUrl(HttpConfig.versionGetUrl)
                                        .supportBackgroundUpdate(true)
                                        .promptThemeColor(getResources().getColor(R.color.color_or))
                                        .promptWidthRatio(0.7f)
                                        .updateParser(new XUpdateServiceParser()).update();
                                // 判断推送通知是否开启
                                requestNotificationPermission();
                            } else {
                                // 更新状态
                                SPUtils.getInstance(getActivity()).put("isLocationPerform", false);
                                int count = SPUtils.getInstance(getActivity()).getInt("isLocationPerformCount", 0);
                                SPUtils.getInstance(getActivity()).put("isLocationPerformCount", count + 1);
                                refreshLocationText();
                            }
                        }
                    } else {
                        // With a count of exactly 1, this resume only raises it to 2 and sets up
                        // the error-log helper. There is no location, update check or notification
                        // prompt, so the next launch takes the branch below.
                        if (locationPerformCount < 2) {
                            // 更新状态
                            SPUtils.getInstance(getActivity()).put("isLocationPerformCount", locationPerformCount + 1);
                            String deviceName = DeviceUtils.getDeviceName();
                            String deviceModel = DeviceUtils.getDeviceModel();
                            // 获取当前设备android版本号
                            int version = DeviceUtils.getSdkVersion();
                            errorLogUtils = UploadErrorLogUtils.getInstance(getActivity(), deviceName + deviceModel, version);
                        } else {
                            // A count of 2 or more tries location again. A denial raises the count
                            // further, e.g. 2 to 3, which keeps later launches in this branch.
                            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if (gpsEnabled) {
                                // 执行定位
                                if (AndPermission.hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                                    // 更新状态
                                    SPUtils.getInstance(getActivity()).put("isLocationPerform", true);
                                    LocationUtil locationUtil = new LocationUtil(getActivity());
                                    locationUtil.setCallBack(new LocationUtil.ILocationCallBack() {
                                        @Override
                                        public void onLocationResult(TencentLocation tencentLocation) {
                                            HomeFragment.this.refreshLocationText();
                                        }
                                    });
                                    locationUtil.startLocation();

                                    String deviceName = DeviceUtils.getDeviceName();
                                    String deviceModel = DeviceUtils.getDeviceModel();
                                    // 获取当前设备android版本号
                                    int version = DeviceUtils.getSdkVersion();
                                    errorLogUtils = UploadErrorLogUtils.getInstance(getActivity(), deviceName + deviceModel, version);
                                    // 获取更新
                                    XUpdate.newBuild(BaseApp.getInstance()).updateUrl(HttpConfig.versionGetUrl)
                                            .supportBackgroundUpdate(true)
                                            .promptThemeColor(getResources().getColor(R.color.color_or))
                                            .promptWidthRatio(0.7f)
                                            .updateParser(new XUpdateServiceParser()).update();
                                    // 判断推送通知是否开启
                                    requestNotificationPermission();
                                } else {
                                    // 更新状态
                                    SPUtils.getInstance(getActivity()).put("isLocationPerform", false);
                                    int count = SPUtils.getInstance(getActivity()).getInt("isLocationPerformCount", 0);
                                    SPUtils.getInstance(getActivity()).put("isLocationPerformCount", count + 1);
                                    refreshLocationText();
                                }
                            }
                        }
                    }
                }
            }
        }

        // 重连IM
        UserInfo user = UserInfoProvide.getCurrentUser();
        // IM reconnect is tried only for a logged-in user on Android O or later.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If not connected, the in-memory unread count is reset because the IM-derived
                // part is no longer valid. The first time, the client is fully set up; later, the
                // old channel is closed and a new connect is posted. If connected but the token is
                // empty, only a login is posted.
                if (!Constants.imConnected) {
                    // 重启连接服务
                    MainActivity.instance.unreadMsgCount = 0;
                    if (null == imServerNode) {
                        initImClient();
                    } else {
                        // The client's channel context is preferred; JimClient.context is the
                        // fallback when it is null.
                        ChannelContext ctx = JimClient.getInstance().getClientChannelContext();
                        if (ctx == null) {
                            ctx = JimClient.context;
                        }
                        if (ctx != null) {
                            // The old context's attribute is cleared and it is marked closed
                            // before connectIm posts a new connect.
                            ctx.setAttribute(null);
                            ctx.setClosed(true);
                        }
                        connectIm(imServerNode);
                    }
                } else if (TextUtils.isEmpty(Constants.imToken)) {
                    // 重新登录
                    postImLogin();
                }
            }
        }
    }

    /**
     * The custom indicator is sized to the list before the adapter is set. onPageSelected then
     * moves it to match the carousel. addBannerLifecycleObserver ties the carousel to the
     * activity's lifecycle.
     */
    public final void initBanner(List<BannerResponse> list) {
        binding.bannerIndicator.initIndicatorCount(list.size());
        binding.banner.setAdapter(new BannerImageAdapter<BannerResponse>(list) {
            private void openBannerLink(BannerResponse data, View v) {
                if (!TextUtils.isEmpty(data.getLink()) &&
                        (data.getLink().contains("http://") || data.getLink().contains("https://"))) {
                    BrowserActivity.startWithShare(getActivity(), data.getTitle(), data.getBannerUrl(),
                            data.getLink(), true);
                }
            }

            @Override
            public void onBindView(BannerImageHolder holder, BannerResponse data, int position, int size) {
                // Images are centre-cropped to fill the slide and loaded with GlideUtil in the
                // activity context.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadImage(getActivity(), data.getBannerUrl(), holder.imageView);
                // A new click listener is set on each bind, so recycled holders open the banner
                // currently bound to them.
                holder.imageView.setOnClickListener(v -> openBannerLink(data, v));
            }
        }).addBannerLifecycleObserver(getActivity());
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Passes the carousel's page position straight to the custom indicator.
                binding.bannerIndicator.changeIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Once no location prompt is needed, the top frame is made non-clickable, so later taps on it
     * do nothing.
     */
    private void checkLocationPermission(View view) {
        if (Constants.needLocation && (Constants.locationRequestCount < 2)) {
            requestLocationPermission();
            return;
        }
        binding.frameLayout.setClickable(false);
    }

    /**
     * An empty Constants.selectedCity leaves the text and saved location alone. Otherwise the city
     * is saved with the current latitude and longitude.
     */
    public void refreshLocationText() {
        if (!TextUtils.isEmpty(Constants.selectedCity)) {
            // 修改定位文本内容
            binding.textViewFirst.setText(Constants.selectedCity);
            SPUtils utils = SPUtils.getInstance(getActivity());
            utils.saveLocation(Constants.selectedCity, BaseApp.getInstance(), Constants.currentLatitude, Constants.currentLongitude);
        }
    }

    /**
     * With GPS off, this shows a toast and opens the system location settings with request code
     * 1315. With GPS on, it shows the floating hint and asks for fine and coarse location under
     * request code 102.
     */
    public void requestLocationPermission() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            // 执行定位
            permissionWindow = new PermissionFloatingWindow(getActivity());
            permissionWindow.showAtLocation(binding.frameLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            AndPermission.with(getActivity()).requestCode(102)
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .callback(new PermissionListener() {
                        // 授权失败
                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> permissions) {
                            // A denial is recorded the same way as in onResume: marked failed and
                            // count + 1. Then the hint is dismissed.
                            Log.d("AndPermission", "onFailed");
                            // 更新状态
                            SPUtils.getInstance(getActivity()).put("isLocationPerform", false);
                            int count = SPUtils.getInstance(getActivity()).getInt("isLocationPerformCount", 0);
                            SPUtils.getInstance(getActivity()).put("isLocationPerformCount", count + 1);
                            refreshLocationText();
                            permissionWindow.dismiss();
                        }

                        // 授权成功
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                            // A grant runs the same start sequence as onResume's granted branches
                            // and dismisses the hint right after location starts.
                            Log.d("AndPermission", "onSucceed");
                            // 更新状态
                            SPUtils.getInstance(getActivity()).put("isLocationPerform", true);
                            LocationUtil locationUtil = new LocationUtil(getActivity());
                            locationUtil.setCallBack(new LocationUtil.ILocationCallBack() {
                                @Override
                                public void onLocationResult(TencentLocation tencentLocation) {
                                    HomeFragment.this.refreshLocationText();
                                }
                            });
                            locationUtil.startLocation();
                            permissionWindow.dismiss();

                            String deviceName = DeviceUtils.getDeviceName();
                            String deviceModel = DeviceUtils.getDeviceModel();
                            // 获取当前设备android版本号
                            int version = DeviceUtils.getSdkVersion();
                            errorLogUtils = UploadErrorLogUtils.getInstance(getActivity(), deviceName + deviceModel, version);
                            // 获取更新
                            XUpdate.newBuild(BaseApp.getInstance()).updateUrl(HttpConfig.versionGetUrl)
                                    .supportBackgroundUpdate(true)
                                    .promptThemeColor(getResources().getColor(R.color.color_or))
                                    .promptWidthRatio(0.7f)
                                    .updateParser(new XUpdateServiceParser()).update();
                            // 判断推送通知是否开启
                            requestNotificationPermission();
                        }
                    }).start();
        } else {
            ToastUtils.showShort(getActivity(), "检测到未开启定位服务,请开启");
            // 跳转系统设置界面
            Intent i = new Intent();
            i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(i, 1315);
        }
    }

    /**
     * 请求开启通知权限
     */
    public void requestNotificationPermission() {
        // The dialog appears only when notifications are off. If they are already on, this does
        // nothing.
        boolean isAllowNotification = NotificationUtils.areNotificationsEnabled(getActivity());
        if (!isAllowNotification) {
            // 没有打开通知开关，提示用户去打开
            final CommonDialog dialog = new CommonDialog(getActivity());
            dialog.show();
            dialog.showTitle("是否打开通知权限，方便接收新消息");
            dialog.showCancelBtn("取消");
            dialog.showConfirmBtn("确认");
            // Confirm opens the app's settings page; cancel only closes the dialog.
            dialog.setOnItemClickListener(isConfirm -> onNotificationPermissionResult(isConfirm));
        }
    }

    private void onNotificationPermissionResult(boolean isConfirm) {
        if (isConfirm) {
            NotificationUtils.openAppSettings(getActivity());
        }
    }

    /**
     * 首页读取新消息数量
     */
    public final void loadUnreadCount() {
        // The home screen's badge is textViewSecond. Other screens call the static overload with
        // their own badge.
        loadUnreadCount(binding.textViewSecond);
    }

    /**
     * 读取新消息数量，显示在 badge 上（装修、家居生活页签共用）
     */
    public static void loadUnreadCount(TextView badge) {
        // Static so other tabs can share it. With a positive server counter, the badge shows
        // server count + MainActivity.instance.unreadMsgCount, capped at "99+" (95 + 10 = 105
        // shows "99+"). Otherwise it shows the IM count alone with no cap (120 shows "120"), or
        // hides when that is 0.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.messageUnreadCounterUrl)
                .build()
                .execute(new ResponseCallBack<MessageUnreadCounterInfo>(MessageUnreadCounterInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request falls back to the IM-derived count alone.
                        if (MainActivity.instance.unreadMsgCount > 0) {
                            badge.setVisibility(View.VISIBLE);
                            badge.setText(String.valueOf(MainActivity.instance.unreadMsgCount));
                        } else {
                            badge.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Response<MessageUnreadCounterInfo> response, int id) {
                        // The code is compared as the string "200". Any other code takes the
                        // IM-only fallback at the bottom.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            MessageUnreadCounterInfo unreadCounterInfo = response.getData();
                            if (unreadCounterInfo != null) {
                                Integer counter = unreadCounterInfo.getCounter();
                                // A null or zero server counter both fall through to the IM-only
                                // display.
                                if (counter != null && counter > 0) {
                                    if (MainActivity.instance.unreadMsgCount > 0) {
                                        counter = counter + MainActivity.instance.unreadMsgCount;
                                    }
                                    badge.setVisibility(View.VISIBLE);
                                    // The cap applies only to the combined count in this branch.
                                    badge.setText(counter > 99 ? "99+" : String.valueOf(counter));
                                } else {
                                    if (MainActivity.instance.unreadMsgCount > 0) {
                                        badge.setVisibility(View.VISIBLE);
                                        badge.setText(String.valueOf(MainActivity.instance.unreadMsgCount));
                                    } else {
                                        badge.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (MainActivity.instance.unreadMsgCount > 0) {
                                    badge.setVisibility(View.VISIBLE);
                                    badge.setText(String.valueOf(MainActivity.instance.unreadMsgCount));
                                } else {
                                    badge.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (MainActivity.instance.unreadMsgCount > 0) {
                                badge.setVisibility(View.VISIBLE);
                                badge.setText(String.valueOf(MainActivity.instance.unreadMsgCount));
                            } else {
                                badge.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 首页刷新未读消息数
     */
    public void refreshUnreadCount() {
        // Same as refreshStatus: reloads only the badge.
        loadUnreadCount();
    }

    /**
     * 打开消息：IM 可用时进入聊天消息页，否则重连（Android 8 以下进入消息通知）
     */
    public void openMessages() {
        // This uses the same login and location gates as onItemClick. On Android O or later, the
        // chat message page opens only when the channel exists, is open, is not removed,
        // Constants.imConnected is true and there is an IM token. Below O, the notification list
        // opens instead.
        if (!LoginStatusUtils.checkLogin(getActivity())) {
            return;
        }
        if (Constants.needLocation && (Constants.locationRequestCount < 2)) {
            requestLocationPermission();
            return;
        }
        // 消息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelContext ctx = JimClient.getInstance().getClientChannelContext();
            if (ctx == null) {
                ctx = JimClient.context;
            }
            if (ctx == null || ctx.isClosed || ctx.isRemoved || !Constants.imConnected) {
                // A dead channel clears the IM token and connected flag, so onResume and later
                // taps start a fresh connect and login.
                MainActivity.instance.unreadMsgCount = 0;
                ToastUtils.showShort(getActivity(), ImStatus.C600.getText());
                Constants.imToken = "";
                Constants.imConnected = false;

                // While JimClient.isFirstReConnect is true, nothing more is posted.
                if (JimClient.isFirstReConnect) return;
                // MainActivity's static reconnect thread, handler and runnable are created only if
                // missing, so one runnable instance is shared with the IM listener in
                // initImClient.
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
                //Handler把Runnable对象封装为Task，放到Looper中的MessageQueue去，而looper循环Task取出来执行
                MainActivity.reconnectHandler.post(MainActivity.reconnectRunnable);
            } else {
                // Connected but not yet logged in: the same status toast as a dead channel, with
                // no reconnect.
                if (!TextUtils.isEmpty(Constants.imToken)) {
                    openActivity(MessageActivity.class);
                } else {
                    ToastUtils.showShort(getActivity(), ImStatus.C600.getText());
                }
            }
        } else {
            // Below Android O, IM is never started, so messages open on the notification screen.
            openActivity(MsgNotificationActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The location and search ids go through the same location gate as
        // the menu.
        switch (v.getId()) {
            case R.id.home_rel_message:
                openMessages();
                break;
            // Once past the gate, the city picker opens, and its result goes to handleCityResult
            // through the base class's result launcher.
            case R.id.home_lin_location:
                if (Constants.needLocation && (Constants.locationRequestCount < 2)) {
                    requestLocationPermission();
                    return;
                }
                // 切换城市
                launchClassForResult(CitySelectActivity.class, result -> handleCityResult(result));
                break;
            case R.id.home_lin_search:
                // 搜索
                if (Constants.needLocation && (Constants.locationRequestCount < 2)) {
                    requestLocationPermission();
                    return;
                }
                // "type" = "home" is passed to SearchHistoryActivity.
                Bundle bundle = new Bundle();
                bundle.putString("type", "home");
                openActivityWithExtras(SearchHistoryActivity.class, bundle);
                break;
        }
    }

    /**
     * A null result intent is ignored. Province and city must both be non-empty. Picking the
     * located province and city again reuses the located coordinates; any other pick clears the
     * selected coordinates. The current coordinates are saved as "province|city", then the
     * renovation and home-life screens reload.
     */
    private void handleCityResult(ActivityResult data) {
        Intent it = data.getData();
        if (it != null) {
            String province = it.getStringExtra("province");
            String city = it.getStringExtra("city");
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                // Both names must match the located values exactly (case-sensitive). Picking
                // another city in the same province clears the coordinates.
                if (province.equals(Constants.locationProvince) && city.equals
                        (Constants.locationCity)) {
                    // 用户选择了定位获取的城市，保存定位获取经纬度
                    Constants.selectedLatitude = Constants.locationLatitude;
                    Constants.selectedLongitude = Constants.locationLongitude;
                } else {
                    Constants.selectedLatitude = "";
                    Constants.selectedLongitude = "";
                }
                Constants.selectedProvince = province;
                Constants.selectedCity = city;
                // 修改定位文本内容
                binding.textViewFirst.setText(city);
                SPUtils utils = SPUtils.getInstance(getActivity());
                // Unlike refreshLocationText, this saves province and city joined with "|", and
                // uses the current, not the selected, coordinates.
                utils.saveLocation(province + "|" + city, BaseApp.getInstance(), Constants.currentLatitude, Constants.currentLongitude);
                // The sibling tab fragments are reached through MainActivity.instance. Any of them
                // that is null is skipped.
                if (MainActivity.instance != null) {
                    RenovationFragment renovationFragment = MainActivity.instance.renovationFragment;
                    if (renovationFragment != null) {
                        // 地址切换后进行页面请求刷新
                        renovationFragment.reload();
                    }
                    AtHomeLifeFragment atHomeLifeFragment = MainActivity.instance.atHomeLifeFragment;
                    if (atHomeLifeFragment != null) {
                        atHomeLifeFragment.reloadProducts();
                    }
                }
            }
        }
    }

    @Override
    public void onError(String err) {
        dismissProgressDialog();
        ToastUtils.showShort(getActivity(), err);
    }

    /**
     * Asks the IM server for the friend list with the current IM token. Both outcomes unregister
     * the handler for this command. Each friend's unread count, with null as 0, is added onto
     * MainActivity.instance.unreadMsgCount. The count is increased, not replaced, so resets happen
     * elsewhere.
     */
    public final void loadFriendUnreadCounts() {
        TcpHelper.send(Command.USER_FRIEND_LIST, Constants.imToken, new Callback<UserFriendListBody>() {

            private void applyUnreadCounts(List<UserFriendListBody.FriendStatus> messageStatuses) {
                for (UserFriendListBody.FriendStatus info : messageStatuses) {
                    // Runs on the UI thread, so the shared count and the badge refresh that
                    // follows update on the same thread.
                    MainActivity.instance.unreadMsgCount += info.getUnReadCount() == null ? 0 : info.getUnReadCount();
                }
                loadUnreadCount();
            }

            @Override
            public void onSuccess(UserFriendListBody content) {
                // The handler is unregistered before the result is used, so a later response for
                // this command is not delivered to this callback.
                DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
                Log.e("-jim-", "用户好友消息列表: " + JsonUtil.getInstance().toJson(content));
                List<UserFriendListBody.FriendStatus> messageStatuses = content.getMessageStatuses();
                if (messageStatuses != null && messageStatuses.size() > 0) {
                    // An empty or null friend list leaves the count and the badge unchanged.
                    getActivity().runOnUiThread(() -> applyUnreadCounts(messageStatuses));
                }
            }

            @Override
            public void onFailed(int ret, String msg) {
                DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
                Log.e("-jim-", "用户好友消息列表异常: code=" + ret + "  message: " + msg);
            }
        });
    }

    /**
     * Sends a login with terminal "Android", the user's token (empty if there is no user) and the
     * push registration id. A non-empty IM token is stored, then unread counts are fetched and
     * open chat screens refreshed. An empty token or a failure re-posts ImLoginRunnable after 3000
     * ms, so login retries every 3 seconds until it succeeds or onDestroy removes the callback.
     */
    public void loginIm() {
        UserInfo user = UserInfoProvide.getCurrentUser();
        String clientId = JPushInterface.getRegistrationID(BaseApp.getInstance().getApplicationContext());
        LoginReqInfo loginReqInfo = new LoginReqInfo();
        loginReqInfo.setTerminal("Android");
        loginReqInfo.setToken(user == null ? "" : user.getToken());
        loginReqInfo.setPushKey(clientId);
        TcpHelper.login(loginReqInfo, new Callback<String>() {
            @Override
            public void onSuccess(String content) {
                // The log shows only whether a token came back, never the token itself.
                Log.e("-jim-", "登录token: " + (TextUtils.isEmpty(content) ? "" : "******"));
                Constants.imToken = content;
                if (TextUtils.isEmpty(content)) {
                    // Runs on imLoginHandler, which postImLogin or onLogoutChanged created before
                    // this runnable first ran.
                    imLoginHandler.postDelayed(imLoginRunnable, 3000);
                } else {
                    loadFriendUnreadCounts();
                    // The server's callback thread is not the UI thread, so the screen refresh is
                    // moved to it.
                    getActivity().runOnUiThread(() -> refreshOpenChats());
                }
            }

            @Override
            public void onFailed(int ret, String msg) {
                Log.e("-jim-", "登录失败: code=" + ret + "  message: " + msg);
                // The token is cleared on failure, so openMessages treats the session as not
                // logged in until a retry succeeds.
                Constants.imToken = "";
                imLoginHandler.postDelayed(imLoginRunnable, 3000);
            }

            // Each screen is refreshed only if AppManager still tracks its activity and its static
            // instance is set.
            private void refreshOpenChats() {
                if (AppManager.isActivityExist(MessageActivity.class) && MessageActivity.instance != null) {
                    MessageActivity.instance.refreshChatFragment();
                }
                if (AppManager.isActivityExist(ChatConsultationActivity.class) && ChatConsultationActivity.activeInstance != null) {
                    ChatConsultationActivity.activeInstance.onReconnected();
                }
            }
        });
    }

    /**
     * After login, the current tab's page refreshes so recommendations reflect the user. On
     * Android O or later, an existing connection only needs a login; otherwise initImClient
     * connects, and onConnected then posts the login.
     */
    public void onLoginChanged(boolean isLogin) {
        if (isLogin) {
            UserInfo user = UserInfoProvide.getCurrentUser();
            if (user != null && !TextUtils.isEmpty(user.getToken())) {
                // 更新推荐
                for (Map.Entry<Integer, Fragment> entry : fragmentCache.entrySet()) {
                    Integer pos = entry.getKey();
                    if (currentTab == pos) {
                        ((HomeTabWaterfallFlowFragment) entry.getValue()).refresh(binding.refreshLayout);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Constants.imConnected) {
                        postImLogin();
                    } else {
                        initImClient();
                    }
                }
            }
        }
    }

    /**
     * Clears the IM token. On Android O or later, it zeroes the IM unread count and clears the
     * current user, then schedules a login in 3 seconds. With no user, loginIm sends an empty
     * token.
     */
    public void onLogoutChanged(boolean isLogout) {
        if (isLogout) {
            Constants.imToken = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MainActivity.instance.unreadMsgCount = 0;
                if (imLoginThread == null) {
                    imLoginThread = new HandlerThread("imLoginThread");
                    imLoginThread.start();
                    imLoginHandler = new Handler(imLoginThread.getLooper());
                    imLoginRunnable = new ImLoginRunnable();
                }
                UserInfoProvide.clearCurrentUser();
                imLoginHandler.postDelayed(imLoginRunnable, 3000);
            }
        }
    }

    /**
     * The thread is checked first, and the thread, handler and runnable are created together. The
     * runnable is posted with no delay, unlike the retry path in loginIm.
     */
    public final void postImLogin() {
        if (imLoginThread == null) {
            imLoginThread = new HandlerThread("imLoginThread");
            imLoginThread.start();
            imLoginHandler = new Handler(imLoginThread.getLooper());
            imLoginRunnable = new ImLoginRunnable();
        }
        imLoginHandler.post(imLoginRunnable);
    }

    /**
     * One thread and one ConnectRunnable are reused for every connect. The node is set before
     * posting, so a connect still waiting in the queue also picks up the latest node.
     */
    public void connectIm(Node serverNode) {
        if (connectThread == null) {
            connectThread = new HandlerThread("connectThread");
            connectThread.start();
            connectHandler = new Handler(connectThread.getLooper());
            connectRunnable = new ConnectRunnable();
        }
        connectRunnable.setNode(serverNode);
        connectHandler.post(connectRunnable);
    }

    /**
     * Host and port come from the yxj.imHost and yxj.imPort system properties, with the defaults
     * in the call. Each call builds a new node and config with a 5000 ms heartbeat timeout and
     * reconnect interval, registers another ImMessageHandler, then posts the connect.
     */
    public void initImClient() {
        imServerNode = new Node(System.getProperty("yxj.imHost", "203.0.113.10"), Integer.getInteger("yxj.imPort", 18088));
        imClientConfig = ImClientConfig.newBuilder()
                .clientHandler(new MyImClientHandler())
                .clientListener(new MyImClientListener() {
                    @Override
                    public void onConnected(ImChannelContext imChannelContext, boolean isConnected, boolean isReconnect) {
                        // The connection result is written to static Constants so onResume,
                        // openMessages and onLoginChanged can read it.
                        Constants.imConnected = isConnected;
                        Constants.imReconnect = isReconnect;
                        if (isConnected) {
                            // On a successful connect, the channel context's removed and closed
                            // flags are reset before the login is posted, so openMessages' channel
                            // checks pass.
                            JimClient.isFirstReConnect = false;
                            ChannelContext ctx = JimClient.getInstance().getClientChannelContext();
                            if (ctx == null) {
                                ctx = JimClient.context;
                            }
                            if (ctx != null) {
                                ctx.setRemoved(false);
                                ctx.setClosed(false);
                            }
                            // 登录
                            postImLogin();
                        } else {
                            //清空消息数量
                            MainActivity.instance.unreadMsgCount = 0;
                            // A drop that is not a library reconnect posts MainActivity's shared
                            // reconnect runnable, creating its thread, handler and runnable first
                            // if missing.
                            if (!isReconnect) {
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
                                //Handler把Runnable对象封装为Task，放到Looper中的MessageQueue去，而looper循环Task取出来执行
                                MainActivity.reconnectHandler.post(MainActivity.reconnectRunnable);
                            }
                        }
                    }
                })
                .heartbeatTimeout(5000L)
                .reConnConf(new ReconnConf(5000L))
                .build();
        DelegatePacketProcessHandlers.regPacketProcessHandler(new ImMessageHandler(), true);
        connectIm(imServerNode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imClientConfig != null) {
            imClientConfig = null;
        }
        if (imLoginHandler != null) {
            imLoginHandler.removeCallbacks(imLoginRunnable);
            imLoginRunnable = null;
            imLoginHandler = null;
        }
        if (imLoginThread != null) {
            imLoginThread.quit();
            imLoginThread = null;
        }
        if (connectHandler != null) {
            connectHandler.removeCallbacks(connectRunnable);
            connectRunnable = null;
            connectHandler = null;
        }
        if (connectThread != null) {
            connectThread.quit();
            connectThread = null;
        }
        Constants.imConnected = false;
        if (errorLogUtils != null) {
            errorLogUtils.clearInstance();
        }
        YxjExecutor.getInstance().shutdown();
    }

    /**
     * 生成页签
     */
    public final void initTabs() {
        // Names 0 to 3 and the last three names become top tabs in linearLayoutSixth; the names in
        // between become child tabs in linearLayoutFifth. For example, with 12 names, indices 0–3
        // and 9–11 become seven top tabs and indices 4–8 become five child tabs at child indices
        // 0–4.
        menuTabNames = getResources().getStringArray(R.array.home_menu_tabs);

        for (int i = 0; i < menuTabNames.length; i++) {
            final int position = i;
            if (i < 4 || (i == menuTabNames.length - 1) || (i == menuTabNames.length - 2) || (i == menuTabNames.length - 3)) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.home_menu_tab_item, null);
                TextView textView = linearLayout.findViewById(R.id.tab_tv);
                ImageView imageView = linearLayout.findViewById(R.id.tab_img);
                textView.setText(menuTabNames[i]);
                if (i == menuTabNames.length - 1) {
                    // Only the last top tab gets 20 dp of right padding, leaving space after the
                    // strip's end.
                    linearLayout.setPadding(0, 0, DisplayUtils.dp2px(getActivity(), 20f), 0);
                }
                // The name index captured here is also the pager position passed to selectTab.
                linearLayout.setOnClickListener(v -> onTabClick(position, v));
                tabLayouts.add(linearLayout);
                binding.linearLayoutSixth.addView(linearLayout);

                tabTextViews.add(textView);
                tabImageViews.add(imageView);
            } else {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.home_menu_tab_child_item, null);
                TextView textView = linearLayout.findViewById(R.id.tab_tv_child);
                textView.setText(menuTabNames[i]);
                linearLayout.setOnClickListener(v -> onChildTabClick(position, v));
                binding.linearLayoutFifth.addView(linearLayout);
                childTabTextViews.add(textView);
            }
        }
    }

    /**
     * 点击父页签
     */
    private void onTabClick(int position, View view) {
        // Parent and child tabs both select by name index; the two handlers are kept apart only by
        // which listener is set.
        selectTab(position);
    }

    /**
     * 点击子页签
     */
    private void onChildTabClick(int position, View view) {
        selectTab(position);
    }

    /**
     * 选中页签
     */
    public final void selectTab(int c) {
        // Which branch runs depends only on c, so every pass of the loop takes the same branch. A
        // child index shows the child strip and restyles only child labels. A parent index
        // restyles the top tabs, and c == 3 also opens the child strip with child 0 highlighted,
        // even though the pager goes to 3. Moving the pager makes onPageSelected call back here
        // with the same c; the nested setCurrentItem then targets the current item.
        for (int i = 0; i < menuTabNames.length; i++) {
            // 子页签
            if (c >= 4 && c != menuTabNames.length - 1 && c != menuTabNames.length - 2 && c != menuTabNames.length - 3) {
                currentTab = c;
                // The child strip is shown only if it was GONE, so an already visible strip is
                // left as is.
                if (binding.secondScrollView.getVisibility() == View.GONE) {
                    binding.secondScrollView.setVisibility(View.VISIBLE);
                }

                // Only names in the middle range have child labels, so other loop indices skip
                // here, and i - 4 stays within childTabTextViews.
                if (i > 3 && i < (menuTabNames.length - 3)) {
                    // 选中子页签
                    if (c == i) {
                        binding.secondScrollView.resetScrollWidth(c);
                        childTabTextViews.get(i - 4).setTextColor(getResources().getColor(R.color.home_tab_text_sel));
                        childTabTextViews.get(i - 4).setBackgroundResource(R.drawable.shape_tab_child_tv_red_rectangle_bg);
                        childTabTextViews.get(i - 4).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        binding.viewPager.setCurrentItem(c);
                    } else {
                        // 未选中项
                        childTabTextViews.get(i - 4).setTextColor(getResources().getColor(R.color.home_tab_child_text));
                        childTabTextViews.get(i - 4).setBackgroundResource(R.drawable.shape_tab_child_tv_gray_rectangle_bg);
                        childTabTextViews.get(i - 4).setTypeface(Typeface.DEFAULT);
                    }
                }
            } else {
                // 父页签选中处理
                currentTab = c;
                // Any parent other than 3 hides the child strip, including 0–2 and the last three.
                if (c == 3) {
                    if (binding.secondScrollView.getVisibility() == View.GONE) {
                        binding.secondScrollView.setVisibility(View.VISIBLE);
                    }
                    // 默认选中第一个子页签
                    for (int k = 0; k < childTabTextViews.size(); k++) {
                        if (k == 0) {
                            binding.secondScrollView.resetScrollWidth(c);
                            childTabTextViews.get(k).setTextColor(getResources().getColor(R.color.home_tab_text_sel));
                            childTabTextViews.get(k).setBackgroundResource(R.drawable.shape_tab_child_tv_red_rectangle_bg);
                            childTabTextViews.get(k).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            // 未选中项
                            childTabTextViews.get(k).setTextColor(getResources().getColor(R.color.home_tab_child_text));
                            childTabTextViews.get(k).setBackgroundResource(R.drawable.shape_tab_child_tv_gray_rectangle_bg);
                            childTabTextViews.get(k).setTypeface(Typeface.DEFAULT);
                        }
                    }
                } else {
                    binding.secondScrollView.setVisibility(View.GONE);
                }

                // 选中父页签
                if (i < 4) {
                    // Selected top tabs use 18 sp, bold, the selected colour and a visible
                    // underline; the others use 14 sp, the normal colour and an INVISIBLE
                    // underline, which keeps its space in the layout.
                    if (c == i) {
                        binding.firstScrollView.resetScrollWidth(c);
                        tabTextViews.get(i).setTextSize(18);
                        tabTextViews.get(i).setTextColor(getResources().getColor(R.color.home_tab_text_sel));
                        tabTextViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tabImageViews.get(i).setVisibility(View.VISIBLE);
                        binding.viewPager.setCurrentItem(c);
                    } else {
                        // 未选中项
                        tabTextViews.get(i).setTextSize(14);
                        tabTextViews.get(i).setTypeface(Typeface.DEFAULT);
                        tabTextViews.get(i).setTextColor(getResources().getColor(R.color.home_tab_text));
                        tabImageViews.get(i).setVisibility(View.INVISIBLE);
                    }
                } else if (i == menuTabNames.length - 1) {
                    if (c == menuTabNames.length - 1) {
                        // The scroll-width argument here is c - 5; the next two branches use c - 4
                        // and c - 3.
                        binding.firstScrollView.resetScrollWidth(c - 5);
                        tabTextViews.get(tabTextViews.size() - 1).setTextSize(18);
                        tabTextViews.get(tabTextViews.size() - 1).setTextColor(getResources().getColor(R.color.home_tab_text_sel));
                        tabTextViews.get(tabTextViews.size() - 1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tabImageViews.get(tabTextViews.size() - 1).setVisibility(View.VISIBLE);
                        binding.viewPager.setCurrentItem(c);
                    } else {
                        // 未选中项
                        tabTextViews.get(tabTextViews.size() - 1).setTextSize(14);
                        tabTextViews.get(tabTextViews.size() - 1).setTypeface(Typeface.DEFAULT);
                        tabTextViews.get(tabTextViews.size() - 1).setTextColor(getResources().getColor(R.color.home_tab_text));
                        tabImageViews.get(tabTextViews.size() - 1).setVisibility(View.INVISIBLE);
                    }
                } else if (i == menuTabNames.length - 2) {
                    if (c == menuTabNames.length - 2) {
                        binding.firstScrollView.resetScrollWidth(c - 4);
                        tabTextViews.get(tabTextViews.size() - 2).setTextSize(18);
                        tabTextViews.get(tabTextViews.size() - 2).setTextColor(getResources().getColor(R.color.home_tab_text_sel));
                        tabTextViews.get(tabTextViews.size() - 2).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tabImageViews.get(tabTextViews.size() - 2).setVisibility(View.VISIBLE);
                        binding.viewPager.setCurrentItem(c);
                    } else {
                        // 未选中项
                        tabTextViews.get(tabTextViews.size() - 2).setTextSize(14);
                        tabTextViews.get(tabTextViews.size() - 2).setTypeface(Typeface.DEFAULT);
                        tabTextViews.get(tabTextViews.size() - 2).setTextColor(getResources().getColor(R.color.home_tab_text));
                        tabImageViews.get(tabTextViews.size() - 2).setVisibility(View.INVISIBLE);
                    }
                } else if (i == menuTabNames.length - 3) {
                    if (c == menuTabNames.length - 3) {
                        binding.firstScrollView.resetScrollWidth(c - 3);
                        tabTextViews.get(tabTextViews.size() - 3).setTextSize(18);
                        tabTextViews.get(tabTextViews.size() - 3).setTextColor(getResources().getColor(R.color.home_tab_text_sel));
                        tabTextViews.get(tabTextViews.size() - 3).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tabImageViews.get(tabTextViews.size() - 3).setVisibility(View.VISIBLE);
                        binding.viewPager.setCurrentItem(c);
                    } else {
                        // 未选中项
                        tabTextViews.get(tabTextViews.size() - 3).setTextSize(14);
                        tabTextViews.get(tabTextViews.size() - 3).setTypeface(Typeface.DEFAULT);
                        tabTextViews.get(tabTextViews.size() - 3).setTextColor(getResources().getColor(R.color.home_tab_text));
                        tabImageViews.get(tabTextViews.size() - 3).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    public final void initViewPager() {
        // Tabs are styled for position 0 before the adapter and listener exist, so this first call
        // does not re-enter through onPageSelected.
        selectTab(0);
        binding.viewPager.setCurrentItem(0);
        // One page on each side is kept ready. destroyItem is empty, so pages that were built stay
        // alive anyway.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe keeps the tab strip in sync. If the recommend tab was removed, position 0 still
        // exists and still styles tab 0's views.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 滑动加载适配器
     */
    public final void initPagerAdapter() {
        // Uses the child fragment manager so pages live under this fragment. Each position maps to
        // a MenuType; positions 3 and 4 both use CARPENTRY, and positions past 11 keep the
        // RECOMMEND default. A new page is cached by position, and a cached page is returned when
        // one exists.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                MenuType type = MenuType.RECOMMEND;
                switch (position) {
                    case 0:
                        type = MenuType.RECOMMEND;
                        break;
                    case 1:
                        type = MenuType.HOUSEKEEPER_SUPERVISOR;
                        break;
                    case 2:
                        type = MenuType.DESIGNER;
                        break;
                    case 3:
                        type = MenuType.CARPENTRY;
                        break;
                    case 4:
                        type = MenuType.CARPENTRY;
                        break;
                    case 5:
                        type = MenuType.TILE;
                        break;
                    case 6:
                        type = MenuType.PLUMBER_AND_ELECTRICIAN;
                        break;
                    case 7:
                        type = MenuType.PAINTER;
                        break;
                    case 8:
                        type = MenuType.HANDYMAN;
                        break;
                    case 9:
                        type = MenuType.T1;
                        break;
                    case 10:
                        type = MenuType.INSTALL_CHANGE;
                        break;
                    case 11:
                        type = MenuType.HOUSEKEEPING;
                        break;
                }
                // If no cached page exists for this position, a new one is created and cached. The
                // entry scan only runs after get() has found a non-null value.
                if (fragmentCache.size() != 0 && fragmentCache.size() >= position && null != fragmentCache.get(position)) {
                    Set<Map.Entry<Integer, Fragment>> set = fragmentCache.entrySet();
                    for (Map.Entry<Integer, Fragment> entry : set) {
                        Integer pos = entry.getKey();
                        if (position == pos) {
                            return entry.getValue();
                        }
                    }
                    return HomeTabWaterfallFlowFragment.newInstance(type);
                } else {
                    HomeTabWaterfallFlowFragment fragment = HomeTabWaterfallFlowFragment.newInstance(type);
                    fragmentCache.put(position, fragment);
                    return fragment;
                }
            }

            @Override
            public int getCount() {
                // One page per tab name, whether or not the recommend tab is currently shown.
                return menuTabNames.length;
            }

            // With no super call, pages are never detached, so fragmentCache keeps pointing at
            // live pages.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // 不回收页面
            }
        };
    }

    public final void initScrollListener() {
        // The tab layout's scroll position feeds updateTopBar, which drives the top bar's fade and
        // whether pull-to-refresh is allowed.
        binding.tabLayout.setOnScrollChange(scrollY -> updateTopBar(scrollY));
    }


    /**
     * Runs on connectThread, using the node set by connectIm and the fragment's current
     * imClientConfig. Exceptions from connect are only printed, so a failed connect posts no retry
     * from here.
     */
    public class ConnectRunnable implements Runnable {
        public Node node;

        public ConnectRunnable() {
        }

        @Override
        public void run() {
            try {
                JimClient.getInstance().connect(node, 1, imClientConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setNode(Node node) {
            this.node = node;
        }

    }

    /**
     * Runs on imLoginThread. loginIm may re-post this same instance after 3000 ms.
     */
    public class ImLoginRunnable implements Runnable {
        public ImLoginRunnable() {
        }

        @Override
        public void run() {
            loginIm();
        }
    }

    /**
     * The binding check allows calls after the view is gone. The outer container scrolls to the
     * top first, then the current tab's page, if it is cached.
     */
    public void scrollToTop() {
        if (binding != null) {
            binding.tabLayout.scrollTo(0, 0);
            Set<Map.Entry<Integer, Fragment>> set = fragmentCache.entrySet();
            for (Map.Entry<Integer, Fragment> entry : set) {
                Integer pos = entry.getKey();
                if (currentTab == pos) {
                    ((HomeTabWaterfallFlowFragment) entry.getValue()).scrollToTop();
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; null turns the callbacks off.
     */
    public void setScrollTabListener(IHomeScrollChangeTabListener scrollTabListener) {
        this.scrollTabListener = scrollTabListener;
    }
}
