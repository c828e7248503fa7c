/*
 * Keeps the IOrderListLister given at construction in a public field; no methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.OrderListViewContract;

public class OrderListModel {
    public OrderListViewContract.IOrderListLister orderListLister;

    public OrderListModel(OrderListViewContract.IOrderListLister orderListLister) {
        this.orderListLister = orderListLister;
    }
}
