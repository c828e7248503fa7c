/*
 * Gives callers typed access to one materials group row: a rounded picture, three text views and a
 * nested RecyclerView that lists the group's products. The constructor hands binding bookkeeping
 * to ViewDataBinding, then fixes each view reference for the life of the binding. Because the
 * fields are final and marked NonNull, callers rely on every view being supplied when the binding
 * is built.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a basic materials group: picture, name, count, tips and its products.
 */
public abstract class ItemBasicMaterialsListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemBasicMaterialsListImPic;

  @NonNull
  public final RecyclerView itemBasicMaterialsListRecyclerView;

  @NonNull
  public final TextView itemBasicMaterialsListTvName;

  @NonNull
  public final TextView itemBasicMaterialsListTvNumber;

  @NonNull
  public final TextView itemBasicMaterialsListTvTips;

  public ItemBasicMaterialsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView itemBasicMaterialsListImPic, RecyclerView itemBasicMaterialsListRecyclerView,
      TextView itemBasicMaterialsListTvName, TextView itemBasicMaterialsListTvNumber,
      TextView itemBasicMaterialsListTvTips) {
    // Has to run first so the base class is ready before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBasicMaterialsListImPic = itemBasicMaterialsListImPic;
    this.itemBasicMaterialsListRecyclerView = itemBasicMaterialsListRecyclerView;
    this.itemBasicMaterialsListTvName = itemBasicMaterialsListTvName;
    this.itemBasicMaterialsListTvNumber = itemBasicMaterialsListTvNumber;
    this.itemBasicMaterialsListTvTips = itemBasicMaterialsListTvTips;
  }
}
