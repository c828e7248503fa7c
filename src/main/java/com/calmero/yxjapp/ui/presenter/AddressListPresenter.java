/*
 * Loads the user's saved addresses with a single GET and passes the list to the attached
 * IAddressListView. Errors go to onError with the exception or server message.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.AddressListModel;
import com.calmero.yxjapp.ui.view.AddressListViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class AddressListPresenter extends BasePresenter<AddressListViewContract.IAddressListView>
        implements AddressListViewContract.IAddressListLister {
    /**
     * The model gets this presenter as its lister, but loadAddressList does not go through it and
     * calls the server directly.
     */
    public final AddressListModel model = new AddressListModel(this);

    public void loadAddressList() {
        HttpUtils.newGetBuilder()
                 .url(HttpConfig.addressListUrl)
                 .build()
                 .execute(new ResponseCallBack<List<AddressInfo>>(new Class[]{List.class, AddressInfo.class}) {
                              @Override
                              public void onError(Call call, Exception e, int id) {
                                  if (getView() == null) return;
                                  getView().onError(e.getMessage());
                              }

                              @Override
                              public void onResponse(Response<List<AddressInfo>> response, int id) {
                                  // Only the exact code "200" shows the list, and its data may be
                                  // null or empty. A null or different code goes to onError with
                                  // the server's msg.
                                  if (TextUtils.equals(response.getCode(), "200")) {
                                      if (getView() == null) return;
                                      getView().showAddressList(response.getData());
                                  } else {
                                      if (getView() == null) return;
                                      getView().onError(response.getMsg());
                                  }
                              }
                          });
    }
}
