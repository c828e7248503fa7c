/*
 * Holds the IRenovationListDetailsLister passed to its constructor in a public field; it defines
 * no requests or methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.RenovationListDetailsViewContract;

public class RenovationListDetailsModel {
    public RenovationListDetailsViewContract.IRenovationListDetailsLister renovationListDetailsLister;

    public RenovationListDetailsModel(RenovationListDetailsViewContract.IRenovationListDetailsLister renovationListDetailsLister) {
        this.renovationListDetailsLister = renovationListDetailsLister;
    }
}
