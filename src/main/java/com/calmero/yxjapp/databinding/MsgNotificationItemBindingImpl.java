/*
 * Resolves the six views of a message row plus its LinearLayout root and passes them to
 * MsgNotificationItemBinding. mapBindings fills a 7-slot array using sViewsWithIds. The second
 * constructor casts each slot into the base constructor's argument order, and setRootTag links
 * this binding to the root view. invalidateAll raises a single dirty bit and executeBindings
 * clears it; nothing else is bound, because the row declares no variables.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class MsgNotificationItemBindingImpl extends MsgNotificationItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide where each view lands in the array. Changing one without
        // updating the casts below would pass the wrong view.
        sViewsWithIds.put(R.id.msg_notification_item_img, 1);
        sViewsWithIds.put(R.id.msg_notification_item_tv_title, 2);
        sViewsWithIds.put(R.id.msg_notification_item_tv_content, 3);
        sViewsWithIds.put(R.id.msg_notification_item_tv_time, 4);
        sViewsWithIds.put(R.id.msg_notification_item_tv_num, 5);
        sViewsWithIds.put(R.id.msg_notification_item_img_msg_no_disturb, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MsgNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MsgNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: msgNotificationItemTvNum is the fourth argument and reads slot 5, which
        // maps to msg_notification_item_tv_num. The title, in slot 2, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
