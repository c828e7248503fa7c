/*
 * Connects the address entry layout to its binding. mapBindings fills an eight-slot array using
 * the include table and viewIds, and the array constructor hands those slots to the base fields.
 * Dirty bits record a full rebind (2) or a change reported by the top bar (1). executeBindings
 * clears them and then runs the top bar's own bindings. It sets no view values itself.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.view.SlideSwitchButton;
import com.calmero.yxjapp.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    // Pending-change bits; nonzero means a rebind is due
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 for the top bar include, and 2 to 7 for the six ids put
        // into viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    public ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIds: addressEdit is slot 5 (add_address_et_address), nameEdit
        // slot 2, phoneEdit 3, the switch 6, provinceText 4 and saveText 7. A wrong index here
        // would fail the cast or wire the wrong view.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[2],
                (AppCompatEditText) bindings[3], (SlideSwitchButton) bindings[6], (IncludeTopLayoutBinding) bindings[1],
                (TextView) bindings[4], (TextView) bindings[7]);
        // Every bit set until invalidateAll narrows the value to 2.
        this.dirtyFlags = -1L;
        // Makes the top bar a child binding so its rebinds run through this one.
        this.setContainedBinding(this.topLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be recovered from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The top bar has its own dirty state, so a pending rebind there also makes this binding
        // report pending work.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit 2, then invalidates the child
            // as well before scheduling one rebind.
            this.dirtyFlags = 2L;
        }
        this.topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed field (count 1 in the constructor); any other local
                // field id returns false.
                return onChangeTopLayout((IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopLayout(IncludeTopLayoutBinding includeTopLayout, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; other ids leave the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset before the child executes, so a change arriving during that call sets a fresh
            // bit for the next pass.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topLayout);
    }

    static {
        // setIncludes puts include_top_layout into slot 1 under the root at slot 0; the size 8
        // must equal the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] { "include_top_layout" }, new int[] { 1 },
                new int[] { R.layout.include_top_layout });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.add_address_et_name, 2);
        viewIds.put(R.id.add_address_et_phone, 3);
        viewIds.put(R.id.add_address_tv_province, 4);
        viewIds.put(R.id.add_address_et_address, 5);
        viewIds.put(R.id.add_address_switch, 6);
        viewIds.put(R.id.add_address_tv_save, 7);
    }
}
