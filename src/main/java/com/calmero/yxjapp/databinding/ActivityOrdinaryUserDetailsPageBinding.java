/*
 * Declares typed view references for the ordinary-user details screen. These cover a header with
 * follow and counter rows, a list inside a pull-to-refresh container, a search bar with back and
 * share icons, and a nested binding for the empty-state include. Every field is final and set once
 * by the constructor, and a subclass locates the views and passes them in.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrdinaryUserDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout frameSearchLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headerImgBg;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout headerLayoutBg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView praisedText;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding rather than a view; the subclass registers it as a contained binding so its
   * changes reach this one.
   */
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchRelativeLayout;

  @NonNull
  public final RelativeLayout headRelativeLayout;

  @NonNull
  public final ImageView shareImage;

  /**
   * Parameters come in a different order from the field declarations, and several share a type
   * (five ImageViews, four LinearLayouts, four TextViews). Swapping two arguments of the same type
   * therefore compiles but wires the wrong view. _localFieldCount is the number of observed fields
   * the subclass dispatches in onFieldChange.
   */
  public ActivityOrdinaryUserDetailsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameSearchLayout, ImageView headerImgBg,
      LinearLayout headerLayout, LinearLayout headerLayoutBg, ImageView backImage,
      ImageView followImage, ImageView headImage, ImageView shareImage, LinearLayout rootLayout,
      LinearLayout followLayout, IncludeNoDataLayoutBinding noDataLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout headRelativeLayout, RelativeLayout searchRelativeLayout,
      TextView collectionText, TextView followText, TextView nameText, TextView praisedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSearchLayout = frameSearchLayout;
    this.headerImgBg = headerImgBg;
    this.headerLayout = headerLayout;
    this.headerLayoutBg = headerLayoutBg;
    this.backImage = backImage;
    this.followImage = followImage;
    this.headImage = headImage;
    this.shareImage = shareImage;
    this.rootLayout = rootLayout;
    this.followLayout = followLayout;
    // Stored as passed; the subclass registers it as a child only after this constructor returns.
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.headRelativeLayout = headRelativeLayout;
    this.searchRelativeLayout = searchRelativeLayout;
    this.collectionText = collectionText;
    this.followText = followText;
    this.nameText = nameText;
    this.praisedText = praisedText;
  }
}
