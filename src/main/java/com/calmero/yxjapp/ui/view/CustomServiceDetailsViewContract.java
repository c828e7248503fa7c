package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

/**
 * Contract for the count of my services.
 */
public interface CustomServiceDetailsViewContract {

    interface ICustomServiceDetailsView extends BaseView {
        //获取我的服务数量
        void showServiceCount(int count);

        //获取我的服务数量失败
        void showServiceError(String error);
    }

    interface ICustomServiceDetailsLister {
    }
}
