/*
 * Fetches the account balance with an empty-body JSON POST and passes it to the view as a
 * BigDecimal, which keeps the amount exact rather than floating point. Transport errors and
 * non-"200" codes both go to the view's onError, and every report is skipped when no view is
 * attached.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.MyWalletModel;
import com.calmero.yxjapp.ui.view.MyWalletViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyWalletPresenter extends BasePresenter<MyWalletViewContract.IMyWalletView> implements MyWalletViewContract.IMyWalletLister {
    public final MyWalletModel model = new MyWalletModel(this);

    /**
     * 加载当前用户的账户余额
     */
    public void loadWalletBalance() {
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.walletBalanceUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content("")
                .build()
                .execute(new ResponseCallBack<BigDecimal>(BigDecimal.class) {
            // Covers failures before a parsed response exists, such as network errors; the
            // exception message is shown as is.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<BigDecimal> response, int id) {
                // The success code alone decides that showBalance is called; the data itself is
                // not checked first.
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (getView() == null)
                        return;
                    getView().showBalance(response.getData());
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }
}
