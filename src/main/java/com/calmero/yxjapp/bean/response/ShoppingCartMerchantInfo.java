/*
 * Groups cart line items under one shop, with the cart id, shop id and name, status, remark and a
 * selection flag, and parcels the whole group. writeToParcel writes the commodity list with
 * writeTypedList, and the Parcel constructor rebuilds it through ShoppingCartInfo.CREATOR, so each
 * item follows ShoppingCartInfo's own field order. The writer and the reader here must also keep
 * the same order as each other.
 */
package com.calmero.yxjapp.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 购物车商铺对象
 */
@Getter
@Setter
public class ShoppingCartMerchantInfo implements Parcelable {

  /**
   * Returns true at the first false element, and false for an empty list.
   */
  public static boolean isHaveOneFalse(List<Boolean> list) {
    for (Boolean b : list) {
      if (!b) {
        return true;
      }
    }
    return false;
  }

  public static boolean isHaveOneTrue(List<Boolean> list) {
    for (Boolean b : list) {
      if (b) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.shopCartId);
    dest.writeString(this.holdUserId);
    dest.writeString(this.holdUserName);
    dest.writeString(this.status);
    dest.writeTypedList(this.commodities);
    dest.writeString(this.remake);
    // Uses the same three-state byte as ShoppingCartInfo: 0 for null, 1 for true, 2 for false; on
    // reading, any value other than 1 becomes false.
    dest.writeByte((byte) (this.isSelect == null ? 0 : this.isSelect ? 1 : 2));
  }

  public ShoppingCartMerchantInfo() {
  }

  public ShoppingCartMerchantInfo(Parcel in) {
    this.shopCartId = in.readString();
    this.holdUserId = in.readString();
    this.holdUserName = in.readString();
    this.status = in.readString();
    // createTypedArrayList builds a new ArrayList of ShoppingCartInfo from the typed entries that
    // writeTypedList wrote.
    this.commodities = in.createTypedArrayList(ShoppingCartInfo.CREATOR);
    this.remake = in.readString();
    byte tmpIsSelect = in.readByte();
    this.isSelect = tmpIsSelect == 0 ? null : tmpIsSelect == 1;
  }

  public static final Creator<ShoppingCartMerchantInfo> CREATOR = new Creator<ShoppingCartMerchantInfo>() {
    @Override
    public ShoppingCartMerchantInfo createFromParcel(Parcel source) {
      return new ShoppingCartMerchantInfo(source);
    }

    @Override
    public ShoppingCartMerchantInfo[] newArray(int size) {
      return new ShoppingCartMerchantInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public static boolean isAllFalse(List<Boolean> list) {
    return list.contains(false);
  }

  public static boolean isAllTrue(List<Boolean> list) {
    return list.contains(true);
  }

  /**
   * Manual accessors take the place of the suppressed Lombok ones; null is a valid value and
   * survives parceling.
   */
  public Boolean getSelect() {
    return isSelect;
  }

  public void setSelect(Boolean isSelect) {
    this.isSelect = isSelect;
  }

  // 购物车id
  private String shopCartId;
  // 店铺id
  private String holdUserId;
  // 店铺名称
  private String holdUserName;
  // 状态
  private String status;
  // 购物车商品列表
  private List<ShoppingCartInfo> commodities;
  // 备注
  private String remake;
  // 是否选中
  @Getter(AccessLevel.NONE)
  @Setter(AccessLevel.NONE)
  private Boolean isSelect = false;

}
