/*
 * Checks whether a user is followed by passing the id to CheckFollowModel and relaying the model's
 * answer or error to the view given at construction. Unlike the BasePresenter subclasses, it keeps
 * the view in a public field. Setting that field to null makes both callbacks silent.
 */
package com.calmero.yxjapp.ui.presenter;

import com.calmero.yxjapp.ui.model.CheckFollowModel;
import com.calmero.yxjapp.ui.view.CheckFollowViewContract;

/**
 * 用户是否关注
 */
public class CheckFollowPresenter implements CheckFollowViewContract.ICheckFollowLister {

    public CheckFollowViewContract.ICheckFollowView view;
    public final CheckFollowModel model;

    public CheckFollowPresenter(CheckFollowViewContract.ICheckFollowView view) {
        // The model gets this presenter as its listener, so onFollowChecked and onFollowError are
        // how its results return.
        model = new CheckFollowModel(this);
        this.view = view;
    }

    public void checkFollow(String uId) {
        model.checkFollow(uId);
    }


    @Override
    public void onFollowError(String msg) {
        if (view == null) {
            return;
        }
        view.onError(msg);
    }

    @Override
    public void onFollowChecked(Boolean result) {
        if (view == null) {
            return;
        }
        // The Boolean is passed on as received, without a null check.
        view.showFollowChecked(result);
    }
}
