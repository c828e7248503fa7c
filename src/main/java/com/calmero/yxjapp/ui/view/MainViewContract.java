package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ArticleH5Info;

/**
 * Contract for the main screen.
 */
public interface MainViewContract {
    interface IMainView extends BaseView {
        //更新文章显示
        void showUpdateDialog();

        //首页文章h5
        void showArticleH5(ArticleH5Info data);

        //错误信息
        void showMainError(String msg);

        //首页加载
        void showMainLoading();
    }

    /**
     * The lister interface declares no callbacks.
     */
    interface MainLoginLister {
    }
}
