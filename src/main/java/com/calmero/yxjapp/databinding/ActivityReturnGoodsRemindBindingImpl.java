/*
 * Ties the return-goods-remind layout to code: a root LinearLayout, an included top-layout binding
 * and a back TextView, with no data variables. The static tables tell mapBindings which array slot
 * each view fills, and the constructor hands those slots to the parent class. A dirty-flag word
 * records whether this binding or the included top layout needs rebinding. executeBindings only
 * clears the flags and forwards to the include, so the include is the only part that rebinds
 * anything.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityReturnGoodsRemindBindingImpl extends ActivityReturnGoodsRemindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count of 3 must match the slot count passed to mapBindings: slot 0 is the root, slot
        // 1 the include and slot 2 the back text.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"include_top_layout"}, new int[]{1}, new int[]{R.layout.include_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_goods_remind_tv_back, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
        /**
         * Starting at -1 sets every bit, so the binding counts as dirty until invalidateAll in the
         * constructor replaces the value with 0x2.
         */
        public long mDirtyFlags = -1L;
    public ActivityReturnGoodsRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityReturnGoodsRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the top-layout include, which onFieldChange handles as local
        // id 0.
        super(bindingComponent, root, 1
            , (IncludeTopLayoutBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so it is driven together with this binding.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        // Called last, after every field is assigned, because it touches topLayout and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the include even when this binding's own flags are clear.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything". Bit 0x1 is the top-layout change bit, and this
            // assignment overwrites it rather than OR-ing.
            mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is reported for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local id 0, the top layout, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopLayout(IncludeTopLayoutBinding TopLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                        // A whole-object change on the include sets bit 0x1. Returning true tells
                        // ViewDataBinding a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(topLayout);
    }
}
