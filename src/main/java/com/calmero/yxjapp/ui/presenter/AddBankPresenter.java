/*
 * Presenter for binding a bank card. The view calls requestVerificationCode or submitBindBank,
 * which only hand the input to AddBankModel. The model calls back into this presenter as its
 * listener: invalid input reaches onPhoneError or onValidationError, and valid input reaches
 * requestSmsCode or submitBank, which make the HTTP calls and report to the view. Each callback
 * checks getView() for null before using it, so replies arriving after the view detaches are
 * dropped.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.request.AddBankRequest;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.AddBankModel;
import com.calmero.yxjapp.ui.view.AddBankViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Handles the verification code request and the bank card binding. The model checks the input and
 * calls back into this listener.
 */
public class AddBankPresenter extends BasePresenter<AddBankViewContract.IAddBankView>
        implements AddBankViewContract.IAddBankLister {
    /**
     * The model is built with this presenter as its listener, so no request is sent unless the
     * model's checks pass first.
     */
    public final AddBankModel model = new AddBankModel(this);

    public void requestVerificationCode(String phone) {
        model.checkPhone(phone);
    }

    public void submitBindBank(AddBankRequest addBankRequest, String bankName, boolean codeRequested) {
        // codeRequested is the model's hasSend flag, which gates the code check.
        model.submitBankCard(addBankRequest, bankName, codeRequested);
    }

    /**
     * The listener receives the phone number here. It is sent with codeType "BindBankCard" to
     * request an SMS code.
     */
    @Override
    public void requestSmsCode(String phone) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("codeType", "BindBankCard");
        jsonObject.put("phone", phone);
        // The phone and code type are posted as a JSON string to smsCodeUrl.
        OkHttpUtils.postString()
                   .mediaType(MediaType.parse("application/json; charset=utf-8"))
                   .content(jsonObject.toString())
                   .url(HttpConfig.smsCodeUrl)
                   .build()
                   .execute(new ResponseCallBack<CodeCmsResponse>(CodeCmsResponse.class) {
                       @Override
                       public void onError(Call call, Exception e, int id) {
                           // A network failure is shown with the exception message.
                           if (getView() == null) return;
                           getView().onError(e.getMessage());
                       }

                       @Override
                       public void onResponse(Response<CodeCmsResponse> response, int id) {
                           // A "200" reply with null data or isSuccess() false still counts as a
                           // failure and shows the retry message.
                           if (TextUtils.equals(response.getCode(), "200")) {
                               if (getView() == null) return;
                               CodeCmsResponse codeCmsResponse = response.getData();
                               if (codeCmsResponse != null) {
                                   if (codeCmsResponse.isSuccess()) {
                                       getView().showCodeResult(codeCmsResponse);
                                   } else {
                                       getView().onError("验证码获取失败，请重试");
                                   }
                               } else {
                                   getView().onError("验证码获取失败，请重试");
                               }
                           } else {
                               // Any code other than "200" shows the server's own message.
                               if (getView() == null) return;
                               getView().onError(response.getMsg());
                           }
                       }
                   });
    }

    @Override
    public void onPhoneError(String msg) {
        // Both kinds of input error end in the view's onError, the same as a failed code request.
        if (getView() == null) return;
        getView().onError(msg);
    }

    @Override
    public void onValidationError(String msg) {
        if (getView() == null) return;
        getView().onError(msg);
    }

    /**
     * bankName is kept only for the local BankInfo shown on success; only the request object is
     * sent.
     */
    @Override
    public void submitBank(AddBankRequest addBankRequest, String bankName) {
        // The whole request object is serialized with Gson as the JSON body.
        String content = new Gson().toJson(addBankRequest);
        HttpUtils.newPostStringBuilder()
                 .mediaType(MediaType.parse("application/json; charset=utf-8"))
                 .content(content)
                 .url(HttpConfig.walletBindBankCardUrl)
                 .build()
                 .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  if (getView() == null) return;
                                  // Network failures on the binding call also go to showBankError.
                                  getView().showBankError(e.getMessage());
                              }

                              @Override
                              public void onResponse(Response<Boolean> response, int id) {
                                  // Errors on this path go to showBankError rather than onError,
                                  // so the bank screen can handle them separately.
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      if (getView() == null) return;
                                      Boolean data = response.getData();
                                      // A "200" reply with null data counts as a failure.
                                      if (Boolean.TRUE.equals(data)) {
                                          // The card shown on success is built locally from the
                                          // request's card number and the given bank name, because
                                          // the reply carries only a Boolean.
                                          BankInfo bankInfo = new BankInfo();
                                          bankInfo.setBankCardNumber(addBankRequest.getBankCardNumber());
                                          bankInfo.setBankName(bankName);
                                          // The new card is marked selected, so the view can treat
                                          // it as the current choice.
                                          bankInfo.setSelect(true);
                                          getView().showBankInfo(bankInfo);
                                      } else {
                                          // Reached when data is false or null.
                                          getView().showBankError(response.getMsg());
                                      }
                                  } else {
                                      if (getView() == null) return;
                                      getView().showBankError(response.getMsg());
                                  }
                              }
                          });
    }
}
