/*
 * Binds the case card layout, which has no includes and no bound expressions. The two-argument
 * constructor maps 10 slots (the root plus nine id-tagged views), and the second constructor casts
 * them into the parent's alphabetically ordered fields. The lone dirty flag only records that a
 * first bind is due, and executeBindings clears it.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ClassicCaseItemBindingImpl extends ClassicCaseItemBinding {

    /**
     * Null because there are no includes, so only sViewsWithIds guides mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 9 in layout order: picture first, collection count last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classic_case_item_pic, 1);
        sViewsWithIds.put(R.id.classic_case_item_im_article_type, 2);
        sViewsWithIds.put(R.id.classic_case_item_tv_type, 3);
        sViewsWithIds.put(R.id.classic_case_item_tv_content, 4);
        sViewsWithIds.put(R.id.classic_case_item_im_logo, 5);
        sViewsWithIds.put(R.id.classic_case_item_tv_name, 6);
        sViewsWithIds.put(R.id.classic_case_item_lin_collection, 7);
        sViewsWithIds.put(R.id.classic_case_item_im_collection, 8);
        sViewsWithIds.put(R.id.classic_case_item_tv_collection_num, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ClassicCaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root at 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ClassicCaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, then slots cast in alphabetical field order; e.g. bindings[8], the
        // collection icon, is the second argument and bindings[1], the rounded picture, the fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings matched, after all slots have been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, per the mapping at the end of the class.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; no view here takes a bound value, so nothing else runs.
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
