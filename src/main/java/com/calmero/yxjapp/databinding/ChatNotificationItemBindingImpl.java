/*
 * Binds the chat notification row layout, which has no includes and no bound expressions. The
 * two-argument constructor maps 27 slots (the root plus 26 id-tagged views), and the second
 * constructor casts each slot to its view type and passes them in the parent's alphabetical order.
 * The dirty flag only marks that a first bind is due, and executeBindings clears it without
 * changing any view.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ChatNotificationItemBindingImpl extends ChatNotificationItemBinding {

    /**
     * No includes, so mapBindings fills slots from the id table alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left views take slots 1 to 13 and right views 14 to 26 in the same order within each
        // side, so any right slot is its left twin plus 13, e.g. left_tv_title 4 and
        // right_tv_title 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_notification_item_left_view, 1);
        sViewsWithIds.put(R.id.chat_notification_item_left_head, 2);
        sViewsWithIds.put(R.id.chat_notification_item_left_rel, 3);
        sViewsWithIds.put(R.id.chat_notification_item_left_tv_title, 4);
        sViewsWithIds.put(R.id.chat_notification_item_left_img_product, 5);
        sViewsWithIds.put(R.id.chat_notification_item_left_tv_product_name, 6);
        sViewsWithIds.put(R.id.chat_notification_item_left_tv_product_spec, 7);
        sViewsWithIds.put(R.id.chat_notification_item_left_tv_product_money, 8);
        sViewsWithIds.put(R.id.chat_notification_item_left_user_card_rel, 9);
        sViewsWithIds.put(R.id.chat_notification_item_left_user_card_tv_title, 10);
        sViewsWithIds.put(R.id.chat_notification_item_left_user_card_img_product, 11);
        sViewsWithIds.put(R.id.chat_notification_item_left_user_card_tv_product_name, 12);
        sViewsWithIds.put(R.id.chat_notification_item_left_user_card_tv_product_type, 13);
        sViewsWithIds.put(R.id.chat_notification_item_right_view, 14);
        sViewsWithIds.put(R.id.chat_notification_item_right_head, 15);
        sViewsWithIds.put(R.id.chat_notification_item_right_rel, 16);
        sViewsWithIds.put(R.id.chat_notification_item_right_tv_title, 17);
        sViewsWithIds.put(R.id.chat_notification_item_right_img_product, 18);
        sViewsWithIds.put(R.id.chat_notification_item_right_tv_product_name, 19);
        sViewsWithIds.put(R.id.chat_notification_item_right_tv_product_spec, 20);
        sViewsWithIds.put(R.id.chat_notification_item_right_tv_product_money, 21);
        sViewsWithIds.put(R.id.chat_notification_item_right_user_card_rel, 22);
        sViewsWithIds.put(R.id.chat_notification_item_right_user_card_tv_title, 23);
        sViewsWithIds.put(R.id.chat_notification_item_right_user_card_img_product, 24);
        sViewsWithIds.put(R.id.chat_notification_item_right_user_card_tv_product_name, 25);
        sViewsWithIds.put(R.id.chat_notification_item_right_user_card_tv_product_type, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ChatNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the root at 0 plus ids 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ChatNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, then slots reordered into the parent's alphabetical parameter list; for
        // instance bindings[1], the left outer container, is the 13th argument and bindings[14] is
        // the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1: a nonzero value only means a bind is pending.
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
        // Accepts every id and stores nothing, since no variable is bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the field count of 0 means no field ids are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a bind does here, since no view takes a bound value.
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
