/*
 * Holds typed references to every view of the layout whose ids carry the my_ prefix, so callers
 * reach them as fields instead of looking them up by id. The class is abstract:
 * FragmentMyBindingImpl walks the inflated view tree once, picks each view out of its bindings
 * array by slot index and passes them all up through the single constructor, which stores them in
 * final fields. After construction the references never change. The class declares no variables or
 * observable fields of its own, so it only exposes views.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends ViewDataBinding, which keeps the root view and the rebinding machinery; this level adds
 * only the view fields, so code typed against it never depends on how the views were found.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * FragmentMyBindingImpl fills this from bindings[26], the slot R.id.my_follow_recycler_gridview
   * maps to; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView followRecycler;

  @NonNull
  public final LinearLayout fragmentLin;

  @NonNull
  public final LinearLayout fragmentLinScrollView;

  @NonNull
  public final NestedScrollView fragmentScrollView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFollowAllArrow;

  @NonNull
  public final ImageView imgHead;

  /**
   * rootLayout comes from bindings[0], the slot reserved for the layout's root, rather than from
   * an id in the map.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout linCollection;

  @NonNull
  public final LinearLayout linFans;

  @NonNull
  public final LinearLayout linFollow;

  /**
   * Declared as a RelativeLayout and filled from the view mapped to R.id.my_lin_homepage (slot
   * 12), so that view must be a RelativeLayout or creating the binding throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout homepageLayout;

  @NonNull
  public final LinearLayout linInviteNewcomers;

  @NonNull
  public final LinearLayout linFeatureEntry;

  @NonNull
  public final LinearLayout linFeatureCustomerService;

  @NonNull
  public final LinearLayout linFeatureSetting;

  @NonNull
  public final LinearLayout linPlatformService;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linFootprint;

  @NonNull
  public final LinearLayout linOrder;

  @NonNull
  public final LinearLayout linWallet;

  @NonNull
  public final LinearLayout linUserNumbers;

  @NonNull
  public final RelativeLayout relFollowCommodity;

  @NonNull
  public final RelativeLayout relHomepage;

  /**
   * Filled from R.id.my_rel_homepage_top_layout (slot 6); the field type, not the id prefix,
   * decides the cast.
   */
  @NonNull
  public final LinearLayout homepageTopLayout;

  /**
   * relNoFollowCommodity and relYesFollowCommodity come from slots 5 and 4; nothing here switches
   * between them, so showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final RelativeLayout relNoFollowCommodity;

  @NonNull
  public final RelativeLayout relYesFollowCommodity;

  /**
   * Typed only as View, so callers get the base API, and the cast accepts whatever view sits in
   * slot 8.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowAll;

  @NonNull
  public final TextView tvFollowCommodity;

  /**
   * Filled from R.id.my_tv_grzx (slot 31).
   */
  @NonNull
  public final TextView tvPersonalCenter;

  @NonNull
  public final TextView tvHomepage;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from R.id.my_tv_wddd (slot 28).
   */
  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final RelativeLayout shadowContentLayout;

  @NonNull
  public final ImageView shadowImLine;

  @NonNull
  public final RelativeLayout shadowServiceLayout;

  @NonNull
  public final LinearLayout shadowLinTop;

  @NonNull
  public final LinearLayout shadowOval;

  /**
   * Takes the binding component, root and local field count for ViewDataBinding, then one view per
   * field in field-declaration order; many neighbouring parameters share a type such as
   * LinearLayout, so swapping two still compiles but wires the wrong view to a field.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followRecycler, LinearLayout fragmentLin, LinearLayout fragmentLinScrollView,
      NestedScrollView fragmentScrollView, ImageView imgArrow, ImageView imgFollowAllArrow,
      ImageView imgHead, RelativeLayout rootLayout, LinearLayout linCollection,
      LinearLayout linFans, LinearLayout linFollow, RelativeLayout homepageLayout,
      LinearLayout linInviteNewcomers, LinearLayout linFeatureEntry,
      LinearLayout linFeatureCustomerService, LinearLayout linFeatureSetting,
      LinearLayout linPlatformService, LinearLayout linAddress, LinearLayout linFootprint,
      LinearLayout linOrder, LinearLayout linWallet, LinearLayout linUserNumbers,
      RelativeLayout relFollowCommodity, RelativeLayout relHomepage,
      LinearLayout homepageTopLayout, RelativeLayout relNoFollowCommodity,
      RelativeLayout relYesFollowCommodity, View topView, TextView tvAutograph,
      TextView tvCollection, TextView tvFans, TextView tvFollow, TextView tvFollowAll,
      TextView tvFollowCommodity, TextView tvPersonalCenter, TextView tvHomepage, TextView tvName,
      TextView tvOrderTitle, RelativeLayout shadowContentLayout, ImageView shadowImLine,
      RelativeLayout shadowServiceLayout, LinearLayout shadowLinTop, LinearLayout shadowOval) {
    // The superclass must be set up before the fields; _localFieldCount sizes the table of
    // observed fields, and FragmentMyBindingImpl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given without checks, so the @NonNull promise on each field holds
    // only when every mapped id is present in the inflated layout.
    this.followRecycler = followRecycler;
    this.fragmentLin = fragmentLin;
    this.fragmentLinScrollView = fragmentLinScrollView;
    this.fragmentScrollView = fragmentScrollView;
    this.imgArrow = imgArrow;
    this.imgFollowAllArrow = imgFollowAllArrow;
    this.imgHead = imgHead;
    this.rootLayout = rootLayout;
    this.linCollection = linCollection;
    this.linFans = linFans;
    this.linFollow = linFollow;
    this.homepageLayout = homepageLayout;
    this.linInviteNewcomers = linInviteNewcomers;
    this.linFeatureEntry = linFeatureEntry;
    this.linFeatureCustomerService = linFeatureCustomerService;
    this.linFeatureSetting = linFeatureSetting;
    this.linPlatformService = linPlatformService;
    this.linAddress = linAddress;
    this.linFootprint = linFootprint;
    this.linOrder = linOrder;
    this.linWallet = linWallet;
    this.linUserNumbers = linUserNumbers;
    this.relFollowCommodity = relFollowCommodity;
    this.relHomepage = relHomepage;
    this.homepageTopLayout = homepageTopLayout;
    this.relNoFollowCommodity = relNoFollowCommodity;
    this.relYesFollowCommodity = relYesFollowCommodity;
    this.topView = topView;
    this.tvAutograph = tvAutograph;
    this.tvCollection = tvCollection;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowAll = tvFollowAll;
    this.tvFollowCommodity = tvFollowCommodity;
    this.tvPersonalCenter = tvPersonalCenter;
    this.tvHomepage = tvHomepage;
    this.tvName = tvName;
    this.tvOrderTitle = tvOrderTitle;
    this.shadowContentLayout = shadowContentLayout;
    this.shadowImLine = shadowImLine;
    this.shadowServiceLayout = shadowServiceLayout;
    this.shadowLinTop = shadowLinTop;
    this.shadowOval = shadowOval;
  }
}
