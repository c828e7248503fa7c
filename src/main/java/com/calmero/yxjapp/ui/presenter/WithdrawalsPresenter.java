/*
 * Serves the withdrawal screen: it loads the bound bank card list and the rate for a given amount,
 * and submits a withdrawal as a form POST. requestWithdrawal only hands its inputs to the model.
 * The model is built with this presenter, which implements the listener methods
 * onWithdrawalsFailed and onWithdrawalsSubmit. Every network callback returns early when getView()
 * is null, and any code other than "200" sends the server's msg to showError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.bean.response.WithdrawRateInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.WithdrawalsModel;
import com.calmero.yxjapp.ui.view.WithdrawalsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @description: 提现 Presenter
 */
public class WithdrawalsPresenter extends BasePresenter<WithdrawalsViewContract.IWithdrawalsView>
        implements WithdrawalsViewContract.IWithdrawalsLister {

    public final WithdrawalsModel withdrawalsModel;

    public WithdrawalsPresenter() {
        this.withdrawalsModel = new WithdrawalsModel(this);
    }

    /**
     * Passes the given message to onError, while the network callbacks below report through
     * showError.
     */
    @Override
    public void onWithdrawalsFailed(String errorMsg) {
        if (getView() == null) {
            return;
        }
        getView().onError(errorMsg);
    }

    /**
     * Posts amount and accountId as form fields. The withdrawal counts as done only when the code
     * is "200" and data is exactly Boolean.TRUE; a null or false data shows a fixed failure
     * message instead.
     */
    @Override
    public void onWithdrawalsSubmit(String amount, String accountId) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.walletWithdrawUrl)
                .addParams("amount", amount)
                .addParams("accountId", accountId)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().onWithdrawalsSuccess();
                            } else {
                                getView().showError("提现失败");
                            }
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The response type is given as a class array, List then BankInfo, to describe the generic
     * List<BankInfo> data. Unlike the other calls here, a "200" reply passes data to showBankList
     * as received, even when it is null.
     */
    public void loadBankList() {
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content("")
                .url(HttpConfig.walletBindBankCardListUrl)
                .build()
                .execute(new ResponseCallBack<List<BankInfo>>(new Class[]{List.class, BankInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<BankInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showBankList(response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the amount as a form field. A "200" reply with null data is dropped without any view
     * call.
     */
    public void loadWithdrawRate(String amount) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.walletWithdrawRateUrl)
                .addParams("amount", amount)
                .build()
                .execute(new ResponseCallBack<WithdrawRateInfo>(WithdrawRateInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<WithdrawRateInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            if (response.getData() != null) {
                                getView().showWithdrawRate(response.getData());
                            }
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Does no network work itself; it only forwards the three inputs to the model's
     * validateWithdrawal.
     */
    public void requestWithdrawal(String amount, BigDecimal withdrawalPrice, String bankId) {
        withdrawalsModel.validateWithdrawal(amount, withdrawalPrice, bankId);
    }
}
