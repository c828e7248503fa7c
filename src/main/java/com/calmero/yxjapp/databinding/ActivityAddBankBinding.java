/*
 * Holds direct references to the bank card form: five text inputs, four labels and the top bar
 * include. The base class takes the root and the observed-field count. Each view field is assigned
 * once from the subclass's mapped array and never changes afterward.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddBankBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText bankNumEdit;

    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final AppCompatEditText codeEdit;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final AppCompatEditText idNumEdit;

    @NonNull
    public final TextView getCodeText;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final TextView phoneTipsText;

    /**
     * A child binding rather than a view; the subclass links it with setContainedBinding and
     * observes it as local field 0.
     */
    @NonNull
    public final IncludeTopLayoutBinding topLayout;

    /**
     * Edit fields come first, then the top bar, then the labels, which is not the field order
     * above. A caller must cast each mapped slot to the parameter in this exact position.
     * localFieldCount passes through to the base class.
     */
    public ActivityAddBankBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText bankNumEdit, AppCompatEditText codeEdit, AppCompatEditText idNumEdit,
            AppCompatEditText nameEdit, AppCompatEditText phoneEdit, IncludeTopLayoutBinding topLayout,
            TextView bankNameText, TextView commitText, TextView getCodeText, TextView phoneTipsText) {
        super(bindingComponent, root, localFieldCount);
        this.bankNumEdit = bankNumEdit;
        this.codeEdit = codeEdit;
        this.idNumEdit = idNumEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.topLayout = topLayout;
        this.bankNameText = bankNameText;
        this.commitText = commitText;
        this.getCodeText = getCodeText;
        this.phoneTipsText = phoneTipsText;
    }
}
