/*
 * Binds the guide_shopping_item layout by mapping ids to slots 1 through 9 of a 10-slot array,
 * with the root LinearLayout in slot 0. The constructor casts the slots into the
 * GuideShoppingItemBinding fields and keeps the root in a local field. invalidateAll then sets the
 * only dirty bit and requests a rebind, and executeBindings clears it with nothing else to apply.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GuideShoppingItemBindingImpl extends GuideShoppingItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Slot numbers here fix which bindings[] entry each field reads, e.g. guide_shopping_item_icon
    // at 1 becomes icon and guide_shopping_item_ck_select at 9 becomes ckSelect.
    viewIdMap.put(R.id.guide_shopping_item_icon, 1);
    viewIdMap.put(R.id.guide_shopping_item_tv_title, 2);
    viewIdMap.put(R.id.guide_shopping_item_rel_spec, 3);
    viewIdMap.put(R.id.guide_shopping_item_tv_spec, 4);
    viewIdMap.put(R.id.guide_shopping_item_tv_number, 5);
    viewIdMap.put(R.id.guide_shopping_item_im_arrow, 6);
    viewIdMap.put(R.id.brand_materials_item_tv_money_tips, 7);
    viewIdMap.put(R.id.brand_materials_item_tv_money, 8);
    viewIdMap.put(R.id.guide_shopping_item_ck_select, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public GuideShoppingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root in 0 plus ids mapped to 1 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  public GuideShoppingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's field order, so bindings[8] goes first as tvMoney and
    // bindings[9] third as ckSelect; 0 local fields means nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (CheckBox) bindings[9], (RoundedImageView) bindings[1], (ImageView) bindings[6], (RelativeLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the mapping step read from the root; rootLayout is reachable only through
    // this class.
    this.rootLayout.setTag(null);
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
    return false;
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
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so nothing here asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
