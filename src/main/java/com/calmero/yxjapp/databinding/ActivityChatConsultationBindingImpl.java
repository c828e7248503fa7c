/*
 * Binds the chat consultation screen's view tree to typed fields. The two static tables tell
 * ViewDataBinding.mapBindings which slot of a 36-entry array each id-tagged view and the one
 * included layout land in. The constructor then hands those slots to the superclass in its
 * parameter order. The screen declares no variables, so binding work only forwards to the included
 * no-data binding. A change reported by that child sets bit 0x1 of dirtyFlags, invalidateAll sets
 * bit 0x2, and executeBindings clears both before running the child's pending bindings.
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

public class ActivityChatConsultationBindingImpl extends ActivityChatConsultationBinding  {

    /**
     * Records that the view in slot 1 holds one include of include_no_data_layout, whose binding
     * goes into slot 2. The 36 is the size of the slot array, one more than the highest slot, 35.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 3 to 35 come from here, while
     * slots 0 to 2 are absent from this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(
            1, new String[] {"include_no_data_layout"},
            new int[] {2}, new int[] { com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_consultation_content_layout, 3);
        sViewsWithIds.put(R.id.chat_consultation_top_layout, 4);
        sViewsWithIds.put(R.id.chat_consultation_lin_back, 5);
        sViewsWithIds.put(R.id.chat_consultation_tv_name, 6);
        sViewsWithIds.put(R.id.chat_consultation_lin_menu, 7);
        sViewsWithIds.put(R.id.chat_consultation_lin_no_connect, 8);
        sViewsWithIds.put(R.id.chat_consultation_recycler_view, 9);
        sViewsWithIds.put(R.id.chat_consultation_bottom_layout, 10);
        sViewsWithIds.put(R.id.chat_consultation_lin_phone_and_wx, 11);
        sViewsWithIds.put(R.id.chat_consultation_lin_phone, 12);
        sViewsWithIds.put(R.id.chat_consultation_lin_wx, 13);
        sViewsWithIds.put(R.id.chat_consultation_lin_comment, 14);
        sViewsWithIds.put(R.id.chat_consultation_lin_shop_home, 15);
        sViewsWithIds.put(R.id.chat_consultation_lin_shop, 16);
        sViewsWithIds.put(R.id.chat_consultation_edit_layout, 17);
        sViewsWithIds.put(R.id.chat_consultation_edit, 18);
        sViewsWithIds.put(R.id.chat_consultation_layout_edit, 19);
        sViewsWithIds.put(R.id.chat_consultation_lin_bottom_right_send_msg, 20);
        sViewsWithIds.put(R.id.chat_consultation_lin_bottom_right_add, 21);
        sViewsWithIds.put(R.id.chat_consultation_im_bottom_right_add, 22);
        sViewsWithIds.put(R.id.chat_consultation_im_bottom_right_cancel, 23);
        sViewsWithIds.put(R.id.chat_consultation_lin_bottom_right, 24);
        sViewsWithIds.put(R.id.chat_consultation_img_voice, 25);
        sViewsWithIds.put(R.id.chat_consultation_img_expression, 26);
        sViewsWithIds.put(R.id.chat_consultation_img_add, 27);
        sViewsWithIds.put(R.id.chat_consultation_img_cancel, 28);
        sViewsWithIds.put(R.id.chat_consultation_add_layout, 29);
        sViewsWithIds.put(R.id.chat_consultation_bottom_lin_pic, 30);
        sViewsWithIds.put(R.id.chat_consultation_bottom_lin_add_video, 31);
        sViewsWithIds.put(R.id.chat_consultation_bottom_lin_add_guide_shopping, 32);
        sViewsWithIds.put(R.id.chat_consultation_bottom_lin_add_house_info, 33);
        sViewsWithIds.put(R.id.chat_consultation_emojicons_layout, 34);
        sViewsWithIds.put(R.id.chat_consultation_viewpager, 35);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Inflation entry point: mapBindings walks root and returns the filled slot array, sized 36 to
     * agree with sIncludes, which the next constructor unpacks.
     */
    public ActivityChatConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the exact order the superclass constructor expects. The
     * leading 1 is the local field count, covering the single observed child binding. Moving a
     * view to another slot means changing sViewsWithIds and this argument list together, or a cast
     * fails or the wrong view is stored.
     */
    public ActivityChatConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatEditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            );
        // Marks the included binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.noDataLayoutBinding);
        // Clears the tag mapBindings used to find this view, so the binding tag does not stay on
        // it.
        this.chatContainerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // Starts with a full invalidation so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to exactly 0x2, dropping the all-ones start value, and cascades the
     * invalidation into the included binding before scheduling a rebind. Every read and write of
     * dirtyFlags in this class holds this object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        noDataLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local flag is set or the included binding still has work. For
     * example, right after invalidateAll the flags are 0x2, so it returns true without asking the
     * child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Dispatches a change by local field index; index 0 is the included no-data binding, and any
     * other index returns false, meaning nothing was marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoDataLayoutChanged((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the child dirty and returns true; other field ids are ignored. From 0x2
     * after invalidateAll, such a change gives 0x3.
     */
    public final boolean onNoDataLayoutChanged(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags before running the child, so a change reported while the child executes
     * sets a fresh bit and triggers another pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // noDataLayout
        executeBindingsOn(noDataLayoutBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): null
    flag mapping end*/

}
