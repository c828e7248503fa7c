/*
 * Fetches share data for one article with a form POST and reports the outcome to the IShareLister
 * given at construction. loadShareInfo sends articleId to articleActionShareUrl. A reply whose
 * code is exactly "200" passes its ShareInfo data to onShareInfoLoaded. Any other reply, and any
 * transport error, ends in onShareFailed with a message.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.ShareInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.ShareViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

public class ShareModel implements ShareViewContract.IShareModel {
    public ShareViewContract.IShareLister lister;

    public ShareModel(ShareViewContract.IShareLister lister) {
        this.lister = lister;
    }

    public void loadShareInfo(String articleId) {
        HttpUtils.newPostFormBuilder()
                 .url(HttpConfig.articleActionShareUrl)
                 .addParams("articleId", articleId)
                 .build()
                 .execute(new ResponseCallBack<ShareInfo>(ShareInfo.class) {
                              @Override
                              public void onResponse(Response<ShareInfo> response, int id) {
                                  // TextUtils.equals is null-safe, so a reply with a null code
                                  // takes the failure branch with the server's msg, just as "500"
                                  // would.
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      lister.onShareInfoLoaded(response.getData());
                                  } else {
                                      lister.onShareFailed(response.getMsg());
                                  }
                              }

                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  // The exception's message can be null, so onShareFailed must
                                  // cope with a null text.
                                  lister.onShareFailed(e.getMessage());
                              }
                          });
    }
}
