/*
 * Connects the about screen's layout to its binding. The static tables tell mapBindings which
 * array slot each view lands in, and the array constructor casts those slots into the base fields.
 * invalidateAll sets bit 2 and a change reported by the top bar sets bit 1. executeBindings clears
 * every bit and then lets the top bar rebind itself. It sets no view values of its own.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    // Pending-change bits; nonzero means a rebind is due
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 holds the root, slot 1 the included top bar, and slots 2 to 6 the
        // ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. appNameText takes
        // slot 3 and logoImage slot 2, matching about_us_img_app_name and about_us_img_logo in
        // viewIds. privacyPolicyLayout takes 6 and userAgreementLayout 5. The 1 is the number of
        // observed fields.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (IncludeTopLayoutBinding) bindings[1]);
        // All bits set until invalidateAll below narrows the value to 2.
        this.dirtyFlags = -1L;
        // Ties the top bar to this binding as its child, so the child's rebind requests are
        // handled through this binding.
        this.setContainedBinding(this.topLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as a tag on the root view so it can be found again from that view.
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
        // Checked outside the lock because the top bar keeps its own flags; pending work there
        // counts as pending here.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 2 stands for a full rebind, which covers any bit 1 it
            // replaces.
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
                // Local field 0 is the top bar, the only observed field, since the constructor
                // passed a count of 1; any other id returns false.
                return onChangeTopLayout((IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopLayout(IncludeTopLayoutBinding includeTopLayout, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id returns false and leaves
        // dirtyFlags untouched. For example, a pending value of 2 becomes 3.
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
            // Cleared under the lock before the child runs, so a change reported while the top bar
            // rebinds sets a new bit and is not lost.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topLayout);
    }

    static {
        // Sized 7 to match the mapped array; setIncludes records that the root in slot 0 contains
        // include_top_layout, whose binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] { "include_top_layout" }, new int[] { 1 },
                new int[] { R.layout.include_top_layout });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.about_us_img_logo, 2);
        viewIds.put(R.id.about_us_img_app_name, 3);
        viewIds.put(R.id.about_us_img_version, 4);
        viewIds.put(R.id.about_us_rel_user_agreement, 5);
        viewIds.put(R.id.about_us_rel_privacy_policy, 6);
    }
}
