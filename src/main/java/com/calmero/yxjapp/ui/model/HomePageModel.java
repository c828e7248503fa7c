/*
 * Stores the IHomePageLister passed in at construction in a public field; no methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.HomePageViewContract;

public class HomePageModel {
    public HomePageViewContract.IHomePageLister homePageLister;

    public HomePageModel(HomePageViewContract.IHomePageLister homePageLister) {
        this.homePageLister = homePageLister;
    }
}
