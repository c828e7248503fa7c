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
         * Shows the loading state of the list.
         */
        void showOrderListLoading();
        /**
         * Asks the view to reload the list.
         */
        void refreshOrderList();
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

        //选中订单列表第几个fragment
        void showOrderTab(int position);

        //订单列表为空
        void showOrderListEmpty();

        //支付宝支付
        void startAlipay(String orderInfo);
    }

    interface IOrderListLister {

    }
}
