/*
 * Maps the article-publishing layout into its view fields and runs a binding cycle with nothing to
 * bind. The two-argument constructor has mapBindings fill a seven-slot array, with the root at 0
 * and six id-matched views at 1 to 6. The array constructor then passes them to the superclass and
 * requests a first rebind. There are no includes and no observed fields, so the single dirty bit
 * only records that a rebind was requested.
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

public class ActivityPublishArticBindingImpl extends ActivityPublishArticBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so views are found only through the id table below.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_article_lin_cross, 1);
        sViewsWithIds.put(R.id.publish_article_tv_publish, 2);
        sViewsWithIds.put(R.id.publish_article_recycler, 3);
        sViewsWithIds.put(R.id.publish_article_et_title, 4);
        sViewsWithIds.put(R.id.publish_article_line, 5);
        sViewsWithIds.put(R.id.publish_article_et_content, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPublishArticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    public ActivityPublishArticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no case to handle. Arguments follow the
        // superclass order: the content input comes from slot 6 and the title input from slot 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, and executeBindings clears it without touching any
            // view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
