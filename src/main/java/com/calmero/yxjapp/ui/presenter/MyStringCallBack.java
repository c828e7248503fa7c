/*
 * Reusable string-typed response callback that forwards a successful response's data to the
 * presenter's view and reports failures through onError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

class MyStringCallBack extends ResponseCallBack<String> {
    /**
     * Must be assigned before the request completes, since both handlers dereference it without a
     * null check.
     */
    public MyPresenter presenter;

    protected MyStringCallBack() {
        super((Class<String>) null);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (presenter.getView() == null)
            return;
        presenter.getView().onError(e.getMessage());
    }

    @Override
    public void onResponse(Response<String> response, int id) {
        if (TextUtils.equals(response.getCode(), "200")) {
            if (presenter.getView() == null)
                return;
            // The data string of a success response goes to openInvitePage.
            presenter.getView().openInvitePage(response.getData());
        } else {
            if (presenter.getView() == null)
                return;
            presenter.getView().onError(response.getMsg());
        }
    }
}
