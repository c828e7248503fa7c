/*
 * Keeps the IProductDetailsLister given to its constructor in a public field; no requests are sent
 * here.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.ProductDetailsViewContract;

public class ProductDetailsModel {
    public ProductDetailsViewContract.IProductDetailsLister productDetailsLister;

    public ProductDetailsModel(ProductDetailsViewContract.IProductDetailsLister productDetailsLister) {
        this.productDetailsLister = productDetailsLister;
    }
}
