/*
 * Keeps the IShoppingCartLister given to its constructor in a public field and has no other
 * behaviour.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.ShoppingCartViewContract;

public class ShoppingCartModel {
    public ShoppingCartViewContract.IShoppingCartLister lister;

    public ShoppingCartModel(ShoppingCartViewContract.IShoppingCartLister lister) {
        this.lister = lister;
    }
}
