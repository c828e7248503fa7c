/*
 * Lists custom service orders under tabs and pages through them with PlatformServiceListPresenter,
 * which reports back through the show, refresh and error callbacks. initViews builds the tabs, the
 * RecyclerView adapter and the listeners, then selects the first tab, which triggers the first
 * load. The refresh layout listeners, loadOrders and the result callbacks share the fields page,
 * isRefreshing and isLoadingMore, and those flags decide whether a response replaces the list or
 * extends it. Taps on a row open other activities. Avatar and add-service taps first call the
 * certification endpoint through HttpUtils and then pick the screen to open.
 */
package com.calmero.yxjapp.ui.activity.custom_service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ServiceListInfo;
import com.calmero.yxjapp.bean.response.ServiceOrderResponse;
import com.calmero.yxjapp.bean.response.UserCertificationInfoInfoResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityCustomServiceListBinding;
import com.calmero.yxjapp.ui.activity.decoration.RenovationListDetailsActivity;
import com.calmero.yxjapp.ui.activity.personal.OrdinaryUserDetailsPageActivity;
import com.calmero.yxjapp.ui.adapter.CustomServiceAdapter;
import com.calmero.yxjapp.ui.presenter.PlatformServiceListPresenter;
import com.calmero.yxjapp.ui.view.PlatformServiceListViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.CustomServiceDialog;
import com.calmero.yxjapp.weight.dialog.PlatformServiceDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the presenter's view and as the listener for the back button and for row, menu, avatar
 * and add-service taps raised by CustomServiceAdapter.
 */
