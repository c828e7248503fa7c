/*
 * Keeps the IHomeLister given at construction; it has no other members.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.HomeViewContract;

public class HomeModel {
    public HomeViewContract.IHomeLister homeLister;

    public HomeModel(HomeViewContract.IHomeLister homeLister) {
        this.homeLister = homeLister;
    }
}
