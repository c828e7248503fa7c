/*
 * Runs the network calls for adding, updating, deleting and defaulting a shipping address, and
 * passes each result to the attached IAddAddressView. Add, update and delete requests first go to
 * AddAddressModel. The model calls back into this presenter through the lister methods
 * postNewAddress, postAddressUpdate, requestDelete or onAddressError. Setting and cancelling the
 * default address go straight to the server. Every request follows the same pattern: a reply with
 * code "200" goes to a specific show method, and anything else goes to the view's onError.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.AddAddressModel;
import com.calmero.yxjapp.ui.view.AddAddressViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class AddAddressPresenter extends BasePresenter<AddAddressViewContract.IAddAddressView>
        implements AddAddressViewContract.IAddAddressLister {
    /**
     * The model is built in the field initializer with this presenter as its lister, so every
     * model callback lands in the methods below. It exists before any request method can run.
     */
    public final AddAddressModel model = new AddAddressModel(this);

    /**
     * Posts with no parameters. The Boolean data goes to showDefaultCancelled, and the view must accept
     * a null value.
     */
    public void cancelDefaultAddress() {
        HttpUtils.newPostFormBuilder()
                 .url(HttpConfig.addressCancelDefaultUrl)
                 .build()
                 .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  // The view is fetched again in each callback, because the reply
                                  // arrives later and getView() may return null by then. In that
                                  // case the result is dropped silently.
                                  if (getView() == null) return;
                                  getView().onError(e.getMessage());
                              }

                              @Override
                              public void onResponse(Response<Boolean> response, int id) {
                                  // A null or non-"200" code, such as "500", falls to the else
                                  // branch and shows the server's msg through onError.
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      if (getView() == null) return;
                                      getView().showDefaultCancelled(response.getData());
                                  } else {
                                      if (getView() == null) return;
                                      getView().onError(response.getMsg());
                                  }
                              }
                          });
    }

    /**
     * The Boolean result goes to showDefaultSet.
     */
    public void setDefaultAddress(String addressId) {
        HttpUtils.newPostFormBuilder()
                 .url(HttpConfig.addressSetDefaultUrl)
                 .addParams("addressId", addressId)
                 .build()
                 .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  if (getView() == null) return;
                                  getView().onError(e.getMessage());
                              }

                              @Override
                              public void onResponse(Response<Boolean> response, int id) {
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      if (getView() == null) return;
                                      getView().showDefaultSet(response.getData());
                                  } else {
                                      if (getView() == null) return;
                                      getView().onError(response.getMsg());
                                  }
                              }
                          });
    }

    @Override
    public void onAddressError(String msg) {
        if (getView() == null) return;
        getView().onError(msg);
    }

    /**
     * The model calls this once the address passes its checks. The whole AddressInfo is sent as a
     * JSON body to x0, and the Boolean result goes to showAddressUpdated.
     */
    @Override
    public void postAddressUpdate(AddressInfo addressInfo) {
        // Gson's default settings leave null fields out of the JSON, so fields that were never set
        // are absent from the body rather than sent as null.
        String content = new Gson().toJson(addressInfo);
        HttpUtils.newPostStringBuilder()
                 .url(HttpConfig.addressUpdateUrl)
                 .mediaType(MediaType.parse("application/json; charset=utf-8"))
                 .content(content)
                 .build()
                 .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  if (getView() == null) return;
                                  getView().onError(e.getMessage());
                              }

                              @Override
                              public void onResponse(Response<Boolean> response, int id) {
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      if (getView() == null) return;
                                      getView().showAddressUpdated(response.getData());
                                  } else {
                                      if (getView() == null) return;
                                      getView().onError(response.getMsg());
                                  }
                              }
                          });
    }

    /**
     * This is reached through the model after requestDeleteAddress. The result goes to
     * showAddressDeleted.
     */
    @Override
    public void requestDelete(String addressId) {
        // Unlike the JSON posts, the delete sends only the id as a form field named addressId.
        HttpUtils.newPostFormBuilder()
                 .url(HttpConfig.addressRemoveUrl)
                 .addParams("addressId", addressId)
                 .build()
                 .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  if (getView() == null) return;
                                  getView().onError(e.getMessage());
                              }

                              @Override
                              public void onResponse(Response<Boolean> response, int id) {
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      if (getView() == null) return;
                                      getView().showAddressDeleted(response.getData());
                                  } else {
                                      if (getView() == null) return;
                                      getView().onError(response.getMsg());
                                  }
                              }
                          });
    }

    /**
     * Sends the whole AddressInfo as JSON to the new-address endpoint; the Boolean result goes to
     * showAddressAdded (新增地址成功).
     */
    @Override
    public void postNewAddress(AddressInfo addressInfo) {
        // A new Gson is created on each call. Add and update produce the same JSON shape and
        // differ only in the URL they post to.
        String content = new Gson().toJson(addressInfo);
        HttpUtils.newPostStringBuilder()
                 .url(HttpConfig.addressNewUrl)
                 .mediaType(MediaType.parse("application/json; charset=utf-8"))
                 .content(content)
                 .build()
                 .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  if (getView() == null) return;
                                  getView().onError(e.getMessage());
                              }

                              @Override
                              public void onResponse(Response<Boolean> response, int id) {
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      if (getView() == null) return;
                                      getView().showAddressAdded(response.getData());
                                  } else {
                                      if (getView() == null) return;
                                      getView().onError(response.getMsg());
                                  }
                              }
                          });
    }

    /**
     * Validation happens in the model, which reports back through postNewAddress or
     * onAddressError.
     */
    public void requestAddAddress(AddressInfo addressInfo) {
        model.checkAddress(addressInfo);
    }

    /**
     * The model's updateAddress decides what follows. postAddressUpdate is the path that actually
     * sends the update, and onAddressError reports a rejected address.
     */
    public void requestUpdateAddress(AddressInfo addressInfo) {
        model.updateAddress(addressInfo);
    }

    /**
     * The model decides whether requestDelete is called, via deleteAddress.
     */
    public void requestDeleteAddress(String addressId) {
        model.deleteAddress(addressId);
    }
}
