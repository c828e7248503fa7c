/*
 * Holds the commodity id, spec id and starting quantity for adding one item to a shopping cart, as
 * plain get/set fields.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class ShopCartAddRequest implements Serializable {

    /**
     * commodityId : 商品ID
     * initSpecNumber : 商品数量
     * specId : 商品规则ID
     */

    private String commodityId;
    private Integer initSpecNumber;
    private String specId;

    public String getCommodityId() {
        return commodityId;
    }

    /**
     * Returns an Integer, so an unset quantity is null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getInitSpecNumber() {
        return initSpecNumber;
    }

    public String getSpecId() {
        return specId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setInitSpecNumber(Integer initSpecNumber) {
        this.initSpecNumber = initSpecNumber;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
