/*
 * Holds the IMyWalletLister from its constructor in a public field; no methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.MyWalletViewContract;

public class MyWalletModel {
    public MyWalletViewContract.IMyWalletLister myWalletLister;

    public MyWalletModel(MyWalletViewContract.IMyWalletLister myWalletLister) {
        this.myWalletLister = myWalletLister;
    }
}
