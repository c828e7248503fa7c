/*
 * Holds typed references to an edit field, its RelativeLayout container, three text views and the
 * binding of an included layout. Each reference is set once in the constructor and never
 * reassigned. The binding component, root and local field count go first to ViewDataBinding, as
 * Java requires, and subclasses supply the actual objects.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationCharacteristicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RelativeLayout editContainer;

  /**
   * This is a binding object, not a view, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEventDescribeNum;

  @NonNull
  public final TextView tvTitle;

  public ActivityAuthenticationCharacteristicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText, RelativeLayout editContainer,
      IncludeTopLayoutBinding topLayout, TextView tvCommit, TextView tvEventDescribeNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editContainer = editContainer;
    this.topLayout = topLayout;
    this.tvCommit = tvCommit;
    this.tvEventDescribeNum = tvEventDescribeNum;
    this.tvTitle = tvTitle;
  }
}
