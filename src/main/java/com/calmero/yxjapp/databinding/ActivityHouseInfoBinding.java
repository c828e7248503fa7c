/*
 * Holds typed, non-null references to the house info form's views: two edit fields, text views,
 * two image views, two containers, and the nested binding of the included top bar. Each reference
 * is set once in the constructor and never reassigned. A subclass finds the views and passes them
 * in this parameter order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHouseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etBudget;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final RelativeLayout relHouseType;

  /**
   * A binding object, not a view. The subclass observes it as local field 0 and rebinds it along
   * with its own views.
   */
  @NonNull
  public final IncludeTopLayoutBinding topLayoutBinding;

  @NonNull
  public final TextView tvAreaDw;

  @NonNull
  public final TextView tvAreaTip;

  @NonNull
  public final TextView tvBudgetDw;

  @NonNull
  public final TextView tvBudgetTip;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ImageView tvCityDw;

  @NonNull
  public final TextView tvCityTip;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final ImageView tvHouseTypeDw;

  @NonNull
  public final TextView tvHouseTypeTip;

  /**
   * Arguments are copied to the fields of the same name. ActivityHouseInfoBindingImpl passes 1 as
   * _localFieldCount, for the nested top-bar binding.
   */
  public ActivityHouseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etArea, AppCompatEditText etBudget, LinearLayout linLayout,
      RelativeLayout relHouseType, IncludeTopLayoutBinding topLayoutBinding, TextView tvAreaDw,
      TextView tvAreaTip, TextView tvBudgetDw, TextView tvBudgetTip, TextView tvCalculate,
      TextView tvCity, ImageView tvCityDw, TextView tvCityTip, TextView tvHouseType,
      ImageView tvHouseTypeDw, TextView tvHouseTypeTip) {
    // ViewDataBinding is initialised first; the final fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.etBudget = etBudget;
    this.linLayout = linLayout;
    this.relHouseType = relHouseType;
    this.topLayoutBinding = topLayoutBinding;
    this.tvAreaDw = tvAreaDw;
    this.tvAreaTip = tvAreaTip;
    this.tvBudgetDw = tvBudgetDw;
    this.tvBudgetTip = tvBudgetTip;
    this.tvCalculate = tvCalculate;
    this.tvCity = tvCity;
    this.tvCityDw = tvCityDw;
    this.tvCityTip = tvCityTip;
    this.tvHouseType = tvHouseType;
    this.tvHouseTypeDw = tvHouseTypeDw;
    this.tvHouseTypeTip = tvHouseTypeTip;
  }
}
