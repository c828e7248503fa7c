/*
 * Binds the classic-case screen layout to typed view references. The static tables tell
 * mapBindings where each include and each id-bearing view sits in a 12-slot array, and the
 * constructors pass those slots to the parent class in its argument order. Two included layouts, a
 * top bar and a no-data layout, are observed as child bindings with local field ids 0 (no-data)
 * and 1 (top), and each has its own dirty bit. invalidateAll, onFieldChange and executeBindings
 * share mDirtyFlags under the object's lock. hasPendingBindings reports true while this object or
 * either include still has work queued.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityClassicCaseBindingImpl extends ActivityClassicCaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two tagged root-level LinearLayouts, slots 2 and 3 are the
        // includes, and slots 4 to 11 are the views found by id, which gives the size of 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include_top_layout binding goes into slot 2 inside the view at slot 0; the next line
        // puts include_no_data_layout into slot 3 inside slot 1.
        sIncludes.setIncludes(0, new String[]{"include_top_layout"}, new int[]{2}, new int[]{R.layout.include_top_layout});
        sIncludes.setIncludes(1, new String[]{"include_no_data_layout"}, new int[]{3}, new int[]{R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classic_case_tab_horizontalmenu, 4);
        sViewsWithIds.put(R.id.classic_case_tab_layout, 5);
        sViewsWithIds.put(R.id.classic_case_tab_horizontalmenu2, 6);
        sViewsWithIds.put(R.id.classic_case_tab_layout2, 7);
        sViewsWithIds.put(R.id.classic_case_tab_horizontalmenu3, 8);
        sViewsWithIds.put(R.id.classic_case_tab_layout3, 9);
        sViewsWithIds.put(R.id.classic_case_refresh_layout, 10);
        sViewsWithIds.put(R.id.classic_case_recycler_view, 11);
    }

    public ActivityClassicCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the second constructor reads, so
        // the size passed here must cover every slot from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityClassicCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, and the casts depend on
        // the slot numbers chosen in the static block.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[4]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[6]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            );
        // Registering the includes as contained bindings sends their change notifications to
        // onFieldChange on this object.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.topLayout);
        this.firstLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.firstLayout2.setTag(null);
        this.secondLayout2 = (android.widget.LinearLayout) bindings[1];
        this.secondLayout2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the includes get bound on the first
        // pass.
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout firstLayout2;
    @NonNull
    public final LinearLayout secondLayout2;

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 4L is the invalidate-all bit, kept separate from the include bits 1L and 2L, so
            // hasPendingBindings returns true until executeBindings clears it.
            mDirtyFlags = 4L;
        }
        this.topLayout.invalidateAll();
        this.noDataLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags != 0L){
                return true;
            }
        }
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noDataLayout.hasPendingBindings()) {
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
        // Local field 0 is treated as the no-data include and 1 as the top include; any other id
        // changes nothing and returns false.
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
        // Only fieldId 0, which means every property changed, sets the no-data bit; for example,
        // flags at 0 become 1, and the next executeBindings resets them to 0.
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
        synchronized(this){
            // The flags are cleared before the includes run, so a change raised while they bind
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        com.calmero.yxjapp.databinding.IncludeTopLayoutBinding.executeBindingsOn(this.topLayout);
        com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding.executeBindingsOn(this.noDataLayout);
    }
}
