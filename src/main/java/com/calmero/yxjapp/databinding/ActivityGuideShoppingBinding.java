/*
 * Declares the guide-shopping screen's views as final fields: a title row with back image, left,
 * center and right texts, a RecyclerView, a horizontal tab strip over a ViewPager, a bottom layout
 * and the included top-bar binding. The constructor receives every view already resolved and only
 * stores it, passing the binding component, root and field count to ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;

public abstract class ActivityGuideShoppingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An AutoHorizontalScrollView from the app's weight package.
   */
  @NonNull
  public final AutoHorizontalScrollView tabScrollView;

  @NonNull
  public final ViewPager pager;

  /**
   * A child binding for the shared top layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTopLayoutBinding includeTopLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Arguments are stored in the order given; views of the same type, such as the LinearLayouts,
   * must be passed in that order or they end up in the wrong fields.
   */
  public ActivityGuideShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RelativeLayout titleLayout, TextView leftText, TextView rightText,
      LinearLayout leftLayout, TextView centerText, LinearLayout rightLayout,
      RecyclerView recyclerView, AutoHorizontalScrollView tabScrollView, ViewPager pager,
      IncludeTopLayoutBinding includeTopLayout, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleLayout = titleLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.leftLayout = leftLayout;
    this.centerText = centerText;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.tabScrollView = tabScrollView;
    this.pager = pager;
    this.includeTopLayout = includeTopLayout;
    this.bottomLayout = bottomLayout;
  }
}
