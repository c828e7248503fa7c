package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.response.GetServiceResponse;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;

import java.util.List;

public interface ServiceConfirmOrderViewContract {
    interface IServiceConfirmOrderLister {

    }

    /**
     * Callbacks for the service order confirmation screen: service data, the address list,
     * renovation detail, the WeChat Pay response, the Alipay order string and the new order id.
     */
    interface IServiceConfirmOrderView extends BaseView {
        void showService(GetServiceResponse serviceResponse);

        void startAlipay(String orderInfo);

        void showPayDialog(String orderId);

        void onWxPayResult(WxPayResponse wxPayResponse);

        void showAddressList(List<AddressInfo> addressInfoList);

        void showRenovationDetail(RenovationDetailInfo renovationDetailInfo);
    }

}
