/*
 * Declares the order details view: order data and shop info load separately, and payment starts
 * with either WeChat pay data or an Alipay order string. The other callbacks report confirmed
 * receipt, deletion, cancellation, and a fast refund or its failure; the fast refund callback
 * receives the request object and not a response.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.request.OrderFastRefundRequest;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;

public interface OrderDetailsViewContract {

    interface IOrderDetailsView extends BaseView {
        //商品详情数据
        void showOrderDetails(OrderDetailsResponse response);

        //商家信息数据
        void showOrderShop(ShopInfo response);

        //微信支付
        void showWxPay(WxPayResponse response);

        //快速退款
        void showFastRefund(OrderFastRefundRequest request);

        //支付宝支付
        void startAlipay(String orderInfo);

        //确认收货成功
        void showReceiptConfirmed();

        //删除订单成功
        void showOrderDeleted();

        //快速退款失败
        void showFastRefundFailed();

        //取消订单成功
        void showMainOrderCancelled();
    }

    interface IOrderDetailsLister {

    }
}
