/*
 * Forwards follow and unfollow requests to a FollowModel and relays the outcome to an IFollowView,
 * doing nothing when view is null. The outcome is either a changed follow state for a list
 * position or an error message.
 */
package com.calmero.yxjapp.ui.presenter;

import com.calmero.yxjapp.ui.model.FollowModel;
import com.calmero.yxjapp.ui.view.FollowViewContract;

/**
 * 关注好友
 */
public class FollowPresenter implements FollowViewContract.IFollowLister {

    public final FollowModel model = new FollowModel(this);
    public FollowViewContract.IFollowView view;

    public FollowPresenter(FollowViewContract.IFollowView view) {
        this.view = view;
    }

    /**
     * 请求关注好友
     */
    public void requestFollow(String userId, int position, boolean state) {
        // Only starts the change; the result comes later through onFollowStateChanged or
        // onFollowError.
        model.changeFollow(userId, position, state);
    }

    @Override
    public void onFollowError(String errorMessage) {
        if (view == null) {return;}
        view.onError(errorMessage);
    }

    @Override
    public void onFollowStateChanged(int position, boolean isFollow) {
        if (view == null) {return;}
        view.showFollowState(position, isFollow);
    }
}
