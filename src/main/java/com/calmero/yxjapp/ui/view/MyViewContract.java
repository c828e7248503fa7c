/*
 * Declares the profile view, which shows a message and the fans products, reports that user info
 * was saved, and opens the invite page at a given URL.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ProductToFansListInfo;

public interface MyViewContract {

    interface IMyView extends BaseView {
        void showMyMessage(String msg);
        //粉丝用户编辑数据
        void showFansProducts(ProductToFansListInfo products);

        //用户信息已缓存
        void showUserInfoSaved();

        //打开邀请新人页面
        void openInvitePage(String url);
    }

    interface IMyLister {

    }
}
