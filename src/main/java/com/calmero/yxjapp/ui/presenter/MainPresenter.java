/*
 * Sends two requests for the main screen and passes each result to a view method: binding the
 * device for push messages, and loading an article's H5 data by id. Both callbacks skip the view
 * once it has detached. Every failure of the bind request, whether network, code or data, is
 * reported only as a request to retry, never as an error message.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.ArticleH5Info;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.MainLoginModel;
import com.calmero.yxjapp.ui.view.MainViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class MainPresenter extends BasePresenter<MainViewContract.IMainView>
        implements MainViewContract.MainLoginLister {

    /**
     * Created with this presenter passed in, and final, so it lasts as long as the presenter.
     */
    public final MainLoginModel mainLoginModel = new MainLoginModel(this);

    /**
     * If the server returns true, onDeviceBound is called. Any other result, including errors
     * and non-"200" codes, goes to retryDeviceBind.
     */
    public void bindPushDevice(JSONObject jsonObject) {
        // The caller builds the whole JSON body, and it is sent as given.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.messageBindUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        // The base class handling runs first, even with no view attached; only the
                        // retry notice depends on the view.
                        super.onError(call, e, requestId);
                        if (getView() == null) return;
                        getView().retryDeviceBind();
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int requestId) {
                        // Only a "200" whose data is exactly TRUE counts as bound.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) return;
                            // A "200" response with null data is treated as false
                            // and goes to retryDeviceBind.
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().onDeviceBound();
                            } else {
                                getView().retryDeviceBind();
                            }
                        } else {
                            if (getView() == null) return;
                            getView().retryDeviceBind();
                        }
                    }
                });
    }

    /**
     * Request fails go to retryDeviceBind, not to an error. Only server-side failures and empty
     * data reach showMainError.
     */
    public void loadArticleH5(String articleId) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.indexArticleH5Url)
                .addParams("articleId", articleId)
                .build()
                .execute(new ResponseCallBack<ArticleH5Info>(ArticleH5Info.class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        // As in bindPushDevice, base handling runs before the view check. A
                        // network failure here therefore asks the view to retry rather than
                        // showing an article error.
                        super.onError(call, e, requestId);
                        if (getView() == null) return;
                        getView().retryDeviceBind();
                    }

                    @Override
                    public void onResponse(Response<ArticleH5Info> response, int requestId) {
                        // A "200" alone is not enough: null data also shows the envelope's msg
                        // through showMainError.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) return;
                            if (response.getData() != null) {
                                getView().showArticleH5(response.getData());
                            } else {
                                getView().showMainError(response.getMsg());
                            }
                        } else {
                            if (getView() == null) return;
                            getView().showMainError(response.getMsg());
                        }
                    }
                });
    }
}
