/*
 * Holds direct references to the address entry form: three text inputs, a province label, a save
 * label, a SlideSwitchButton and the top bar include. Each field is final and set once by the
 * constructor from values the subclass maps out of the layout.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.view.SlideSwitchButton;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText addressEdit;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final TextView provinceText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final SlideSwitchButton slideSwitch;

    /**
     * An include binding, not a view; the subclass registers it as a child and watches it as local
     * field 0.
     */
    @NonNull
    public final IncludeTopLayoutBinding topLayout;

    /**
     * Parameters follow this order, not the field order above, so a caller must cast each mapped
     * slot into the matching position. localFieldCount passes unchanged to the base class.
     */
    public ActivityAddAddressBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText addressEdit, AppCompatEditText nameEdit, AppCompatEditText phoneEdit,
            SlideSwitchButton slideSwitch, IncludeTopLayoutBinding topLayout, TextView provinceText, TextView saveText) {
        super(bindingComponent, root, localFieldCount);
        this.addressEdit = addressEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.slideSwitch = slideSwitch;
        this.topLayout = topLayout;
        this.provinceText = provinceText;
        this.saveText = saveText;
    }
}
