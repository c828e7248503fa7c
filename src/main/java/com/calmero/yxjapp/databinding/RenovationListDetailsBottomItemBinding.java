/*
 * Holds typed, final references to thirteen views of one bottom item layout, so callers reach each
 * view through a field. The constructor passes the binding component, the root view and the local
 * field count to ViewDataBinding, then stores each view once in the fixed order of its parameters.
 * RenovationListDetailsBottomItemBindingImpl casts its view array entries into exactly this
 * parameter order. Adding, removing or reordering a parameter therefore needs the matching cast to
 * change in that subclass.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.view.StarRatingBar;

/**
 * Abstract, so instances come only from a subclass that supplies every view, such as
 * RenovationListDetailsBottomItemBindingImpl.
 */
public abstract class RenovationListDetailsBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout renovationListDetailsBottomItemLinConsultingService;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View renovationListDetailsBottomItemLine;

  @NonNull
  public final TextView renovationListDetailsBottomItemNum;

  /**
   * First of three ProgressBar fields, each paired with the TextView of the same number ending in
   * Tv; the subclass fills each pair from adjacent slots (5 and 6, 7 and 8, 9 and 10).
   */
  @NonNull
  public final ProgressBar renovationListDetailsBottomItemProgress1;

  @NonNull
  public final TextView renovationListDetailsBottomItemProgress1Tv;

  @NonNull
  public final ProgressBar renovationListDetailsBottomItemProgress2;

  @NonNull
  public final TextView renovationListDetailsBottomItemProgress2Tv;

  @NonNull
  public final ProgressBar renovationListDetailsBottomItemProgress3;

  @NonNull
  public final TextView renovationListDetailsBottomItemProgress3Tv;

  /**
   * The subclass casts slot 3 to StarRatingBar, so the layout view with that id must be of this
   * class or construction throws ClassCastException.
   */
  @NonNull
  public final StarRatingBar renovationListDetailsBottomItemStarRating;

  @NonNull
  public final TextView renovationListDetailsBottomItemTitle;

  @NonNull
  public final TextView renovationListDetailsBottomItemTvConsultingService;

  @NonNull
  public final TextView renovationListDetailsBottomItemTvConsultingServicePay;

  public RenovationListDetailsBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout renovationListDetailsBottomItemLinConsultingService,
      View renovationListDetailsBottomItemLine, TextView renovationListDetailsBottomItemNum,
      ProgressBar renovationListDetailsBottomItemProgress1,
      TextView renovationListDetailsBottomItemProgress1Tv,
      ProgressBar renovationListDetailsBottomItemProgress2,
      TextView renovationListDetailsBottomItemProgress2Tv,
      ProgressBar renovationListDetailsBottomItemProgress3,
      TextView renovationListDetailsBottomItemProgress3Tv,
      StarRatingBar renovationListDetailsBottomItemStarRating,
      TextView renovationListDetailsBottomItemTitle,
      TextView renovationListDetailsBottomItemTvConsultingService,
      TextView renovationListDetailsBottomItemTvConsultingServicePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renovationListDetailsBottomItemLinConsultingService = renovationListDetailsBottomItemLinConsultingService;
    this.renovationListDetailsBottomItemLine = renovationListDetailsBottomItemLine;
    this.renovationListDetailsBottomItemNum = renovationListDetailsBottomItemNum;
    this.renovationListDetailsBottomItemProgress1 = renovationListDetailsBottomItemProgress1;
    this.renovationListDetailsBottomItemProgress1Tv = renovationListDetailsBottomItemProgress1Tv;
    this.renovationListDetailsBottomItemProgress2 = renovationListDetailsBottomItemProgress2;
    this.renovationListDetailsBottomItemProgress2Tv = renovationListDetailsBottomItemProgress2Tv;
    this.renovationListDetailsBottomItemProgress3 = renovationListDetailsBottomItemProgress3;
    this.renovationListDetailsBottomItemProgress3Tv = renovationListDetailsBottomItemProgress3Tv;
    this.renovationListDetailsBottomItemStarRating = renovationListDetailsBottomItemStarRating;
    this.renovationListDetailsBottomItemTitle = renovationListDetailsBottomItemTitle;
    this.renovationListDetailsBottomItemTvConsultingService = renovationListDetailsBottomItemTvConsultingService;
    this.renovationListDetailsBottomItemTvConsultingServicePay = renovationListDetailsBottomItemTvConsultingServicePay;
  }
}
