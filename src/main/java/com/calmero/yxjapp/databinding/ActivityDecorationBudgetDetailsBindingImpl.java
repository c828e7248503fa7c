/*
 * Binds the decoration budget details layout, which has no includes and no observed fields.
 * mapBindings fills 29 slots: the root LinearLayout at 0 and the 28 ids of viewIdMap at 1 to 28.
 * The constructor casts each slot into the superclass's fields. Header ids with the include_
 * prefix are mapped directly at slots 1 to 6, not through a nested binding. mDirtyFlags uses only
 * bit 0x1: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityDecorationBudgetDetailsBindingImpl extends ActivityDecorationBudgetDetailsBinding {

    /**
     * Null, so mapBindings reserves no slot for a nested binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll sets exactly 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        // Slots run from 1 to 28 without gaps, and the constructor reads each one once; for
        // example, slot 13 becomes pieChart.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.include_lin_layout, 1);
        viewIdMap.put(R.id.include_lin_back, 2);
        viewIdMap.put(R.id.include_img_back, 3);
        viewIdMap.put(R.id.include_tv_title, 4);
        viewIdMap.put(R.id.include_tv_right, 5);
        viewIdMap.put(R.id.include_lin_shared, 6);
        viewIdMap.put(R.id.decoration_budget_details_tab_horizontalmenu, 7);
        viewIdMap.put(R.id.decoration_budget_details_tab_layout, 8);
        viewIdMap.put(R.id.decoration_budget_details_scroll_view, 9);
        viewIdMap.put(R.id.decoration_budget_details_tv_city, 10);
        viewIdMap.put(R.id.decoration_budget_details_tv_line, 11);
        viewIdMap.put(R.id.decoration_budget_details_tv_area, 12);
        viewIdMap.put(R.id.decoration_budget_details_pie_chart_paperback, 13);
        viewIdMap.put(R.id.decoration_budget_details_paperback_tv_rg, 14);
        viewIdMap.put(R.id.decoration_budget_details_paperback_tv_zc, 15);
        viewIdMap.put(R.id.decoration_budget_details_paperback_tv_fc, 16);
        viewIdMap.put(R.id.decoration_budget_details_paperback_tv_jj, 17);
        viewIdMap.put(R.id.decoration_budget_details_tab_tv_rg, 18);
        viewIdMap.put(R.id.decoration_budget_details_tab_tv_zc, 19);
        viewIdMap.put(R.id.decoration_budget_details_tab_tv_fc, 20);
        viewIdMap.put(R.id.decoration_budget_details_tab_tv_jjjd, 21);
        viewIdMap.put(R.id.decoration_budget_details_project_title, 22);
        viewIdMap.put(R.id.decoration_budget_details_project_recycler_view, 23);
        viewIdMap.put(R.id.decoration_budget_details_offer_layout, 24);
        viewIdMap.put(R.id.decoration_budget_details_offer_name_tip, 25);
        viewIdMap.put(R.id.decoration_budget_details_offer_name_et_name, 26);
        viewIdMap.put(R.id.decoration_budget_details_offer_name_right_tip, 27);
        viewIdMap.put(R.id.decoration_budget_details_offer_tv_get, 28);
    }

    public ActivityDecorationBudgetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }

    public ActivityDecorationBudgetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 11, decoration_budget_details_tv_line, is cast only to View.
        // The other slots need their exact widget types, such as PieChartView at 13 and
        // AutoHorizontalScrollView at 7, or the cast throws during construction.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.calmero.yxjapp.weight.PieChartView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // Slot 0 is the root, kept in this class alongside the superclass's views. Its tag is
        // cleared before setRootTag attaches this binding to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x1, with no cascade, because this layout has no contained binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no contained binding, pending work means only a nonzero mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields no local id matches, so the result is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view is bound by expression, so clearing the flag is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
