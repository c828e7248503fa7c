/*
 * Shows the user's orders under a strip of status tabs, with pull-to-refresh, paging, order
 * actions and in-app payment. On each resume the presenter is asked for tab counts. The count
 * reply rebuilds the tabs and selects the current one, which resets paging and requests the list
 * for that tab. List replies arrive in showOrderList, showSubOrderList or showRefundList. Each
 * reads the isRefreshing and isLoadingMore flags to decide whether to replace, append to or redraw
 * the shared orderList or refundList. Payment runs through the WeChat SDK, or through Alipay on a
 * worker thread whose result returns to the main thread via payHandler.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.logger.LogCat;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderCountResponse;
import com.calmero.yxjapp.bean.response.OrderListInfo;
import com.calmero.yxjapp.bean.response.OrderRefundListInfo;
import com.calmero.yxjapp.bean.response.SubOrderInfosDTO;
import com.calmero.yxjapp.bean.response.SubOrderListInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.databinding.ActivityOrderListBinding;
import com.calmero.yxjapp.ui.adapter.OrderListAdapter;
import com.calmero.yxjapp.ui.adapter.OrderRefundListAdapter;
import com.calmero.yxjapp.ui.presenter.OrderListPresenter;
import com.calmero.yxjapp.ui.view.OrderListViewContract;
import com.calmero.yxjapp.utils.PayResult;
import com.calmero.yxjapp.utils.WxUtil;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.calmero.yxjapp.weight.dialog.OrderPayDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for OrderListPresenter and as the listener for the back button, the order
 * adapter's row menu and the order adapter's row taps. The refund adapter gets lambdas and an
 * anonymous listener instead.
 */
