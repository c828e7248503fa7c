/*
 * Locates one list row's views and records only whether a rebind is pending, binding no data.
 * mapBindings walks the row into a seventeen-slot array: slot 0 is the root and slots 1 to 16 are
 * filled through the id table. The constructor casts each slot into the matching field of the
 * parent class. dirtyFlags holds a single invalidate-all bit that executeBindings simply clears,
 * and the variable and field-change hooks do no work.
 */
package com.calmero.yxjapp.databinding;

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

public class PlatformServiceListItemBindingImpl extends PlatformServiceListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Each id maps to the array slot its view lands in. These slot numbers must agree with the
        // casts in the three-argument constructor.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.platform_service_list_item_lin_title, 1);
        viewIdMap.put(R.id.platform_service_list_item_img_title, 2);
        viewIdMap.put(R.id.platform_service_list_item_tv_title, 3);
        viewIdMap.put(R.id.platform_service_list_item_tv_status, 4);
        viewIdMap.put(R.id.platform_service_list_item_rel_content, 5);
        viewIdMap.put(R.id.platform_service_list_item_pic, 6);
        viewIdMap.put(R.id.platform_service_list_item_rel_goods, 7);
        viewIdMap.put(R.id.platform_service_list_item_tv_user_name, 8);
        viewIdMap.put(R.id.platform_service_list_item_tv_service_name, 9);
        viewIdMap.put(R.id.platform_service_list_item_tv_money_tip, 10);
        viewIdMap.put(R.id.platform_service_list_item_tv_money, 11);
        viewIdMap.put(R.id.platform_service_list_item_tv_number, 12);
        viewIdMap.put(R.id.platform_service_list_item_lin_total_amount, 13);
        viewIdMap.put(R.id.platform_service_list_item_tv_total_amount_tip, 14);
        viewIdMap.put(R.id.platform_service_list_item_tv_total_amount, 15);
        viewIdMap.put(R.id.platform_service_list_item_tv_confirm_service, 16);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0: invalidate all
    public long dirtyFlags = -1L;

    public PlatformServiceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    public PlatformServiceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. imgTitle comes first
        // but is bindings[2] because its id maps to 2 above, while linTitle's id maps to 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
        );
        // Slot 0 is the row root. Its tag is cleared, the root is tagged with this binding, and
        // invalidateAll then schedules the first pass.
        this.rootLayout = (LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag and writes no view text or image. Row content appears only when it
        // is set through the public view fields.
        synchronized (this) {
            dirtyFlags = 0;
        }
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

}
