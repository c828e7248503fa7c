/*
 * Declares typed handles for the brand-materials fragment layout as final fields, which the
 * constructor copies from its arguments once. The subclass in this document passes the inflated
 * views positionally, so a parameter's place in the list decides which view its field receives.
 * Seven LinearLayout parameters sit next to each other, and swapping two of them would still
 * compile.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBrandMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imMessage;

  @NonNull
  public final ImageView imShoppingCart;

  @NonNull
  public final LinearLayout linChange;

  @NonNull
  public final LinearLayout linFscl;

  @NonNull
  public final LinearLayout linMgfc;

  @NonNull
  public final LinearLayout linSdgfc;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linWgfc;

  @NonNull
  public final LinearLayout linYqgfc;

  /**
   * A nested binding rather than a view; its dirty state and execution are driven by the subclass
   * through this field.
   */
  @NonNull
  public final IncludeFragmentLocationNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes slot 0, the root view, here, so this field and the binding's root are the
   * same view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final RelativeLayout relShoppingCart;

  @NonNull
  public final RelativeLayout relTopView;

  /**
   * Passed from slot 8 by the subclass, as the sixteenth argument.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final MinWidthCircleTextView tvShoppingCart;

  /**
   * relFollowCommodity and tvFollowCommodity come after the alphabetically ordered rest of the
   * parameter list, so callers must supply them last.
   */
  @NonNull
  public final RelativeLayout relFollowCommodity;

  @NonNull
  public final TextView tvFollowCommodity;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 1 for the noDataLayout slot.
   */
  public FragmentBrandMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imMessage, ImageView imShoppingCart, LinearLayout linChange, LinearLayout linFscl,
      LinearLayout linMgfc, LinearLayout linSdgfc, LinearLayout linSearch, LinearLayout linWgfc,
      LinearLayout linYqgfc, IncludeFragmentLocationNoDataLayoutBinding noDataLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout relMessage,
      RelativeLayout relShoppingCart, RelativeLayout relTopView, NestedScrollView scrollView,
      TextView tvMessage, MinWidthCircleTextView tvShoppingCart, RelativeLayout relFollowCommodity,
      TextView tvFollowCommodity) {
    // Has to run first, as Java requires; the assignments below come after it, so the base
    // constructor would still see these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.imMessage = imMessage;
    this.imShoppingCart = imShoppingCart;
    this.linChange = linChange;
    this.linFscl = linFscl;
    this.linMgfc = linMgfc;
    this.linSdgfc = linSdgfc;
    this.linSearch = linSearch;
    this.linWgfc = linWgfc;
    this.linYqgfc = linYqgfc;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relMessage = relMessage;
    this.relShoppingCart = relShoppingCart;
    this.relTopView = relTopView;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
    this.tvShoppingCart = tvShoppingCart;
    this.relFollowCommodity = relFollowCommodity;
    this.tvFollowCommodity = tvFollowCommodity;
  }
}
