/*
 * Holds the detail of one brand material commodity as a mutable, Serializable bean: top-level
 * values, a price range, lists of attributes, categories and specs, a region, and a favorites
 * record reached through extendItem. Every nested type is a static class that also implements
 * Serializable, so the whole object graph can go through Java serialization. None of them declares
 * a serialVersionUID, so the runtime derives one from each class's shape, and adding or removing a
 * field changes it. The four price getters of the outer class never return null, while all other
 * getters hand back the stored value or reference as it is.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//品牌主材详情
public class BrandMaterialsDetailInfo implements Serializable {

    /**
     * The getters for this and the other lists return the stored reference, not a copy, so a
     * caller that adds to or clears a returned list changes this bean too; each list is null until
     * its setter runs.
     */
    private List<AttributesDTO> attributes;
    private List<CategoriesDTO> categories;
    private String commodityId;
    private ExtendItemDTO extendItem;
    private String holdUserId;
    private String holdUserName;
    /**
     * Declared as ArrayList rather than List, so setMainImages accepts only an ArrayList;
     * BrandMaterialsInfo declares its mainImages as List, so passing that value here needs new
     * ArrayList<>(list) unless the runtime object already is one.
     */
    private ArrayList<String> mainImages;
    /**
     * The price fields start at BigDecimal.ZERO, and their getters also map a null stored later
     * back to ZERO; for example setMaxPrice(null) followed by getMaxPrice() yields 0, so callers
     * can use compareTo or add without a null check.
     */
    private BigDecimal maxMarketPrice = BigDecimal.ZERO;
    private BigDecimal maxPrice = BigDecimal.ZERO;
    private BigDecimal minCostPrice = BigDecimal.ZERO;
    private BigDecimal minPrice = BigDecimal.ZERO;
    private RegionDTO region;
    /**
     * Boxed Float with no default, so getScore returns null when no score was set, and unboxing
     * that to float throws NullPointerException.
     */
    private Float score;
    /**
     * Primitive, so it reads false until set and cannot express an absent value.
     */
    private boolean selfOperated;
    private List<SpecsDTO> specs;
    private String status;
    private List<String> tags;
    private String title;

    public BrandMaterialsDetailInfo() {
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

    public ExtendItemDTO getExtendItem() {
        return extendItem;
    }

    public String getHoldUserId() {
        return holdUserId;
    }

    public String getHoldUserName() {
        return holdUserName;
    }

    public ArrayList<String> getMainImages() {
        return mainImages;
    }

    public BigDecimal getMaxMarketPrice() {
        // This null check keeps the non-null guarantee even after a setter stored null, although
        // the field itself still holds null in that case.
        return maxMarketPrice == null ? BigDecimal.ZERO : maxMarketPrice;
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

    public void setExtendItem(ExtendItemDTO extendItem) {
        this.extendItem = extendItem;
    }

    public void setHoldUserId(String holdUserId) {
        this.holdUserId = holdUserId;
    }

    public void setHoldUserName(String holdUserName) {
        this.holdUserName = holdUserName;
    }

    public void setMainImages(ArrayList<String> mainImages) {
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
     * One spec of the commodity, with its own cost, market and platform prices and a number; its
     * price getters fall back to ZERO in the same way as the outer class.
     */
    public static class SpecsDTO implements Serializable {


        private String commoditySpecId;
        private BigDecimal costPrice = BigDecimal.ZERO;
        private BigDecimal marketPrice = BigDecimal.ZERO;
        private String name;
        /**
         * number starts at 0, but getNumber returns the field as stored, so after setNumber(null)
         * it yields null, unlike the price getters, which substitute ZERO.
         */
        private Integer number = 0;
        private BigDecimal platformPrice = BigDecimal.ZERO;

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
            return number;
        }

        public BigDecimal getPlatformPrice() {
            return platformPrice == null ? BigDecimal.ZERO : platformPrice;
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
    }


    /**
     * Location as province, city and county strings, each null until set; nothing here checks that
     * the three agree with one another.
     */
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

    public static class CategoriesDTO implements Serializable {


        private String desc;
        private String id;
        /**
         * Boxed Integer, null until set, so it must be checked before unboxing, and comparing two
         * levels with == compares references rather than values outside the small cached range.
         */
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

    /**
     * A name/value string pair; the attributes list may hold several pairs with the same name,
     * since nothing here removes duplicates.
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


    /**
     * Carries only a favorites record; getExtendItem().getFavorites() passes through two
     * references that may each be null, so both steps need a check.
     */
    public static class ExtendItemDTO implements Serializable {


        private FavoritesDTO favorites;

        public ExtendItemDTO() {
        }

        public FavoritesDTO getFavorites() {
            return favorites;
        }

        public void setFavorites(FavoritesDTO favorites) {
            this.favorites = favorites;
        }


        /**
         * Three string values; specNumber is a String here while SpecsDTO.number is an Integer, so
         * matching the two needs a parse or toString.
         */
        public static class FavoritesDTO implements Serializable {

            private String commodityFavoritesId;
            private String specId;
            private String specNumber;

            public FavoritesDTO() {
            }


            public String getCommodityFavoritesId() {
                return commodityFavoritesId;
            }

            public String getSpecId() {
                return specId;
            }

            public String getSpecNumber() {
                return specNumber;
            }

            public void setCommodityFavoritesId(String commodityFavoritesId) {
                this.commodityFavoritesId = commodityFavoritesId;
            }

            public void setSpecId(String specId) {
                this.specId = specId;
            }

            public void setSpecNumber(String specNumber) {
                this.specNumber = specNumber;
            }
        }
    }
}
