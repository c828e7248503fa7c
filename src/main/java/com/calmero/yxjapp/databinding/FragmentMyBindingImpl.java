/*
 * Binds the my_ fragment layout by mapping each view id to a fixed slot in an array and handing
 * those slots to FragmentMyBinding in constructor order. The public constructor runs
 * ViewDataBinding.mapBindings over the root with the static viewIdMap; the second constructor
 * casts each slot to its field type, then invalidateAll marks the binding dirty and requests a
 * rebind. With no variables or observed fields, dirtyFlags is the only state, and executeBindings
 * just clears it under the same instance lock that hasPendingBindings and invalidateAll use.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
  /**
   * The layout pulls nothing in through an include tag, so mapBindings gets null here and every
   * slot holds a plain view.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps each view id to its slot in the bindings array; for example R.id.my_img_head goes to 9,
   * so imgHead receives bindings[9]. Slot 0 belongs to the root, which is why the indices start at
   * 1.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.my_fragment_scroll_view, 1);
    viewIdMap.put(R.id.my_fragment_lin_scroll_view, 2);
    viewIdMap.put(R.id.my_fragment_lin, 3);
    viewIdMap.put(R.id.my_rel_yes_follow_commodity, 4);
    viewIdMap.put(R.id.my_rel_no_follow_commodity, 5);
    viewIdMap.put(R.id.my_rel_homepage_top_layout, 6);
    viewIdMap.put(R.id.my_rel_homepage, 7);
    viewIdMap.put(R.id.my_top_view, 8);
    viewIdMap.put(R.id.my_img_head, 9);
    viewIdMap.put(R.id.my_tv_name, 10);
    viewIdMap.put(R.id.my_tv_autograph, 11);
    viewIdMap.put(R.id.my_lin_homepage, 12);
    viewIdMap.put(R.id.my_tv_homepage, 13);
    viewIdMap.put(R.id.my_img_arrow, 14);
    viewIdMap.put(R.id.my_lin_user_numbers, 15);
    viewIdMap.put(R.id.my_lin_follow, 16);
    viewIdMap.put(R.id.my_tv_follow, 17);
    viewIdMap.put(R.id.my_lin_collection, 18);
    viewIdMap.put(R.id.my_tv_collection, 19);
    viewIdMap.put(R.id.my_lin_fans, 20);
    viewIdMap.put(R.id.my_tv_fans, 21);
    viewIdMap.put(R.id.my_rel_follow_commodity, 22);
    viewIdMap.put(R.id.my_tv_follow_commodity, 23);
    viewIdMap.put(R.id.my_tv_follow_all, 24);
    viewIdMap.put(R.id.my_img_follow_all_arrow, 25);
    viewIdMap.put(R.id.my_follow_recycler_gridview, 26);
    viewIdMap.put(R.id.my_lin_invite_newcomers, 27);
    viewIdMap.put(R.id.my_tv_wddd, 28);
    viewIdMap.put(R.id.my_lin_personal_center_order, 29);
    viewIdMap.put(R.id.my_lin_more_platform_service, 30);
    viewIdMap.put(R.id.my_tv_grzx, 31);
    viewIdMap.put(R.id.my_lin_personal_center_address, 32);
    viewIdMap.put(R.id.my_lin_personal_center_wallet, 33);
    viewIdMap.put(R.id.my_lin_personal_center_footprint, 34);
    viewIdMap.put(R.id.my_lin_more_features_application_for_entry, 35);
    viewIdMap.put(R.id.my_lin_more_features_customer_service, 36);
    viewIdMap.put(R.id.my_lin_more_features_setting, 37);
    viewIdMap.put(R.id.shadow_my_service_layout, 38);
    viewIdMap.put(R.id.shadow_my_service_content_layout, 39);
    viewIdMap.put(R.id.shadow_my_service_lin_top, 40);
    viewIdMap.put(R.id.shadow_my_service_oval, 41);
    viewIdMap.put(R.id.shadow_my_service_im_line, 42);
  }

  /**
   * Bit mask of pending work: -1 marks everything pending until the constructor's invalidateAll
   * narrows it to the single bit 0x1, and 0 means nothing is left to bind.
   */
  public long dirtyFlags = -1L;

  /**
   * Array length 43 covers slot 0 for the root plus ids mapped to 1 through 42; an id mapped to 43
   * or higher would need this size raised.
   */
  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, includes, viewIdMap));
  }

  public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match its field type and each index its id in viewIdMap, e.g. bindings[26] is
    // the view with R.id.my_follow_recycler_gridview and becomes followRecycler; a wrong type
    // throws ClassCastException here. The 0 local field count means no observable fields are
    // tracked.
    super(bindingComponent, root, 0, (RecyclerView) bindings[26], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (NestedScrollView) bindings[1], (ImageView) bindings[14], (ImageView) bindings[25], (ImageView) bindings[9], (RelativeLayout) bindings[0], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[16], (RelativeLayout) bindings[12], (LinearLayout) bindings[27], (LinearLayout) bindings[35], (LinearLayout) bindings[36], (LinearLayout) bindings[37], (LinearLayout) bindings[30], (LinearLayout) bindings[32], (LinearLayout) bindings[34], (LinearLayout) bindings[29], (LinearLayout) bindings[33], (LinearLayout) bindings[15], (RelativeLayout) bindings[22], (RelativeLayout) bindings[7], (LinearLayout) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (View) bindings[8], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[31], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[28], (RelativeLayout) bindings[39], (ImageView) bindings[42], (RelativeLayout) bindings[38], (LinearLayout) bindings[40], (LinearLayout) bindings[41]);
    // Clears the tag the mapping step read to place the root in slot 0; setRootTag then stores
    // this binding on the root view so it can later be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the pending bit and schedules a rebind, so executeBindings runs once even though it has
    // no expressions to apply.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock keeps this read consistent with writes of dirtyFlags made by invalidateAll and
    // executeBindings on other threads.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses, so assigning it rather than or-ing it loses
      // nothing.
      dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it in this call.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change can ask for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending flag; with no bound expressions there is nothing to write to the
    // views.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
