/*
 * Creates the article browser binding from a 13-slot array. Slot 0 is the root RelativeLayout, and
 * slots 1 to 12 are the ids in viewIdMap. There are no included layouts, no variables and no
 * observed fields, so the bind cycle reduces to a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityArticleBrowserBindingImpl extends ActivityArticleBrowserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.article_browser_include_lin_layout, 1);
        viewIdMap.put(R.id.article_browser_include_lin_back, 2);
        viewIdMap.put(R.id.article_browser_include_img_back, 3);
        viewIdMap.put(R.id.article_browser_include_tv_title, 4);
        viewIdMap.put(R.id.article_browser_include_lin_shared, 5);
        viewIdMap.put(R.id.article_browser_top_line, 6);
        // The WebView uses the plain id webview, without the article_browser_ prefix the other ids
        // share.
        viewIdMap.put(R.id.webview, 7);
        viewIdMap.put(R.id.article_browser_bottom_layout, 8);
        viewIdMap.put(R.id.article_browser_bottom_line, 9);
        viewIdMap.put(R.id.article_browser_lin_follow, 10);
        viewIdMap.put(R.id.article_browser_im_collection, 11);
        viewIdMap.put(R.id.article_browser_tv_collection_num, 12);
    }
    /**
     * A RelativeLayout, unlike the LinearLayout roots of the other screens. The cast of
     * bindings[0] in the constructor must agree with the layout's root type.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityArticleBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public ActivityArticleBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and requests a rebind; executeBindings
        // later clears it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // Starts fully dirty so the first pass binds everything
    public long dirtyFlags = 0xffffffffffffffffL;
}
