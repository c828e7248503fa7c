/*
 * Posts a user id as a form field to the follow-check endpoint and reports the reply to the
 * listener given at construction. A "200" code sends the Boolean data, possibly null, to
 * onFollowChecked. Any other code, or a transport error, sends a message to onFollowError.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.CheckFollowViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

public class CheckFollowModel implements CheckFollowViewContract.ICheckFollowModel {

    public CheckFollowViewContract.ICheckFollowLister checkFollowLister;

    public CheckFollowModel(CheckFollowViewContract.ICheckFollowLister iCheckFollowLister) {
        checkFollowLister = iCheckFollowLister;
    }

    public void checkFollow(String userId) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.checkFollowUrl)
                .addParams("userId", userId)
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onResponse(Response<Boolean> bResponse, int id) {
                if (TextUtils.equals(bResponse.getCode(), "200")) {
                    checkFollowLister.onFollowChecked(bResponse.getData());
                } else {
                    checkFollowLister.onFollowError(bResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // The exception message can be null, so onFollowError may receive null.
                checkFollowLister.onFollowError(e.getMessage());
            }
        });
    }
}
