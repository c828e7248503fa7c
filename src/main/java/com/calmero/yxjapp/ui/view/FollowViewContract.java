/*
 * changeFollow takes a user id, a list position and the desired state; the view shows a state for
 * each position, and the listener reports either a change or an error message.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

public interface FollowViewContract {

    interface IFollowView extends BaseView {
        //关注状态显示
        void showFollowState(int position, boolean isFollow);
    }

    interface IFollowModel {
        void changeFollow(String userId, int position, boolean isFollow);
    }

    interface IFollowLister {
        //关注状态回调
        void onFollowStateChanged(int results, boolean isFollow);

        //关注错误回调
        void onFollowError(String error);
    }
}
