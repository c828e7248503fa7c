/*
 * Keeps the ICustomServiceDetailsLister passed at construction in a public field; it defines no
 * requests or other methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.CustomServiceDetailsViewContract;

public class CustomServiceDetailsModel {
    public CustomServiceDetailsViewContract.ICustomServiceDetailsLister customServiceDetailsLister;

    public CustomServiceDetailsModel(CustomServiceDetailsViewContract.ICustomServiceDetailsLister customServiceDetailsLister) {
        this.customServiceDetailsLister = customServiceDetailsLister;
    }
}
