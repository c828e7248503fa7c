/*
 * Keeps the IFollowAndFansLister from its constructor in a public field; it sends no requests.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.FollowAndFansViewContract;

public class FollowAndFansModel {
    public FollowAndFansViewContract.IFollowAndFansLister followAndFansLister;

    public FollowAndFansModel(FollowAndFansViewContract.IFollowAndFansLister followAndFansLister) {
        this.followAndFansLister = followAndFansLister;
    }
}
