/*
 * Holds typed, non-null references to the home page layout's views: header images and texts, tab
 * and pager widgets, a search area, a top bar, and the refresh layout. Each reference is set once
 * in the constructor and never reassigned. A subclass locates the views and passes them in this
 * parameter order, while the component, root and local field count go to ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.calmero.yxjapp.weight.HomePageTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeFrameSearchLayout;

  @NonNull
  public final ImageView homeHeaderImgBg;

  @NonNull
  public final LinearLayout homeHeaderLayout;

  @NonNull
  public final LinearLayout homeHeaderLayoutBg;

  @NonNull
  public final HomePageTabLayout homeHeaderTabLayouts;

  @NonNull
  public final ImageView homePageImgBack;

  @NonNull
  public final RoundedImageView homePageImgHead;

  @NonNull
  public final ImageView homePageImgShare;

  /**
   * This is the layout's root view. ActivityHomePageBindingImpl takes it from slot 0, unlike every
   * other field here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView homePageTvCollection;

  @NonNull
  public final TextView homePageTvEdit;

  @NonNull
  public final TextView homePageTvName;

  @NonNull
  public final TextView homePageTvPraised;

  @NonNull
  public final TextView homePageTvTitle;

  @NonNull
  public final RelativeLayout homeRelSearch;

  @NonNull
  public final AutoHorizontalScrollView homeTabHorizontalmenu;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final ViewPager homeTabViewpager;

  /**
   * Each argument is assigned to the field of the same name. ActivityHomePageBindingImpl passes 0
   * as _localFieldCount because it observes nothing, and its onFieldChange has no cases.
   */
  public ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeFrameSearchLayout, ImageView homeHeaderImgBg, LinearLayout homeHeaderLayout,
      LinearLayout homeHeaderLayoutBg, HomePageTabLayout homeHeaderTabLayouts,
      ImageView homePageImgBack, RoundedImageView homePageImgHead, ImageView homePageImgShare,
      SmartRefreshLayout refreshLayout, TextView homePageTvCollection, TextView homePageTvEdit,
      TextView homePageTvName, TextView homePageTvPraised, TextView homePageTvTitle,
      RelativeLayout homeRelSearch, AutoHorizontalScrollView homeTabHorizontalmenu,
      LinearLayout homeTabLayout, ViewPager homeTabViewpager) {
    // The superclass is initialised before any final field is written.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFrameSearchLayout = homeFrameSearchLayout;
    this.homeHeaderImgBg = homeHeaderImgBg;
    this.homeHeaderLayout = homeHeaderLayout;
    this.homeHeaderLayoutBg = homeHeaderLayoutBg;
    this.homeHeaderTabLayouts = homeHeaderTabLayouts;
    this.homePageImgBack = homePageImgBack;
    this.homePageImgHead = homePageImgHead;
    this.homePageImgShare = homePageImgShare;
    this.refreshLayout = refreshLayout;
    this.homePageTvCollection = homePageTvCollection;
    this.homePageTvEdit = homePageTvEdit;
    this.homePageTvName = homePageTvName;
    this.homePageTvPraised = homePageTvPraised;
    this.homePageTvTitle = homePageTvTitle;
    this.homeRelSearch = homeRelSearch;
    this.homeTabHorizontalmenu = homeTabHorizontalmenu;
    this.homeTabLayout = homeTabLayout;
    this.homeTabViewpager = homeTabViewpager;
  }
}
