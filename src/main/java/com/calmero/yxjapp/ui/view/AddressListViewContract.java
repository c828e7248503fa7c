/*
 * Defines the address list screen's single view callback, which receives the full list of
 * addresses; the listener declares no methods.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.AddressInfo;

import java.util.List;

public interface AddressListViewContract {

    interface IAddressListView extends BaseView {
        //地址列表数据
        void showAddressList(List<AddressInfo> response);
    }

    interface IAddressListLister {
    }
}
