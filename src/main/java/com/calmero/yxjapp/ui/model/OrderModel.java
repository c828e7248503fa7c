/*
 * Holds the IOrderLister from its constructor; no other members.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.OrderViewContract;

public class OrderModel {
    public OrderViewContract.IOrderLister orderLister;

    public OrderModel(OrderViewContract.IOrderLister orderLister) {
        this.orderLister = orderLister;
    }
}
