/*
 * Holds final references to a layout's parts: RelativeLayout and LinearLayout containers, two
 * RecyclerViews, a SmartRefreshLayout, an ImageView, text views, a MinWidthCircleTextView, and the
 * binding of an included layout. Each reference is assigned once in the constructor, after
 * ViewDataBinding gets the binding component, root and local field count. Subclasses supply the
 * objects; this class only stores them.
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

import com.calmero.yxjapp.weight.MinWidthCircleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrandMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView imgShoppingCart;

  @NonNull
  public final LinearLayout topBackLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout shoppingCartBar;

  @NonNull
  public final TextView topTitle;

  /**
   * The binding of the included layout, not a view; that layout's own views are reached through
   * it.
   */
  @NonNull
  public final IncludeLocationNoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final MinWidthCircleTextView shoppingCartText;

  /**
   * Subclasses must pass the arguments in exactly this parameter order; each is stored unchanged
   * in the field of the same name.
   */
  public ActivityBrandMaterialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backLayout, RecyclerView categoryRecycler,
      LinearLayout searchLayout, ImageView imgShoppingCart, LinearLayout topBackLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout topLayout,
      RelativeLayout contentLayout, LinearLayout shoppingCartBar, TextView topTitle,
      IncludeLocationNoDataLayoutBinding noDataLayout, TextView searchText,
      MinWidthCircleTextView shoppingCartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.categoryRecycler = categoryRecycler;
    this.searchLayout = searchLayout;
    this.imgShoppingCart = imgShoppingCart;
    this.topBackLayout = topBackLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.shoppingCartBar = shoppingCartBar;
    this.topTitle = topTitle;
    this.noDataLayout = noDataLayout;
    this.searchText = searchText;
    this.shoppingCartText = shoppingCartText;
  }
}
