/*
 * Finds the chat settings screen's six id-tagged views and hands them to the superclass. The
 * layout has no includes and no variables, so nothing is observed. The only state is one dirty
 * bit, 0x1, which invalidateAll sets and executeBindings clears without binding any view property.
 * hasPendingBindings is true just while that bit is set.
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

public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed as the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_setting_rel_top_layout, 1);
        sViewsWithIds.put(R.id.chat_setting_lin_back, 2);
        sViewsWithIds.put(R.id.chat_setting_switch_top, 3);
        sViewsWithIds.put(R.id.chat_setting_switch_disturb, 4);
        sViewsWithIds.put(R.id.chat_setting_switch_shield, 5);
        sViewsWithIds.put(R.id.chat_setting_rel_report, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no child or observable is tracked and onFieldChange
        // always returns false. Switch slots 4, 5, 3 are passed to match the parameter order
        // disturb, shield, top.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.calmero.component.view.SlideSwitchButton) bindings[4]
            , (com.calmero.component.view.SlideSwitchButton) bindings[5]
            , (com.calmero.component.view.SlideSwitchButton) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag; setting it exactly discards the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because this layout has no expressions to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
