/*
 * Builds the authentication screen's binding from its inflated layout. The include table and the
 * id table tell mapBindings which slot each view lands in, and the constructor casts those slots
 * in the superclass's parameter order rather than slot order. The included top-bar binding is the
 * only observed field. mDirtyFlags holds pending work: set by invalidateAll, ORed by
 * onChangeLayoutBinding, and cleared by executeBindings before the include is rebound.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityCancellationAgreementAuthenticationBindingImpl extends ActivityCancellationAgreementAuthenticationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 is the root, slot 1 the included binding and slots 2 to 14 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits directly under the root (index 0), so its binding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"include_top_layout"},
                new int[] {1}, new int[] { R.layout.include_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_third_party_layout, 2);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_wx, 3);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_qq, 4);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_phone_layout, 5);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_tv_phone, 6);
        // For example, the code edit text goes to slot 7, and that slot is the first view argument
        // below, becoming codeEditText.
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_et_code, 7);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_line, 8);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_tv_get_code, 9);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_tv_confirm, 10);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_result_layout, 11);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_result_img_status, 12);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_result_tv_tips, 13);
        sViewsWithIds.put(R.id.cancellation_agreement_authentication_result_tv_confirm, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCancellationAgreementAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must match the IncludedLayouts size and the highest slot used, 14, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityCancellationAgreementAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7, then 8, 5, 4,
        // 12 and so on; a wrong index here causes a ClassCastException or a swapped view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Makes the included binding report its changes back to this binding as localFieldId 0.
        setContainedBinding(this.topLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving it free for other uses.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock, then defers to the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit 0 is dropped in favor of the
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every call returns true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field; other ids fall through to false.
            case 0 :
                return onChangeLayoutBinding((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutBinding(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding LayoutBinding, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to one named field returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the nested run keeps changes raised during that run for the next
            // pass.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(topLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
