/*
 * Declares typed references for the personal-data edit screen: an edit text, a back layout and
 * four text views. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding. It then stores each view that the subclass found in the inflated layout.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalDataEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Most parameters share a type, so the subclass must pass its views in exactly this order; a
   * swapped pair would compile but bind the wrong view.
   */
  public ActivityPersonalDataEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, LinearLayout backLayout, TextView limitText, TextView saveText,
      TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.backLayout = backLayout;
    this.limitText = limitText;
    this.saveText = saveText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }
}
