/*
 * Defines one view callback that shows a MyCounterInfo; the listener has no methods.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.MyCounterInfo;

public interface HomePageViewContract {

    interface IHomePageView extends BaseView {
        //显示计数器
        void showCounter(MyCounterInfo info);
    }

    interface IHomePageLister {

    }
}
