package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

/**
 * Contract for the details of my service order, which can be deleted.
 */
public interface CustomServiceDetailsViewContract {

    interface ICustomServiceDetailsView extends BaseView {
        //删除服务订单成功
        void showOrderDeleted(int position);

        //获取我的服务数量失败
        void showServiceError(String error);
    }

    interface ICustomServiceDetailsLister {
    }
}
