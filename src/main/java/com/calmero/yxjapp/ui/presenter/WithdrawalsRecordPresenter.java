/*
 * Loads withdrawal records one page at a time from the wallet list endpoint and passes them to the
 * view. The reply is decoded into a WithdrawalsRecordResponse whose own data field holds the
 * records. A non-"200" code sends the server's msg to showError, and each callback returns early
 * when getView() is null.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.WithdrawalsRecordResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.WithdrawalsRecordModel;
import com.calmero.yxjapp.ui.view.WithdrawalsRecordViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @description: 提现记录 Presenter
 */
public class WithdrawalsRecordPresenter extends BasePresenter<WithdrawalsRecordViewContract.IWithdrawalsRecordView>
        implements WithdrawalsRecordViewContract.IWithdrawalsRecordLister {

    public final WithdrawalsRecordModel withdrawalsRecordModel;

    public WithdrawalsRecordPresenter() {
        withdrawalsRecordModel = new WithdrawalsRecordModel(this);
    }

    /**
     * pageIndex goes into the JSON body as a number, while size is the string "100".
     */
    public void loadRecords(int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", pageIndex);
        jsonObject.put("size", "100");
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.walletListUrl)
                .build()
                .execute(new ResponseCallBack<WithdrawalsRecordResponse>(WithdrawalsRecordResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<WithdrawalsRecordResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // The records are unwrapped from two levels: first the envelope's
                            // data, then the record response's own data.
                            getView().showWithdrawalsRecords(response.getData().getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(response.getMsg());
                        }
                    }
                });
    }
}
