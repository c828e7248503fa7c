/*
 * Holds final references to three views of a bank selection item: two ImageViews and one TextView.
 * The constructor forwards the first three arguments to ViewDataBinding and stores the rest.
 * SelectBankItemBindingImpl passes bindings[1], [3] and [2] in that order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectBankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectBankItemImgBank;

  @NonNull
  public final ImageView selectBankItemImgCheck;

  @NonNull
  public final TextView selectBankItemTvBank;

  /**
   * The two ImageView parameters are adjacent, so swapping them compiles but exchanges the views.
   */
  public SelectBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectBankItemImgBank, ImageView selectBankItemImgCheck,
      TextView selectBankItemTvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBankItemImgBank = selectBankItemImgBank;
    this.selectBankItemImgCheck = selectBankItemImgCheck;
    this.selectBankItemTvBank = selectBankItemTvBank;
  }
}
