package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.response.OssInfo;

import java.util.List;

/**
 * Contract for the after-sales refund screen: submit result, return addresses and voucher upload.
 */
public interface AfterSalesRefundViewContract {

    interface IAfterSalesRefundView extends BaseView {
        //退款提交失败
        void showRefundFailed(String message);

        //地址数据
        void showAddressList(List<AddressInfo> response);

        //上传凭证数据
        void showUploadResult(OssInfo response);

        //退款提交成功
        void showRefundSubmitted(String refundId);
    }

    interface IAfterSalesRefundLister {
    }
}
