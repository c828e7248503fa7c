/*
 * Groups four view and listener pairs for article actions: collecting an article, checking whether
 * it is collected, checking whether it is liked, and liking it. Each listener pairs a result
 * callback with an error callback that takes a message string, while each view exposes only the
 * result.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

public interface ArticleCollectionViewContract {

    interface IArticleCollectionView extends BaseView {
        //画册收藏结果
        void showArticleCollection();
    }

    interface ICheckCollectionView extends BaseView {
        //是否收藏过
        void showCollectionChecked(boolean is);
    }

    interface ICheckThumbsView extends BaseView {
        //是否点赞过
        void showThumbsChecked(boolean is);
    }

    interface IActionThumbsView extends BaseView {
        //点赞结果
        void showThumbsUp();
    }


    interface IArticleCollectionModel {

    }

    /**
     * onArticleCollected takes no arguments.
     */
    interface IArticleCollectionLister {
        //请求画册收藏
        void onArticleCollected();

        //画册收藏请求失败
        void onArticleCollectionError(String msg);
    }

    interface ICheckCollectionLister {
        //是否收藏过
        void onCollectionChecked(boolean is);

        //查询收藏请求失败
        void onCollectionCheckError(String msg);
    }

    interface ICheckThumbsLister {
        //是否点赞过
        void onThumbsChecked(boolean is);

        //查询点赞请求失败
        void onThumbsCheckError(String msg);
    }

    /**
     * Unlike the two check listeners, the like result carries no value; only the error path has a
     * payload.
     */
    interface IActionThumbsLister {
        //点赞结果
        void onThumbsUpDone();

        //错误消息
        void onThumbsError(String msg);
    }
}
