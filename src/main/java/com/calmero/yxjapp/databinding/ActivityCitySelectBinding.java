/*
 * Declares the typed view references of the city selection screen: a ClearEditText search field, a
 * cancel text, an IndexableLayout, a FrameLayout progress overlay and a search fragment container.
 * The constructor only stores them. A subclass supplies each view positionally, with its observed
 * field count.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.weight.search.ClearEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RelativeLayout searchFragmentLayout;

  /**
   * Parameter order, not the layout order, decides which view each field receives.
   */
  public ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText clearEditText, TextView cancelText, IndexableLayout indexableLayout,
      FrameLayout progressLayout, RelativeLayout searchFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEditText = clearEditText;
    this.cancelText = cancelText;
    this.indexableLayout = indexableLayout;
    this.progressLayout = progressLayout;
    this.searchFragmentLayout = searchFragmentLayout;
  }
}
