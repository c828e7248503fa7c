package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

/**
 * Callback that shows the empty state when the server returns code "200" with data true. It
 * depends on the presenter field being set before any callback runs, or it throws.
 */
class PlatformServiceListPresenter$3 extends ResponseCallBack<Boolean> {
    public PlatformServiceListPresenter presenter;

    @Override
    public void onError(Call call, Exception exception, int i) {
        if (presenter.getView() != null) {
            presenter.getView().onError(exception.getMessage());
        }
    }

    @Override
    public void onResponse(Response<Boolean> response, int i) {
        if (TextUtils.equals(response.getCode(), "200")) {
            if (presenter.getView() != null) {
                if (response.getData().booleanValue()) {
                    presenter.getView().showServiceEmpty();
                } else {
                    presenter.getView().onError(response.getMsg());
                }
            }
        } else if (presenter.getView() != null) {
            presenter.getView().onError(response.getMsg());
        }
    }

    protected PlatformServiceListPresenter$3() {
        // Passes a null class to the base callback.
        super((Class) null);
    }
}
