/*
 * Abstract binding for an agreement screen that keeps a check box, its layout, two texts and an
 * included top-bar binding as final fields, assigned once by the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancellationAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final IncludeTopLayoutBinding topLayoutBinding;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView confirmText;

  /**
   * The subclass passes views positionally, so the order of the CheckBox, LinearLayout, included
   * binding and two TextView arguments here must match its casts.
   */
  public ActivityCancellationAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout checkBoxLayout,
      IncludeTopLayoutBinding topLayoutBinding, TextView agreementText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.topLayoutBinding = topLayoutBinding;
    this.agreementText = agreementText;
    this.confirmText = confirmText;
  }
}
