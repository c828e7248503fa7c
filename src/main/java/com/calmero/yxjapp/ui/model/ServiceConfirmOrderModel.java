/*
 * Keeps the IServiceConfirmOrderLister given to its constructor in a public field and does nothing
 * else with it.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.ServiceConfirmOrderViewContract;

public class ServiceConfirmOrderModel {
    public ServiceConfirmOrderViewContract.IServiceConfirmOrderLister lister;

    public ServiceConfirmOrderModel(ServiceConfirmOrderViewContract.IServiceConfirmOrderLister lister) {
        this.lister = lister;
    }
}
