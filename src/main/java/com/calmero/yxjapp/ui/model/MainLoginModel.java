/*
 * Keeps the MainLoginLister from its constructor in a final public field; no methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.MainViewContract;

public class MainLoginModel {
    public final MainViewContract.MainLoginLister mainLoginLister;

    public MainLoginModel(MainViewContract.MainLoginLister mainLoginLister) {
        this.mainLoginLister = mainLoginLister;
    }
}
