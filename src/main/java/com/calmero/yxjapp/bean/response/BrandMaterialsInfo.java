/*
 * Holds one brand material entry as a mutable, Serializable bean with the same fields as
 * BrandMaterialsDetailInfo plus extra state: isCheckClick, favorites, guideCurrentTab and a
 * per-spec isSelect. Its nested types share names with those of BrandMaterialsDetailInfo but are
 * distinct classes, so an AttributesDTO from one cannot go into a list typed with the other, and
 * converting needs a field-by-field copy. The price getters, here and in SpecsDTO, replace null
 * with BigDecimal.ZERO, and getNumber replaces null with 0, so no price or number getter returns
 * null. Other getters return the field as stored. No class declares a serialVersionUID, so
 * changing fields changes the derived one.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

//品牌
public class BrandMaterialsInfo implements Serializable {


    private List<AttributesDTO> attributes;
    private List<CategoriesDTO> categories;
    /**
     * The field is named isCheckClick, but its accessors are isCheckClick() and
     * setCheckClick(boolean), so accessor-based tools see a property named checkClick while
     * field-based ones see isCheckClick.
     */
    private boolean isCheckClick;
    private String commodityId;
    /**
     * Boxed Boolean with no default, so getFavorites can return null, and using it directly in a
     * condition unboxes it and throws NullPointerException.
     */
    private Boolean favorites;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int guideCurrentTab;
    private String holdUserId;
    private String holdUserName;
    /**
     * Declared as List, unlike the ArrayList in BrandMaterialsDetailInfo, so any List
     * implementation can be stored, and getMainImages returns that same instance.
     */
    private List<String> mainImages;
    /**
     * Prices default to ZERO, and the getters below also map a stored null back to ZERO, so
     * setMinPrice(null) followed by getMinPrice() gives 0.
     */
    private BigDecimal maxMarketPrice = BigDecimal.ZERO;
    private BigDecimal maxPrice = BigDecimal.ZERO;
    private BigDecimal minCostPrice = BigDecimal.ZERO;
    private BigDecimal minPrice = BigDecimal.ZERO;
    private RegionDTO region;
    private Float score;
    private boolean selfOperated;
    private List<SpecsDTO> specs;
    private String status;
    private List<String> tags;
    private String title;

    public BrandMaterialsInfo() {
    }

    public List<AttributesDTO> getAttributes() {
        return attributes;
    }

    public List<CategoriesDTO> getCategories() {
        return categories;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public Boolean getFavorites() {
        return favorites;
    }

    public int getGuideCurrentTab() {
        return guideCurrentTab;
    }

    public String getHoldUserId() {
        return holdUserId;
    }

    public String getHoldUserName() {
        return holdUserName;
    }

    public List<String> getMainImages() {
        return mainImages;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice == null ? BigDecimal.ZERO : maxPrice;
    }

    public BigDecimal getMinCostPrice() {
        return minCostPrice == null ? BigDecimal.ZERO : minCostPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice == null ? BigDecimal.ZERO : minPrice;
    }

    public BigDecimal getMaxMarketPrice() {
        return maxMarketPrice == null ? BigDecimal.ZERO : maxMarketPrice;
    }

    public RegionDTO getRegion() {
        return region;
    }

    public Float getScore() {
        return score;
    }

    public List<SpecsDTO> getSpecs() {
        return specs;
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

    public boolean isCheckClick() {
        return isCheckClick;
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

    public void setCheckClick(boolean checkClick) {
        isCheckClick = checkClick;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setFavorites(Boolean favorites) {
        this.favorites = favorites;
    }

    public void setGuideCurrentTab(int guideCurrentTab) {
        this.guideCurrentTab = guideCurrentTab;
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

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinCostPrice(BigDecimal minCostPrice) {
        this.minCostPrice = minCostPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setRegion(RegionDTO region) {
        this.region = region;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setSelfOperated(boolean selfOperated) {
        this.selfOperated = selfOperated;
    }

    public void setSpecs(List<SpecsDTO> specs) {
        this.specs = specs;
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
     * A name/value string pair, with both parts null until set.
     */
    public static class AttributesDTO implements Serializable {


        private String name;
        private String value;

        public AttributesDTO() {
        }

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


    public static class RegionDTO implements Serializable {


        private String city;
        private String county;
        private String province;

        public RegionDTO() {
        }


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

    /**
     * Unlike the SpecsDTO in the detail class, these fields start as null and each price getter
     * and getNumber supply the default instead, so getNumber() returns 0 both before any set and
     * after setNumber(null).
     */
    public static class SpecsDTO implements Serializable {


        private String commoditySpecId;
        private BigDecimal costPrice;
        private BigDecimal marketPrice;
        private String name;
        private Integer number;
        private BigDecimal platformPrice;
        /**
         * Per-spec selection flag; it is primitive, so false until set, and each spec holds its
         * own flag, with nothing here clearing the others when one is set.
         */
        private boolean isSelect;

        public SpecsDTO() {
        }


        public String getCommoditySpecId() {
            return commoditySpecId;
        }

        public BigDecimal getCostPrice() {
            return costPrice == null ? BigDecimal.ZERO : costPrice;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice == null ? BigDecimal.ZERO : marketPrice;
        }

        public String getName() {
            return name;
        }

        public Integer getNumber() {
            // Returns Integer 0 rather than null, so unboxing the result to int never throws here.
            return number == null ? 0 : number;
        }

        public BigDecimal getPlatformPrice() {
            return platformPrice == null ? BigDecimal.ZERO : platformPrice;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCommoditySpecId(String commoditySpecId) {
            this.commoditySpecId = commoditySpecId;
        }

        public void setCostPrice(BigDecimal costPrice) {
            this.costPrice = costPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setPlatformPrice(BigDecimal platformPrice) {
            this.platformPrice = platformPrice;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * level is a boxed Integer and, like desc and id, is null until set.
     */
    public static class CategoriesDTO implements Serializable {


        private String desc;
        private String id;
        private Integer level;

        public CategoriesDTO() {
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public Integer getLevel() {
            return level;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }
    }
}
