/*
 * Stores the IRenovationLister given at construction in a public field; no methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.RenovationViewContract;

public class RenovationModel {
    public RenovationViewContract.IRenovationLister renovationLister;

    public RenovationModel(RenovationViewContract.IRenovationLister renovationLister) {
        this.renovationLister = renovationLister;
    }
}
