/*
 * Holds final references to the parts of a layout: RelativeLayout and LinearLayout containers, a
 * ClearEditText, a SmartRefreshLayout around a NestedScrollView and a RecyclerView, an image, text
 * views, a MinWidthCircleTextView, and the binding of an included layout. Each reference is set
 * once in the constructor after ViewDataBinding receives the binding component, root and local
 * field count. Subclasses supply every value.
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

import com.calmero.yxjapp.weight.MinWidthCircleTextView;
import com.calmero.yxjapp.weight.search.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBasicMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final ImageView imgShoppingCart;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout shoppingCartLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout topBackLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * A nested binding rather than a view; the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final IncludeLocationNoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final MinWidthCircleTextView shoppingCartText;

  /**
   * Subclasses must pass the arguments in exactly this order; each one is stored unchanged in the
   * field of the same name.
   */
  public ActivityBasicMaterialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backLayout, ClearEditText editText,
      ImageView imgShoppingCart, LinearLayout linSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout shoppingCartLayout,
      NestedScrollView scrollView, RelativeLayout topLayout, LinearLayout topBackLayout,
      TextView topTitle, IncludeLocationNoDataLayoutBinding noDataLayout, TextView searchText,
      MinWidthCircleTextView shoppingCartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.editText = editText;
    this.imgShoppingCart = imgShoppingCart;
    this.linSearch = linSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shoppingCartLayout = shoppingCartLayout;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.topBackLayout = topBackLayout;
    this.topTitle = topTitle;
    this.noDataLayout = noDataLayout;
    this.searchText = searchText;
    this.shoppingCartText = shoppingCartText;
  }
}
