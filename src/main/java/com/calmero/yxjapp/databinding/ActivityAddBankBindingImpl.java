/*
 * Connects the bank card form layout to its binding. mapBindings fills eleven slots from the
 * include table and viewIds, and the array constructor passes them to the base class in its
 * parameter order. Dirty bits record a full rebind (2) or a top bar change (1). executeBindings
 * clears them and then runs the top bar's bindings. No view values are set here directly.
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

import com.calmero.yxjapp.R;

public class ActivityAddBankBindingImpl extends ActivityAddBankBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    // Pending-change bits; nonzero means a rebind is due
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAddBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the top bar at 1, and the nine viewIds entries at 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    public ActivityAddBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from viewIds. bankNumEdit is 4 (add_bank_et_bank_num), codeEdit 8,
        // idNumEdit 9, nameEdit 2 and phoneEdit 6. Then the top bar is at 1, bankNameText 3,
        // commitText 10, getCodeText 7 and phoneTipsText 5. The 1 counts the observed top bar.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[8],
                (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[6],
                (IncludeTopLayoutBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[7], (TextView) bindings[5]);
        // All bits set at first; invalidateAll below replaces the value with 2.
        this.dirtyFlags = -1L;
        // Registers the top bar as a child so its rebinds go through this binding.
        this.setContainedBinding(this.topLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup from that view.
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
        // Pending work in the top bar also counts as pending here, since it rebinds only when this
        // binding executes.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, earlier bits; the full-rebind bit 2 covers a pending
            // top bar bit 1.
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
                // The top bar is the single observed field, id 0; other ids fall through to false.
                return onChangeTopLayout((IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopLayout(IncludeTopLayoutBinding includeTopLayout, int fieldId) {
        // Field id 0 ORs in bit 1, so a pending 2 becomes 3; other ids change nothing and return
        // false.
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
            // Cleared before the child executes so a change raised meanwhile leaves a bit for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topLayout);
    }

    static {
        // Size 11 must match mapBindings' count; the one include, include_top_layout, sits in slot
        // 1 beneath the root in slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[] { "include_top_layout" }, new int[] { 1 },
                new int[] { R.layout.include_top_layout });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.add_bank_et_name, 2);
        viewIds.put(R.id.add_bank_tv_bank_name, 3);
        viewIds.put(R.id.add_bank_et_bank_num, 4);
        viewIds.put(R.id.add_bank_tv_phone_tips, 5);
        viewIds.put(R.id.add_bank_et_phone, 6);
        viewIds.put(R.id.add_bank_tv_get_code, 7);
        viewIds.put(R.id.add_bank_et_code, 8);
        viewIds.put(R.id.add_bank_et_id_num, 9);
        viewIds.put(R.id.add_bank_tv_commit, 10);
    }
}
