package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.FavoritesListResponse;

/**
 * Contract for my footprints.
 */
public interface MyFootprintViewContract {

    /**
     * showFootprintList replaces the list; appendFootprintList adds a further page.
     */
    interface IMyFootprintView extends BaseView {
        //我的足迹列表数据
        void showFootprintList(FavoritesListResponse response);

        //追加足迹列表数据
        void appendFootprintList(FavoritesListResponse response);
    }

    interface IMyFootprintLister {
    }
}
