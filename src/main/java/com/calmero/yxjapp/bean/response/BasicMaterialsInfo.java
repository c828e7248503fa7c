/*
 * Groups category, commodity and shop data with a commodity total and a self-operated flag, all as
 * mutable Serializable beans. The outer class holds lists of two nested types and one ShopInfoDTO;
 * CommodityListDTO in turn nests attribute, category and region holders. Getters return stored
 * references and setters replace them, with one exception: getCommodityTotal substitutes 0 when
 * the total is null. Two different classes are both called CategoriesDTO, and which one a
 * reference names depends on where it appears.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's members; adding,
 * removing or retyping a member changes it and makes earlier serialized forms unreadable, and the
 * same holds for each nested class.
 */
public class BasicMaterialsInfo implements Serializable {
    /**
     * Resolves to the outer BasicMaterialsInfo.CategoriesDTO (iconUrl, name, parentId, top), not
     * the one nested in CommodityListDTO.
     */
    private List<CategoriesDTO> categories;
    private List<CommodityListDTO> commodityList;
    /**
     * Nullable, so the stored state can record that no total was given; the getter still reports 0
     * in that case.
     */
    private Integer commodityTotal;
    /**
     * Primitive boolean, so it reads false until setSelfOperated is called; the commodity and shop
     * classes carry their own separate selfOperated flags.
     */
    private boolean selfOperated;
    private ShopInfoDTO shopInfo;

    public List<CategoriesDTO> getCategories() {
        return categories;
    }

    public List<CommodityListDTO> getCommodityList() {
        return commodityList;
    }

    public Integer getCommodityTotal() {
        // Returns 0 for a null field so unboxing the result never throws: after
        // setCommodityTotal(null) this yields 0, and after setCommodityTotal(12) it yields 12. A
        // stored 0 and a missing value therefore look the same to callers.
        return Objects.isNull(commodityTotal) ? 0 : commodityTotal;
    }

