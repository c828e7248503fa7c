/*
 * Connects twenty views, each matched by id under a LinearLayout root, to the base binding class;
 * there are no variables, expressions or included layouts. The first constructor walks the
 * inflated view tree once and uses VIEW_IDS to place each view into a slot array. The second
 * constructor casts those slots into the base class's view fields. After that, dirtyFlags is the
 * only state, guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it because no view takes a bound
 * value.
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

public class ActivityAuthenticationApplyBindingImpl extends ActivityAuthenticationApplyBinding {

    /**
     * Null because this layout embeds no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 20. Example: authentication_apply_et_name maps to slot 2, which the second
     * constructor casts to AppCompatEditText.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.authentication_apply_lin_back, 1);
        VIEW_IDS.put(R.id.authentication_apply_et_name, 2);
        VIEW_IDS.put(R.id.authentication_apply_et_id_card, 3);
        VIEW_IDS.put(R.id.authentication_apply_lin_id_card_z, 4);
        VIEW_IDS.put(R.id.authentication_apply_im_id_card_z, 5);
        VIEW_IDS.put(R.id.authentication_apply_lin_id_card_f, 6);
        VIEW_IDS.put(R.id.authentication_apply_im_id_card_f, 7);
        VIEW_IDS.put(R.id.authentication_apply_rel_city, 8);
        VIEW_IDS.put(R.id.authentication_apply_tv_city_tip, 9);
        VIEW_IDS.put(R.id.authentication_apply_tv_city, 10);
        VIEW_IDS.put(R.id.authentication_apply_tv_city_arrow, 11);
        VIEW_IDS.put(R.id.authentication_apply_rel_type, 12);
        VIEW_IDS.put(R.id.authentication_apply_tv_type_title, 13);
        VIEW_IDS.put(R.id.authentication_apply_tv_type, 14);
        VIEW_IDS.put(R.id.authentication_apply_lin_phone, 15);
        VIEW_IDS.put(R.id.authentication_apply_et_phone, 16);
        VIEW_IDS.put(R.id.authentication_apply_et_code, 17);
        VIEW_IDS.put(R.id.authentication_apply_get_code_line, 18);
        VIEW_IDS.put(R.id.authentication_apply_tv_get_code, 19);
        VIEW_IDS.put(R.id.authentication_apply_tv_commit, 20);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0. It is read and written only inside synchronized (this).
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The slot count of 21 is one more than the highest slot in VIEW_IDS, 20, so the root at 0 and
     * every mapped view fit in the array.
     */
    public ActivityAuthenticationApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }
    public ActivityAuthenticationApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The view arguments follow the
        // base constructor's parameter order, not slot order: the first one is bindings[17], the
        // view registered under authentication_apply_et_code.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view for lookup; setRootTag then stores this binding
        // on the root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so this stays true from construction until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id and value while storing nothing, since this class
        // keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; there is no expression to write into any
            // view.
            dirtyFlags = 0;
        }
    }
}
