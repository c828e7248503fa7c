/*
 * Defines one view callback that receives the whole decoration refuge response at once; the
 * listener has no methods.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.DecorationRefugeResponse;

public interface DecorationRefugeViewContract {

    interface IDecorationRefugeView extends BaseView {
        //显示数据
        void showRefugeInfo(DecorationRefugeResponse response);
    }

    interface IDecorationRefugeLister {

    }
}
