/*
 * Shows the signed-in user's personal home page: a header with avatar, name and background, a tab
 * strip over a ViewPager of list fragments, and like and favourite counters. initViews runs a
 * fixed chain: build tab views, build the pager adapter, attach it and select tab 0, then wire
 * scroll, click and refresh listeners, then load user info and request the counters. Header
 * scrolling drives top-bar opacity and whether pull-to-refresh is allowed, and refresh or
 * load-more gestures fan out to every fragment recorded in the shared fragments map. Sharing
 * fetches the fan list and, if that is empty or fails, the follow list once, then posts a user
 * card to whichever person is picked in a dialog.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.photo.PhotoViewActivity;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.request.ShareUserCardRequest;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;
import com.calmero.yxjapp.bean.response.MyCounterInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityHomePageBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.fragment.my.HomePageTabDynamicFragment;
import com.calmero.yxjapp.ui.fragment.my.HomePageTabFavoritesFragment;
import com.calmero.yxjapp.ui.presenter.HomePagePresenter;
import com.calmero.yxjapp.ui.view.HomePageViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.SharedProductToFansDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 个人主页
 */
public class HomePageActivity extends BaseMvpActivity<ActivityHomePageBinding, HomePageViewContract.IHomePageView,
        HomePagePresenter> implements HomePageViewContract.IHomePageView, View.OnClickListener, ViewPager.OnPageChangeListener
{
    /**
     * 菜单tab
     */
    public String[] menuTabs;

    /**
     * pager适配器
     */
    public FragmentPagerAdapter pagerAdapter;

    public int currentTab = 0;

    /**
     * tab
     */
    public final List<TextView> tabTextViews = new ArrayList<>();
    public final List<View> tabLines = new ArrayList<>();
    /**
     * Keyed by pager position (0 or 1); filled by both getItem and instantiateItem so refresh and
     * load-more reach the fragment instances the pager is actually showing.
     */
    public final Map<Integer, Fragment> fragments = new HashMap<>();
    /**
     * Created on the first avatar tap and reused afterwards, then handed to the photo viewer as
     * its list of image addresses.
     */
    public ArrayList<String> urlList;
    /**
     * Loaded by refreshUserInfo; may be null or have no token, so readers such as the top-bar
     * title fall back to "游客" in that case.
     */
    public UserInfo userInfo;

    /**
     * 分享时是否已切换过列表（关注/粉丝）
     */
    public boolean noFansToShare;

    /**
     * Returns a fresh presenter on every call; the base class decides when it is called and where
     * the result is stored.
     */
    @Override
    public HomePagePresenter getPresenter()
    {
        return new HomePagePresenter();
    }

    /**
     * The activity itself implements the view contract, so it hands back this.
     */
    @Override
    public HomePageViewContract.IHomePageView getView()
    {
        return this;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_home_page;
    }

    @Override
    public void initViews()
    {
        StatusBarUtil.setStatusBarDarkFont(this, false);
        // Order matters: initMenuTabs fills menuTabs and the tab view lists that selectTab
        // indexes, and createPagerAdapter must run before setupViewPager attaches pagerAdapter.
        initMenuTabs();
        createPagerAdapter();
        setupViewPager();
        bindScrollListener();
        bindClickListeners();
        bindRefreshListeners();
        // Runs last because it may show a progress dialog and start the counter request once every
        // view is wired.
        refreshUserInfo();
    }

    // 添加滚动监听
    public final void bindScrollListener()
    {
        // distance is the header's scroll offset reported by the custom tab layout; updateTopBar
        // turns it into top-bar colour, icons and the refresh switch.
        binding.homeHeaderTabLayouts.setOnScrollChange(distance -> {
            // 顶部栏透明度渐变逻辑
            updateTopBar(distance);
        });
    }

    // 下拉刷新与上拉加载
    public final void bindRefreshListeners()
    {
        // The same RefreshLayout is passed to every fragment so each one can end the refresh or
        // load-more animation itself.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshFragments(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreFragments(refreshLayout));
    }

    // 刷新所有相关Fragment
    private void refreshFragments(RefreshLayout layout)
    {
        // Visits each stored fragment regardless of which tab is visible, so both lists reload on
        // one pull.
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet())
        {
            Fragment fragment = entry.getValue();
            if (fragment instanceof HomePageTabDynamicFragment)
            {
                ((HomePageTabDynamicFragment) fragment).onRefresh(layout);
            }
            else if (fragment instanceof HomePageTabFavoritesFragment)
            {
                ((HomePageTabFavoritesFragment) fragment).onRefresh(layout);
            }
        }
    }

    // 所有相关Fragment加载更多
    private void loadMoreFragments(RefreshLayout layout)
    {
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet())
        {
            Fragment fragment = entry.getValue();
            if (fragment instanceof HomePageTabDynamicFragment)
            {
                ((HomePageTabDynamicFragment) fragment).onLoadMore(layout);
            }
            else if (fragment instanceof HomePageTabFavoritesFragment)
            {
                ((HomePageTabFavoritesFragment) fragment).onLoadMore(layout);
            }
        }
    }

    // 更新顶部栏状态
    private void updateTopBar(int distance)
    {
        // Pull-to-refresh is only enabled when the header is scrolled fully back to the top; any
        // offset above 0 disables it so the gesture scrolls the header instead.
        binding.refreshLayout.setEnableRefresh(distance == 0);
        // Once the offset reaches the height reported by getDistanceTopViewHeight, the bar becomes
        // opaque white with dark icons, dark status-bar text and the user's nickname as title.
        if (distance >= binding.homeHeaderTabLayouts.getDistanceTopViewHeight()) {
            binding.homeRelSearch.setBackgroundColor(Color.argb(255, 255, 255, 255));
            StatusBarUtil.setStatusBarDarkFont(this,  true);
            binding.homePageImgBack.setImageResource(R.mipmap.icon_home_page_black_left_arrow);
            binding.homePageImgShare.setImageResource(R.mipmap.icon_home_page_black_share);
            binding.homePageTvTitle.setVisibility(View.VISIBLE);
            binding.homePageTvTitle.setText(userInfo == null || TextUtils.isEmpty(userInfo.getNick()) ? "游客" : userInfo.getNick());
        } else {
            // Alpha scales linearly with scroll: for example distance 100 against a height of 200
            // gives 0.5 × 255 = 127.5, cast down to 127, a half-transparent white bar.
            int alpha = (int) (((float) distance / binding.homeHeaderTabLayouts.getDistanceTopViewHeight()) * 255);
            binding.homeRelSearch.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            StatusBarUtil.setStatusBarDarkFont(this,  false);
            binding.homePageImgBack.setImageResource(R.mipmap.icon_translucent_back);
            binding.homePageImgShare.setImageResource(R.mipmap.icon_translucent_share);
            binding.homePageTvTitle.setVisibility(View.GONE);
        }
    }

    public final void bindClickListeners()
    {
        binding.homePageImgBack.setOnClickListener(this);
        binding.homePageImgShare.setOnClickListener(this);

        binding.homeHeaderLayoutBg.setOnClickListener(this);
        binding.homePageTvEdit.setOnClickListener(this);

        binding.homePageImgHead.setOnClickListener(this);
    }

    /**
     * 创建tab
     */
    public final void initMenuTabs()
    {
        // One tab item is inflated per string in this array, and getCount reports the same length,
        // so tabs and pages stay in step.
        menuTabs = getResources().getStringArray(R.array.home_page_menu_tabs);

        for (int i = 0; i < menuTabs.length; i++)
        {
            // 创建tab页
            RelativeLayout tabMenuItem = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.home_page_menu_tab_item, null);

            TextView tabTv = tabMenuItem.findViewById(R.id.tab_tv);
            View tabLine = tabMenuItem.findViewById(R.id.tab_line);
            tabTv.setText(menuTabs[i]);

            // Copied into a final local so each click lambda keeps its own tab index.
            final int index = i;
            tabMenuItem.setOnClickListener(view -> onTabClick(index, view));

            // 添加视图
            binding.homeTabLayout.addView(tabMenuItem);

            // 除第一个外设置左边的margin
            if (i != 0)
            {
                // Every tab but the first gets a 59dp left margin on its text, spacing the labels
                // apart.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = DisplayUtils.dp2px(context, 59);
                tabTv.setLayoutParams(lp);
            }

            // 保存views
            tabTextViews.add(tabTv);
            // Added in the same order as tabTextViews, so list index i always matches tab i and
            // pager page i.
            tabLines.add(tabLine);
        }
    }

    /**
     * 设置viewPager
     */
    public final void setupViewPager()
    {
        // 默认选择第一个
        selectTab(0);
        // The adapter is only attached on a later line, so the page actually shown first comes
        // from the pager's default of position 0.
        binding.homeTabViewpager.setCurrentItem(0);

        // 设置适配器
        binding.homeTabViewpager.setAdapter(pagerAdapter);
        // Registers this activity so swiping pages calls onPageSelected, which restyles the tab
        // strip.
        binding.homeTabViewpager.addOnPageChangeListener(this);
    }

    /**
     * 创建pager适配器
     */
    public final void createPagerAdapter()
    {
        // Built on the support FragmentManager; getItem only runs when the manager has no fragment
        // for a position yet.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public Fragment getItem(int position)
            {
                // Positions other than 0 and 1 fall through the switch and get a dynamic fragment
                // that is not recorded in the map.
                Fragment fragment = new HomePageTabDynamicFragment();

                switch (position)
                {
                    case 1:
                        fragment = new HomePageTabFavoritesFragment();
                        fragments.put(position, fragment);
                        break;
                    case 0:
                        fragment = new HomePageTabDynamicFragment();
                        fragments.put(position, fragment);
                        break;
                    default:
                        break;
                }
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
                // The parent may return a fragment the manager already holds, for example after
                // the activity is recreated, without calling getItem, so it is stored again here
                // to keep the map pointing at the live instance.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0 || position == 1)
                {
                    fragments.put(position, fragment);
                }
                return fragment;
            }

            @Override
            public int getCount()
            {
                // Page count follows the tab string array; only positions 0 and 1 have dedicated
                // fragments.
                return menuTabs.length;
            }
        };
    }

    public final void refreshUserInfo()
    {
        // Header fields are filled only when a user with a non-empty token is present; otherwise
        // the layout's defaults stay.
        userInfo = UserInfoProvide.getUserInfo();

        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken()))
        {
            if (TextUtils.isEmpty(userInfo.getAvatar()))
            {
                binding.homePageImgHead.setImageResource(R.mipmap.icon_head);
            }
            else
            {
                GlideUtil.loadCircleImage(context, userInfo.getAvatar(), binding.homePageImgHead);
            }

            if (TextUtils.isEmpty(userInfo.getNick()))
            {
                binding.homePageTvName.setText("游客");
            }
            else
            {
                binding.homePageTvName.setText(userInfo.getNick());
            }

            if (TextUtils.isEmpty(userInfo.getBgUrl())) {
                // With no background address, a locally stored choice under "homePageTopBg" is
                // used so the same built-in image shows on every visit.
                int index = SPUtils.getInstance(BaseApp.getContext()).getInt("homePageTopBg", -1);
                if (index < 0) {
                    // nextInt(1, 5) yields 1 to 4; the value is saved right away so later calls
                    // read it instead of picking again.
                    index = ThreadLocalRandom.current().nextInt(1, 5);
                    SPUtils.getInstance(BaseApp.getContext()).putInt("homePageTopBg", index);
                }

                // Indexes 1 to 3 pick their own image; 4, or any other stored value, falls to the
                // fourth image.
                if (index == 1) {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg1);
                } else if (index == 2) {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg2);
                } else if (index == 3) {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg3);
                } else {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg4);
                }
            } else {
                GlideUtil.loadImage(context, userInfo.getBgUrl(), binding.homeHeaderImgBg);
            }
        }

        // The progress dialog and counter request happen whether or not a user is signed in; the
        // dialog is closed in showCounter or onError.
        showProgressDialog();
        presenter.loadCounter();
    }

    /**
     * 选择tab
     *
     * @param tab 当前tab
     */
    public final void selectTab(int tab)
    {
        // Loops over all tabs: the chosen one gets 16sp bold text and a visible underline, the
        // rest 14sp normal text and a hidden underline that still keeps its space.
        for (int i = 0; i < menuTabs.length; i++)
        {
            if (tab == i)
            {
                // Keeps the pager and the scrolling tab menu in step when the selection comes from
                // a tab tap.
                binding.homeTabViewpager.setCurrentItem(tab);
                binding.homeTabHorizontalmenu.resetScrollWidth(tab);
                tabTextViews.get(i).setTextSize(16);
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabTextViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabLines.get(i).setVisibility(View.VISIBLE);
            }
            else
            {
                tabTextViews.get(i).setTextSize(14);
                tabTextViews.get(i).setTypeface(Typeface.DEFAULT);
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabLines.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 标签点击
     *
     * @param index 点击的标签索引
     */
    private void onTabClick(int index, View v)
    {
        selectTab(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Swipes route through selectTab so the tab styling always matches the visible page.
     */
    @Override
    public void onPageSelected(int position)
    {
        // 选择
        selectTab(position);
    }

    /**
     * Only RESULT_OK reloads the background; the same stored-index or address logic as
     * refreshUserInfo chooses the image, reading fresh user info from the provider.
     */
    private void onBgResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            UserInfo userInfo = UserInfoProvide.getUserInfo();

            if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
                return;
            }

            // The local userInfo here shadows the field, so the activity's stored userInfo is not
            // updated by this callback.
            if (TextUtils.isEmpty(userInfo.getBgUrl())) {
                int index = SPUtils.getInstance(BaseApp.getContext()).getInt("homePageTopBg", -1);
                if (index < 0) {
                    index = ThreadLocalRandom.current().nextInt(1, 5);
                    SPUtils.getInstance(BaseApp.getContext()).putInt("homePageTopBg", index);
                }

                if (index == 1) {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg1);
                } else if (index == 2) {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg2);
                } else if (index == 3) {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg3);
                } else {
                    binding.homeHeaderImgBg.setImageResource(R.mipmap.icon_home_page_top_bg4);
                }
            } else {
                GlideUtil.loadImage(context, userInfo.getBgUrl(), binding.homeHeaderImgBg);
            }
        }
    }

    /**
     * Unlike the background callback, this one also requires a non-null result Intent before
     * reloading avatar and nickname from the provider.
     */
    private void onAvatarResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            if (result.getData() == null) {
                return;
            }
            UserInfo userInfo = UserInfoProvide.getUserInfo();

            if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
                return;
            }

            if (TextUtils.isEmpty(userInfo.getAvatar()))
            {
                binding.homePageImgHead.setImageResource(R.mipmap.icon_head);
            }
            else
            {
                GlideUtil.loadCircleImage(context, userInfo.getAvatar(), binding.homePageImgHead);
            }

            if (TextUtils.isEmpty(userInfo.getNick()))
            {
                binding.homePageTvName.setText("游客");
            }
            else
            {
                binding.homePageTvName.setText(userInfo.getNick());
            }
        }
    }

    /**
     * Entry point of the share flow: isFollow false requests the fan list, true the follow list,
     * 200 entries of page page, and the callbacks may call this again with the other list.
     */
    public void shareToFans(int page, boolean isFollow) {
        JSONObject jsonObject = new JSONObject();
        // The body is JSON with the page index and a page size of "200" sent as a string.
        jsonObject.put("index", page);
        jsonObject.put("size", "200");
        HttpUtils.newPostStringBuilder()
                .url(isFollow ? HttpConfig.followListUrl : HttpConfig.fanListUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build().execute(new ResponseCallBack<FollowAndFansResponse>(FollowAndFansResponse.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                // noFansToShare marks that the other list has already been tried: the first
                // failure flips it to true and retries with !isFollow, the second resets it to
                // false and shows a toast, so at most two requests are made per share tap.
                if (!noFansToShare) {
                    noFansToShare = true;
                    shareToFans(page, !isFollow);
                } else {
                    noFansToShare = false;
                    ToastUtils.showToast(context, "您暂无可分享粉丝");
                }
            }

            @Override
            public void onResponse(Response<FollowAndFansResponse> response, int id)
            {
                dismissProgressDialog();
                // Any code other than "200", a null body or an empty list all take the same
                // retry-then-toast path as a network error.
                if (TextUtils.equals(response.getCode(), "200"))
                {
                    FollowAndFansResponse myFansResponse = response.getData();
                    if (myFansResponse != null) {
                        // An empty or missing list returns here after triggering the other-list
                        // request or the final toast, so the later branches only ever see a
                        // non-empty list.
                        if (myFansResponse.getData() == null || myFansResponse.getData().size() <= 0) {
                            if (!noFansToShare) {
                                noFansToShare = true;
                                shareToFans(page, !isFollow);
                            } else {
                                noFansToShare = false;
                                ToastUtils.showToast(context, "您暂无可分享粉丝");
                            }
                            return;
                        }

                        // A non-empty list resets the flag so the next share tap starts again from
                        // the fan list, then opens the picker dialog over that list.
                        if (myFansResponse.getData() != null && myFansResponse.getData().size() > 0) {
                            noFansToShare = false;
                            SharedProductToFansDialog dialog = new SharedProductToFansDialog(context, myFansResponse.getData());
                            dialog.show();
                            dialog.setOnSharedFansListener(position -> shareToFan(myFansResponse, dialog, position));
                        } else if (!noFansToShare) {
                            noFansToShare = true;
                            shareToFans(page, !isFollow);
                        } else {
                            noFansToShare = false;
                            ToastUtils.showToast(context, "您暂无可分享粉丝");
                        }
                    }
                    else if (!noFansToShare) {
                        noFansToShare = true;
                        shareToFans(page, !isFollow);
                    } else {
                        noFansToShare = false;
                        ToastUtils.showToast(context, "您暂无可分享粉丝");
                    }
                }
                else if (!noFansToShare) {
                    noFansToShare = true;
                    shareToFans(page, !isFollow);
                } else {
                    noFansToShare = false;
                    ToastUtils.showToast(context, "您暂无可分享粉丝");
                }
            }

            private void shareToFan(FollowAndFansResponse myFansResponse, SharedProductToFansDialog dialog, int position) {
                // position is the index the dialog reports and is used directly on the same list
                // the dialog was built from.
                FollowAndFansInfo fansInfo = myFansResponse.getData().get(position);
                showProgressDialog();
                ShareUserCardRequest request = new ShareUserCardRequest();
                request.setTargetUserId(fansInfo.getUserId());
                // Sender details come from the activity's userInfo field as loaded in
                // refreshUserInfo; a missing avatar is sent as an empty string.
                request.setShareUserId(userInfo.getUserId());
                request.setShareUserAvatar(TextUtils.isEmpty(userInfo.getAvatar()) ? "" : userInfo.getAvatar());
                request.setShareUserName(userInfo.getNick());
                shareUserCard(dialog, request);
            }
        });
    }

    public void shareUserCard(SharedProductToFansDialog dialog, ShareUserCardRequest request) {

        // The request object is serialised with Gson as the JSON body for the share-card endpoint.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.shareCardUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                ToastUtils.showToast(context, e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                dismissProgressDialog();

                if (TextUtils.equals(response.getCode(), "200")) {
                    // The dialog is closed only when the code is "200" and the body is exactly
                    // TRUE; a "200" with false or null only drops the progress dialog.
                    if (Boolean.TRUE.equals(response.getData())) {
                        ToastUtils.showToast(context, "分享成功");
                        dialog.dismiss();
                    }
                } else {
                    // For any other code the server's own message is shown.
                    ToastUtils.showToast(context, response.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.home_page_img_back: // 关闭
                finish();
                break;
            case R.id.home_page_img_share: // 分享
                showProgressDialog();
                // Sharing starts with page 1 of the fan list; the progress dialog shown here is
                // closed in the share callbacks.
                shareToFans(1, false);
                break;
            case R.id.home_header_layout_bg: // 修改背景
                // The result callback reloads the header background once the picture screen
                // returns RESULT_OK.
                launchClassForResult(UpdatePagePictureActivity.class, result -> onBgResult(result));
                break;
            case R.id.home_page_img_head: // 头像
                // Without a loaded user or a non-empty avatar the tap does nothing.
                if (userInfo == null || TextUtils.isEmpty(userInfo.getAvatar())) {
                    break;
                }

                // The avatar address is appended on each tap, so the list passed to the viewer
                // grows by one entry per tap.
                if (urlList == null) {
                    urlList = new ArrayList<>();
                }
                intent = new Intent(context, PhotoViewActivity.class);
                // 传值
                Bundle bundle = new Bundle();
                urlList.add(userInfo.getAvatar());
                bundle.putStringArrayList("urlList", urlList);
                // Passed with the "urlList" extra under the keys the photo viewer reads.
                bundle.putBoolean("isAlone", true);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_page_tv_edit: // 修改
                // On return, onAvatarResult refreshes avatar and nickname from the stored user
                // info.
                launchClassForResult(PersonalDataActivity.class, result -> onAvatarResult(result));
                break;
        }
    }

    @Override
    public void onError(String msg)
    {
        dismissProgressDialog();
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showCounter(MyCounterInfo data)
    {
        // Closes the dialog opened by refreshUserInfo before the counters are shown.
        dismissProgressDialog();

        if (data != null)
        {
            // Null counts are shown as "0", so the labels always read "获赞" or "收藏" followed by a
            // number; a null data object leaves both labels unchanged.
            binding.homePageTvPraised.setText("获赞" + (data.getThumbsUpNumber() == null ? "0" : data.getThumbsUpNumber()));
            binding.homePageTvCollection.setText("收藏" + (data.getFavoritesNumber() == null ? "0" : data.getFavoritesNumber()));
        }
    }
}
