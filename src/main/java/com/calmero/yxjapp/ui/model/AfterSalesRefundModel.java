/*
 * Only stores the after-sales refund listener given at construction; the class has no methods that
 * use it.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.AfterSalesRefundViewContract;

public class AfterSalesRefundModel {

    public AfterSalesRefundViewContract.IAfterSalesRefundLister afterSalesRefundLister;

    public AfterSalesRefundModel(AfterSalesRefundViewContract.IAfterSalesRefundLister iAfterSalesRefundLister) {
        afterSalesRefundLister = iAfterSalesRefundLister;
    }
}
