/*
 * Shows a paged list of renovation service providers with keyword search, pull-to-refresh,
 * load-more and, for worker listings, a row of trade tabs. The title from the launching intent
 * picks the provider type, and every fetch goes through requestRenovationList to the presenter
 * using the shared pageNum, searchKeyword and userType fields. Results come back through
 * showRenovationList, where the isRefreshing and isLoadingMore flags decide whether the page
 * replaces or extends renovationList. Tapping a provider's consult action checks login and
 * same-city location, then opens an IM chat on API 26 and above, or fetches contact details
 * limited by a stored view counter below that.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmero.client.JimClient;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.KeyboardUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.ImStatus;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.UserType;
import com.calmero.yxjapp.bean.response.RenovationInfo;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.databinding.ActivityRenovationBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.adapter.RenovationAdapter;
import com.calmero.yxjapp.ui.presenter.RenovationPresenter;
import com.calmero.yxjapp.ui.view.RenovationViewContract;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.weight.dialog.ConsultationMethodSelectDialog;
import com.calmero.yxjapp.weight.dialog.CrossRegionalCooperationDialog;
import com.calmero.yxjapp.weight.dialog.PhoneVerifyDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.tio.core.ChannelContext;

public class RenovationActivity extends BaseMvpActivity<ActivityRenovationBinding, RenovationViewContract.IRenovationView, RenovationPresenter> implements
        RenovationViewContract.IRenovationView,
        View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<RenovationInfo>,
        TextView.OnEditorActionListener,
        RenovationAdapter.IConsultationMethodSelectListener {

    /**
     * Created in initAdapter; initListeners uses it, so initAdapter must run first or the listener
     * setup would hit a null adapter.
     */
    public RenovationAdapter renovationAdapter;
    public String title = "辅材";
    /**
     * isRefreshing and isLoadingMore choose which branch of showRenovationList handles a response;
     * scrolling records that Glide was paused so resuming only follows a pause; forceRefresh is
     * passed through to the presenter.
     */
    public boolean isRefreshing, isLoadingMore, scrolling, forceRefresh;
    public String searchKeyword = "";
    /**
     * One-based page index sent with every list request; reset to 1 on search, refresh and tab
     * change, raised by load-more.
     */
    public int pageNum = 1;
    /**
     * Server-side provider type filter; stays null if the title matches none of the keywords in
     * initTitle.
     */
    public String userType;
    public List<RenovationInfo> renovationList;
    public UserInfo userInfo;
    /**
     * Only filled for the worker listing; selectTab indexes tabViews in parallel with it.
     */
    public String[] tabTitles;
    public final List<TextView> tabViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_renovation;
    }

    @Override
    public void initViews() {
        // The title extra replaces the default title, and initTitle later reads it to pick
        // userType.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
        }
        renovationList = new ArrayList<>();
        userInfo = UserInfoProvide.getCurrentUser();

        //判断是否登录
        if (!LoginStatusUtils.checkLogin(this)) {
            // Without a login the title, adapter, listeners and first request are never set up, so
            // nothing else on the screen is wired.
            return;
        }

        initTitle();
        initAdapter();
        initListeners();

        // Runs after initTitle so the first request already carries the userType chosen from the
        // title.
        requestRenovationList(true, forceRefresh);
    }

    /**
     * Reached after the forced verification from showPhoneVerify; zeroing the counter lets the
     * next five contact lookups show details directly.
     */
    private void resetPhoneVerifyAfterLimit(PhoneVerifyDialog dialog, String phone, String code) {
        SPUtils.getInstance(context).put("phoneVerifyCount", 0);
        dialog.dismiss();
    }

    /**
     * Same reset as above, used when the verification was triggered by the counter reaching 5 in
     * showRenovationPrivateInfo.
     */
    private void resetPhoneVerifyAfterConfirm(PhoneVerifyDialog dialog, String phone, String code) {
        SPUtils.getInstance(context).put("phoneVerifyCount", 0);
        dialog.dismiss();
    }

    /**
     * Search always restarts at page 1; since isRefreshing is not set, the response is handled by
     * the plain replace branch of showRenovationList.
     */
    public final void searchRenovation() {
        searchKeyword = binding.searchEditText.getText().toString();
        if (TextUtils.isEmpty(searchKeyword)) {
            searchKeyword = "";
        }
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        // Writes the read keyword back into the field after hiding the keyboard.
        binding.searchEditText.setText(searchKeyword);
        pageNum = 1;
        requestRenovationList(true, forceRefresh);
    }

    /**
     * Pull-to-refresh clears isLoadingMore so the refresh branch of showRenovationList wins, and
     * asks for no progress dialog because the refresh header already shows progress.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        pageNum = 1;
        isLoadingMore = false;
        isRefreshing = true;
        requestRenovationList(false, forceRefresh);
    }

    /**
     * Load-more is only meaningful after a first page; with an empty list the footer is closed at
     * once and pageNum is left alone.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        if (renovationList.size() > 0) {
            // Raised before the request; showRenovationList lowers it again if the page comes back
            // empty.
            pageNum++;
            isLoadingMore = true;
            requestRenovationList(false, forceRefresh);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public final void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        renovationAdapter = new RenovationAdapter(this);
        binding.recyclerView.setAdapter(renovationAdapter);
    }

    @Override
    public RenovationPresenter getPresenter() {
        return new RenovationPresenter();
    }

    @Override
    public RenovationViewContract.IRenovationView getView() {
        return this;
    }

    @Override
    public void showRenovationList(RenovationListInfo renovationListInfo, boolean notData) {
        if (renovationListInfo != null) {
            List<RenovationInfo> data = renovationListInfo.getData();
            // Refresh result: the whole list is replaced, and an empty or null page switches to
            // the no-data layout.
            if (isRefreshing) {
                dismissProgressDialog();
                isRefreshing = false;
                if (data != null && data.size() > 0) {
                    renovationList.clear();
                    renovationList.addAll(data);
                } else {
                    renovationList.clear();
                }
                if (renovationList.size() > 0) {
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                // Passed true with the rebuilt list here, and false with only the new page in the
                // load-more branch, matching how renovationList itself is changed.
                renovationAdapter.addDatas(renovationList, true);
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                dismissProgressDialog();
                isLoadingMore = false;
                if (data != null && data.size() > 0) {
                    renovationList.addAll(data);
                    renovationAdapter.addDatas(data, false);
                    // A page shorter than 20 items is taken as the last one, e.g. page 3 returning
                    // 12 items stops further auto loading.
                    if (data.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // Empty load-more page: undoes the increment from loadMoreData, e.g. page 4
                    // returns nothing so pageNum goes back to 3, and the footer shows no more
                    // data.
                    pageNum--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else if (data != null && data.size() > 0) {
                dismissProgressDialog();
                renovationList.clear();
                renovationList.addAll(data);
                binding.locationNoDataLayout.noDataLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                renovationAdapter.addDatas(renovationList, true);
            } else {
                // Returns before dismissProgressDialog, so the dialog from the first request stays
                // up while this retry, which shows no dialog of its own, runs.
                if (notData) {
                    forceRefresh = false;
                    requestRenovationList(false, false);
                    return;
                }
                dismissProgressDialog();
                binding.locationNoDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void showRenovationPrivateInfo(RenovationPrivateInfo privateInfo) {
        dismissProgressDialog();
        if (privateInfo == null) {
            return;
        }
        int count = SPUtils.getInstance(context).getInt("phoneVerifyCount", 0);
        if (count < 5) {
            // The counter is stored before the dialog opens, so a view counts even if the user
            // dismisses it at once.
            SPUtils.getInstance(context).put("phoneVerifyCount", ++count);
            ConsultationMethodSelectDialog methodSelectDialog = new ConsultationMethodSelectDialog(context, privateInfo.getWxNumber(), privateInfo.getPhone());
            methodSelectDialog.show();
        } else {
            PhoneVerifyDialog verifyDialog = new PhoneVerifyDialog(context);
            verifyDialog.show();
            verifyDialog.setCodeType("GerUserPrivate");
            verifyDialog.setOnConfirmClickListener((phone, code) -> resetPhoneVerifyAfterConfirm(verifyDialog, phone, code));
        }
    }

    @Override
    public void showPhoneVerify() {
        dismissProgressDialog();
        // Storing 6 keeps the counter at or above 5, so later contact lookups also go to
        // verification until a confirm resets it.
        SPUtils.getInstance(context).put("phoneVerifyCount", 6);
        PhoneVerifyDialog verifyDialog = new PhoneVerifyDialog(context);
        verifyDialog.show();
        verifyDialog.setCodeType("GerUserPrivate");
        verifyDialog.setOnConfirmClickListener((phone, code) -> resetPhoneVerifyAfterLimit(verifyDialog, phone, code));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.include_lin_back) {
            finish();
        }
    }

    @Override
    public void onError(String error) {
        // Ends whichever refresh or load-more animation is running, so the layout does not stay
        // stuck in a loading state.
        dismissProgressDialog();
        ToastUtils.show(context, error);
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    public final void initListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        renovationAdapter.setOnItemClickListener(this);
        renovationAdapter.setConsultationListener(this);
        binding.searchEditText.setOnEditorActionListener(this);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreData);
        // Pauses Glide image loading while the list is dragged or flinging and resumes it when
        // scrolling stops; the destroyed-activity check keeps Glide.with from being called on a
        // finished activity.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrolling = true;
                        if (!ActivityUtils.isActivityDestroyed(RenovationActivity.this)) {
                            Glide.with(RenovationActivity.this).pauseRequests();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Resuming is tied to the scrolling flag so an idle event without a prior
                        // drag or fling does not resume requests.
                        if (scrolling && !ActivityUtils.isActivityDestroyed(RenovationActivity.this)) {
                            Glide.with(RenovationActivity.this).resumeRequests();
                        }
                        scrolling = false;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    @Override
    public void onMethodSelected(int pos) {
        //判断是否登录
        if (!LoginStatusUtils.checkLogin(this)) {
            return;
        }
        RenovationInfo.RegionDTO regionDTO = renovationList.get(pos).getRegion();
        if (regionDTO == null) {
            // A provider with no region, a blank province or city, or a location outside the
            // current one (Constants.locationProvince and locationCity) all get this same
            // service-reminder dialog.
            CrossRegionalCooperationDialog dialog = new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。");
            dialog.show();
            return;
        }
        // userCity holds the province and userArea the city, matching the comparison order below.
        String userCity = regionDTO.getProvince();
        String userArea = regionDTO.getCity();
        if (TextUtils.isEmpty(userCity) || TextUtils.isEmpty(userArea)) {
            CrossRegionalCooperationDialog dialog = new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。");
            dialog.show();
            return;
        }
        //判断是否与当前定位同城
        if (!Constants.locationProvince.equals(userCity) || !Constants.locationCity.equals(userArea)) {
            CrossRegionalCooperationDialog dialog = new CrossRegionalCooperationDialog(context, "服务提醒", "您好！您所在的城市暂无人员及商家入驻；如您有意入驻本平台，请到个人中心页，人员点击“入驻申请”完成入驻；商家点击“客服中心”联系客服完成入驻。");
            dialog.show();
            return;
        }
        // On API 26 and above the consult action opens an IM chat; below that it fetches the
        // provider's contact details instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //判断im连接是否可用
            ChannelContext channelContext = JimClient.getInstance().getClientChannelContext();
            if (channelContext == null) {
                channelContext = JimClient.context;
            }
            // A missing, closed or removed channel, or a cleared connected flag, counts as
            // offline: the IM state is cleared and a reconnect is started unless
            // JimClient.isFirstReConnect is set.
            if (channelContext == null || channelContext.isClosed || channelContext.isRemoved || !Constants.imConnected) {
                MainActivity.instance.unreadMsgCount = 0;
                ToastUtils.show(context, ImStatus.C600.getText());
                Constants.imToken = "";
                Constants.imConnected = false;
                if (!JimClient.isFirstReConnect) {
                    // The reconnect thread, handler and runnable live on MainActivity and are
                    // created lazily; the thread is started before its looper is read, since a
                    // Handler needs that looper.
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
                return;
            }
            // A live channel alone is not enough; the chat only opens once an IM token is present.
            if (!TextUtils.isEmpty(Constants.imToken)) {
                Bundle bundle = new Bundle();
                bundle.putString("chatUserId", renovationList.get(pos).getUserId());
                // Name fallback: nick if set, else the real name, else the literal guest label,
                // e.g. empty nick with real name set gives the real name.
                String nick = TextUtils.isEmpty(renovationList.get(pos).getNick()) ?
                        TextUtils.isEmpty(renovationList.get(pos).getRealName()) ? "游客" : renovationList.get(pos).getRealName() : renovationList.get(pos).getNick();
                bundle.putString("chatUserName", nick);
                bundle.putString("chatUserHead", renovationList.get(pos).getAvatarUrl());
                bundle.putString("chatUserType", renovationList.get(pos).getType());
                bundle.putString("chatUserDesc", renovationList.get(pos).getDesc());
                bundle.putString("chatUserCertificationId", renovationList.get(pos).getCertificationId());

                openActivityWithExtras(ChatConsultationActivity.class, bundle);
            } else {
                ToastUtils.show(this, ImStatus.C600.getText());
            }
        } else {
            showProgressDialog();
            // The result arrives in showRenovationPrivateInfo, or in showPhoneVerify when the
            // presenter requires verification.
            presenter.loadPrivateInfo(renovationList.get(pos).getCertificationId());
        }
    }

    @Override
    public void onItemClick(View view, int pos, RenovationInfo data) {
        Bundle bundle = new Bundle();
        // The whole provider entry goes to the detail screen as a Serializable under the info key.
        bundle.putSerializable("info", data);
        openActivityWithExtras(RenovationListDetailsActivity.class, bundle);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; any other action returns false so default
        // handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchRenovation();
            return true;
        } else {
            return false;
        }
    }

    public final void initTitle() {
        binding.topLayout.titleBarLayout.setBackgroundColor(getResources().getColor(com.calmero.component.R.color.text_f1));
        binding.topLayout.titleText.setText(title);
        // Keywords are matched with contains in this order and the first match wins, setting the
        // hint, userType and no-data text.
        if (title.contains("管家监理")) {
            binding.searchEditText.setHint("同城管家监理");
            userType = UserType.MANGER.name();
            binding.locationNoDataLayout.noDataText.setText("暂无管家监理");
        } else if (title.contains("设计")) {
            binding.searchEditText.setHint("同城室内设计师");
            userType = UserType.DESIGN.name();
            binding.locationNoDataLayout.noDataText.setText("暂无设计师");
        } else if (title.contains("找工人")) {
            binding.searchEditText.setHint("同城装修工匠");
            userType = UserType.WORKER.name();
            binding.locationNoDataLayout.noDataText.setText("暂无装修工匠");
            binding.horizontalMenu.setVisibility(View.VISIBLE);
            // One tab view is inflated per entry in the string array, and its TextView is kept in
            // tabViews at the same index.
            tabTitles = getResources().getStringArray(R.array.home_menu_child_tabs);
            for (int i = 0; i < tabTitles.length; i++) {
                LinearLayout item = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.renovation_menu_tab_item, null);
                TextView tabTv = item.findViewById(R.id.tab_tv);
                tabTv.setText(tabTitles[i]);
                final int position = i;
                item.setOnClickListener(v -> onTabClick(position, v));
                binding.tabLayout.addView(item);
                tabViews.add(tabTv);
            }

            // Selects the first tab without a request, because initViews makes the first request
            // right after initTitle returns.
            selectTab(0, false);
        } else if (title.contains("品牌主材商")) {
            binding.searchEditText.setHint("同城品牌主材商");
            userType = UserType.T1.name();
            binding.locationNoDataLayout.noDataText.setText("暂无品牌主材商");
        } else if (title.contains("安装与维修")) {
            binding.searchEditText.setHint("同城安装与维修");
            userType = UserType.INSTALL_CHANGE.name();
            binding.locationNoDataLayout.noDataText.setText("暂无安装与维修");
        } else if (title.contains("家政保洁")) {
            binding.searchEditText.setHint("同城家政保洁");
            userType = UserType.HOUSE_KEEP_CLEAR.name();
            binding.locationNoDataLayout.noDataText.setText("暂无家政保洁");
        }
    }


    private void onTabClick(int index, View v) {
        selectTab(index, true);
    }

    /**
     * Styles the chosen tab as selected and every other tab as unselected, and maps the index to a
     * worker type; indexes above 4 leave userType unchanged.
     */
    public final void selectTab(int index, boolean httpRequest) {
        //选择性刷新
        for (int i = 0; i < tabTitles.length; i++) {
            if (index == i) {
                binding.horizontalMenu.resetScrollWidth(index);
                tabViews.get(i).setTextColor(Color.parseColor("#FF7144"));
                tabViews.get(i).setBackgroundResource(R.drawable.shape_renovation_tab_red_rectangle_bg);
                tabViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                switch (i) {
                    case 0:
                        userType = UserType.WOOD_WORKER.name();
                        break;
                    case 1:
                        userType = UserType.TILE_WORKER.name();
                        break;
                    case 2:
                        userType = UserType.PLUMBER_WORKER.name();
                        break;
                    case 3:
                        userType = UserType.PAINTER_WORKER.name();
                        break;
                    case 4:
                        userType = UserType.DEMOLITION_WORKER.name();
                        break;
                }
                // Tab taps pass true and restart at page 1 with a progress dialog; the initial
                // selection passes false.
                if (httpRequest) {
                    pageNum = 1;
                    requestRenovationList(true, forceRefresh);
                }
            } else {
                tabViews.get(i).setTextColor(Color.parseColor("#8A8A8A"));
                tabViews.get(i).setBackgroundResource(R.drawable.shape_renovation_tab_white_rectangle_bg);
                tabViews.get(i).setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * The forceRefresh parameter shadows the field of the same name, so callers choose the value
     * sent, e.g. the retry in showRenovationList passes false directly.
     */
    public final void requestRenovationList(boolean showDialog, boolean forceRefresh) {
        if (showDialog) {
            showProgressDialog();
        }
        presenter.loadRenovationList(pageNum, searchKeyword, userType, forceRefresh);
    }
}
