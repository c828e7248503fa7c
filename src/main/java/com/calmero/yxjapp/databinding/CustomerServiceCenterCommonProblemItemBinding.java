/*
 * Base type for a one-view list item: it keeps the problem text view as a final field and passes
 * the root and local field count up to ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomerServiceCenterCommonProblemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView problemText;

  public CustomerServiceCenterCommonProblemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView problemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemText = problemText;
  }
}
