/*
 * Stores the IOrderDetailsLister passed at construction in a public field and defines no requests.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.OrderDetailsViewContract;

public class OrderDetailsModel {
    public OrderDetailsViewContract.IOrderDetailsLister orderDetailsLister;

    public OrderDetailsModel(OrderDetailsViewContract.IOrderDetailsLister orderDetailsLister) {
        this.orderDetailsLister = orderDetailsLister;
    }
}
