/*
 * Holds the address-list listener passed in at construction; no requests or checks are made here.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.AddressListViewContract;

public class AddressListModel {

    public AddressListViewContract.IAddressListLister addressListLister;

    public AddressListModel(AddressListViewContract.IAddressListLister iAddressListLister) {
        addressListLister = iAddressListLister;
    }
}