    public ShopInfoDTO getShopInfo() {
        return shopInfo;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public void setCategories(List<CategoriesDTO> categories) {
        this.categories = categories;
    }

    public void setCommodityList(List<CommodityListDTO> commodityList) {
        this.commodityList = commodityList;
    }

    /**
     * Accepts null; the getter, not this setter, applies the 0 default, so the field itself still
     * holds null.
     */
    public void setCommodityTotal(Integer commodityTotal) {
        this.commodityTotal = commodityTotal;
    }

    public void setSelfOperated(boolean selfOperated) {
        this.selfOperated = selfOperated;
    }

    public void setShopInfo(ShopInfoDTO shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Describes one commodity; its lists of attributes, categories, images and tags are all
     * nullable references with no defaults.
     */
    public static class CommodityListDTO implements Serializable {
        private List<AttributesDTO> attributes;
        /**
         * Inside CommodityListDTO the simple name CategoriesDTO refers to its own nested class
         * (desc, id, level), which shadows the outer one; moving or renaming either class changes
         * which type this field holds.
         */
        private List<CategoriesDTO> categories;
        private String commodityId;
        /**
         * Here favorites is a primitive flag defaulting to false, unlike the Integer of the same
         * name in ArticleH5Info.
         */
        private boolean favorites;
        private String holdUserId;
        private String holdUserName;
        private List<String> mainImages;
        /**
         * Prices are BigDecimal, which keeps scale: new BigDecimal("10.0").equals(new
         * BigDecimal("10.00")) is false, so numeric comparisons need compareTo.
         */
        private BigDecimal maxMarketPrice;
        /**
         * Nothing here checks that minCostPrice is at most maxMarketPrice, and either may be null.
         */
        private BigDecimal minCostPrice;
        private RegionDTO region;
        /**
         * Double score is nullable; unboxing it when unset throws NullPointerException.
         */
        private Double score;
        private boolean selfOperated;
        private String status;
        private List<String> tags;
        private String title;

        public List<AttributesDTO> getAttributes() {
            return attributes;
        }

        public List<CategoriesDTO> getCategories() {
            return categories;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public String getHoldUserId() {
            return holdUserId;
        }

        public String getHoldUserName() {
            return holdUserName;
        }

        public List<String> getMainImages() {
            // Like the other list getters, hands back the stored list itself rather than a copy.
            return mainImages;
        }

        public BigDecimal getMaxMarketPrice() {
            return maxMarketPrice;
        }

        public BigDecimal getMinCostPrice() {
            return minCostPrice;
        }

        public RegionDTO getRegion() {
            return region;
        }

        public Double getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFavorites() {
            return favorites;
        }

        public boolean isSelfOperated() {
            return selfOperated;
        }

        public void setAttributes(List<AttributesDTO> attributes) {
            this.attributes = attributes;
        }

        public void setCategories(List<CategoriesDTO> categories) {
            this.categories = categories;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setFavorites(boolean favorites) {
            this.favorites = favorites;
        }

        public void setHoldUserId(String holdUserId) {
            this.holdUserId = holdUserId;
        }

        public void setHoldUserName(String holdUserName) {
            this.holdUserName = holdUserName;
        }

        public void setMainImages(List<String> mainImages) {
            this.mainImages = mainImages;
        }

        public void setMaxMarketPrice(BigDecimal maxMarketPrice) {
            this.maxMarketPrice = maxMarketPrice;
        }

        public void setMinCostPrice(BigDecimal minCostPrice) {
            this.minCostPrice = minCostPrice;
        }

        public void setRegion(RegionDTO region) {
            this.region = region;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public void setSelfOperated(boolean selfOperated) {
            this.selfOperated = selfOperated;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A name and value string pair; the list holding these does not prevent two entries with
         * the same name.
         */
        public static class AttributesDTO implements Serializable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Distinct from the outer CategoriesDTO despite the shared simple name; code outside
         * CommodityListDTO must write CommodityListDTO.CategoriesDTO to reach this one.
         */
        public static class CategoriesDTO implements Serializable {
            private String desc;
            private String id;
            /**
             * level is a primitive int, so an unset level reads as 0 rather than null.
             */
            private int level;

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }

        /**
         * Region is split into province, city and county strings, with no check that they match
         * one another.
         */
        public static class RegionDTO implements Serializable {
            private String city;
            private String county;
            private String province;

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
    }

    /**
     * Outer category type used by BasicMaterialsInfo.categories; from outside this file it is
     * named BasicMaterialsInfo.CategoriesDTO.
     */
    public static class CategoriesDTO implements Serializable {
        private String iconUrl;
        private String id;
        private String name;
        private String parentId;
        /**
         * top is primitive, so it reads false until set.
         */
        private boolean top;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public boolean isTop() {
            return top;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setTop(boolean top) {
            this.top = top;
        }
    }

    public static class ShopInfoDTO implements Serializable {
        private String account;
        private String avatar;
        private String categoryId;
        private String detailAddress;
        private String id;
        private String kfPhone;
        private String kfUserId;
        private String name;
        private String payeeBankInfo;
        private String payeeCardNumber;
        private String payeeName;
        private String region;
        /**
         * saleAreaAll is kept independently of the three saleArea strings; the bean neither clears
         * nor fills those strings when the flag changes.
         */
        private boolean saleAreaAll;
        private String saleAreaCity;
        private String saleAreaCounty;
        private String saleAreaProvince;
        /**
         * This selfOperated flag is separate from the outer class's and from each commodity's;
         * setting one leaves the others unchanged.
         */
        private boolean selfOperated;
        private String slogan;
        /**
         * status is a primitive boolean read through isStatus, so it reads false until set.
         */
        private boolean status;

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getId() {
            return id;
        }

        public String getKfPhone() {
            return kfPhone;
        }

        public String getKfUserId() {
            return kfUserId;
        }

        public String getName() {
            return name;
        }

        public String getPayeeBankInfo() {
            return payeeBankInfo;
        }

        public String getPayeeCardNumber() {
            return payeeCardNumber;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getRegion() {
            return region;
        }

        public String getSaleAreaCity() {
            return saleAreaCity;
        }

        public String getSaleAreaCounty() {
            return saleAreaCounty;
        }

        public String getSaleAreaProvince() {
            return saleAreaProvince;
        }

        public String getSlogan() {
            return slogan;
        }

        public boolean isSaleAreaAll() {
            return saleAreaAll;
        }

        public boolean isSelfOperated() {
            return selfOperated;
        }

        public boolean isStatus() {
            return status;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKfPhone(String kfPhone) {
            this.kfPhone = kfPhone;
        }

        public void setKfUserId(String kfUserId) {
            this.kfUserId = kfUserId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayeeBankInfo(String payeeBankInfo) {
            this.payeeBankInfo = payeeBankInfo;
        }

        public void setPayeeCardNumber(String payeeCardNumber) {
            this.payeeCardNumber = payeeCardNumber;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSaleAreaAll(boolean saleAreaAll) {
            this.saleAreaAll = saleAreaAll;
        }

        public void setSaleAreaCity(String saleAreaCity) {
            this.saleAreaCity = saleAreaCity;
        }

        public void setSaleAreaCounty(String saleAreaCounty) {
            this.saleAreaCounty = saleAreaCounty;
        }

        public void setSaleAreaProvince(String saleAreaProvince) {
            this.saleAreaProvince = saleAreaProvince;
        }

        public void setSelfOperated(boolean selfOperated) {
            this.selfOperated = selfOperated;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
