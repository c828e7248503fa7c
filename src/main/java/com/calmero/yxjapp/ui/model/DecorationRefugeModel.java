/*
 * Stores the IDecorationRefugeLister passed to its constructor in a public field; no requests or
 * methods are defined.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.DecorationRefugeViewContract;

public class DecorationRefugeModel {
    public DecorationRefugeViewContract.IDecorationRefugeLister decorationRefugeLister;

    public DecorationRefugeModel(DecorationRefugeViewContract.IDecorationRefugeLister decorationRefugeLister) {
        this.decorationRefugeLister = decorationRefugeLister;
    }
}
