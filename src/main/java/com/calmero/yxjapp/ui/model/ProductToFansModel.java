/*
 * Holds the IProductToFansLister from its constructor in a public field; no other methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.ProductToFansViewContract;

public class ProductToFansModel {
    public ProductToFansViewContract.IProductToFansLister productToFansLister;

    public ProductToFansModel(ProductToFansViewContract.IProductToFansLister productToFansLister) {
        this.productToFansLister = productToFansLister;
    }
}
