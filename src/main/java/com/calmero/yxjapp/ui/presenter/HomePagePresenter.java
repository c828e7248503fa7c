/*
 * Loads the current user's counter figures with a form POST to the counter URL that adds no
 * parameters, and passes the parsed MyCounterInfo to the attached view. Each callback returns when
 * getView() is null. Transport errors pass the exception message to onError, and non-200 codes
 * pass the server message.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.MyCounterInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.HomePageModel;
import com.calmero.yxjapp.ui.view.HomePageViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

public class HomePagePresenter extends BasePresenter<HomePageViewContract.IHomePageView> implements HomePageViewContract.IHomePageLister{

    public final HomePageModel model = new HomePageModel(this);

    public void loadCounter() {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.userInfoCounterUrl)
                .build()
                .execute(new ResponseCallBack<MyCounterInfo>(MyCounterInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<MyCounterInfo> response, int id) {
                        // TextUtils.equals is null-safe, so a missing code counts as a failure and
                        // goes to onError with the message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            // The data goes through unchecked, so showCounter receives null when
                            // the response has no data.
                            getView().showCounter(response.getData());
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