public class OrderListActivity extends BaseMvpActivity<ActivityOrderListBinding, OrderListViewContract.IOrderListView, OrderListPresenter> implements OrderListViewContract.IOrderListView, View.OnClickListener, OrderListAdapter.OnMenuOperationClickListener, BaseRecyclerViewAdapter.OnItemClickListener<OrderListInfo> {
    /**
     * Tab labels come from the order_list_menu_tabs string array. The field stays null until
     * showOrderCount runs, so selectTab and updateTabNumVisibility depend on that having happened
     * first.
     */
    public String[] tabTitles;
    /**
     * These four lists are parallel: index i holds the views of tab i. showOrderCount clears and
     * refills them together, so other methods can address a tab's views by its position.
     */
    public final List<TextView> tabTextViews = new ArrayList<>();
    public final List<View> tabLines = new ArrayList<>();
    public final List<View> tabNumViews = new ArrayList<>();
    public final List<LinearLayout> tabNumLayouts = new ArrayList<>();
    /**
     * loadOrders maps 0 to all main orders, 1 to WaitPay, 2 to PaySuccess, 3 to InDelivery and 4
     * to the refund list. An int extra named currentTab can preset it.
     */
    public int currentTab = 0;//默认选中全部订单
    /**
     * Static handle to the live activity, set in initViews and cleared in onDestroy.
     */
    public static OrderListActivity instance = null;
    /**
     * Holds display rows built by groupOrders or handleSubOrders, not raw server records, so one
     * server order can become several rows. Tabs 0 to 3 share this list.
     */
    public List<OrderListInfo> orderList = new ArrayList<>();
    /**
     * Rows for tab 4, shown in secondRecyclerView without any regrouping.
     */
    public List<OrderRefundListInfo> refundList = new ArrayList<>();
    public OrderListAdapter orderListAdapter;
    public OrderRefundListAdapter orderRefundListAdapter;
    /**
     * 1-based page index sent with every request. onLoadMoreAction increments it before asking. An
     * empty, null or failed load-more steps it back, so the next attempt asks for the same page.
     */
    public int pageNum = 1;
    /**
     * A reply holding fewer raw records than this is treated as the last page; for example, 13
     * records against 20 ends paging.
     */
    public int pageSize = 20;
    /**
     * These two flags tell the next list callback how to apply its data: isRefreshing replaces,
     * isLoadingMore appends, and neither means a plain reload. Each callback clears the flag it
     * consumed.
     */
    public boolean isLoadingMore = false;
    public boolean isRefreshing = false;
    /**
     * Records the status string chosen by loadOrders; the requests receive it as an argument.
     */
    public String currentStatus;
    public LinearLayoutManager layoutManager;
    /**
     * These hold the position and top pixel offset of the first laid-out row of recyclerView. They
     * are captured on every scroll state change and applied once, after the first global layout.
     */
    public int savedScrollPosition = 0;
    public int savedScrollOffset = 0;
    /**
     * True from a drag or fling until the next idle state, so the idle branch resumes Glide only
     * when it had paused it.
     */
    public boolean isScrolling;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    /**
     * Built while the activity is constructed on the main thread, and the no-argument Handler
     * constructor binds to that thread's Looper. So the Alipay result, produced on a worker
     * thread, is handled where views and activities can be touched. Only messages with what equal
     * to 1 are acted on.
     */
    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // msg.obj is the map returned by PayTask.payV2, put there by startAlipayPay.
                @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                LogCat.log("============支付宝支付=============resultStatus=" + resultStatus + "===resultInfo=" + resultInfo);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                    // Success and failure both open PayResultActivity with the same keys,
                    // differing only in paySuccess, and then close this list. The pending and
                    // cancelled cases only show a toast and keep the list open.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("paySuccess", true);
                    bundle.putString("payType", "支付宝");
                    bundle.putString("time", TimeUtils.getCurrentTime());
                    openActivityWithExtras(PayResultActivity.class, bundle);
                    finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
//                    支付结果确认中
                    ToastUtils.showToast(context, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
//                    用户中途取消
                    ToastUtils.showToast(context, "已取消支付");
                } else {//支付失败
                    // Any status other than the three handled above, including an empty or null
                    // one, is reported as a failed Alipay payment.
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

    /**
     * Must run off the main thread, as startAlipay arranges. It wraps the payV2 result in a
     * message with what set to 1, matching the only case payHandler handles.
     */
    private void startAlipayPay(String orderInfo) {
        PayTask alipay = new PayTask(OrderListActivity.this);
        // payV2 blocks until the Alipay flow ends, so this method must not run on the main thread.
        // startAlipay calls it from a new Thread for that reason.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    /**
     * isSuccess is the CommonDialog result forwarded from onCancelOrder. Only true sends the
     * cancel request, which is keyed by the row's main order id.
     */
    private void cancelOrder(OrderListInfo info, boolean isSuccess) {
        if (isSuccess) {
            showProgressDialog();
            presenter.cancelMainOrder(info.getMainOrderId());
        }
    }

    /**
     * Receipt is confirmed with the first sub-order's id only, even when the row groups several
     * sub-orders. A row with no sub-orders returns before any progress dialog appears.
     */
    private void confirmReceipt(OrderListInfo bean, boolean isSuccess) {
        if (isSuccess) {
            List<SubOrderInfosDTO> subOrderDetailInfos = bean.getSubOrderDetailInfos();
            if (subOrderDetailInfos == null || subOrderDetailInfos.size() <= 0) {
                return;
            }
            String subOrderId = subOrderDetailInfos.get(0).getSubOrderId();
            showProgressDialog();
            presenter.confirmReceipt(subOrderId);
        }
    }

    /**
     * Like confirmReceipt, it sends only the first sub-order's id. The adapter position travels
     * with the request so that showOrderDeleted can remove the same row. Nothing happens for a row
     * without sub-orders.
     */
    private void deleteOrder(OrderListInfo bean, int position, boolean isSuccess) {
        if (isSuccess) {
            List<SubOrderInfosDTO> subOrderDetailInfos = bean.getSubOrderDetailInfos();
            if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                String subOrderId = subOrderDetailInfos.get(0).getSubOrderId();
                showProgressDialog();
                presenter.deleteSubOrder(subOrderId,position);
            }
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 without a progress dialog. The reply's isRefreshing
     * branch then clears the list and calls finishRefresh.
     */
    private void onRefreshAction(RefreshLayout refreshLayout) {
        pageNum = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadOrders(false);
    }

    /**
     * Asks for the next page only when orderList already has rows; otherwise the footer closes at
     * once. Only orderList is checked, so refundList has no bearing on this test.
     */
    private void onLoadMoreAction(RefreshLayout refreshLayout) {
        if (orderList.size() > 0) {
            pageNum++;
            isLoadingMore = true;
            loadOrders(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public OrderListPresenter getPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public OrderListViewContract.IOrderListView getView() {
        return this;
    }

    /**
     * The tab to open is read from the currentTab extra, defaulting to 0, but it is only selected
     * later, when showOrderCount has built the tabs. initAdapters must run before setupListeners,
     * because setupListeners attaches listeners to both adapters.
     */
    @Override
    public void initViews() {
        instance = this;
        binding.topLayout.titleText.setText("我的订单");
        binding.noDataLayout.noDataText.setText("暂无相关订单哦~");
        Intent intent = getIntent();
        if (intent != null)
            currentTab = intent.getIntExtra("currentTab", 0);
        initAdapters();
        setupListeners();
    }

    /**
     * Turns main orders into display rows in two passes. When isRef is true it replaces orderList;
     * otherwise it appends. Pass one splits each order's sub-orders by hold user name: A (hold X,
     * total 10.00), B (hold Y, 5.50) and C (hold X, 2.00) give row X holding A and C at 12.00, and
     * row Y holding B at 5.50. Pass two splits these rows further by status, refund status and
     * refund id. Orders without sub-orders yield no row, and a null or empty list only clears
     * orderList when isRef is true.
     */
    public final void groupOrders(List<OrderListInfo> list, boolean isRef) {
        if (list != null && list.size() > 0) {
            List<OrderListInfo> newInfos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                OrderListInfo infosDTO = list.get(i);
                String status = infosDTO.getStatus();
                List<SubOrderInfosDTO> subOrderDetailInfos = infosDTO.getSubOrderDetailInfos();
                if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                    // Distinct hold names are kept in first-seen order, so rows follow the order
                    // in which holders first appear among the sub-orders.
                    List<String> sendHolds = new ArrayList<>();
                    for (SubOrderInfosDTO infosDto : subOrderDetailInfos) {
                        String hold = infosDto.getCommodityHoldUserName();
                        if (!sendHolds.contains(hold)) {
                            sendHolds.add(hold);
                        }
                    }
                    for (String hold : sendHolds) {
                        List<SubOrderInfosDTO> subList = new ArrayList<>();
                        OrderListInfo newInfo = new OrderListInfo();
                        newInfo.setHoldUserName(hold);
                        newInfo.setMainOrderId(infosDTO.getMainOrderId());
                        newInfo.setStatus(infosDTO.getStatus());
                        newInfo.setRefund(infosDTO.isRefund());
                        for (SubOrderInfosDTO infosDto : subOrderDetailInfos) {
                            if (hold.equals(infosDto.getCommodityHoldUserName())) {
                                subList.add(infosDto);
                            }
                        }
                        newInfo.setSubOrderDetailInfos(subList);
                        // This first-pass total adds each sub-order's totalPrice with plain
                        // BigDecimal addition. Only WaitPay and Cancel rows keep it; pass two
                        // builds every other row with a new total taken from each sub-order's
                        // price.
                        BigDecimal price = BigDecimal.ZERO;
                        for (SubOrderInfosDTO infosDTO1 : subList) {
                            BigDecimal totalPrice = infosDTO1.getTotalPrice();
                            price = price.add(totalPrice);
                        }
                        newInfo.setTotalPrice(price);
                        newInfos.add(newInfo);
                    }
                }

            }
            //对hold进一步按status分组，价格求和，总价格，refund的单独成条目，如果有退货中的和部分退货的，分他们的refundid分组
            List<OrderListInfo> newList = new ArrayList<>();
            if (newInfos.size() > 0) {
                for (OrderListInfo infosDTO : newInfos) {
                    String status = infosDTO.getStatus();
                    // WaitPay and Cancel rows pass through pass two unchanged, with their
                    // first-pass status, sub-orders and total.
                    if (("WaitPay".equals(status) || "Cancel".equals(status))) {//待支付比较特别,直接把子单列表直接展示
                        newList.add(infosDTO);
                    } else {
                        List<SubOrderInfosDTO> subOrderDetailInfos = infosDTO.getSubOrderDetailInfos();
                        if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                            // A row with a single sub-order yields exactly one row. Its status
                            // comes from the sub-order, or from the sub-order's refund status when
                            // an after-sale is active and the order is refundable.
                            if (subOrderDetailInfos.size() == 1) {
                                SubOrderInfosDTO infosDto = subOrderDetailInfos.get(0);
                                if (infosDTO.isRefund()) {//待售后单
                                    String refundStatus = infosDto.getRefundStatus();
                                    OrderListInfo newInfo = new OrderListInfo();
                                    newInfo.setHoldUserName(infosDTO.getHoldUserName());//上级售后单hold
                                    newInfo.setMainOrderId(infosDTO.getMainOrderId());//上级售后单母订单
                                    newInfo.setRefund(infosDTO.isRefund());//上级售后单是否可售后
                                    newInfo.setSubOrderDetailInfos(subOrderDetailInfos);//售后订单对应的子订单列表
                                    // Throughout pass two, an empty refund status and Reject are
                                    // treated alike, meaning no after-sale in progress. Only
                                    // sub-orders in that state count toward this total.
                                    if (TextUtils.isEmpty(refundStatus) || "Reject".equals(refundStatus)) {//未发起售后
                                        newInfo.setStatus(infosDto.getStatus());//售后单状态，未发起售后的保持子订单状态
                                        //可售后所有订单数量相加
                                        BigDecimal price = BigDecimal.ZERO;
                                        for (SubOrderInfosDTO infosDTO1 : subOrderDetailInfos) {
                                            if (!TextUtils.isEmpty(infosDTO1.getRefundStatus()) && !"Reject".equals(infosDTO1.getRefundStatus())) {
                                                continue;
                                            }
                                            // The running sum goes through strings into
                                            // BigDecimalUtils.addAndScale with a scale argument of
                                            // 2, and is rebuilt as a BigDecimal each step.
                                            price = new BigDecimal(BigDecimalUtils.addAndScale(infosDTO1.getPrice().toString(), price.toString(), 2));
                                        }
                                        newInfo.setTotalPrice(price);
                                    } else {
                                        // While an after-sale is under way, the row shows the
                                        // refund status as its status and carries the refund id.
                                        // onItemClick and onViewProgress need that id to open
                                        // after-sale details.
                                        newInfo.setRefundId(infosDto.getRefundId());
                                        newInfo.setStatus(refundStatus);//如果已发起售后，展示对应售后状态
                                        //发起售后订单数量相加
                                        BigDecimal price = BigDecimal.ZERO;
                                        for (SubOrderInfosDTO infosDTO1 : subOrderDetailInfos) {
                                            if ((!TextUtils.isEmpty(infosDTO1.getRefundStatus()) && !"Reject".equals(infosDTO1.getRefundStatus()))) {
                                                price = new BigDecimal(BigDecimalUtils.addAndScale(infosDTO1.getPrice().toString(), price.toString(), 2));
                                            } else {
                                                continue;
                                            }

                                        }
                                        newInfo.setTotalPrice(price);
                                    }
                                    newList.add(newInfo);
                                } else {
                                    //不可售后
                                    OrderListInfo newInfo = new OrderListInfo();
                                    // An order not marked refundable keeps the sub-order's own
                                    // status and never gets a refund id, whatever its refund
                                    // status. Its total counts only sub-orders without an active
                                    // after-sale.
                                    newInfo.setHoldUserName(infosDTO.getHoldUserName());//上级售后单hold
                                    newInfo.setMainOrderId(infosDTO.getMainOrderId());//上级售后单母订单
                                    newInfo.setRefund(infosDTO.isRefund());//上级售后单是否可售后
                                    //未发起售后的订单金额相加
                                    BigDecimal price = BigDecimal.ZERO;
                                    for (SubOrderInfosDTO infosDTO1 : subOrderDetailInfos) {
                                        if ((!TextUtils.isEmpty(infosDTO1.getRefundStatus()) && !"Reject".equals(infosDTO1.getRefundStatus()))) {
                                            continue;
                                        }
                                        price = new BigDecimal(BigDecimalUtils.addAndScale(infosDTO1.getPrice().toString(), price.toString(), 2));
                                    }
                                    newInfo.setTotalPrice(price);
                                    newInfo.setStatus(infosDto.getStatus());//子订单状态
                                    newInfo.setSubOrderDetailInfos(subOrderDetailInfos);
                                    newList.add(newInfo);
                                }
                            } else {
                                // With several sub-orders, distinct statuses are collected in
                                // first-seen order, and each status becomes at least one row.
                                List<String> statuses = new ArrayList<>();//获取状态集合，
                                for (SubOrderInfosDTO infosDto : subOrderDetailInfos) {
                                    String status1 = infosDto.getStatus();
                                    if (!statuses.contains(status1)) {
                                        statuses.add(status1);
                                    }
                                }
                                // For a refundable order, sub-orders sharing a status are split
                                // again by refund status, and active refund groups are split once
                                // more by refund id.
                                if (infosDTO.isRefund()) {
                                    //可售后的情况
                                    for (String status1 : statuses) {
                                        List<SubOrderInfosDTO> sublist = new ArrayList<>();//同一状态下的子订单列表
                                        for (SubOrderInfosDTO infosDto : subOrderDetailInfos) {
                                            if (status1.equals(infosDto.getStatus())) {
                                                sublist.add(infosDto);
                                            }
                                        }
                                        List<String> refundStatuses = new ArrayList<>();
                                        for (SubOrderInfosDTO infosDto : sublist) {
                                            String refundStatus = infosDto.getRefundStatus();
                                            // A null refund status is turned into "" both when
                                            // collecting and when matching. So sub-orders whose
                                            // refund status is null or "" fall into one group, and
                                            // equals never runs on null.
                                            if (!refundStatuses.contains(refundStatus == null ? "" : refundStatus)) {
                                                refundStatuses.add((refundStatus == null ? "" : refundStatus));
                                            }
                                        }
                                        for (String refundStatus : refundStatuses) {
                                            List<SubOrderInfosDTO> subList = new ArrayList<>();//同一售后状态下的子订单列表
                                            for (SubOrderInfosDTO infosDto : sublist) {
                                                String refundStatus1 = infosDto.getRefundStatus();
                                                if (refundStatus.equals((refundStatus1 == null ? "" : refundStatus1))) {
                                                    subList.add(infosDto);
                                                }
                                            }
                                            // A group with no active after-sale (empty or Reject)
                                            // becomes one row with the plain status and no refund
                                            // id.
                                            if (TextUtils.isEmpty(refundStatus) || "Reject".equals(refundStatus)) {//未申请售后的情况
                                                //可售后所有订单数量相加
                                                OrderListInfo newInfo = new OrderListInfo();
                                                newInfo.setHoldUserName(infosDTO.getHoldUserName());//上级售后单hold
                                                newInfo.setMainOrderId(infosDTO.getMainOrderId());//上级售后单母订单
                                                newInfo.setRefund(infosDTO.isRefund());//上级售后单是否可售后
                                                BigDecimal price = BigDecimal.ZERO;
                                                for (SubOrderInfosDTO infosDTO1 : subOrderDetailInfos) {
                                                    if ((!TextUtils.isEmpty(infosDTO1.getRefundStatus()) && !"Reject".equals(infosDTO1.getRefundStatus()))) {
                                                        continue;
                                                    }
                                                    price = new BigDecimal(BigDecimalUtils.addAndScale(infosDTO1.getPrice().toString(), price.toString(), 2));
                                                }
                                                newInfo.setTotalPrice(price);
                                                newInfo.setStatus(status1);
                                                newInfo.setSubOrderDetailInfos(subList);
                                                newList.add(newInfo);
                                            } else {
                                                // An active refund group is split by refund id, with
                                                // null mapped to "", giving one row per after-sale
                                                // request whose status is the refund status. For
                                                // example, sub-orders with status PaySuccess, refund
                                                // status Approval and ids R1, R1, R2 yield two rows:
                                                // one holding two sub-orders and one holding one.
                                                List<String> refundIds = new ArrayList<>();
                                                for (SubOrderInfosDTO infosDto : subList) {
                                                    String refundId = infosDto.getRefundId();
                                                    if (!refundIds.contains(refundId == null ? "" : refundId)) {
                                                        refundIds.add((refundId == null ? "" : refundId));
                                                    }
                                                }
                                                if (refundIds.size() > 0) {
                                                    for (String refundId : refundIds) {
                                                        List<SubOrderInfosDTO> subOrderInfos = new ArrayList<>();//同一售后单号的子订单列表
                                                        for (SubOrderInfosDTO infosDto : subList) {
                                                            String refundId1 = infosDto.getRefundId();
                                                            if (refundId.equals((refundId1 == null ? "" : refundId1)))
                                                                subOrderInfos.add(infosDto);
                                                        }
                                                        OrderListInfo newInfo = new OrderListInfo();
                                                        newInfo.setHoldUserName(infosDTO.getHoldUserName());//上级售后单hold
                                                        newInfo.setMainOrderId(infosDTO.getMainOrderId());//上级售后单母订单
                                                        newInfo.setRefundId(refundId);
                                                        newInfo.setRefund(infosDTO.isRefund());//上级售后单是否可售后
                                                        //发起售后订单数量相加
                                                        BigDecimal price = BigDecimal.ZERO;
                                                        for (SubOrderInfosDTO infosDTO1 : subOrderDetailInfos) {
                                                            if ((!TextUtils.isEmpty(infosDTO1.getRefundStatus()) && !"Reject".equals(infosDTO1.getRefundStatus()))) {

                                                                price = new BigDecimal(BigDecimalUtils.addAndScale(infosDTO1.getPrice().toString(), price.toString(), 2));
                                                            } else {
                                                                continue;
                                                            }
                                                        }
                                                        newInfo.setTotalPrice(price);
                                                        newInfo.setStatus(refundStatus);
                                                        newInfo.setSubOrderDetailInfos(subOrderInfos);
                                                        newList.add(newInfo);
                                                    }

                                                } else {
                                                    OrderListInfo newInfo = new OrderListInfo();
                                                    newInfo.setHoldUserName(infosDTO.getHoldUserName());//上级售后单hold
                                                    newInfo.setMainOrderId(infosDTO.getMainOrderId());//上级售后单母订单
                                                    newInfo.setRefund(infosDTO.isRefund());//上级售后单是否可售后
                                                    //发起售后订单数量相加
                                                    BigDecimal price = BigDecimal.ZERO;
                                                    for (SubOrderInfosDTO infosDTO1 : subOrderDetailInfos) {
                                                        if ((!TextUtils.isEmpty(infosDTO1.getRefundStatus()) && !"Reject".equals(infosDTO1.getRefundStatus()))) {
                                                            price = new BigDecimal(BigDecimalUtils.addAndScale(infosDTO1.getPrice().toString(), price.toString(), 2));
                                                        }
                                                    }
                                                    newInfo.setTotalPrice(price);
                                                    newInfo.setStatus(refundStatus);
                                                    newInfo.setSubOrderDetailInfos(subList);
                                                    newList.add(newInfo);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    //不可售后的情况
                                    for (String status1 : statuses) {
                                        // For a non-refundable order, each distinct status gives
                                        // one row holding the sub-orders with that status, without
                                        // any refund split.
                                        OrderListInfo newInfo = new OrderListInfo();
                                        newInfo.setHoldUserName(infosDTO.getHoldUserName());//上级售后单hold
                                        newInfo.setMainOrderId(infosDTO.getMainOrderId());//上级售后单母订单
                                        newInfo.setRefund(infosDTO.isRefund());//上级售后单是否可售后
                                        //未发起售后的订单金额相加
                                        BigDecimal price1 = BigDecimal.ZERO;
                                        for (SubOrderInfosDTO infosDTO1 : subOrderDetailInfos) {
                                            if ((!TextUtils.isEmpty(infosDTO1.getRefundStatus()) && !"Reject".equals(infosDTO1.getRefundStatus()))) {
                                                continue;
                                            }
                                            price1 = new BigDecimal(BigDecimalUtils.addAndScale(infosDTO1.getPrice().toString(), price1.toString(), 2));

                                        }
                                        newInfo.setTotalPrice(price1);
                                        newInfo.setStatus(status1);
                                        List<SubOrderInfosDTO> subList = new ArrayList<>();//同一状态下子订单列表
                                        for (SubOrderInfosDTO infosDto : subOrderDetailInfos) {
                                            if (status1.equals(infosDto.getStatus())) {
                                                subList.add(infosDto);
                                            }
                                        }
                                        newInfo.setSubOrderDetailInfos(subList);
                                        newList.add(newInfo);
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // Clearing happens only after grouping, so a refresh swaps the contents in one step.
            // With isRef false, the new rows go after the existing ones.
            if (isRef) {
                orderList.clear();
            }
            if (newList.size() > 0) {
                orderList.addAll(newList);
            }
        } else {
            if (isRef) {
                orderList.clear();
            }
        }
    }

    /**
     * Hides every number container only when every badge is INVISIBLE or GONE; a single visible
     * badge keeps all containers. With no badges at all, the flag stays false and nothing is
     * hidden.
     */
    public final void updateTabNumVisibility() {
        boolean flag = false;
        for (View tabNumView : tabNumViews) {
            if (tabNumView.getVisibility() == View.INVISIBLE || tabNumView.getVisibility() == View.GONE) {
                flag = true;
            } else {
                flag = false;
                break;
            }
        }
        if (flag) {
            for (LinearLayout tabNumLayout : tabNumLayouts) {
                tabNumLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the whole tab strip. Old tab views are removed and the four parallel lists cleared
     * first, so indexes line up with tab positions again. It ends with selectTab, which also
     * starts a list load, so every count reply reloads the current tab from page 1.
     */
    @Override
    public void showOrderCount(OrderCountResponse orderCountResponse) {
        binding.contentLayout.removeAllViews();
        tabTextViews.clear();
        tabLines.clear();
        tabNumViews.clear();
        tabNumLayouts.clear();
        // Labels are read again on each rebuild. The badge switch below handles positions 0 to 4
        // only.
        tabTitles = getResources().getStringArray(R.array.order_list_menu_tabs);
        for (int i = 0; i < tabTitles.length; i++) {
            final int fixPosition = i;
            // With a null parent, the item's root layout attributes are not applied as layout
            // params; addView gives it the container's defaults.
            RelativeLayout mView = (RelativeLayout) LayoutInflater.from(OrderListActivity.this).inflate(R.layout.order_list_menu_tab_item, null);
            TextView tab_tv = mView.findViewById(R.id.tab_tv);
            LinearLayout tab_lin_num = mView.findViewById(R.id.tab_lin_num);
            TextView tab_tv_num = mView.findViewById(R.id.tab_tv_num);
            View tab_view = mView.findViewById(R.id.tab_line);
            tab_tv.setText(tabTitles[i]);
            // With no counts, both the badge and its container are GONE, so updateTabNumVisibility
            // later finds every badge hidden and collapses all containers.
            if (orderCountResponse == null) {
                tab_lin_num.setVisibility(View.GONE);
                tab_tv_num.setVisibility(View.GONE);
            } else {
                // Tab 0 never shows a badge. Tabs 1 to 4 show the wait-pay, wait-delivery,
                // wait-receipt and refund totals when these are above zero. A count with more than
                // one character, such as 12, gets the rectangle background; a single digit, such
                // as 7, gets the number background. Both use 4dp side padding.
                switch (fixPosition) {
                    case 0:
                        tab_tv_num.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        if (orderCountResponse.getWaitPayTotal().intValue() > 0) {
                            tab_tv_num.setVisibility(View.VISIBLE);
                            tab_tv_num.setText(String.valueOf(orderCountResponse.getWaitPayTotal()));
                            if (tab_tv_num.getText().toString().length() > 1) {
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_rect);
                            } else {
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_number_bg);
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                            }
                        } else {
                            tab_tv_num.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        if (orderCountResponse.getWaitDeliveryTotal().intValue() > 0) {
                            tab_tv_num.setVisibility(View.VISIBLE);
                            tab_tv_num.setText(String.valueOf(orderCountResponse.getWaitDeliveryTotal()));
                            if (tab_tv_num.getText().toString().length() > 1) {
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_rect);
                            } else {
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_number_bg);
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                            }
                        } else {
                            tab_tv_num.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 3:
                        if (orderCountResponse.getWaitReceiptTotal().intValue() > 0) {
                            tab_tv_num.setVisibility(View.VISIBLE);
                            tab_tv_num.setText(String.valueOf(orderCountResponse.getWaitReceiptTotal()));
                            if (tab_tv_num.getText().toString().length() > 1) {
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_rect);
                            } else {
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_number_bg);
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                            }
                        } else {
                            tab_tv_num.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 4:
                        if (orderCountResponse.getRefundTotal().intValue() > 0) {
                            tab_tv_num.setVisibility(View.VISIBLE);
                            tab_tv_num.setText(String.valueOf(orderCountResponse.getRefundTotal()));
                            if (tab_tv_num.getText().toString().length() > 1) {
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_rect);
                            } else {
                                tab_tv_num.setBackgroundResource(R.drawable.shape_order_list_number_bg);
                                tab_tv_num.setPadding(DisplayUtils.dp2px(context, 4.0F), 0, DisplayUtils.dp2px(context, 4.0F), 0);
                            }
                        } else {
                            tab_tv_num.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            }
            // fixPosition is the final copy of i that the lambda captures, so each tab reports its
            // own position.
            mView.setOnClickListener(view -> onTabClick(fixPosition, view));

            binding.contentLayout.addView(mView);
            tabTextViews.add(tab_tv);
            tabLines.add(tab_view);
            tabNumViews.add(tab_tv_num);
            tabNumLayouts.add(tab_lin_num);
        }
        // Selecting here rather than in initViews means the tab named by the currentTab extra is
        // chosen only once its views exist.
        selectTab(currentTab);
    }

    /**
     * Behaves like a count reply without data: every badge and container is hidden, then the
     * current tab loads.
     */
    @Override
    public void showTabsWithoutCounts() {
        showOrderCount(null);
    }

    /**
     * Each list gets its own LinearLayoutManager. Only the first is kept in a field, because the
     * scroll and layout listeners read and restore positions through it.
     */
    public final void initAdapters() {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        orderListAdapter = new OrderListAdapter(this);
        orderListAdapter.setHasStableIds(true);        // 关键：启用稳定ID
        binding.recyclerView.setAdapter(orderListAdapter);
        binding.recyclerView.setItemAnimator(null);    // 关键：禁用动画
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderRefundListAdapter = new OrderRefundListAdapter(this);
        orderRefundListAdapter.setHasStableIds(true);        // 关键：启用稳定ID
        binding.secondRecyclerView.setAdapter(orderRefundListAdapter);
        binding.secondRecyclerView.setItemAnimator(null);    // 关键：禁用动画
    }

    /**
     * Applies a page of main orders in one of three modes. Refresh regroups into orderList,
     * toggles the empty view, hides the refund list, gives the adapter the whole list and closes
     * the header. Load-more appends the page. Plain (neither flag) regroups from scratch and
     * either notifies the adapter or hands it the list.
     */
    @Override
    public void showOrderList(List<OrderListInfo> datas) {
        dismissProgressDialog();
        if (isRefreshing) {
            // 下拉刷新：清空现有数据，重新加载
            isRefreshing = false;
            groupOrders(datas, true);    // true 表示刷新
            if (orderList.size() > 0) {
                binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            binding.secondRecyclerView.setVisibility(View.GONE);
            orderListAdapter.addDatas(orderList, true);    // true 表示刷新
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            // 加载更多：将新数据追加到现有列表
            isLoadingMore = false;
            if (datas != null && datas.size() > 0) {
                groupOrders(datas, false);    // false 表示追加
                orderListAdapter.addDatas(datas, false);    // false 表示追加
                // The page-end test counts raw records, not grouped rows. With pageSize 20, a page
                // of 13 orders ends paging even if it grouped into 20 rows.
                if (datas.size() < pageSize) {
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // 已加载完全部数据
                pageNum--;
                // pageNum was stepped back just above because onLoadMoreAction had already
                // advanced it; auto load-more is then switched off.
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // 普通加载：列表已有数据时只通知刷新，否则重新设置数据
            if (orderList.size() > 0) {
                // When rows already existed, the adapter is only notified of the change. When the
                // list was empty, the rebuilt rows are handed to it below.
                groupOrders(datas, true);    // true 表示刷新
                if (orderList.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.secondRecyclerView.setVisibility(View.GONE);
                orderListAdapter.notifyDataSetChanged();
            } else {
                groupOrders(datas, true);    // true 表示刷新
                if (orderList.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.secondRecyclerView.setVisibility(View.GONE);
                orderListAdapter.addDatas(orderList, true);    // true 表示刷新
            }
        }
    }

    /**
     * Applies a page of refunds. A null reply only closes the active refresh or load-more
     * indicator, stepping pageNum back on load-more. A non-null reply follows the same three modes
     * as the order list, but fills refundList directly and hides the main list.
     */
    @Override
    public void showRefundList(List<OrderRefundListInfo> datas) {
        dismissProgressDialog();
        if (datas != null) {
            if (isRefreshing) {
                // 下拉刷新：清空现有数据，重新加载
                isRefreshing = false;
                // On refresh, refundList is emptied first. An empty page shows the empty view with
                // both lists hidden and leaves the adapter untouched.
                refundList.clear();
                if (datas.size() > 0) {
                    refundList.addAll(datas);     // 保持原有数据结构不变，只更新数据
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.secondRecyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    orderRefundListAdapter.addDatas(refundList, true);    // true 表示刷新
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.secondRecyclerView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                // 加载更多：将新数据追加到现有列表
                isLoadingMore = false;
                if (datas.size() > 0) {
                    refundList.addAll(datas);     // 保持原有数据结构不变，只更新数据
                    // The same page-end rule as the order list applies: for example, 5 records
                    // against a pageSize of 20 mark no more data.
                    if (datas.size() < pageSize) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // On load-more, only the new page goes to the adapter, which appends it after
                    // the rows it already shows.
                    orderRefundListAdapter.addDatas(datas, false);    // false 表示追加
                } else {
                    // 已加载完全部数据
                    pageNum--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // 普通加载：重新设置数据
                refundList.clear();
                // In plain mode, the list is replaced and the adapter always receives the full
                // list, even when it is empty.
                if (datas.size() > 0) {
                    refundList.addAll(datas);  // 保持原有数据结构不变，只更新数据
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.secondRecyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.secondRecyclerView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                orderRefundListAdapter.addDatas(refundList, true);    // true 表示刷新
            }
        } else {
            if (isRefreshing) {
                // 下拉刷新：清空现有数据，重新加载
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                // A null reply during load-more steps pageNum back like an empty one, but leaves
                // auto load-more switched on.
                pageNum--;
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Copies the server-signed WeChat pay fields one to one into a PayReq and hands it to WxUtil.
     * The payment result is not handled in this class.
     */
    @Override
    public void showOrderWxPay(WxPayResponse wxPayResponse) {
        dismissProgressDialog();
        PayReq request = new PayReq();
        request.appId = wxPayResponse.getAppId();
        request.partnerId = wxPayResponse.getPartnerId();
        request.prepayId = wxPayResponse.getPrepayId();
        request.packageValue = wxPayResponse.getPackageInfo();
        request.nonceStr = wxPayResponse.getNonceStr();
        request.timeStamp = wxPayResponse.getTimestamp();
        request.sign = wxPayResponse.getSign();
        WxUtil.pay(request);
    }

    /**
     * Needs a refund id. Rows without one, such as rows with no active after-sale, ignore the
     * click.
     */
    @Override
    public void onViewProgress(int position, OrderListInfo bean) {
        Bundle bundle = new Bundle();
        String refundId = bean.getRefundId();
        if (TextUtils.isEmpty(refundId)) {
            return;
        }
        bundle.putString("refundId", bean.getRefundId());
        bundle.putSerializable("orderListBean", bean);
        openActivityWithExtras(OrderAfterSalesDetailsActivity.class, bundle);
    }

    /**
     * Deletion waits for a confirm dialog, and the dialog's boolean result is forwarded to
     * deleteOrder, which acts only on true.
     */
    @Override
    public void onDeleteOrder(int position, OrderListInfo mRecords) {
        final CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.show();
        commonDialog.showTitle("确定要删除该订单吗？");
        commonDialog.showCancelBtn("取消");
        commonDialog.showConfirmBtn("确认");
        commonDialog.setOnItemClickListener(result -> {
            deleteOrder(mRecords, position, result);
        });
    }

    /**
     * position must still point at the same row in both orderList and the adapter. Removing it
     * from both keeps them aligned without a reload.
     */
    @Override
    public void showOrderDeleted(int position) {
        dismissProgressDialog();
        orderList.remove(position);
        orderListAdapter.removeItem(position);
    }

    /**
     * Closes the progress dialog opened in handlePayChoice, then runs the blocking payV2 call on a
     * new thread.
     */
    @Override
    public void startAlipay(String payInfo) {
        dismissProgressDialog();
        Runnable payRunnable = () -> startAlipayPay(payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Rows whose status is Pass or Approval got it from a refund status in groupOrders or
     * handleSubOrders; they open after-sale details, but only when they carry a refund id. Every
     * other row opens order details, and also passes the first sub-order's hold user name and id
     * when the row has sub-orders.
     */
    @Override
    public void onItemClick(View view, int position, OrderListInfo bean) {
        Bundle bundle = new Bundle();
        String status = bean.getStatus();
        if ("Pass".equals(status) || "Approval".equals(status)) {
            String refundId = bean.getRefundId();
            if (TextUtils.isEmpty(refundId)) {
                return;
            }
            bundle.putString("refundId", bean.getRefundId());
            bundle.putSerializable("orderListBean", bean);
            openActivityWithExtras(OrderAfterSalesDetailsActivity.class, bundle);
        } else {
            bundle.putSerializable("orderListBean", bean);
            List<SubOrderInfosDTO> subOrderDetailInfos = bean.getSubOrderDetailInfos();
            if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                String commodityHoldUserName = subOrderDetailInfos.get(0).getCommodityHoldUserName();
                String commodityHoldUserId = subOrderDetailInfos.get(0).getCommodityHoldUserId();
                bundle.putString("commodityHoldUserName", commodityHoldUserName);
                bundle.putString("commodityHoldUserId", commodityHoldUserId);
            }
            openActivityWithExtras(OrderDetailsActivity.class, bundle);
        }


    }

    /**
     * Maps currentTab to a status and a presenter call. Tabs 0 and 1 request main orders, tabs 2
     * and 3 request sub-orders, and tab 4 requests refunds without a status. Any other value sends
     * nothing. pageNum and pageSize are sent as they stand, so callers set paging and the mode
     * flags first.
     */
    public final void loadOrders(boolean isShowDialog) {
        if (isShowDialog)
            showProgressDialog();
        switch (currentTab) {
            case 0:
                currentStatus = "";
                presenter.loadOrderList(pageNum, pageSize, currentStatus);
                break;
            case 1:
                currentStatus = "WaitPay";
                presenter.loadOrderList(pageNum, pageSize, currentStatus);
                break;
            case 2:
                currentStatus = "PaySuccess";
                presenter.loadSubOrderList(pageNum, pageSize, currentStatus);
                break;
            case 3:
                currentStatus = "InDelivery";//待收货
                presenter.loadSubOrderList(pageNum, pageSize, currentStatus);
                break;
            case 4:
                currentStatus = "Sales";
                presenter.loadRefundList(pageNum, pageSize);
                break;
        }
    }

    /**
     * Wires the back button, the refresh and load-more callbacks, scroll handling for both lists
     * and the adapters' click listeners. It reads both adapters, so initAdapters must already have
     * run.
     */
    public final void setupListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshAction(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreAction(refreshLayout));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list is dragged or flung, Glide requests are paused, and they resume
                // only when it goes idle. The isDestroyed checks keep Glide from being called with
                // a destroyed activity.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    OrderListActivity.this.isScrolling = true;
                    if (!ActivityUtils.isDestroyed(OrderListActivity.this))
                        Glide.with(OrderListActivity.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (OrderListActivity.this.isScrolling) {
                        if (!ActivityUtils.isDestroyed(OrderListActivity.this))
                            Glide.with(OrderListActivity.this).resumeRequests();
                    }
                    OrderListActivity.this.isScrolling = false;
                }
                // getChildAt(0) is the first child currently laid out, not necessarily position 0.
                // Its position and top offset are saved on every scroll state change.
                View view = layoutManager.getChildAt(0);
                savedScrollOffset = view.getTop();
                savedScrollPosition = layoutManager.getPosition(view);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Runs only once: the listener removes itself on the first global layout and posts the
        // restore so it runs after that layout pass. Later layouts do not restore the saved
        // position.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 确保在布局完成后执行
                binding.recyclerView.post(this::scrollToSavedPosition);
                // 移除监听器避免重复调用
                binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            private void scrollToSavedPosition() {
                layoutManager.scrollToPositionWithOffset(savedScrollPosition, savedScrollOffset);
            }
        });
        // Applies the same Glide pausing to the refund list; unlike the order list, its scroll
        // position is not recorded.
        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    OrderListActivity.this.isScrolling = true;
                    if (!ActivityUtils.isDestroyed(OrderListActivity.this))
                        Glide.with(OrderListActivity.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (OrderListActivity.this.isScrolling) {
                        if (!ActivityUtils.isDestroyed(OrderListActivity.this))
                            Glide.with(OrderListActivity.this).resumeRequests();
                    }
                    OrderListActivity.this.isScrolling = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        orderListAdapter.setOnItemClickListener(this);
        orderListAdapter.setMenuClickListener(this);
        // A refund row tap opens after-sale details by refund id; rows without an id do nothing.
        orderRefundListAdapter.setOnItemClickListener((view, position, bean) -> openRefundDetail(view, position, bean));
        orderRefundListAdapter.setListener(new OrderRefundListAdapter.OnMenuOperationClickListener() {
            @Override
            public void onProgressClick(int position, OrderRefundListInfo bean) {
                String refundId = bean.getRefundId();
                if (TextUtils.isEmpty(refundId)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("refundId", bean.getRefundId());
                openActivityWithExtras(OrderAfterSalesDetailsActivity.class, bundle);
            }

            @Override
            public void onActionClick(int position, OrderRefundListInfo bean) {

            }
        });

    }

    /**
     * When result is true, the main order id and the row total are saved through SPUtils first.
     * Then a WeChat order is requested when payType is "wx", and an Alipay order for any other
     * value. When result is false, the pay dialog is closed and the abandon-payment prompt is
     * shown.
     */
    private void handlePayChoice(OrderListInfo bean, int pos, boolean result, String payType, Dialog dialog) {
        if (result) {//去支付
            SPUtils.getInstance(context).put("orderId", bean.getMainOrderId());
            SPUtils.getInstance(context).put("payMoney", bean.getTotalPrice());
            if ("wx".equals(payType)) {
                showProgressDialog();
                presenter.requestWxPay(bean.getMainOrderId());
            } else {
                showProgressDialog();
                presenter.loadAlipayOrder(bean.getMainOrderId());
            }
        } else {//放弃支付
            dialog.dismiss();
            //弹出放弃支付窗口
            showAbandonPayDialog(pos, bean);
        }
    }

    /**
     * Opens the payment chooser. Back is redirected to the abandon prompt, whose continue choice
     * calls this method again, so the chooser can be reopened any number of times.
     */
    @Override
    public void onPrimaryAction(int pos, OrderListInfo bean) {
        final OrderPayDialog payDialog = new OrderPayDialog(context);
        payDialog.show();
        payDialog.setOnClickListener((result, payType, dialog) -> handlePayChoice(bean, pos, result, payType, dialog));
        payDialog.setOnKeyListener((dialog, keyCode, event) -> onPayDialogKey(payDialog, pos, bean, dialog, keyCode, event));
    }

    @Override
    public void onCancelOrder(int position, OrderListInfo mRecords) {
        // Cancelling waits for a confirm dialog, and its result is forwarded to cancelOrder, which
        // acts only on true.
        final CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.show();
        commonDialog.showTitle("确定要取消该订单吗？");
        commonDialog.showCancelBtn("取消");
        commonDialog.showConfirmBtn("确认");
        commonDialog.setOnItemClickListener(result -> {
            cancelOrder(mRecords, result);
        });
    }

    /**
     * A back-key event with repeat count 0 closes the pay dialog and shows the abandon prompt.
     * Returning true stops the dialog's own back handling; any other key returns false and keeps
     * default behaviour.
     */
    private boolean onPayDialogKey(OrderPayDialog payDialog, int pos, OrderListInfo bean, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//按下返回按钮
            payDialog.dismiss();
            //弹出放弃支付窗口
            showAbandonPayDialog(pos, bean);
            return true;
        }
        return false;
    }

    @Override
    public void onConfirmReceipt(int position, OrderListInfo bean) {
        // Receipt confirmation waits for a confirm dialog, and confirmReceipt acts only on a true
        // result.
        final CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.show();
        commonDialog.showTitle("确认已收到该商品吗？");
        commonDialog.showCancelBtn("取消");
        commonDialog.showConfirmBtn("确认收货");
        commonDialog.setOnItemClickListener(result -> {
            confirmReceipt(bean, result);
        });
    }

    /**
     * The chosen tab gets 16sp text and a visible underline, and paging restarts with a progress
     * dialog. Other tabs drop to 14sp and hide their underline. The chosen tab's badge becomes
     * INVISIBLE, then updateTabNumVisibility collapses all number containers if no badge is left
     * visible. The tab lists must already be filled.
     */
    public final void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabTitles.length; i++) {
            if (position == i) {
                binding.horizontalScrollView.resetScrollWidth(position);
                tabTextViews.get(i).setTextSize(16f);
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabLines.get(i).setVisibility(View.VISIBLE);

                // isRefreshing is set before loading so the reply clears the list instead of
                // appending to or reusing it.
                pageNum = 1;
                isLoadingMore = false;
                isRefreshing = true;
                loadOrders(true);
                // The badge is hidden locally and stays hidden until the next count reply rebuilds
                // the strip.
                tabNumViews.get(i).setVisibility(View.INVISIBLE);
            } else {
                tabTextViews.get(i).setTextSize(14f);
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabLines.get(i).setVisibility(View.INVISIBLE);
            }
        }
        updateTabNumVisibility();
    }

    public final void showAbandonPayDialog(int pos, OrderListInfo bean) {
        final CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.show();
        commonDialog.showTitle("确定要放弃支付吗？");
        commonDialog.showCancelBtn("继续支付");
        commonDialog.showConfirmBtn("确认放弃");
        // The cancel button reads continue paying and the confirm button reads confirm abandon;
        // the boolean result goes to onAbandonDialogResult.
        commonDialog.setOnItemClickListener(result -> {
            onAbandonDialogResult(commonDialog, pos, bean, result);
        });
    }

    /**
     * True closes the prompt and leaves the order unpaid; false reopens the payment chooser for
     * the same row.
     */
    private void onAbandonDialogResult(CommonDialog commonDialog, int pos, OrderListInfo bean, boolean result) {
        if (result) {
            commonDialog.dismiss();
        } else {
            onPrimaryAction(pos, bean);
        }
    }

    /**
     * Like the progress click, a row tap needs a non-empty refund id and opens after-sale details
     * with it alone.
     */
    private void openRefundDetail(View view, int position, OrderRefundListInfo bean) {
        String refundId = bean.getRefundId();
        if (TextUtils.isEmpty(refundId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("refundId", bean.getRefundId());
        openActivityWithExtras(OrderAfterSalesDetailsActivity.class, bundle);

    }

    /**
     * Applies a page of sub-orders with the same refresh, load-more and plain modes as
     * showOrderList, building rows through handleSubOrders. A null reply only closes the active
     * indicator, stepping pageNum back on load-more.
     */
    @Override
    public void showSubOrderList(SubOrderListInfo datas) {
        dismissProgressDialog();
        if (datas != null) {
            List<SubOrderInfosDTO> records = datas.getData();
            if (isRefreshing) {
                // 下拉刷新：清空现有数据，重新加载
                isRefreshing = false;
                handleSubOrders(records, true);    // true 表示刷新
                if (orderList.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.secondRecyclerView.setVisibility(View.GONE);
                orderListAdapter.addDatas(orderList, true);    // true 表示刷新
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                // 加载更多：将新数据追加到现有列表
                isLoadingMore = false;
                if (records != null && records.size() > 0) {
                    // On load-more, handleSubOrders itself appends the new rows to the adapter, so
                    // no addDatas call follows here.
                    handleSubOrders(records, false);
                    // Here the page-end test counts sub-orders, each of which became exactly one
                    // row.
                    if (records.size() < pageSize) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // 已加载完全部数据
                    pageNum--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // 普通加载：列表已有数据时只通知刷新，否则重新设置数据
                if (orderList.size() > 0) {
                    handleSubOrders(records, true);    // true 表示刷新
                    if (orderList.size() > 0) {
                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    binding.secondRecyclerView.setVisibility(View.GONE);
                    orderListAdapter.notifyDataSetChanged();
                } else {
                    handleSubOrders(records, true);    // true 表示刷新
                    if (orderList.size() > 0) {
                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    binding.secondRecyclerView.setVisibility(View.GONE);
                    orderListAdapter.addDatas(orderList, true);    // true 表示刷新
                }
            }
        } else {
            if (isRefreshing) {
                // 下拉刷新：清空现有数据，重新加载
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                pageNum--;
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * After receipt is confirmed, the current tab reloads from page 1 with a progress dialog, so
     * the row's new status is fetched.
     */
    @Override
    public void showReceiptConfirmed() {
        dismissProgressDialog();
        pageNum = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadOrders(true);
    }

    /**
     * This reloads from page 1 in the same way as showReceiptConfirmed.
     */
    @Override
    public void showOrderCancelled() {
        dismissProgressDialog();
        pageNum = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadOrders(true);
    }

    /**
     * Builds one row per sub-order: three sub-orders give three rows. A row takes the sub-order's
     * status and totalPrice. If the refund status is Approval or Pass, the row takes that as its
     * status and also gets the refund flag and refund id. isRef true replaces orderList; false
     * appends to both the adapter and orderList.
     */
    public final void handleSubOrders(List<SubOrderInfosDTO> records, boolean isRef) {
        if (records != null && records.size() > 0) {
            List<OrderListInfo> newList = new ArrayList<>();
            for (SubOrderInfosDTO orderInfosDto : records) {
                OrderListInfo listInfo = new OrderListInfo();
                listInfo.setMainOrderId(orderInfosDto.getMainOrderId());
                listInfo.setHoldUserName(orderInfosDto.getCommodityHoldUserName());
                listInfo.setStatus(orderInfosDto.getStatus());
                List<SubOrderInfosDTO> subOrderDetailInfos = new ArrayList<>();
                subOrderDetailInfos.add(orderInfosDto);
                listInfo.setSubOrderDetailInfos(subOrderDetailInfos);
                listInfo.setTotalPrice(BigDecimal.ZERO.add(orderInfosDto.getTotalPrice()));
                if ("Approval".equals(orderInfosDto.getRefundStatus()) || "Pass".equals(orderInfosDto.getRefundStatus())) {
                    listInfo.setStatus(orderInfosDto.getRefundStatus());
                    listInfo.setRefund(true);
                    listInfo.setRefundId(orderInfosDto.getRefundId());
                }
                newList.add(listInfo);
            }
            // With isRef false, the adapter receives only the new rows, since the earlier ones are
            // already shown. With isRef true, the caller hands the full list to the adapter
            // afterwards.
            if (isRef) {
                orderList.clear();
            } else {
                orderListAdapter.addDatas(newList, false);
            }
            if (newList.size() > 0) {
                orderList.addAll(newList);
            }
        } else {
            if (isRef) {
                orderList.clear();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back layout registers this listener.
        int id = view.getId();
        if (id == R.id.include_lin_back) {
            finish();
        }
    }

    /**
     * Drops the static handle so the finished activity is no longer reachable through it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Failures from any request arrive here. After the toast, an active refresh or load-more
     * indicator is closed, and a failed load-more steps pageNum back so the next attempt asks for
     * the same page. The lists are left as they were.
     */
    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            pageNum--;
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * The back key goes straight to onBackPressed and is consumed; every other key takes the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every resume, including the first, resets paging and asks for tab counts. The count reply
     * rebuilds the tabs and reloads the current tab, so returning from payment or detail screens
     * shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        isLoadingMore = false;
        // isRefreshing is cleared here, but selectTab sets it again just before the load that the
        // count reply triggers.
        isRefreshing = false;
        presenter.loadOrderCount();
    }

    /**
     * Clicking the tab that is already selected still reloads it from page 1.
     */
    private void onTabClick(int position, View view) {
        selectTab(position);
    }

}
