/*
 * Holds the classic-case listener passed in at construction; no requests or checks are made here.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.ClassicCaseViewContract;

public class ClassicCaseModel {

    public ClassicCaseViewContract.IClassicCaseLister classicCaseLister;

    public ClassicCaseModel(ClassicCaseViewContract.IClassicCaseLister iClassicCaseLister) {
        classicCaseLister = iClassicCaseLister;
    }
}
