/*
 * Connects the custom service details layout to its abstract binding. The static tables map one
 * include and 35 id-bearing views to slots of a 37-slot array, which mapBindings fills from the
 * root view and the second constructor passes to the parent by position. Slot 0 is the tagged root
 * LinearLayout, slot 1 holds the top bar include, and slots 2 to 36 are the views found by id.
 * Only the include is observed, as local field 0 with dirty bit 1L, while 2L marks a full
 * invalidate. executeBindings clears the flags and then makes the include run its pending
 * bindings.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityCustomServiceDetailsBindingImpl extends ActivityCustomServiceDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 37 covers slot 0 (the root LinearLayout), slot 1 (the include) and slots 2 to 36
        // from sViewsWithIds; adding a view means raising this number and the one passed to
        // mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The include_top_layout binding is created in slot 1 and sits inside the view at slot 0.
        sIncludes.setIncludes(0, new String[]{"include_top_layout"}, new int[]{1}, new int[]{R.layout.include_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_service_details_title_layout, 2);
        sViewsWithIds.put(R.id.custom_service_details_tv_title_head, 3);
        sViewsWithIds.put(R.id.custom_service_details_tv_title_name, 4);
        sViewsWithIds.put(R.id.custom_service_details_tv_status, 5);
        sViewsWithIds.put(R.id.custom_service_details_img_head, 6);
        sViewsWithIds.put(R.id.custom_service_details_tv_user_name, 7);
        sViewsWithIds.put(R.id.custom_service_details_tv_service_name, 8);
        sViewsWithIds.put(R.id.custom_service_details_tv_money_tips, 9);
        sViewsWithIds.put(R.id.custom_service_details_tv_money, 10);
        sViewsWithIds.put(R.id.custom_service_details_tv_number, 11);
        sViewsWithIds.put(R.id.custom_service_details_tv_pay_money_tips, 12);
        sViewsWithIds.put(R.id.custom_service_details_tv_pay_money, 13);
        sViewsWithIds.put(R.id.custom_service_details_rel_address, 14);
        sViewsWithIds.put(R.id.custom_service_details_tv_address_tips, 15);
        sViewsWithIds.put(R.id.custom_service_details_tv_address, 16);
        sViewsWithIds.put(R.id.custom_service_details_rel_project, 17);
        sViewsWithIds.put(R.id.custom_service_details_tv_project_tips, 18);
        sViewsWithIds.put(R.id.custom_service_details_tv_project, 19);
        sViewsWithIds.put(R.id.custom_service_details_rel_remark, 20);
        sViewsWithIds.put(R.id.custom_service_details_tv_remark_tips, 21);
        sViewsWithIds.put(R.id.custom_service_details_tv_remark, 22);
        sViewsWithIds.put(R.id.custom_service_details_tv_order_id_tips, 23);
        sViewsWithIds.put(R.id.custom_service_details_tv_order_id, 24);
        sViewsWithIds.put(R.id.custom_service_details_rel_pay_type, 25);
        sViewsWithIds.put(R.id.custom_service_details_tv_pay_type_tips, 26);
        sViewsWithIds.put(R.id.custom_service_details_tv_pay_type, 27);
        sViewsWithIds.put(R.id.custom_service_details_rel_create_time, 28);
        sViewsWithIds.put(R.id.custom_service_details_tv_create_time_tips, 29);
        sViewsWithIds.put(R.id.custom_service_details_tv_create_time, 30);
        sViewsWithIds.put(R.id.custom_service_details_rel_pay_time, 31);
        sViewsWithIds.put(R.id.custom_service_details_tv_pay_time_tips, 32);
        sViewsWithIds.put(R.id.custom_service_details_tv_pay_time, 33);
        sViewsWithIds.put(R.id.custom_service_details_rel_finish_time, 34);
        sViewsWithIds.put(R.id.custom_service_details_tv_finish_time_tips, 35);
        sViewsWithIds.put(R.id.custom_service_details_tv_finish_time, 36);
    }

    public ActivityCustomServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the view tree once and puts each view or child binding into the slot
        // the tables give it, so the Object array read below is indexed by those numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityCustomServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single include. Arguments
        // follow the parent constructor's order, not slot order: for example, slot 6 goes first
        // into titleHeadImage and slot 3 becomes titleHeadIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Making the include a contained child routes its change notifications into onFieldChange
        // here.
        setContainedBinding(this.topLayoutBinding);
        this.titleLayout1 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view by its tag; clearing the tag leaves the view's tag free for
        // other use.
        this.titleLayout1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all state and requests a rebind, so the include is bound on the next
        // binding pass.
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call then replaces it with
     * 2L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout titleLayout1;

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 2L is the invalidate-all bit, kept apart from the include's bit 1L, so either cause
            // leaves the flags non-zero.
            mDirtyFlags = 2L;
        }
        this.topLayoutBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings(){
        // The lock guards this read against writes from onChangeIncludeTopLayout, invalidateAll
        // and executeBindings, which use the same monitor.
        synchronized (this){
            if(mDirtyFlags != 0L){
                return true;
            }
        }
        // Even when this object's flags are zero, work is still pending if the include has unbound
        // changes, so the include is checked next.
        if (this.topLayoutBinding.hasPendingBindings()) {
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
        // Only local field 0, the include, is handled; any other id returns false and leaves the
        // flags alone.
        switch(localFieldId){
            case 0 :
                return onChangeIncludeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding IncludeTopLayout, int fieldId){
        // field id 0 means that every property changed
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
            // Resetting first means a change raised while the include binds sets a new bit rather
            // than being erased.
            mDirtyFlags = 0;
        }
        // Makes the include run its pending bindings as part of this pass instead of waiting for
        // its own scheduled one.
        com.calmero.yxjapp.databinding.IncludeTopLayoutBinding.executeBindingsOn(this.topLayoutBinding);
    }
}
