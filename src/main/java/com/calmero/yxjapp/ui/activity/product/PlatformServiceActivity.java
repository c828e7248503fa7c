/*
 * Shows a tabbed, paged list of service orders: tabs are built from a string array, and selecting
 * one resets paging and asks the presenter for page 1, tab 0 through loadMyServiceList and tab 1
 * through loadServiceList. Replies come back through showServiceItem, showServiceInfo or onError.
 * These read the shared flags isRefreshing and isLoadingMore to decide whether to replace the
 * list, append to it or undo a page step, and then close the matching refresh-layout gesture.
 * Orders whose status is "WaitPay" are dropped before display. Confirming an order opens a dialog
 * and sends the confirmation through the presenter, while refreshServiceList and showServiceEmpty
 * reload page 1 with the loading dialog.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ServiceListInfo;
import com.calmero.yxjapp.bean.response.ServiceOrderResponse;
import com.calmero.yxjapp.databinding.ActivityPlatformServiceListBinding;
import com.calmero.yxjapp.ui.adapter.PlatformServiceAdapter;
import com.calmero.yxjapp.ui.presenter.PlatformServiceListPresenter;
import com.calmero.yxjapp.ui.view.PlatformServiceListViewContract;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PlatformServiceActivity extends BaseMvpActivity<ActivityPlatformServiceListBinding, PlatformServiceListViewContract.IServiceListView, PlatformServiceListPresenter>
        implements PlatformServiceListViewContract.IServiceListView, View.OnClickListener,
        PlatformServiceAdapter.OnMenuClickListener {

    /**
     * Filled by initTabs from the string array; its length fixes how many tab views and underlines
     * exist, and selectTab loops over it.
     */
    public String[] tabTitles; //标签集合

    /**
     * Parallel to tabTitles: index i holds the title view and underline of tab i, which selectTab
     * relies on when restyling.
     */
    public final List<TextView> tabViews = new ArrayList<>();
    public final List<View> tabLines = new ArrayList<>();

    /**
     * Index of the selected tab; loadServices maps 0 and 1 to presenter calls, and the adapter
     * receives it as its service type.
     */
    public int tabIndex = 0;  //当前选中的tab

    //分页
    public int pageNo = 1;
    /**
     * Set by onLoadMore and cleared by the callbacks; when a load fails or brings no usable rows
     * while it is set, pageNo (the page to request, starting at 1) is stepped back by one.
     */
    public boolean isLoadingMore = false;
    /**
     * Set before every page-1 load; the callbacks test it before isLoadingMore, so a pending
     * refresh takes precedence if both are set.
     */
    public boolean isRefreshing;

    public PlatformServiceAdapter adapter;
    /**
     * Holds only the rows received since the last loadServices call, which swaps in a new empty
     * list; onLoadMore reads its size to decide whether paging is worth trying.
     */
    public List<ServiceOrderResponse> orderList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_service_list;
    }

    @Override
    public PlatformServiceListPresenter getPresenter() {
        return new PlatformServiceListPresenter();
    }

    @Override
    public PlatformServiceListViewContract.IServiceListView getView() {
        return this;
    }

    /**
     * initRecyclerView must run before initListeners, which registers on the adapter. selectTab
     * comes last because it reads tabViews and issues the first request, which also assigns
     * orderList before any pull gesture can reach onLoadMore.
     */
    @Override
    public void initViews() {
        binding.includeTopLayout.titleText.setText("平台服务");
        binding.includeNoDataLayout.noDataText.setText("暂无相关服务哦~");

        initTabs();
        initRecyclerView();
        initListeners();

        selectTab(tabIndex); //显示当前选中的tab
    }

    public final void initTabs() {
        tabTitles = getResources().getStringArray(R.array.platform_service_list_menu_tabs);  //获取tab标签数组

        //tab的初始化
        for (int i = 0; i < tabTitles.length; i++) {
            // Inflated with no parent, so the root element's XML layout attributes are not
            // applied.
            RelativeLayout tabItem = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_page_menu_tab_item, null);

            //查找内容控件
            TextView textView = tabItem.findViewById(R.id.tab_tv);
            View tabLine = tabItem.findViewById(R.id.tab_line);

            //设置内容
            textView.setText(tabTitles[i]);

            //设置点击事件
            int finalI = i;
            // The loop counter is copied into an effectively final local because the lambda cannot
            // capture i, which changes.
            tabItem.setOnClickListener(v -> onTabClick(finalI, v));

            //添加到布局里
            binding.tabLayout.addView(tabItem);

            // Every tab after the first gets a 39dp left margin on its text view to space the
            // tabs; the first is left as inflated.
            if (i != 0) {
                //设置tab的左边距
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.leftMargin = DisplayUtils.dp2px(context, 39);

                textView.setLayoutParams(layoutParams);
            }

            tabViews.add(textView);
            tabLines.add(tabLine);
        }
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new PlatformServiceAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }


    public final void initListeners() {
        binding.includeTopLayout.backLayout.setOnClickListener(this);

        //设置下拉刷新和上拉加载的监听
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        //设置点击监听
        adapter.setOnMenuClickListener(this);
    }

    /**
     * The clicked view is unused; only the captured index matters.
     */
    private void onTabClick(int finalI, View v) {
        selectTab(finalI);
    }

    //根据选择的tab变化要显示的数据
    public final void selectTab(int index) {
        //点击的，重置其它，设置当前的
        tabIndex = index;
        // The chosen tab gets 16sp text and a visible underline; the rest get 14sp and INVISIBLE
        // underlines, which keep their space so the row does not shift. An index outside
        // 0..length-1 restyles every tab as unselected and loads nothing.
        for (int i = 0; i < tabTitles.length; i++) {
            if (index == i) {
                binding.horizontalMenu.resetScrollWidth(index);

                tabViews.get(i).setTextSize(16);
                tabViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabLines.get(i).setVisibility(View.VISIBLE);

                //设置当前要显示的
                pageNo = 1;
                // A tab switch always restarts at page 1 as a refresh, so the reply replaces the
                // list and finishRefresh is called even though no pull gesture started it.
                isLoadingMore = false;
                isRefreshing = true;

                loadServices(true);

            } else {
                tabViews.get(i).setTextSize(14);
                tabViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabLines.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Pull-to-refresh performs the same reset as a tab switch, but without the progress dialog.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        isLoadingMore = false;
        isRefreshing = true;   //重设变量
        loadServices(false);
    }

    /**
     * Paging is tried only when the last load put rows into orderList; otherwise the gesture is
     * closed at once. Example: pageNo 1 with rows shown becomes 2 and page 2 is requested; a
     * failed or empty reply steps it back to 1.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (orderList.size() > 0) {
            pageNo++;
            isLoadingMore = true;  //设置分页相关
            loadServices(false);   //加载数据
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Swaps in a new empty orderList before the request, so the callbacks fill or extend a list
     * holding only this reply. Only tabIndex 0 and 1 issue a request.
     */
    public final void loadServices(boolean showLoading) {
        //加载服务数据
        orderList = new ArrayList<>();
        if (showLoading) {
            showProgressDialog();
        }
        switch (tabIndex) {
            case 0:
                presenter.loadMyServiceList(pageNo);
                break;
            case 1:
                presenter.loadServiceList(pageNo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button in the top bar is registered with this listener.
        if (view.getId() == R.id.include_lin_back) {  //返回
            finish();
        }
    }

    @Override
    public void onConfirmClick(int position, ServiceOrderResponse serviceOrderInfo) { //确认服务完成的弹窗
        // The position argument is not used; only the order is passed on to confirmService.
        CommonDialog dialog = new CommonDialog(context);
        dialog.show();
        dialog.showTitle("该服务确认后我们会将服务费返至平台服务人员，代表该项服务已经完成？");
        dialog.showCancelBtn("取消");
        dialog.showConfirmBtn("确认");
        dialog.setOnItemClickListener(result -> confirmService(serviceOrderInfo, result));

    }

    /**
     * Runs only on a positive dialog result. The request goes through the presenter with the
     * order's id, and the progress dialog stays up until a callback such as refreshServiceList or
     * onError dismisses it.
     */
    private void confirmService(ServiceOrderResponse serviceOrderInfo, boolean result) {
        if (result) {
            showProgressDialog();
            presenter.confirmServicePayment(serviceOrderInfo.getServiceOrderId(), 100, true);
        }
    }

    @Override
    public void showServiceItem(ServiceListInfo result) {
        // A null result is handled like a failure without a toast: the pending gesture is closed,
        // and a load-more step is undone.
        dismissProgressDialog();

        if (result == null) {
            if (isRefreshing) { //刷新取消
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                pageNo--;  //分页取消
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            //数据获取成功
            List<ServiceOrderResponse> data = result.getData();

            List<ServiceOrderResponse> orderInfoList = new ArrayList<>();
            // Orders in "WaitPay" status are skipped, so a page whose rows are all WaitPay counts
            // as empty below.
            if (data != null && data.size() > 0) {
                for (ServiceOrderResponse serviceOrderInfo : data) {
                    if ("WaitPay".equals(serviceOrderInfo.getStatus())) {
                        continue;
                    }

                    orderInfoList.add(serviceOrderInfo);
                }
            }

            // Refresh: replace the contents, switch between the empty view and the list, hand the
            // adapter the full list with refresh true, then close the refresh header.
            if (isRefreshing) { //刷新
                isRefreshing = false;
                orderList.clear();   //清空之前的数据
                if (orderInfoList.size() > 0) {
                    orderList.addAll(orderInfoList); //添加新的数据
                }
                //设置空视图
                if (orderList.size() > 0) {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.setData(orderList, true, tabIndex);
                binding.refreshLayout.finishRefresh();  //刷新完成
            } else if (isLoadingMore) {  //分页
                isLoadingMore = false;
                if (orderInfoList.size() > 0) {
                    orderList.addAll(orderInfoList);  //添加新的数据
                    adapter.setData(orderInfoList, false, tabIndex);
                } else {
                    pageNo--;  //没有更多数据了，分页取消
                }
                binding.refreshLayout.finishLoadMore();  //加载完成
            } else {
                // Reached when neither flag is set: the list is replaced as in a refresh, but no
                // refresh-layout gesture is closed.
                orderList.clear();   //清空之前的数据
                if (orderInfoList.size() > 0) {
                    orderList.addAll(orderInfoList); //添加新的数据
                }
                //设置空视图
                if (orderList.size() > 0) {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.setData(orderList, true, tabIndex);
            }
        }
    }

    @Override
    public void showServiceInfo(ServiceListInfo result) {
        // Same handling as showServiceItem in every branch, so changes to filtering or paging must
        // be made in both.
        dismissProgressDialog();

        if (result == null) {
            if (isRefreshing) { //刷新取消
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                pageNo--;  //分页取消
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            //数据获取成功
            List<ServiceOrderResponse> data = result.getData();

            List<ServiceOrderResponse> orderInfoList = new ArrayList<>();
            if (data != null && data.size() > 0) {
                for (ServiceOrderResponse serviceOrderInfo : data) {
                    if ("WaitPay".equals(serviceOrderInfo.getStatus())) {
                        continue;
                    }

                    orderInfoList.add(serviceOrderInfo);
                }
            }


            if (isRefreshing) { //刷新
                isRefreshing = false;
                orderList.clear();   //清空之前的数据
                if (orderInfoList.size() > 0) {
                    orderList.addAll(orderInfoList); //添加新的数据
                }
                //设置空视图
                if (orderList.size() > 0) {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.setData(orderList, true, tabIndex);
                binding.refreshLayout.finishRefresh();  //刷新完成
            } else if (isLoadingMore) {  //分页
                isLoadingMore = false;
                if (orderInfoList.size() > 0) {
                    orderList.addAll(orderInfoList);  //添加新的数据
                    adapter.setData(orderInfoList, false, tabIndex);
                } else {
                    pageNo--;  //没有更多数据了，分页取消
                }
                binding.refreshLayout.finishLoadMore();  //加载完成
            } else {
                orderList.clear();   //清空之前的数据
                if (orderInfoList.size() > 0) {
                    orderList.addAll(orderInfoList); //添加新的数据
                }
                //设置空视图
                if (orderList.size() > 0) {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.setData(orderList, true, tabIndex);
            }
        }
    }

    @Override
    public void onError(String message) {
        // Shows the message, then undoes whichever pending gesture is flagged, checking
        // isRefreshing first. Because the adapter is not touched, a failed tab-switch load leaves
        // the previous rows on screen.
        dismissProgressDialog();
        ToastUtils.showToast(context, message);

        if (isRefreshing) { //刷新取消
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            pageNo--;  //分页取消
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void refreshServiceList() {
        // Closes any open progress dialog, then reloads page 1 as a refresh with the dialog shown
        // again.
        dismissProgressDialog();
        pageNo = 1;
        isLoadingMore = false;
        isRefreshing = true;   //重设变量
        loadServices(true);  //重新加载
    }

    @Override
    public void showServiceEmpty() {
        refreshServiceList();
    }
}
