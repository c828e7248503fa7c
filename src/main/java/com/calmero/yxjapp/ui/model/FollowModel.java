/*
 * Toggles whether the current user follows another user and reports the new state for one list
 * position. The isFollow flag picks the endpoint, and the listener receives the flipped state only
 * when the server returns "200" with data true.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.FollowViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

public class FollowModel implements FollowViewContract.IFollowModel {
    /**
     * Read by the callbacks when replies arrive, not when requests start.
     */
    public FollowViewContract.IFollowLister followLister;

    public FollowModel(FollowViewContract.IFollowLister followLister) {
        this.followLister = followLister;
    }

    @Override
    public void changeFollow(String userId, final int position, final boolean isFollow) {
        // isFollow is the state before the call: true sends to unFollowUrl, false to followUrl.
        HttpUtils.newGetBuilder().url(isFollow ? HttpConfig.unFollowUrl : HttpConfig.followUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                // Reports the new state, not the old one; for position 3 and
                                // isFollow false this calls onFollowStateChanged(3, true).
                                followLister.onFollowStateChanged(position, !isFollow);
                            } else {
                                // A "200" with false or null data reports a fixed message picked
                                // by isFollow.
                                followLister.onFollowError(isFollow ? "关注失败" : "取关失败");
                            }
                        } else {
                            followLister.onFollowError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        followLister.onFollowError(e.getMessage());
                    }
                });
    }
}
