/*
 * Maps the inflated details screen into a twenty-seven-slot array, hands the slots to the
 * superclass fields and registers the single included no-data layout as a child. Slot 0 is the
 * root FrameLayout, slot 1 the tab layout holding the include at slot 2, and slots 3 to 26 come
 * from the id table. No variables are bound, so the binding cycle only tracks whether this binding
 * or the include has pending work. invalidateAll marks both, onFieldChange records include
 * changes, and executeBindings clears the flags and forwards to the include.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityRenovationListDetailsBindingImpl extends ActivityRenovationListDetailsBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slot 1 declares an include: layout include_home_page_no_data_layout placed at index
        // 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        includedLayouts.setIncludes(1, new String[]{"include_home_page_no_data_layout"}, new int[]{2}, new int[]{R.layout.include_home_page_no_data_layout});
        // Twenty-four views are found by id, one per slot from 3 to 26, while slots 0 and 1 are
        // found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_header_layout, 3);
        sViewsWithIds.put(R.id.renovation_list_details_header_layout_bg, 4);
        sViewsWithIds.put(R.id.renovation_list_details_header_img_bg, 5);
        sViewsWithIds.put(R.id.renovation_list_details_tv_name, 6);
        sViewsWithIds.put(R.id.renovation_list_details_tv_name_line, 7);
        sViewsWithIds.put(R.id.renovation_list_details_tv_type, 8);
        sViewsWithIds.put(R.id.renovation_list_details_lin_follow, 9);
        sViewsWithIds.put(R.id.renovation_list_details_img_follow, 10);
        sViewsWithIds.put(R.id.renovation_list_details_tv_follow, 11);
        sViewsWithIds.put(R.id.renovation_list_details_tv_price_title, 12);
        sViewsWithIds.put(R.id.renovation_list_details_tv_price, 13);
        sViewsWithIds.put(R.id.renovation_list_details_tv_characteristic, 14);
        sViewsWithIds.put(R.id.renovation_list_details_img_head, 15);
        sViewsWithIds.put(R.id.home_tab_horizontalmenu, 16);
        sViewsWithIds.put(R.id.renovation_list_details_tab_layout, 17);
        sViewsWithIds.put(R.id.home_tab_recycler_view, 18);
        sViewsWithIds.put(R.id.renovation_list_details_frame_search_layout, 19);
        sViewsWithIds.put(R.id.renovation_list_details_rel_search, 20);
        sViewsWithIds.put(R.id.renovation_list_details_img_back, 21);
        sViewsWithIds.put(R.id.renovation_list_details_tv_title, 22);
        sViewsWithIds.put(R.id.renovation_list_details_img_share, 23);
        sViewsWithIds.put(R.id.renovation_list_details_lin_consulting_service, 24);
        sViewsWithIds.put(R.id.renovation_list_details_tv_consulting_service, 25);
        sViewsWithIds.put(R.id.renovation_list_details_tv_consulting_service_pay, 26);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityRenovationListDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, sViewsWithIds));
    }

    public ActivityRenovationListDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the no-data include. Arguments follow the superclass parameter
        // order, so slots are out of sequence: the header layout is slot 3, the tab menu 16, the
        // tab list 18 and the tab layout 1.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.calmero.yxjapp.databinding.IncludeHomePageNoDataLayoutBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (com.calmero.yxjapp.weight.RenovationDetailsTabLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (com.calmero.component.view.CollapsibleTextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
        );
        // Makes the include a child of this binding before any rebind is requested.
        setContainedBinding(homePageNoDataLayout);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is found by tag, like the root, so its tag is cleared too, while id-matched views
        // are left alone.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Runs after dirtyFlags was initialised to all ones and leaves it at 0x2.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include runs, so a change during that call sets new
            // bits for the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(homePageNoDataLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one include, only two bits are used: 0x2 for a full rebind here and 0x1 for a
            // change reported by the include.
            dirtyFlags = 0x2L;
        }
        homePageNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work counts even when these flags are zero.
        if (homePageNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only localFieldId 0 exists, and other ids return false, meaning no change.
        switch (localFieldId) {
            case 0:
                return onChangeHomePageNoDataLayout((com.calmero.yxjapp.databinding.IncludeHomePageNoDataLayoutBinding) variable, fieldId);
        }
        return false;
    }

    public final boolean onChangeHomePageNoDataLayout(com.calmero.yxjapp.databinding.IncludeHomePageNoDataLayoutBinding HomePageNoDataLayout, int fieldId) {
        switch (fieldId) {
            // any field of the included binding changed
            case 0: {
                synchronized (this) {
                    // For example, flags 0x2 after invalidateAll become 0x3 when the include
                    // reports a change, and drop to 0 in executeBindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
