/*
 * Holds typed references to the views of the renovation_ layout, including a nested binding for an
 * included no-data layout, so callers reach them as fields. FragmentRenovationBindingImpl finds
 * each view by its slot index and passes all sixteen through the constructor, which stores them
 * once in final fields. The class adds no variables of its own; its only observed field is the
 * included binding, set up by the subclass.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRenovationBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imMessage;

  @NonNull
  public final LinearLayout linAzywx;

  @NonNull
  public final LinearLayout linGjjl;

  @NonNull
  public final LinearLayout linJcfc;

  @NonNull
  public final LinearLayout linJzbj;

  @NonNull
  public final LinearLayout linPpzcs;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linZgr;

  @NonNull
  public final LinearLayout linZsj;

  /**
   * Not a view but the binding of the included layout; its views are reached through it, and
   * FragmentRenovationBindingImpl registers it as a contained binding so its pending work runs
   * with this one.
   */
  @NonNull
  public final IncludeFragmentLocationNoDataLayoutBinding locationNoDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 16 (R.id.renovation_refresh_layout); recyclerView comes from slot 17.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final RelativeLayout relTopView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters follow the field order; the eight LinearLayout parameters from linAzywx to linZsj
   * share one type, so a swap compiles but binds the wrong view.
   */
  public FragmentRenovationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollView, ImageView imMessage, LinearLayout linAzywx,
      LinearLayout linGjjl, LinearLayout linJcfc, LinearLayout linJzbj, LinearLayout linPpzcs,
      LinearLayout linSearch, LinearLayout linZgr, LinearLayout linZsj,
      IncludeFragmentLocationNoDataLayoutBinding locationNoDataLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout relMessage, RelativeLayout relTopView,
      TextView tvMessage) {
    // FragmentRenovationBindingImpl passes 1 here, reserving one observed field for the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.imMessage = imMessage;
    this.linAzywx = linAzywx;
    this.linGjjl = linGjjl;
    this.linJcfc = linJcfc;
    this.linJzbj = linJzbj;
    this.linPpzcs = linPpzcs;
    this.linSearch = linSearch;
    this.linZgr = linZgr;
    this.linZsj = linZsj;
    this.locationNoDataLayout = locationNoDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relMessage = relMessage;
    this.relTopView = relTopView;
    this.tvMessage = tvMessage;
  }
}
