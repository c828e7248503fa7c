/*
 * Declares typed handles for the home fragment layout as 25 final fields, each assigned once by
 * the constructor from the argument in the same position. Unlike the other fragment bindings here,
 * it holds no nested include binding. Several parameters share a type: six are LinearLayout, four
 * RelativeLayout, three TextView, two View and two AutoHorizontalScrollView. A caller that swaps
 * two same-typed views therefore still compiles but wires them to the wrong fields.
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
import androidx.viewpager.widget.ViewPager;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.calmero.yxjapp.weight.BannerIndicatorView;
import com.calmero.yxjapp.weight.HomeTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerIndicatorView bannerIndicator;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The third parameter, between frameLayout and linearLayoutTop, so its position in the argument
   * list does not follow the field name.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  /**
   * Typed as plain View, so only View methods are available without a cast; secondDivider is the
   * same.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayoutThird;

  @NonNull
  public final RelativeLayout relativeLayoutFourth;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout linearLayoutFifth;

  /**
   * Shares its type with secondScrollView, so the two are told apart only by argument position.
   */
  @NonNull
  public final AutoHorizontalScrollView firstScrollView;

  @NonNull
  public final AutoHorizontalScrollView secondScrollView;

  @NonNull
  public final LinearLayout linearLayoutSixth;

  /**
   * The only ViewPager, so a mistaken argument here would fail to compile unless the value passed
   * is also a ViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  /**
   * The parameter order matches the field order; adding a view means adding a field, a parameter
   * and an assignment at the same position, and updating whatever builds the argument list.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerIndicatorView bannerIndicator, FrameLayout frameLayout, Banner banner,
      LinearLayout linearLayoutTop, LinearLayout linearLayoutSecond, HomeTabLayout tabLayout,
      ImageView imageView, RelativeLayout relativeLayoutFirst, View firstDivider,
      LinearLayout linearLayoutThird, RelativeLayout relativeLayoutSecond,
      RecyclerView recyclerView, LinearLayout linearLayoutFourth, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeLayoutThird, RelativeLayout relativeLayoutFourth, View secondDivider,
      LinearLayout linearLayoutFifth, AutoHorizontalScrollView firstScrollView,
      AutoHorizontalScrollView secondScrollView, LinearLayout linearLayoutSixth, ViewPager viewPager,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird) {
    // Runs before any field is assigned, so the base constructor would see these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.frameLayout = frameLayout;
    this.banner = banner;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutSecond = linearLayoutSecond;
    this.tabLayout = tabLayout;
    this.imageView = imageView;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.firstDivider = firstDivider;
    this.linearLayoutThird = linearLayoutThird;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.recyclerView = recyclerView;
    this.linearLayoutFourth = linearLayoutFourth;
    this.refreshLayout = refreshLayout;
    this.relativeLayoutThird = relativeLayoutThird;
    this.relativeLayoutFourth = relativeLayoutFourth;
    this.secondDivider = secondDivider;
    this.linearLayoutFifth = linearLayoutFifth;
    this.firstScrollView = firstScrollView;
    this.secondScrollView = secondScrollView;
    this.linearLayoutSixth = linearLayoutSixth;
    this.viewPager = viewPager;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }
}
