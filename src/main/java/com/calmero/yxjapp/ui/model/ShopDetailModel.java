/*
 * Keeps the IShopDetailLister given to its constructor in a public field and has no other
 * behaviour.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.ShopDetailViewContract;

public class ShopDetailModel {
    public ShopDetailViewContract.IShopDetailLister lister;

    public ShopDetailModel(ShopDetailViewContract.IShopDetailLister lister) {
        this.lister = lister;
    }
}
