/*
 * Connects a footprint view to AddFootprintModel without using the BasePresenter base class. The
 * view is held in a public field set by the constructor. Each callback checks it for null before
 * use, so setting the field to null stops further view updates. The model is built with this
 * presenter as its lister before the constructor body assigns the view.
 */
package com.calmero.yxjapp.ui.presenter;

import com.calmero.yxjapp.ui.model.AddFootprintModel;
import com.calmero.yxjapp.ui.view.AddFootprintViewContract;

public class AddFootprintPresenter implements AddFootprintViewContract.IAddFootprintLister {
    public AddFootprintViewContract.IAddFootprintView view;
    public final AddFootprintModel model = new AddFootprintModel(this);

    public AddFootprintPresenter(AddFootprintViewContract.IAddFootprintView view) {
        this.view = view;
    }

    /**
     * The model decides between onFootprintError and onFootprintAdded.
     */
    public void addFootprint(String footprintId, Boolean isFavorite) {
        model.addFootprint(footprintId, isFavorite);
    }

    @Override
    public void onFootprintError(String msg) {
        if (view == null) return;
        view.onError(msg);
    }

    @Override
    public void onFootprintAdded() {
        if (view == null) return;
        view.showFootprintAdded();
    }
}
