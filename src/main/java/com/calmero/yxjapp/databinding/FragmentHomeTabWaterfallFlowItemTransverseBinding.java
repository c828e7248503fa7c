/*
 * Declares the nine views of a horizontal waterfall list item for direct access: head image,
 * content layout, divider, grid RecyclerView and five text views. The final fields are set once,
 * in constructor parameter order, by a subclass that supplies each view.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeTabWaterfallFlowItemTransverseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final TextView consultingText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView typeText;

  /**
   * Parameter order fixes the order in which the subclass must pass its cast slots; reordering
   * these parameters without changing the subclass call would mismatch the types.
   */
  public FragmentHomeTabWaterfallFlowItemTransverseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImage, LinearLayout contentLayout, View divider,
      RecyclerView gridRecycler, TextView consultingText, TextView experienceText,
      TextView nameText, TextView sizeText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.gridRecycler = gridRecycler;
    this.consultingText = consultingText;
    this.experienceText = experienceText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.typeText = typeText;
  }
}
