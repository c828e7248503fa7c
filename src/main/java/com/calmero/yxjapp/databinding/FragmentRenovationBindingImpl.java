/*
 * Binds the renovation_ layout: mapBindings fills an 18-slot array from the root, the static
 * viewIdMap and an include table, and the constructor casts the slots into the
 * FragmentRenovationBinding fields plus two local layout fields. Slot 2 holds the binding of the
 * included no-data layout, which is registered as a contained binding and tracked as local field
 * 0. dirtyFlags uses two bits, 0x2 set by invalidateAll and 0x1 set when the included binding
 * reports a change, and hasPendingBindings, invalidateAll and executeBindings each also forward to
 * the included binding.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRenovationBindingImpl extends FragmentRenovationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // The table is sized for all 18 slots; setIncludes says the view in slot 1 holds one include,
    // whose binding goes in slot 2 and is inflated from
    // R.layout.include_fragment_location_no_data_layout.
    includes = new ViewDataBinding.IncludedLayouts(18);
    includes.setIncludes(1, new String[] {"include_fragment_location_no_data_layout"}, new int[] {2}, new int[] {R.layout.include_fragment_location_no_data_layout});
    viewIdMap = new SparseIntArray();
    // Ids start at 3 because slots 0 to 2 are the root, the view holding the include and the
    // include itself, none of which are found through this map.
    viewIdMap.put(R.id.renovation_rel_top_view, 3);
    viewIdMap.put(R.id.renovation_lin_search, 4);
    viewIdMap.put(R.id.renovation_rel_message, 5);
    viewIdMap.put(R.id.renovation_im_message, 6);
    viewIdMap.put(R.id.renovation_tv_message, 7);
    viewIdMap.put(R.id.renovation_horizontal_scrollview, 8);
    viewIdMap.put(R.id.renovation_lin_gjjl, 9);
    viewIdMap.put(R.id.renovation_lin_zsj, 10);
    viewIdMap.put(R.id.renovation_lin_zgr, 11);
    viewIdMap.put(R.id.renovation_lin_jcfc, 12);
    viewIdMap.put(R.id.renovation_lin_ppzcs, 13);
    viewIdMap.put(R.id.renovation_lin_azywx, 14);
    viewIdMap.put(R.id.renovation_lin_jzbj, 15);
    viewIdMap.put(R.id.renovation_refresh_layout, 16);
    viewIdMap.put(R.id.renovation_recycler_view, 17);
  }

  /**
   * The root and the slot-1 container are kept in this class rather than the base, so only it can
   * reach them.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  public long dirtyFlags = -1L;

  public FragmentRenovationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 covers slot 0 through the highest mapped index, 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
  }

  public FragmentRenovationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field 0 for locationNoDataLayout; casts follow the base constructor
    // order, e.g. bindings[2] becomes locationNoDataLayout and bindings[17] becomes recyclerView.
    super(bindingComponent, root, 1, (HorizontalScrollView) bindings[8], (ImageView) bindings[6], (LinearLayout) bindings[14], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (IncludeFragmentLocationNoDataLayoutBinding) bindings[2], (RecyclerView) bindings[17], (SmartRefreshLayout) bindings[16], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[7]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Makes this binding the container of the included one, so rebind requests from the include
    // are routed through this binding.
    setContainedBinding(this.locationNoDataLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, since executeBindings runs it too.
    if (locationNoDataLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit, kept apart from 0x1, which records changes of the included
      // binding.
      dirtyFlags = 0x2L;
    }
    // Invalidates the include before scheduling, so the single rebind that follows refreshes both.
    locationNoDataLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding and no other local field exists, so any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLocationNoDataLayout((IncludeFragmentLocationNoDataLayoutBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x1 and returns true for fieldId 0, telling the caller a rebind is needed; any other
   * field id leaves the flags alone and returns false.
   */
  public final boolean onChangeLocationNoDataLayout(
      IncludeFragmentLocationNoDataLayoutBinding LocationNoDataLayout, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears both bits at once; this binding has no expressions of its own to apply.
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs the included binding's pending work now, after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(locationNoDataLayout);
  }
}
