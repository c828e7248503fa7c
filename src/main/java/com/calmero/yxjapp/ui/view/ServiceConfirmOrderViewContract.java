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
     * renovation detail, the WeChat Pay response and two kinds of message.
     */
    interface IServiceConfirmOrderView extends BaseView {
        void showService(GetServiceResponse serviceResponse);

        void showErrorMessage(String message);

        void showToast(String message);

        void onWxPayResult(WxPayResponse wxPayResponse);

        void showAddressList(List<AddressInfo> addressInfoList);

        void showRenovationDetail(RenovationDetailInfo renovationDetailInfo);
    }

}
