/*
 * Declares the checkout view: it shows the settlement data and the address list, and after an
 * order is submitted it starts payment with either WeChat parameters or an Alipay order string.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.response.OrderConfirmResponse;
import com.calmero.yxjapp.bean.response.WxPayResponse;

import java.util.List;

public interface OrderViewContract {

    interface IOrderView extends BaseView {
        //结算中心
        void showOrderConfirm(OrderConfirmResponse response);

        //地址列表
        void showOrderAddresses(List<AddressInfo> response);

        //提交订单获取支付相关参数
        void showOrderWxPay(WxPayResponse response);

        //支付宝支付
        void startAlipay(String orderInfo);
    }

    interface IOrderLister {

    }
}
