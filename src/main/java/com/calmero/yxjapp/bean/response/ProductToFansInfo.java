/*
 * Holds one commodity spec entry (ids, title, images, spec name, number and price) with a nullable
 * isChoosed flag. It also offers four static helpers that inspect a caller-supplied List<Boolean>
 * without touching any instance.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductToFansInfo implements Serializable {

    private String commodityId;
    private List<String> commodityMainImages;
    private String commodityTitle;
    private String specId;
    private String specName;
    private String specNumber;
    /**
     * Boxed Boolean, so getChoosed returns null until setChoosed runs, and unboxing that null
     * throws NullPointerException.
     */
    private Boolean isChoosed;
    private BigDecimal specPrice = BigDecimal.ZERO;

    /**
     * Returns true at the first element equal to false, and false for an empty list. The ==
     * comparison unboxes each element, so [true, null] throws NullPointerException, while [false,
     * null] returns true before reaching the null.
     */
    public static boolean isHaveOneFalse(List<Boolean> list) {
        for (Boolean booleanList : list) {
            if (booleanList == false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same walk looking for true: [false, true] returns true, [] returns false, and a null met
     * before any true throws.
     */
    public static boolean isHaveOneTrue(List<Boolean> list) {
        for (Boolean booleanList : list) {
            if (booleanList == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * contains uses equals and does not unbox, so nulls are skipped: [null, false] and [] both
     * give true.
     */
    public static boolean isAllFalse(List<Boolean> list) {
        return !list.contains(Boolean.TRUE);
    }

    /**
     * True when no element equals Boolean.FALSE, so [] and [true, null] both give true.
     */
    public static boolean isAllTrue(List<Boolean> list) {
        return !list.contains(Boolean.FALSE);
    }

    public Boolean getChoosed() {
        return isChoosed;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public List<String> getCommodityMainImages() {
        return commodityMainImages;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecNumber() {
        return specNumber;
    }

    public BigDecimal getSpecPrice() {
        // Maps a null specPrice to BigDecimal.ZERO, so even after setSpecPrice(null) callers get a
        // non-null value.
        return specPrice==null?BigDecimal.ZERO:specPrice;
    }

    public void setChoosed(Boolean choosed) {
        isChoosed = choosed;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityMainImages(List<String> commodityMainImages) {
        this.commodityMainImages = commodityMainImages;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecNumber(String specNumber) {
        this.specNumber = specNumber;
    }

    public void setSpecPrice(BigDecimal specPrice) {
        this.specPrice = specPrice;
    }
}
