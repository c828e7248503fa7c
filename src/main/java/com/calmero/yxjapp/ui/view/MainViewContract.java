/*
 * Declares the main screen view: device binding reports success or asks for one retry, and the
 * home article H5 data and error messages each have their own callback.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ArticleH5Info;

public interface MainViewContract {
    interface IMainView extends BaseView {
        //设备绑定成功
        void onDeviceBound();

        //首页文章h5
        void showArticleH5(ArticleH5Info data);

        //错误信息
        void showMainError(String msg);

        //重试一次设备绑定
        void retryDeviceBind();
    }

    interface MainLoginLister {
    }
}
