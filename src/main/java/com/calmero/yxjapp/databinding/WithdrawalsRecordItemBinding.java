/*
 * Holds typed references to a withdrawal record row's views, one LinearLayout and four text views,
 * filled in by the generated subclass. Callers set the texts and visibility themselves.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a withdrawal record row.
 */
public abstract class WithdrawalsRecordItemBinding extends ViewDataBinding {
  /**
   * A LinearLayout kept as its own field, apart from the rate TextView.
   */
  @NonNull
  public final LinearLayout withdrawalsRecordItemLinMoneyRate;

  @NonNull
  public final TextView withdrawalsRecordItemTvMoney;

  @NonNull
  public final TextView withdrawalsRecordItemTvMoneyRate;

  @NonNull
  public final TextView withdrawalsRecordItemTvStatus;

  @NonNull
  public final TextView withdrawalsRecordItemTvTime;

  /**
   * Parameters follow field-name order, so the subclass passes slot 2 first, then slots 1, 3, 5
   * and 4.
   */
  public WithdrawalsRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout withdrawalsRecordItemLinMoneyRate, TextView withdrawalsRecordItemTvMoney,
      TextView withdrawalsRecordItemTvMoneyRate, TextView withdrawalsRecordItemTvStatus,
      TextView withdrawalsRecordItemTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawalsRecordItemLinMoneyRate = withdrawalsRecordItemLinMoneyRate;
    this.withdrawalsRecordItemTvMoney = withdrawalsRecordItemTvMoney;
    this.withdrawalsRecordItemTvMoneyRate = withdrawalsRecordItemTvMoneyRate;
    this.withdrawalsRecordItemTvStatus = withdrawalsRecordItemTvStatus;
    this.withdrawalsRecordItemTvTime = withdrawalsRecordItemTvTime;
  }
}
