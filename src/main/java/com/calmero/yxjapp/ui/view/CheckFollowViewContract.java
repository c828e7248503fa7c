/*
 * Pairs a view that shows whether a user is followed with a listener that receives that answer or
 * an error message; both take a boxed Boolean, so null can reach them.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

public interface CheckFollowViewContract {

    interface ICheckFollowView extends BaseView {
        //是否已关注
        void showFollowChecked(Boolean response);
    }

    interface ICheckFollowModel {

    }

    interface ICheckFollowLister {
        //查询关注错误回调
        void onFollowError(String msg);

        //查询关注数据
        void onFollowChecked(Boolean follow);
    }
}
