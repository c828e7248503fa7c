/*
 * Holds typed, non-null references to the views of the guide shopping search result screen, plus
 * the nested binding of its empty-state include. Each reference is set once in the constructor
 * and, being final, is never reassigned. A subclass performs the view lookup and passes every
 * reference in, while the component, root and local field count go straight to ViewDataBinding.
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

import com.calmero.yxjapp.weight.search.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGuideShoppingSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImArrow;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView bottomTvNumber;

  @NonNull
  public final LinearLayout bottomTvNumberLayout;

  @NonNull
  public final TextView bottomTvSend;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final LinearLayout linBack;

  /**
   * A binding object rather than a view; its own root and child views are reached through it.
   */
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView popupRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order is fixed. ActivityGuideShoppingSearchResultBindingImpl relies on it when
   * it casts array slots by position, and it passes 1 as _localFieldCount for the nested binding.
   */
  public ActivityGuideShoppingSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomImArrow, RelativeLayout bottomLayout, TextView bottomLine,
      TextView bottomTvNumber, LinearLayout bottomTvNumberLayout, TextView bottomTvSend,
      ClearEditText editText, LinearLayout linBack, IncludeNoDataLayoutBinding noDataLayout,
      LinearLayout popupLayout, RecyclerView popupRecycler, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The superclass is set up first; each final field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImArrow = bottomImArrow;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.bottomTvNumber = bottomTvNumber;
    this.bottomTvNumberLayout = bottomTvNumberLayout;
    this.bottomTvSend = bottomTvSend;
    this.editText = editText;
    this.linBack = linBack;
    this.noDataLayout = noDataLayout;
    this.popupLayout = popupLayout;
    this.popupRecycler = popupRecycler;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
