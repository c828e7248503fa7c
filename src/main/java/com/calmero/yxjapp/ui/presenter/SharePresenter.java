/*
 * Holds its view directly instead of extending BasePresenter, and asks ShareModel to load share
 * info by id. The model gets this presenter as its listener, and the two listener methods forward
 * the result or the error text to the view.
 */
package com.calmero.yxjapp.ui.presenter;

import com.calmero.yxjapp.bean.response.ShareInfo;
import com.calmero.yxjapp.ui.model.ShareModel;
import com.calmero.yxjapp.ui.view.ShareViewContract;

public class SharePresenter implements ShareViewContract.IShareLister {
    public final ShareModel shareModel;
    /**
     * The field is public and not final, so it can be replaced or set to null. Both listener
     * methods then skip the view.
     */
    public ShareViewContract.IShareView view;

    public SharePresenter(ShareViewContract.IShareView view) {
        this.view = view;
        shareModel = new ShareModel(this);
    }

    public void requestShare(String id) {
        shareModel.loadShareInfo(id);
    }

    @Override
    public void onShareInfoLoaded(ShareInfo shareInfo) {
        if (view == null) {
            return;
        }
        view.showShareInfo(shareInfo);
    }

    @Override
    public void onShareFailed(String msg) {
        if (view == null) {
            return;
        }
        view.onError(msg);
    }
}
