package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

/**
 * Contract for recording a footprint; the model interface declares no methods.
 */
public interface AddFootprintViewContract {

    interface IAddFootprintView extends BaseView {
        //添加足迹结果
        void showFootprintAdded();
    }

    interface IAddFootprintModel {

    }

    /**
     * submitFootprint takes no arguments, so any data it sends has to come from elsewhere.
     */
    interface IAddFootprintLister {
        //请求添加足迹
        void submitFootprint();

        //错误结果
        void onFootprintError(String msg);
    }
}