public class CustomServiceActivity extends BaseMvpActivity<ActivityCustomServiceListBinding,
        PlatformServiceListViewContract.IServiceListView,
        PlatformServiceListPresenter>
        implements PlatformServiceListViewContract.IServiceListView,
        View.OnClickListener,
        CustomServiceAdapter.OnMenuClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<ServiceOrderResponse>,
        CustomServiceAdapter.OnAddServiceClickListener,
        CustomServiceAdapter.OnHeadClickListener {

    //服务列表tab标题
    public String[] tabTitles;
    //存放服务列表tab的文本控件
    public final List<TextView> tabTexts = new ArrayList<>();
    //存放服务列表tab的下划线
    public final List<View> tabIndicators = new ArrayList<>();
    //当前服务列表tab的索引
    public int currentTab=0;
    //请求的页数
    public int page=1;
    //数据刷新标记
    public boolean isRefreshing;
    //数据更多加载标记
    public boolean isLoadingMore=false;
    /**
     * Created in initRecyclerView. updateOrders receives either the whole list with true or only a
     * newly loaded page with false, always together with the current tab index.
     */
    public CustomServiceAdapter adapter;//适配器
    /**
     * Reassigned to a new empty list in loadOrders before every request and filled by the show
     * callbacks. The load-more listener and onDetailsResult read its size.
     */
    public List<ServiceOrderResponse> orders;//临时存储订单结果集

    //详情页返回结果回调
    private void onDetailsResult(ActivityResult result) {
        // Only a RESULT_OK result carrying isDel true and a position inside orders removes a row.
        // For example, position 2 with 5 orders removes index 2 from both the adapter and orders,
        // leaving 4 rows and the list visible. The -1 default covers a result that sent no
        // position.
        if (result.getResultCode() == RESULT_OK){
            Intent data = result.getData();
            if (data != null){
                boolean refresh = data.getBooleanExtra("isDel", false);
                int position = data.getIntExtra("position", -1);
                if (refresh && orders.size() > position && position != -1){
                    adapter.removeItem(position);
                    orders.remove(position);
                    // After the removal, the empty-state view replaces the list once the last row
                    // is gone.
                    if (orders.size() > 0){
                        binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }else {
                        binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_service_list;
    }

    @Override
    public PlatformServiceListPresenter getPresenter() {
        return new PlatformServiceListPresenter();
    }

    @Override
    public PlatformServiceListViewContract.IServiceListView getView() {
        return this;
    }

    @Override
    public void initViews() {
        // The steps below must keep their order. The adapter has to exist before initListeners
        // registers callbacks on it. selectTab runs last because it calls loadOrders, which
        // creates the orders list that the load-more listener reads.
        binding.includeTopLayout.titleText.setText("定制服务");
        binding.includeNoDataLayout.noDataText.setText("暂无相关服务哦~");

        //1.初始化tab
        initTabs();
        //2.加载recyclerView
        initRecyclerView();
        //3.事件监听
        initListeners();
        //4.初始化默认选中tab
        selectTab(currentTab);
    }

    @Override
    public void showServiceItem(ServiceListInfo info) {
        // Every request path may have shown the progress dialog, so it is closed first. A null
        // info only stops the running animation. For load-more, page is stepped back so the next
        // pull asks for the same page again: a failed page 3 sets page to 2, and the next
        // load-more requests 3.
        dismissProgressDialog();
        if (info == null){
            //数据为空
            if (isRefreshing){
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            }else if (isLoadingMore){
                page--;
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }

        List<ServiceOrderResponse> data = info.getData();
        List<ServiceOrderResponse> list = new ArrayList<>();
        // Rows whose status equals WaitPay are dropped first. equals is called on the literal, so
        // a row with a null status is kept rather than throwing.
        if (data!=null && data.size()>0){
            for (ServiceOrderResponse response :data){
                if (!"WaitPay".equals(response.getStatus())){
                    list.add(response);
                }
            }
        }

        // A refresh replaces orders with the filtered rows and shows either the list or the empty
        // view. It passes true to updateOrders and then ends the pull-to-refresh animation.
        if (isRefreshing){
            isRefreshing = false;
            orders.clear();
            if (list.size()>0){
                orders.addAll(list);
            }
            if (orders.size()>0){
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }else {
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.updateOrders(orders, true, currentTab);
            binding.refreshLayout.finishRefresh();
        }else if (isLoadingMore){
            isLoadingMore = false;
            // Load-more hands only the new rows to the adapter, with false. If fewer than 20 rows
            // are kept, for example 12, auto load-more is turned off and no more data is
            // signalled. Exactly 20 just ends the load. An empty page also steps page back by one.
            if (list.size()>0){
                orders.addAll(list);
                adapter.updateOrders(list, false, currentTab);
                if (list.size()<20){
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }else {
                page--;
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            // With neither flag set, the list is replaced as in a refresh, but there is no refresh
            // animation to finish.
            orders.clear();
            if (list.size()>0){
                orders.addAll(list);
            }
            if (orders.size()>0){
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }else {
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.updateOrders(orders, true, currentTab);
        }
    }

    @Override
    public void showServiceInfo(ServiceListInfo info) {
        // Handles its info the same way showServiceItem does. A null info stops the active
        // animation, WaitPay rows are filtered out, and the two flags choose between replacing and
        // appending.
        dismissProgressDialog();
        if (info == null){
            //数据为空
            if (isRefreshing){
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            }else if (isLoadingMore){
                page--;
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }

        List<ServiceOrderResponse> data = info.getData();
        List<ServiceOrderResponse> list = new ArrayList<>();
        if (data!=null && data.size()>0){
            for (ServiceOrderResponse response :data){
                if (!"WaitPay".equals(response.getStatus())){
                    list.add(response);
                }
            }
        }

        if (isRefreshing){
            isRefreshing = false;
            orders.clear();
            if (list.size()>0){
                orders.addAll(list);
            }
            if (orders.size()>0){
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }else {
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.updateOrders(orders, true, currentTab);
            binding.refreshLayout.finishRefresh();
        }else if (isLoadingMore){
            isLoadingMore = false;
            if (list.size()>0){
                orders.addAll(list);
                adapter.updateOrders(list, false, currentTab);
                // The same 20-row threshold as in showServiceItem decides whether further pages
                // are offered.
                if (list.size()<20){
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }else {
                page--;
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            orders.clear();
            if (list.size()>0){
                orders.addAll(list);
            }
            if (orders.size()>0){
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }else {
                binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.updateOrders(orders, true, currentTab);
        }
    }

    @Override
    public void showServiceEmpty() {
        // Restarts from page 1 as a refresh with the progress dialog shown, so the response takes
        // the replace branch.
        dismissProgressDialog();
        page = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadOrders(true);
    }

    @Override
    public void refreshServiceList() {
        // Performs the same reset as showServiceEmpty: page 1, refresh flag set, and a load with
        // the dialog.
        dismissProgressDialog();
        page = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadOrders(true);
    }

    @Override
    public void onError(String error) {
        // Shows the message and then, as with a null response, closes the running animation. A
        // failed load-more gives back the page number it had claimed.
        dismissProgressDialog();
        ToastUtils.show(context, error);
        if (isRefreshing){
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }else if (isLoadingMore){
            page--;
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(View itemView, int position, ServiceOrderResponse item) {
        // Sends the row, its adapter position and the current tab to CustomServiceDetailsActivity.
        // onDetailsResult later reads this position back to remove the row.
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceOrderInfo", item);
        bundle.putInt("position", position);
        bundle.putInt("currentTab", currentTab);

        Intent intent = new Intent(this, CustomServiceDetailsActivity.class);
        intent.putExtras(bundle);
        launchIntentForResult(intent, result -> onDetailsResult(result));
    }

    @Override
    public void onMenuClick(int position, ServiceOrderResponse item) {
        // BigDecimal compareTo ignores scale. A total of 2999.99 returns -1 and shows the simple
        // confirm dialog. A total of 3000 or 3000.00 returns 0 and opens PlatformServiceDialog.
        if (item.getTotalPrice().compareTo(BigDecimal.valueOf(3000))<0){
            CustomServiceDialog dialog = new CustomServiceDialog(context);
            dialog.show();
            dialog.showTitle("该服务确认后我们会将服务费返至平台服务人员，代表该项服务已经完成？");
            dialog.showCancelBtn("取消");
            dialog.showConfirmBtn("确认");
            // The simple path confirms through onSimpleConfirm with the fixed arguments 100 and
            // true.
            dialog.setOnItemClickListener(confirm -> onSimpleConfirm(item, confirm));
        }else {
            PlatformServiceDialog dialog = new PlatformServiceDialog(context, item);
            dialog.show();
            // The platform dialog supplies all three values that onPlatformConfirm passes on.
            dialog.setOnItemClickListener((bu1, bu2, bu3) -> onPlatformConfirm(item, bu1, bu2, bu3));
        }
    }

    @Override
    public void onHeadClick(int position, ServiceOrderResponse item) {
        // On tab 0 the avatar opens the provider's page, and on any other tab it opens the page of
        // the order's userId. An empty id does nothing and shows no dialog.
        if (currentTab == 0){
            if (!TextUtils.isEmpty(item.getProvideServiceUserId())){
                showProgressDialog();
                openProviderPage(item.getProvideServiceUserId());
            }
        }else {
            if (!TextUtils.isEmpty(item.getUserId())){
                showProgressDialog();
                openProviderPage(item.getUserId());
            }
        }
    }

    @Override
    public void onAddServiceClick(int position, ServiceOrderResponse item) {
        // startOrderConfirm's callbacks close the progress dialog shown here.
        showProgressDialog();
        startOrderConfirm(item);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.include_lin_back){
            //返回点击
            finish();
        }
    }

    public final void loadOrders(boolean showDialog) {
        // orders starts empty for each request and is refilled by the show callbacks.
        // Pull-to-refresh and load-more pass false because the refresh layout shows its own
        // indicator.
        orders = new ArrayList<>();
        if (showDialog) {
            showProgressDialog();
        }
        // There is no default branch, so a tab index other than 0 or 1 sends no request.
        switch (currentTab) {
            case 0:
                presenter.loadMyServiceList(page);
                break;
            case 1:
                presenter.loadServiceList(page);
                break;
        }
    }

    public final void initListeners() {
        binding.includeTopLayout.backLayout.setOnClickListener(this);
        // Load-more is switched on at start so later pages can be requested.
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh restarts at page 1 and does not show the progress dialog.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isLoadingMore = false;
            isRefreshing = true;
            loadOrders(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more only advances when orders holds rows. With no rows it closes the indicator
            // without making a request.
            if (orders.size() > 0) {
                page++;
                isLoadingMore = true;
                loadOrders(false);
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        adapter.setOnItemClickListener(this);
        adapter.setMenuClickListener(this);
        adapter.setAddServiceClickListener(this);
        adapter.setHeadClickListener(this);
    }

    /**
     * Must run before initListeners, which registers its click callbacks on the adapter created
     * here.
     */
    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomServiceAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initTabs() {
        // One tab view is inflated for each entry in the string array, so tabTexts and
        // tabIndicators line up index for index with tabTitles.
        tabTitles = getResources().getStringArray(R.array.platform_service_list_menu_tabs);
        for (int i = 0; i < tabTitles.length; i++) {
            RelativeLayout tabItemView = (RelativeLayout) LayoutInflater.from(CustomServiceActivity.this).inflate(R.layout.home_page_menu_tab_item, null);
            TextView tv = tabItemView.findViewById(R.id.tab_tv);
            View line = tabItemView.findViewById(R.id.tab_line);
            tv.setText(tabTitles[i]);
            // Copied into an effectively final local so that the click lambda captures this tab's
            // index and not the loop variable.
            int index = i;
            tabItemView.setOnClickListener(v -> onTabClick(index, v));

            binding.tabLayout.addView(tabItemView);
            // Each tab after the first gets a 39dp left margin on its text, which spaces the
            // titles apart.
            if (i != 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                params.leftMargin = DisplayUtils.dp2px(context, 39);
                tv.setLayoutParams(params);
            }
            tabTexts.add(tv);
            tabIndicators.add(line);
        }
    }

    private void onTabClick(int index, View view) {
        // Tapping the current tab again also reloads it, because selectTab always restarts from
        // page 1.
        selectTab(index);
    }

    public final void selectTab(int index) {
        // currentTab is set before the loop so that loadOrders reads the new tab. Only the
        // matching index scrolls the menu, gets a title size of 16, shows its underline and loads.
        // The other tabs get size 14 and a hidden underline, and every title stays black. An index
        // outside tabTitles loads nothing.
        currentTab = index;
        for (int i = 0; i < tabTitles.length; i++) {
            if (index == i) {
                binding.tabHorizontalMenu.resetScrollWidth(index);
                tabTexts.get(i).setTextSize(16);
                tabTexts.get(i).setTextColor(getResources().getColor(R.color.black));
                tabIndicators.get(i).setVisibility(View.VISIBLE);

                page = 1;
                isLoadingMore = false;
                isRefreshing = true;
                loadOrders(true);
            } else {
                tabTexts.get(i).setTextSize(14);
                tabTexts.get(i).setTextColor(getResources().getColor(R.color.black));
                tabIndicators.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void onSimpleConfirm(ServiceOrderResponse item, boolean confirm){
        // A cancelled dialog does nothing. Confirming sends the order id together with 100 and
        // true.
        if (confirm){
            showProgressDialog();
            presenter.confirmServicePayment(item.getServiceOrderId(), 100, true);
        }
    }

    private void onPlatformConfirm(ServiceOrderResponse item, boolean bu1, int bu2, boolean bu3) {
        // bu1 decides whether a request is sent, and bu2 and bu3 are passed to the presenter
        // unchanged.
        if (bu1){
            showProgressDialog();
            presenter.confirmServicePayment(item.getServiceOrderId(), bu2, bu3);
        }
    }

    public final void startOrderConfirm(ServiceOrderResponse serviceOH) {
        // Looks up the provider's certification info, then opens CustomServiceOrderConfirmActivity
        // with the first certification id and the provider details taken from the row.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", serviceOH.getProvideServiceUserId())
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks close the dialog that onAddServiceClick showed.
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        // The confirm screen opens only for code 200 with data. Any other code
                        // shows the server message, and null data shows a try-later toast. An
                        // empty typeInfos list or a null first entry opens nothing and shows no
                        // message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse userCertificationInfoInfoResponse = response.getData();
                            if (userCertificationInfoInfoResponse != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = userCertificationInfoInfoResponse.getTypeInfos();
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    UserCertificationInfoInfoResponse.TypeInfosDTO typeInfosDTO = typeInfos.get(0);
                                    if (typeInfosDTO != null) {
                                        String certificationId = typeInfosDTO.getCertificationId();

                                        Bundle bundle  = new Bundle();
                                        bundle.putString("serviceUserCertificationId", certificationId);
                                        bundle.putString("serviceUserId", serviceOH.getProvideServiceUserId());
                                        bundle.putString("serviceNickName", serviceOH.getProvideServiceUserNick());
                                        bundle.putString("serviceAvatarUrl", serviceOH.getMainImage());
                                        bundle.putString("serviceUserType", serviceOH.getProvideServiceUserType());
                                        bundle.putString("serviceRemake", serviceOH.getRemake());
                                        //传递服务项目
                                        bundle.putString("serviceProject", serviceOH.getServiceProject());
                                        openActivityWithExtras(CustomServiceOrderConfirmActivity.class, bundle);
                                    }
                                }
                            } else {
                                ToastUtils.show(context, "暂无法追加服务，请稍后再试");
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    public final void openProviderPage(String userId) {
        // Picks the screen from the certification info. Only a 200 response whose first typeInfos
        // entry has a non-empty certificationId opens RenovationListDetailsActivity. Every other
        // outcome, a network error included, opens OrdinaryUserDetailsPageActivity.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request still opens the plain user page, so the avatar tap
                        // always leads to a screen.
                        dismissProgressDialog();
                        openUserDetails(userId);
                    }

                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse data = response.getData();
                            if (data != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = data.getTypeInfos();
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    UserCertificationInfoInfoResponse.TypeInfosDTO renovationInfo = typeInfos.get(0);
                                    if (renovationInfo != null) {
                                        String certificationId = renovationInfo.getCertificationId();
                                        if (TextUtils.isEmpty(certificationId)) {
                                            openUserDetails(userId);
                                        } else {
                                            openRenovationDetails(userId, certificationId);
                                        }
                                    } else {
                                        openUserDetails(userId);
                                    }
                                } else {
                                    openUserDetails(userId);
                                }
                            } else {
                                openUserDetails(userId);
                            }
                        } else {
                            openUserDetails(userId);
                        }
                    }
                });
    }


    public final void openUserDetails(String id){
        Bundle bundle = new Bundle();
        // The plain user page receives only the userId.
        bundle.putString("userId", id);
        openActivityWithExtras(OrdinaryUserDetailsPageActivity.class, bundle);
    }

    public final void openRenovationDetails(String userId, String certificationId) {
        Bundle bundle = new Bundle();
        // The renovation page receives both the user id and the certification id found in
        // openProviderPage.
        bundle.putString("userId", userId);
        bundle.putString("certificationId", certificationId);
        openActivityWithExtras(RenovationListDetailsActivity.class, bundle);
    }

}
