/*
 * Only keeps the basic-materials listener handed to the constructor; nothing here calls it.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.BasicMaterialsViewContract;

public class BasicMaterialsModel {

    public BasicMaterialsViewContract.IBasicMaterialsLister basicMaterialsLister;

    public BasicMaterialsModel(BasicMaterialsViewContract.IBasicMaterialsLister iBasicMaterialsLister) {
        basicMaterialsLister = iBasicMaterialsLister;
    }
}
