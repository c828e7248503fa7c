/*
 * Carries an order confirmation across Android components as a Parcelable: a delivery address,
 * per-item order lines, money totals, a next-day delivery choice and shopping-cart selections. The
 * outer writeToParcel delegates to the nested AddressInfoDTO, OrderInfosDTO and ShopCartInfo
 * types. Each of these writes its fields in a fixed sequence that its own Parcel constructor reads
 * back in the same sequence. Money values travel as decimal strings and optional Booleans as a
 * three-state byte. Any change to a field list must be made identically in the matching writer and
 * reader, or every later value is misread.
 */
package com.calmero.yxjapp.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class OrderConfirmRequest implements Parcelable {
    private AddressInfoDTO addressInfo;
    private List<OrderInfosDTO> orderInfos;
    /**
     * The three amounts start at zero rather than null; writeToParcel calls toString on each, so
     * they must be non-null whenever the object is parcelled.
     */
    private BigDecimal totalPrice = BigDecimal.ZERO;
    private BigDecimal deliveryAmount = BigDecimal.ZERO;
    private BigDecimal balanceAmount = BigDecimal.ZERO;
    private Boolean nextDayDelivery;
    private List<ShopCartInfo> shopCartInfos;

    public OrderConfirmRequest() {

    }


    /**
     * Reads in exactly the order writeToParcel writes: address, order lines, three amounts, the
     * delivery byte, then cart entries.
     */
    public OrderConfirmRequest(Parcel in) {
        addressInfo = in.readParcelable(AddressInfoDTO.class.getClassLoader());
        // Uses the nested CREATOR, so each element is read by OrderInfosDTO's own Parcel
        // constructor.
        orderInfos = in.createTypedArrayList(OrderInfosDTO.CREATOR);
        // new BigDecimal(String) rebuilds the exact value and scale, so 12.50 written as "12.50"
        // comes back with scale 2 rather than as a rounded double.
        totalPrice = new BigDecimal(in.readString());
        deliveryAmount = new BigDecimal(in.readString());
        balanceAmount = new BigDecimal(in.readString());
        byte tmpNextDayDelivery = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 (or any other value)
        // gives false.
        nextDayDelivery = tmpNextDayDelivery == 0 ? null : tmpNextDayDelivery == 1;
        shopCartInfos = in.createTypedArrayList(ShopCartInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null address is written as a null marker and read back as null; flags are not
        // forwarded, and 0 is passed instead.
        dest.writeParcelable(addressInfo, 0);
        // A null list is written as length -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(orderInfos);
        dest.writeString(totalPrice.toString());
        dest.writeString(deliveryAmount.toString());
        dest.writeString(balanceAmount.toString());
        // Encodes null as 0, true as 1 and false as 2, so null stays distinguishable from false
        // after the round trip.
        dest.writeByte((byte) (nextDayDelivery == null ? 0 : nextDayDelivery ? 1 : 2));
        dest.writeTypedList(shopCartInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point Android uses to rebuild the request; it delegates to the Parcel constructor,
     * which in turn uses the nested types' CREATOR fields.
     */
    public static final Creator<OrderConfirmRequest> CREATOR = new Creator<OrderConfirmRequest>() {
        @Override
        public OrderConfirmRequest createFromParcel(Parcel in) {
            return new OrderConfirmRequest(in);
        }

        @Override
        public OrderConfirmRequest[] newArray(int size) {
            return new OrderConfirmRequest[size];
        }
    };

    public AddressInfoDTO getAddressInfo() {
        return addressInfo;
    }

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }

    /**
     * Returns null when the choice was never set, so unboxing without a check can throw.
     */
    public Boolean getNextDayDelivery() {
        return nextDayDelivery;
    }

    public List<OrderInfosDTO> getOrderInfos() {
        return orderInfos;
    }

    public List<ShopCartInfo> getShopCartInfos() {
        return shopCartInfos;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setAddressInfo(AddressInfoDTO addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setNextDayDelivery(Boolean nextDayDelivery) {
        this.nextDayDelivery = nextDayDelivery;
    }

    public void setOrderInfos(List<OrderInfosDTO> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setShopCartInfos(List<ShopCartInfo> shopCartInfos) {
        this.shopCartInfos = shopCartInfos;
    }

    /**
     * Stores the value as given; passing null would make a later writeToParcel fail on toString.
     */
    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Seven address strings, parcelled with no markers since readString and writeString already
     * carry null.
     */
    public static class AddressInfoDTO implements Parcelable {
        private String city;
        private String county;
        private String detail;
        private String name;
        private String phone;
        private String province;
        private String street;

        public AddressInfoDTO() {

        }


        /**
         * Reads province, street and then phone, not declaration order; this must keep matching
         * writeToParcel below, where phone is also written last.
         */
        public AddressInfoDTO(Parcel in) {
            city = in.readString();
            county = in.readString();
            detail = in.readString();
            name = in.readString();
            province = in.readString();
            street = in.readString();
            phone = in.readString();
        }

        /**
         * flags is ignored; the seven strings are written in the fixed order the constructor
         * expects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(city);
            dest.writeString(county);
            dest.writeString(detail);
            dest.writeString(name);
            dest.writeString(province);
            dest.writeString(street);
            dest.writeString(phone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AddressInfoDTO> CREATOR = new Creator<AddressInfoDTO>() {
            @Override
            public AddressInfoDTO createFromParcel(Parcel in) {
                return new AddressInfoDTO(in);
            }

            @Override
            public AddressInfoDTO[] newArray(int size) {
                return new AddressInfoDTO[size];
            }
        };

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getDetail() {
            return detail;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getStreet() {
            return street;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }

    /**
     * One order line; price defaults to zero and, like the outer amounts, travels as a decimal
     * string, so it must be non-null when parcelled.
     */
    public static class OrderInfosDTO implements Parcelable {
        private String commodityId;
        private String specId;
        private BigDecimal price = BigDecimal.ZERO;
        private String shopCartId;
        private Integer number;
        private String remake;

        public OrderInfosDTO() {

        }


        public OrderInfosDTO(Parcel in) {
            commodityId = in.readString();
            // price sits second in the stream, right after commodityId and before specId,
            // mirroring the writer.
            price = new BigDecimal(in.readString());
            specId = in.readString();
            shopCartId = in.readString();
            // Presence byte for the boxed number: 0 means null with no int following, and 1 means
            // an int follows, e.g. 2 is written as byte 1 then int 2.
            if (in.readByte() == 0) {
                number = null;
            } else {
                number = in.readInt();
            }
            remake = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(commodityId);
            dest.writeString(price.toString());
            dest.writeString(specId);
            dest.writeString(shopCartId);
            if (number == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(number);
            }
            dest.writeString(remake);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OrderInfosDTO> CREATOR = new Creator<OrderInfosDTO>() {
            @Override
            public OrderInfosDTO createFromParcel(Parcel in) {
                return new OrderInfosDTO(in);
            }

            @Override
            public OrderInfosDTO[] newArray(int size) {
                return new OrderInfosDTO[size];
            }
        };

        public String getCommodityId() {
            return commodityId;
        }

        public Integer getNumber() {
            return number;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getRemake() {
            return remake;
        }

        public String getShopCartId() {
            return shopCartId;
        }

        public String getSpecId() {
            return specId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public void setShopCartId(String shopCartId) {
            this.shopCartId = shopCartId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }
    }

    /**
     * Holds a cart id, a list of detail ids and a nullable Boolean all; all is declared first but
     * written and read last.
     */
    public static class ShopCartInfo implements Parcelable {
        public ShopCartInfo() {
        }

        private Boolean all;
        private String shopCartId;
        private List<String> shopCartDetailIds;

        public ShopCartInfo(Parcel in) {
            shopCartId = in.readString();
            shopCartDetailIds = in.createStringArrayList();
            byte tmpAll = in.readByte();
            // Same three-state decoding as nextDayDelivery: 0 is null, 1 is true, and anything
            // else is false.
            all = tmpAll == 0 ? null : tmpAll == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopCartId);
            // A null detail list round-trips as null through writeStringList and
            // createStringArrayList.
            dest.writeStringList(shopCartDetailIds);
            dest.writeByte((byte) (all == null ? 0 : all ? 1 : 2));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShopCartInfo> CREATOR = new Creator<ShopCartInfo>() {
            @Override
            public ShopCartInfo createFromParcel(Parcel in) {
                return new ShopCartInfo(in);
            }

            @Override
            public ShopCartInfo[] newArray(int size) {
                return new ShopCartInfo[size];
            }
        };

        public Boolean getAll() {
            return all;
        }

        public List<String> getShopCartDetailIds() {
            return shopCartDetailIds;
        }

        public String getShopCartId() {
            return shopCartId;
        }

        public void setAll(Boolean all) {
            this.all = all;
        }

        public void setShopCartDetailIds(List<String> shopCartDetailIds) {
            this.shopCartDetailIds = shopCartDetailIds;
        }

        public void setShopCartId(String shopCartId) {
            this.shopCartId = shopCartId;
        }
    }

}
