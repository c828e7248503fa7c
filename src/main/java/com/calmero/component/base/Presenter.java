/*
 * Marker interface tying a presenter to its BaseView type; it declares no methods.
 */
package com.calmero.component.base;

public interface Presenter<V extends BaseView> {
    //BasePresenter的目标就是将View和Presenter联系起来
}
