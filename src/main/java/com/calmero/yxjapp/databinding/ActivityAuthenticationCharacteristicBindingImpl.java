/*
 * Binds a LinearLayout root, five views matched by id, and one included layout whose binding
 * becomes a child of this one. The constructor resolves all seven slots through mapBindings,
 * registers the child binding, tags the root, and marks both itself and the child dirty. Local
 * field 0 is treated as the child: a change reported there sets bit 0x1 in dirtyFlags.
 * hasPendingBindings checks its own flags and then the child's, and executeBindings clears its
 * flags and then runs the child's pass.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityAuthenticationCharacteristicBindingImpl extends ActivityAuthenticationCharacteristicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Sized for the same seven slots as the bindings array. The include sits inside slot 0,
        // the root, and its binding goes into slot 1, so VIEW_IDS starts at 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"include_top_layout"}, new int[]{1}, new int[]{R.layout.include_top_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.authentication_characteristic_tv_title, 2);
        VIEW_IDS.put(R.id.authentication_characteristic_rel_et, 3);
        VIEW_IDS.put(R.id.authentication_characteristic_et, 4);
        VIEW_IDS.put(R.id.authentication_characteristic_tv_event_describe_num, 5);
        VIEW_IDS.put(R.id.authentication_characteristic_tv_commit, 6);
    }
    /**
     * Bit 0x2 is set by invalidateAll and bit 0x1 by a change in the included binding;
     * executeBindings clears both together.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAuthenticationCharacteristicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public ActivityAuthenticationCharacteristicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange handles as index 0, the included binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included binding to this one as its container before invalidateAll below
        // reaches into it.
        setContainedBinding(this.topLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included binding also counts as pending
        // here.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a single call forces both bindings to rebind.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This cast holds because local field 0 is the included binding.
                return onTopLayoutChanged((IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses for a change to all properties, marks this binding
     * dirty and returns true. Example: flags 0x0 become 0x1. Any other field id returns false and
     * leaves the flags unchanged.
     */
    public final boolean onTopLayoutChanged(IncludeTopLayoutBinding TopLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(topLayout);
    }
}
