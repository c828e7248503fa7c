/*
 * Holds final references to one ImageView and two TextViews of a shared-product item. The
 * constructor forwards its first three arguments to ViewDataBinding and stores the views once.
 * SharedProductToFansItemBindingImpl supplies bindings[1], [3] and [2] in this order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SharedProductToFansItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sharedProductToFansItemPic;

  @NonNull
  public final TextView sharedProductToFansItemTvBtn;

  @NonNull
  public final TextView sharedProductToFansItemTvName;

  /**
   * The two TextView parameters have the same type, so a swapped argument compiles and binds the
   * wrong view.
   */
  public SharedProductToFansItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sharedProductToFansItemPic,
      TextView sharedProductToFansItemTvBtn, TextView sharedProductToFansItemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharedProductToFansItemPic = sharedProductToFansItemPic;
    this.sharedProductToFansItemTvBtn = sharedProductToFansItemTvBtn;
    this.sharedProductToFansItemTvName = sharedProductToFansItemTvName;
  }
}
