/*
 * Binds the custom service list layout. mapBindings fills an 8-slot array from the static tables,
 * and the second constructor passes the slots to the parent by position and keeps the two tagged
 * root-level LinearLayouts. Both includes are registered as observed children: the top bar include
 * is local field 1 with dirty bit 2L, the no-data include is local field 0 with bit 1L, and 4L
 * marks a full invalidate. executeBindings clears the shared flags and runs each include's pending
 * work, top first.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityCustomServiceListBindingImpl extends ActivityCustomServiceListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the tagged LinearLayouts, slots 2 and 3 are the includes, and slots 4
        // to 7 are the views found by id, which gives 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The top bar binding goes into slot 2 inside the view at slot 0, and the no-data binding
        // goes into slot 3 inside slot 1.
        sIncludes.setIncludes(0, new String[]{"include_top_layout"}, new int[]{2}, new int[]{R.layout.include_top_layout});
        sIncludes.setIncludes(1, new String[]{"include_no_data_layout"}, new int[]{3}, new int[]{R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the matching cast in the second constructor, or
        // the cast fails or the wrong view is stored.
        sViewsWithIds.put(R.id.platform_service_list_tab_horizontalmenu, 4);
        sViewsWithIds.put(R.id.platform_service_list_tab_layout, 5);
        sViewsWithIds.put(R.id.platform_service_list_refresh_layout, 6);
        sViewsWithIds.put(R.id.platform_service_list_recycler_view, 7);
    }

    public ActivityCustomServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCustomServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments are the top include, the no-data include, the RecyclerView, the
        // SmartRefreshLayout, the scroll view and the LinearLayout; 2 is the count of observed
        // local fields.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        // setContainedBinding links each include to this binding, so its changes call
        // onFieldChange here.
        setContainedBinding(this.includeTopLayout);
        setContainedBinding(this.includeNoDataLayout);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 4L differs from the include bits 1L and 2L, so after invalidateAll the flags stay
            // non-zero until executeBindings runs.
            mDirtyFlags = 4L;
        }
        this.includeTopLayout.invalidateAll();
        this.includeNoDataLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags != 0L){
                return true;
            }
        }
        if (this.includeTopLayout.hasPendingBindings()) {
            return true;
        }
        if (this.includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Id 0 is treated as the no-data include and id 1 as the top include; any other id returns
        // false.
        switch(localFieldId){
            case 0 :
                return onChangeIncludeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding IncludeTopLayout, int fieldId){
        // field id 0 means that every property changed
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding IncludeNoDataLayout, int fieldId){
        // fieldId 0, meaning all properties changed, sets bit 1L; starting from flags 4 after
        // invalidateAll, the result is 5.
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings(){
        // The flags are cleared before the includes run, so a change raised while they bind
        // survives as a new bit.
        synchronized(this){
            mDirtyFlags = 0;
        }
        com.calmero.yxjapp.databinding.IncludeTopLayoutBinding.executeBindingsOn(this.includeTopLayout);
        com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding.executeBindingsOn(this.includeNoDataLayout);
    }
}
