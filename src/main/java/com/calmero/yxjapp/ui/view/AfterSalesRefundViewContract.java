package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.response.OssInfo;

import java.util.List;

/**
 * Contract for the after-sales refund screen: reason, return addresses, voucher upload and errors.
 */
public interface AfterSalesRefundViewContract {

    /**
     * The refund reason arrives as one plain String, not a list.
     */
    interface IAfterSalesRefundView extends BaseView {
        //退款原因退回数据
        void showRefundReason(String response);

        //地址数据
        void showAddressList(List<AddressInfo> response);

        //上传凭证数据
        void showUploadResult(OssInfo response);

        //退款错误
        void showRefundError(String msg);
    }

    interface IAfterSalesRefundLister {
    }
}
