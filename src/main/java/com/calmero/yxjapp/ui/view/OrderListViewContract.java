package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.OrderCountResponse;
import com.calmero.yxjapp.bean.response.OrderListInfo;
import com.calmero.yxjapp.bean.response.OrderRefundListInfo;
import com.calmero.yxjapp.bean.response.SubOrderListInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;

import java.util.List;

/**
 * Contract for the order list, after-sales orders, sub-orders and order counts.
 */
public interface OrderListViewContract {

    interface IOrderListView extends BaseView {
        /**
         * Receipt of an order was confirmed; the view reloads the list.
         */
        void showReceiptConfirmed();
        /**
         * The order counts could not be loaded; the view shows the tabs without counts.
         */
        void showTabsWithoutCounts();
        //订单列表
        void showOrderList(List<OrderListInfo> response);

        //售后订单
        void showRefundList(List<OrderRefundListInfo> response);

        //子订单列表
        void showSubOrderList(SubOrderListInfo response);

        //订单数量统计
        void showOrderCount(OrderCountResponse response);

        //微信支付
        void showOrderWxPay(WxPayResponse response);

        //订单已删除，移除列表第几个
        void showOrderDeleted(int position);

        //订单已取消
        void showOrderCancelled();

        //支付宝支付
        void startAlipay(String orderInfo);
    }

    interface IOrderListLister {

    }
}
