/*
 * Declares the platform service list view: a full list arrives in one callback and a single
 * updated item in another, with a payloadless request to refresh and a separate empty state.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ServiceListInfo;

public interface PlatformServiceListViewContract {

    interface IServiceListView extends BaseView {
        //单个显示更新
        void showServiceItem(ServiceListInfo response);

        //刷新服务列表
        void refreshServiceList();

        //服务列表为空
        void showServiceEmpty();

        //显示服务列表数据
        void showServiceInfo(ServiceListInfo response);
    }

    interface IServiceListLister {

    }
}
