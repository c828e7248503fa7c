/*
 * Declares the login screen's typed view references, which an implementing subclass supplies: the
 * phone and code inputs, the one-click login row, the third-party login icons and the agreement
 * check box. The class is abstract. Its constructor hands the binding component, root and local
 * field count to ViewDataBinding, then assigns each argument to the final field of the same name.
 * Constructor arguments are grouped by widget type, which differs from the field declaration
 * order, so callers must follow the parameter list, not the field list.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final LinearLayout crossLayout;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final LinearLayout oneClickLayout;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView oneClickPhoneText;

  @NonNull
  public final TextView oneClickOperatorText;

  @NonNull
  public final TextView oneClickConfirmText;

  @NonNull
  public final ImageView wxImage;

  /**
   * Several parameters share a type: two AppCompatEditText, three ImageView, five LinearLayout and
   * six TextView. Swapping two of them still compiles but wires the wrong view; note that codeEdit
   * comes before phoneEdit.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatEditText codeEdit, AppCompatEditText phoneEdit,
      ImageView phoneImage, ImageView qqImage, ImageView wxImage, LinearLayout checkBoxLayout,
      LinearLayout crossLayout, LinearLayout oneClickLayout, LinearLayout phoneLayout,
      LinearLayout selectLayout, RelativeLayout agreementLayout, TextView agreementText,
      TextView confirmText, TextView getCodeText, TextView oneClickConfirmText,
      TextView oneClickOperatorText, TextView oneClickPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.phoneImage = phoneImage;
    this.qqImage = qqImage;
    this.wxImage = wxImage;
    this.checkBoxLayout = checkBoxLayout;
    this.crossLayout = crossLayout;
    this.oneClickLayout = oneClickLayout;
    this.phoneLayout = phoneLayout;
    this.selectLayout = selectLayout;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.confirmText = confirmText;
    this.getCodeText = getCodeText;
    this.oneClickConfirmText = oneClickConfirmText;
    this.oneClickOperatorText = oneClickOperatorText;
    this.oneClickPhoneText = oneClickPhoneText;
  }
}
