/*
 * Binds the decoration budget layout, which has no includes and no observed fields. mapBindings
 * fills 14 slots: the root NestedScrollView at 0 and the thirteen ids of viewIdMap at 1 to 13. The
 * constructor casts each slot to the type the superclass expects. The only state is mDirtyFlags,
 * where 0x1 means everything must be rebound. invalidateAll sets that bit and requests a rebind,
 * and executeBindings clears it without pushing anything to the views.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityDecorationBudgetBindingImpl extends ActivityDecorationBudgetBinding {

    /**
     * Null because the layout nests no other layout, so mapBindings reserves no include slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.decoration_budget_lin_layout, 1);
        viewIdMap.put(R.id.decoration_budget_lin_back, 2);
        viewIdMap.put(R.id.decoration_budget_tv_area_tip, 3);
        viewIdMap.put(R.id.decoration_budget_et_area, 4);
        viewIdMap.put(R.id.decoration_budget_tv_area_dw, 5);
        viewIdMap.put(R.id.decoration_budget_rel_house_type, 6);
        viewIdMap.put(R.id.decoration_budget_tv_house_type_tip, 7);
        viewIdMap.put(R.id.decoration_budget_tv_house_type, 8);
        viewIdMap.put(R.id.decoration_budget_tv_house_type_dw, 9);
        viewIdMap.put(R.id.decoration_budget_tv_city_tip, 10);
        viewIdMap.put(R.id.decoration_budget_tv_city, 11);
        viewIdMap.put(R.id.decoration_budget_tv_city_dw, 12);
        viewIdMap.put(R.id.decoration_budget_tv_calculate, 13);
    }

    public ActivityDecorationBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    public ActivityDecorationBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no fields are observed, which is why onFieldChange has
        // no cases. Slot 9, decoration_budget_tv_house_type_dw, is cast to ImageView, so that id
        // must sit on an ImageView or the cast throws.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[7]
                );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no contained binding, this only sets 0x1 and requests a rebind, with no cascade.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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

    /**
     * The switch is empty: with zero observed fields, every call returns false and nothing is
     * marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag, since there is nothing to push to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
