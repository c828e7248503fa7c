/*
 * Validates an address form and hands the result to the listener passed in at construction, which
 * also receives every error message. checkAddress and updateAddress run the same ordered checks
 * (name, phone, region, detail), stop at the first failure with one onAddressError call, and
 * otherwise end in postNewAddress or postAddressUpdate respectively. Along the way they split the
 * region text into province, city and county on the object that was passed in. deleteAddress only
 * forwards the id. No request is sent from this class.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.utils.StringUtils;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.ui.view.AddAddressViewContract;

public class AddAddressModel {

    /**
     * Receives every outcome of the three methods; the model itself only checks and reshapes data.
     */
    public AddAddressViewContract.IAddAddressLister addAddressLister;

    public AddAddressModel(AddAddressViewContract.IAddAddressLister iAddAddressLister) {
        addAddressLister = iAddAddressLister;
    }

    public void checkAddress(final AddressInfo addressInfo) {
        if (TextUtils.isEmpty(addressInfo.getName())) {
            addAddressLister.onAddressError("请输入收货人姓名");
            return;
        }
        // The phone must pass StringUtils.isPhoneNumber and also be at least 11 characters long;
        // failing either check gives the same message.
        if (!StringUtils.isPhoneNumber(addressInfo.getPhone()) || addressInfo.getPhone().length() < 11) {
            addAddressLister.onAddressError("请输入收货人正确手机号");
            return;
        }
        if (TextUtils.isEmpty(addressInfo.getProvince())) {
            addAddressLister.onAddressError("请选择所在地区");
            return;
        }

        // The region arrives as "province city county" in the province field
        if (!TextUtils.isEmpty(addressInfo.getProvince())) {
            // Splitting on a single space: "A B C" gives province A, city B, county C; "A B" sets
            // only province and city and leaves county as it was; tokens past the third are
            // ignored; two spaces in a row give an empty token, so "A  B" yields city "" and
            // county B.
            String[] regionAll = addressInfo.getProvince().split(" ");
            if (regionAll.length > 0) {
                for (int i = 0; i < regionAll.length; i++) {
                    if (i == 0) {
                        // The province field is overwritten with the first token before the detail
                        // check runs, so if that check then fails, the caller holds an object
                        // whose province no longer carries the full region text.
                        addressInfo.setProvince(regionAll[i]);
                    } else if (1 == i) {
                        addressInfo.setCity(regionAll[i]);
                    } else if (2 == i) {
                        addressInfo.setCounty(regionAll[i]);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(addressInfo.getDetail())) {
            addAddressLister.onAddressError("请输入详细地址");
            return;
        }

        addAddressLister.postNewAddress(addressInfo);
    }

    /**
     * Uses the same checks and splitting as checkAddress but finishes with postAddressUpdate
     * instead of postNewAddress.
     */
    public void updateAddress(final AddressInfo addressInfo) {
        if (TextUtils.isEmpty(addressInfo.getName())) {
            addAddressLister.onAddressError("请输入收货人姓名");
            return;
        }
        if (!StringUtils.isPhoneNumber(addressInfo.getPhone()) || addressInfo.getPhone().length() < 11) {
            addAddressLister.onAddressError("请输入收货人正确手机号");
            return;
        }
        if (TextUtils.isEmpty(addressInfo.getProvince())) {
            addAddressLister.onAddressError("请选择所在地区");
            return;
        }

        // The region arrives as "province city county" in the province field
        if (!TextUtils.isEmpty(addressInfo.getProvince())) {
            // Same split as in checkAddress, with the same effect on the object when the detail
            // check below fails.
            String[] regionAll = addressInfo.getProvince().split(" ");
            if (regionAll.length > 0) {
                for (int i = 0; i < regionAll.length; i++) {
                    if (i == 0) {
                        addressInfo.setProvince(regionAll[i]);
                    } else if (1 == i) {
                        addressInfo.setCity(regionAll[i]);
                    } else if (2 == i) {
                        addressInfo.setCounty(regionAll[i]);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(addressInfo.getDetail())) {
            addAddressLister.onAddressError("请输入详细地址");
            return;
        }

        addAddressLister.postAddressUpdate(addressInfo);
    }

    /**
     * Only forwards the id to requestDelete.
     */
    public void deleteAddress(final String addressId) {
        addAddressLister.requestDelete(addressId);
    }
}
