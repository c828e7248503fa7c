/*
 * Carries a list of commodity entries together with one target user id. Each entry holds a
 * commodity's id and title, its main image links, and one spec's id, name and price. Apart from
 * the price getter, every accessor just stores or returns a field.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShareCommodityToFansRequest implements Serializable {

    /**
     * commodityInfos : [{"commodityId":"commodityId","commodityTitle":"commodityTitle","mainImages":["imageUrl"],"specId":"specId","specName":"specName","specPrice":0}]
     * targetUserId : targetUserId
     */


    private List<CommodityInfosDTO> commodityInfos;
    /**
     * A single id sits beside the whole list, so every entry in it shares the same target user.
     */
    private String targetUserId;

    public List<CommodityInfosDTO> getCommodityInfos() {
        return commodityInfos;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list appear here.
     */
    public void setCommodityInfos(List<CommodityInfosDTO> commodityInfos) {
        this.commodityInfos = commodityInfos;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public static class CommodityInfosDTO implements Serializable {
        /**
         * commodityId : commodityId
         * commodityTitle : commodityTitle
         * mainImages : ["imageUrl"]
         * specId : specId
         * specName : specName
         * specPrice : 0
         */

        private String commodityId;
        private String commodityTitle;

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public List<String> getMainImages() {
            return mainImages;
        }

        public String getSpecId() {
            return specId;
        }

        public String getSpecName() {
            return specName;
        }

        /**
         * Never returns null: if the field is null, such as after setSpecPrice(null), it returns
         * BigDecimal.ZERO. A caller can therefore add or compare the result without a null check.
         */
        public BigDecimal getSpecPrice() {
            return specPrice == null ? BigDecimal.ZERO : specPrice;
        }

        /**
         * Declared after the getters; the fields are independent, so their position in the class
         * has no effect.
         */
        private List<String> mainImages;
        private String specId;
        private String specName;
        /**
         * Starts at ZERO, and the getter's null guard also covers a later setSpecPrice(null), so
         * reads see 0 in both cases.
         */
        private BigDecimal specPrice=BigDecimal.ZERO;

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityTitle(String commodityTitle) {
            this.commodityTitle = commodityTitle;
        }

        public void setMainImages(List<String> mainImages) {
            this.mainImages = mainImages;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setSpecPrice(BigDecimal specPrice) {
            this.specPrice = specPrice;
        }
    }
}
