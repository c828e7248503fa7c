/*
 * Only keeps the brand-materials listener handed to the constructor; nothing here calls it.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.BrandMaterialsViewContract;

public class BrandMaterialsModel {

    public BrandMaterialsViewContract.IBrandMaterialsLister brandMaterialsLister;

    public BrandMaterialsModel(BrandMaterialsViewContract.IBrandMaterialsLister iBrandMaterialsLister) {
        brandMaterialsLister = iBrandMaterialsLister;
    }
}
