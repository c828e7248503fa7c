/*
 * Declares the message screen's horizontal tab menu, tab container and ViewPager, plus the binding
 * of the included top bar layout, each stored once in a final field by the constructor. topLayout
 * is a nested binding object rather than a view, so the include's views are reached through it.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final AutoHorizontalScrollView horizontalMenu;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHorizontalScrollView horizontalMenu, LinearLayout tabLayout, ViewPager viewPager,
      IncludeTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalMenu = horizontalMenu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.topLayout = topLayout;
  }
}
