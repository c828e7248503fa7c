/*
 * Defines one home view callback that receives the banner list for the carousel; the listener
 * declares no methods.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BannerResponse;

import java.util.List;

public interface HomeViewContract {

    interface IHomeView extends BaseView {
        //轮播数据
        void showBanners(List<BannerResponse> list);
    }

    interface IHomeLister {

    }


}
