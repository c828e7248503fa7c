/*
 * Holds one cart line item (commodity, spec, unit and total price, quantity, images, status,
 * selection flag and region) and carries it between Android components as a Parcelable. The Parcel
 * constructor reads fields by position, so it must use the same field order as writeToParcel.
 * CREATOR hands parcels to that constructor, and ShoppingCartMerchantInfo uses it to rebuild its
 * commodity list. The static helpers take a list of Boolean flags supplied by the caller.
 */
package com.calmero.yxjapp.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 购物车
 */
@Getter
@Setter
public class ShoppingCartInfo implements Parcelable {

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

  /**
   * Returns true at the first true element, and false for an empty list.
   */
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
    dest.writeString(this.shopCartDetailId);
    dest.writeString(this.commodityId);
    dest.writeString(this.specId);
    dest.writeString(this.title);
    dest.writeString(this.specName);
    // getPrice turns a null price into zero, so the string written is never null and the reader's
    // new BigDecimal always gets a number; the string keeps scale, so 12.50 comes back as 12.50.
    dest.writeString(getPrice().toString());
    // Parcel has no nullable int, so a presence byte comes first: 0 means null, and 1 means an int
    // follows.
    if (this.number == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.number);
    }
    dest.writeString(getTotalPrice().toString());
    dest.writeStringList(this.mainImages);
    dest.writeString(this.status);
    // Encodes the three-state Boolean as 0 for null, 1 for true and 2 for false; the constructor
    // reads any byte that is neither 0 nor 1 as false.
    dest.writeByte((byte) (this.isSelect == null ? 0 : this.isSelect ? 1 : 2));
    dest.writeParcelable(this.region, flags);
  }

  public ShoppingCartInfo() {
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
   * every later read onto the wrong value.
   */
  public ShoppingCartInfo(Parcel in) {
    this.shopCartDetailId = in.readString();
    this.commodityId = in.readString();
    this.specId = in.readString();
    this.title = in.readString();
    this.specName = in.readString();
    this.price = new BigDecimal(in.readString());

    if (in.readByte() == 0) {
      this.number = null;
    } else {
      this.number = in.readInt();
    }

    this.totalPrice = new BigDecimal(in.readString());
    this.mainImages = in.createStringArrayList();
    this.status = in.readString();

    byte isSelectTmp = in.readByte();
    this.isSelect = isSelectTmp == 0 ? null : isSelectTmp == 1;
    // Passes the RegionDTO class loader so the nested Parcelable class can be found when the
    // parcel is read back.
    this.region = in.readParcelable(RegionDTO.class.getClassLoader());
  }

  public static final Creator<ShoppingCartInfo> CREATOR = new Creator<ShoppingCartInfo>() {
    @Override
    public ShoppingCartInfo createFromParcel(Parcel source) {
      return new ShoppingCartInfo(source);
    }

    @Override
    public ShoppingCartInfo[] newArray(int size) {
      return new ShoppingCartInfo[size];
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
   * Returns zero when price was set to null, so arithmetic and writeToParcel need no null check.
   */
  public BigDecimal getPrice() {
    return price == null ? BigDecimal.ZERO : price;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice == null ? BigDecimal.ZERO : totalPrice;
  }

  /**
   * Hand-written accessors take the place of the Lombok ones suppressed on isSelect; the value may
   * be null, true or false.
   */
  public Boolean getSelect() {
    return isSelect;
  }

  public void setSelect(Boolean isSelect) {
    this.isSelect = isSelect;
  }

  /**
   * Province, city and county strings, written to the parcel and read back in that same order.
   */
  public static class RegionDTO implements Parcelable {
    private String province;
    private String city;
    private String county;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.province);
      dest.writeString(this.city);
      dest.writeString(this.county);
    }

    public RegionDTO() {
    }

    public RegionDTO(Parcel in) {
      this.province = in.readString();
      this.city = in.readString();
      this.county = in.readString();
    }

    public static final Creator<RegionDTO> CREATOR = new Creator<RegionDTO>() {
      @Override
      public RegionDTO createFromParcel(Parcel source) {
        return new RegionDTO(source);
      }

      @Override
      public RegionDTO[] newArray(int size) {
        return new RegionDTO[size];
      }
    };

    public String getCity() {
      return city;
    }

    public String getCounty() {
      return county;
    }

    public String getProvince() {
      return province;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public void setCounty(String county) {
      this.county = county;
    }

    public void setProvince(String province) {
      this.province = province;
    }
  }

  // 购物车明细id
  private String shopCartDetailId;
  // 商品id
  private String commodityId;
  // 规格id
  private String specId;
  // 藏品名称
  private String title;
  // 规格名称
  private String specName;
  // 一口价（元）
  private BigDecimal price = BigDecimal.ZERO;
  // 购买数量
  private Integer number;
  // 购买总价格（元）
  private BigDecimal totalPrice = BigDecimal.ZERO;
  // 商品图片（主图）
  private List<String> mainImages;
  // 状态
  private String status;
  // 是否选中
  @Getter(AccessLevel.NONE)
  @Setter(AccessLevel.NONE)
  private Boolean isSelect = false;


  private RegionDTO region;

}
