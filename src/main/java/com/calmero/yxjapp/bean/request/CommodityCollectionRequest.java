/*
 * Carries identifiers, a name, a number and a price for one item spec as a mutable Serializable
 * object.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;
import java.math.BigDecimal;

public class CommodityCollectionRequest implements Serializable {
    private String commodityId;
    private String specId;
    private String specName;
    private String specNumber;
    /**
     * Starts at zero, not null, so an untouched request reports a price of 0.
     */
    private BigDecimal specPrice = BigDecimal.ZERO;

    public String getCommodityId() {
        return commodityId;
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

    /**
     * Substitutes BigDecimal.ZERO when setSpecPrice stored null, so callers never receive null
     * here, although the field itself stays null.
     */
    public BigDecimal getSpecPrice() {
        return specPrice == null ? BigDecimal.ZERO : specPrice;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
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
