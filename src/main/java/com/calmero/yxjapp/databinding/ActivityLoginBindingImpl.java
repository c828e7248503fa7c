/*
 * Concrete login screen binding. A static table assigns eighteen view ids to array slots 1 to 18,
 * mapBindings fills a 19-slot array from the inflated root, and the constructor casts each slot
 * into the matching ActivityLoginBinding field, keeping the root RelativeLayout in mboundView0.
 * There are no variables or observed fields, so the dirty-flag methods track a single whole-layout
 * bit that executeBindings clears. Any change to the id table must be mirrored in the slot indices
 * the constructor reads.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the array indices the constructor reads. For example, login_check_box
        // is 17 and becomes checkBox, and login_et_code is 4 and becomes codeEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_lin_cross, 1);
        sViewsWithIds.put(R.id.login_lin_phone, 2);
        sViewsWithIds.put(R.id.login_et_phone, 3);
        sViewsWithIds.put(R.id.login_et_code, 4);
        sViewsWithIds.put(R.id.login_tv_get_code, 5);
        sViewsWithIds.put(R.id.login_tv_confirm, 6);
        sViewsWithIds.put(R.id.login_lin_one_click_login, 7);
        sViewsWithIds.put(R.id.login_tv_one_click_phone, 8);
        sViewsWithIds.put(R.id.login_tv_one_click_operator, 9);
        sViewsWithIds.put(R.id.login_tv_one_click_login_confirm, 10);
        sViewsWithIds.put(R.id.login_lin_select, 11);
        sViewsWithIds.put(R.id.login_img_phone, 12);
        sViewsWithIds.put(R.id.login_img_qq, 13);
        sViewsWithIds.put(R.id.login_img_wx, 14);
        sViewsWithIds.put(R.id.login_rel_agreement, 15);
        sViewsWithIds.put(R.id.login_lin_check_box, 16);
        sViewsWithIds.put(R.id.login_check_box, 17);
        sViewsWithIds.put(R.id.login_tv_agreement, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 for the root view and 1 to 18 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in superclass parameter order, so the indices jump around (17, 4, 3,
        // 12, ...). A wrong index throws ClassCastException if the types differ; otherwise it
        // silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is not one of the superclass fields, so it is kept here. Its tag is cleared and
        // the binding is attached to root before the first rebind is requested.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // No variable is stored; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
