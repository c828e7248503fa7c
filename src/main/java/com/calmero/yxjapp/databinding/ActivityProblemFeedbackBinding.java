/*
 * Holds typed references to the problem-feedback screen: an edit text, its input layout, the count
 * and commit text views, and the binding of an included top bar. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores each argument.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProblemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final IncludeTopLayoutBinding includeTop;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView describeNumText;

  public ActivityProblemFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText, RelativeLayout inputLayout,
      IncludeTopLayoutBinding includeTop, TextView commitText, TextView describeNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.includeTop = includeTop;
    this.commitText = commitText;
    this.describeNumText = describeNumText;
  }
}
