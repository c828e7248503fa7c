/*
 * Stores the IServiceListLister passed at construction in a public field; it defines no requests
 * or methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.PlatformServiceListViewContract;

public class PlatformServiceListModel {
    public PlatformServiceListViewContract.IServiceListLister serviceListLister;

    public PlatformServiceListModel(PlatformServiceListViewContract.IServiceListLister serviceListLister) {
        this.serviceListLister = serviceListLister;
    }
}
