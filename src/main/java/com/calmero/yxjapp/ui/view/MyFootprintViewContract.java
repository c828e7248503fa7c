package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.FavoritesListResponse;

/**
 * Contract for my footprints.
 */
public interface MyFootprintViewContract {

    /**
     * showFootprintList receives a footprint page; showFavoritesPage receives a favorites page.
     */
    interface IMyFootprintView extends BaseView {
        //我的足迹列表数据
        void showFootprintList(FavoritesListResponse response);

        //我的收藏列表数据
        void showFavoritesPage(FavoritesListResponse response);
    }

    interface IMyFootprintLister {
    }
}
