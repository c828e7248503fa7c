/*
 * Declares the chat tab's content layout, no-connection layout, included no-data binding and chat
 * RecyclerView. A subclass assigns them once through the constructor, in parameter order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMessageTabChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout noConnectLayout;

  /**
   * Binding object of the included no-data layout, so the views inside it are reached through its
   * fields.
   */
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView chatRecycler;

  public FragmentMessageTabChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatLayout, LinearLayout noConnectLayout, IncludeNoDataLayoutBinding noDataLayout,
      RecyclerView chatRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.noConnectLayout = noConnectLayout;
    this.noDataLayout = noDataLayout;
    this.chatRecycler = chatRecycler;
  }
}
