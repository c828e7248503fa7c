/*
 * Pairs a view that is told a footprint was added with a listener that receives either a
 * payloadless success or an error message.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

public interface AddFootprintViewContract {

    interface IAddFootprintView extends BaseView {
        //添加足迹结果
        void showFootprintAdded();
    }

    interface IAddFootprintModel {

    }

    /**
     * onFootprintAdded takes no arguments.
     */
    interface IAddFootprintLister {
        //请求添加足迹
        void onFootprintAdded();

        //错误结果
        void onFootprintError(String msg);
    }
}
