/*
 * Holds typed references to the seven views of an address row, such as name, phone, address text
 * and the edit container. The fields are final and set once by a subclass constructor, which pulls
 * them from mapped layout slots.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an address row.
 */
public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressItemImgDefault;

  @NonNull
  public final RelativeLayout addressItemRelEdit;

  @NonNull
  public final TextView addressItemTvAddress;

  @NonNull
  public final TextView addressItemTvDefault;

  @NonNull
  public final TextView addressItemTvIsDefault;

  @NonNull
  public final TextView addressItemTvName;

  @NonNull
  public final TextView addressItemTvPhone;

  /**
   * Parameters come in alphabetical field order, not layout order, so AddressItemBindingImpl
   * passes bindings[5] first; adding a view means changing this signature, the fields and the
   * Impl's casts together.
   */
  public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressItemImgDefault, RelativeLayout addressItemRelEdit,
      TextView addressItemTvAddress, TextView addressItemTvDefault, TextView addressItemTvIsDefault,
      TextView addressItemTvName, TextView addressItemTvPhone) {
    // Passes the local field count through to ViewDataBinding; the Impl passes 0 because this row
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItemImgDefault = addressItemImgDefault;
    this.addressItemRelEdit = addressItemRelEdit;
    this.addressItemTvAddress = addressItemTvAddress;
    this.addressItemTvDefault = addressItemTvDefault;
    this.addressItemTvIsDefault = addressItemTvIsDefault;
    this.addressItemTvName = addressItemTvName;
    this.addressItemTvPhone = addressItemTvPhone;
  }
}
