package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.weight.dialog.ConfirmServiceOrderDialog;

import okhttp3.Call;

/**
 * Callback for a service order placed from a confirm dialog; the dialog travels with the result so
 * the view can act on it.
 */
class RenovationListDetailsPresenter$5 extends ResponseCallBack<String> {
    public RenovationListDetailsPresenter presenter;
    public ConfirmServiceOrderDialog dialog;

    protected RenovationListDetailsPresenter$5() {
        // No parse class is passed to the base callback.
        super((Class) null);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // presenter must be set before a result arrives, or these calls throw
        // NullPointerException.
        if (presenter.getView() == null) return;
        presenter.getView().onError(e.getMessage());
    }

    @Override
    public void onResponse(Response<String> response, int id) {
        if (TextUtils.equals(response.getCode(), "200")) {
            if (presenter.getView() == null) return;
            presenter.getView().showConfirmOrder(response.getData(), dialog);
        } else {
            if (presenter.getView() == null) return;
            presenter.getView().onError(response.getMsg());
        }
    }
}
