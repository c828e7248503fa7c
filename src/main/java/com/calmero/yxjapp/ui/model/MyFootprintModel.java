/*
 * Stores the IMyFootprintLister passed in at construction in a public field; it sends no requests.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.MyFootprintViewContract;

public class MyFootprintModel {
    public MyFootprintViewContract.IMyFootprintLister myFootprintLister;

    public MyFootprintModel(MyFootprintViewContract.IMyFootprintLister myFootprintLister) {
        this.myFootprintLister = myFootprintLister;
    }
}
