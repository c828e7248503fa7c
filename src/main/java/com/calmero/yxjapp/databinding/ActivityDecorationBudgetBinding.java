/*
 * Holds final references to the thirteen views of the decoration budget form: the area input with
 * its tip and unit texts, the house type and city rows, the back and content layouts, and the
 * calculate text. Each reference is handed in once by the constructor, after ViewDataBinding
 * receives the component, root and field count. The implementation in this package pairs names
 * with layout ids, for example areaEditText with decoration_budget_et_area and houseTypeUnitImage
 * with decoration_budget_tv_house_type_dw.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecorationBudgetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText areaEditText;
    @NonNull
    public final android.widget.LinearLayout backLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout houseTypeLayout;
    @NonNull
    public final android.widget.TextView areaUnitText;
    @NonNull
    public final android.widget.TextView areaTipText;
    @NonNull
    public final android.widget.TextView calculateText;
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final android.widget.ImageView cityImage;
    @NonNull
    public final android.widget.TextView cityTipText;
    @NonNull
    public final android.widget.TextView houseTypeText;
    @NonNull
    public final android.widget.ImageView houseTypeUnitImage;
    @NonNull
    public final android.widget.TextView houseTypeTipText;
    /**
     * The superclass call comes first, and then each view is stored. The fields are final, so
     * every reference keeps the view it was given here.
     */
    public ActivityDecorationBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText areaEditText
        , android.widget.LinearLayout backLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout houseTypeLayout
        , android.widget.TextView areaUnitText
        , android.widget.TextView areaTipText
        , android.widget.TextView calculateText
        , android.widget.TextView cityText
        , android.widget.ImageView cityImage
        , android.widget.TextView cityTipText
        , android.widget.TextView houseTypeText
        , android.widget.ImageView houseTypeUnitImage
        , android.widget.TextView houseTypeTipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaEditText = areaEditText;
        this.backLayout = backLayout;
        this.contentLayout = contentLayout;
        this.houseTypeLayout = houseTypeLayout;
        this.areaUnitText = areaUnitText;
        this.areaTipText = areaTipText;
        this.calculateText = calculateText;
        this.cityText = cityText;
        this.cityImage = cityImage;
        this.cityTipText = cityTipText;
        this.houseTypeText = houseTypeText;
        this.houseTypeUnitImage = houseTypeUnitImage;
        this.houseTypeTipText = houseTypeTipText;
    }
}
