/*
 * Splits sharing into an empty model type, a listener told of loaded share info or a failure
 * message, and a view that shows the info.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ShareInfo;

public interface ShareViewContract {
    interface IShareModel {

    }

    interface IShareLister {

        void onShareInfoLoaded(ShareInfo shareInfo);

        void onShareFailed(String message);
    }

    interface IShareView extends BaseView {
        void showShareInfo(ShareInfo shareInfo);
    }
}
