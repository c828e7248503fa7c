/*
 * Keeps the IMyLister given at construction; no other members.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.MyViewContract;

public class MyModel {
    public MyViewContract.IMyLister myLister;

    public MyModel(MyViewContract.IMyLister myLister) {
        this.myLister = myLister;
    }
}
