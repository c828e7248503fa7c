/*
 * Holds a shop name, a list of BrandMaterialsInfo items, a total and a selfOperated flag as a
 * Serializable bean. Plain getters and setters pass each value through unchanged.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class ShopCommodityIndexResponse implements Serializable {
    private List<BrandMaterialsInfo> commodityList;
    /**
     * commodityTotal and selfOperated are primitives, so when unset they read 0 and false.
     * commodityTotal is stored apart from commodityList and is never computed as its size.
     */
    private int commodityTotal;
    private boolean selfOperated;
    private String shopName;

    public List<BrandMaterialsInfo> getCommodityList() {
        return commodityList;
    }

    public int getCommodityTotal() {
        return commodityTotal;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public void setCommodityList(List<BrandMaterialsInfo> commodityList) {
        this.commodityList = commodityList;
    }

    public void setCommodityTotal(int commodityTotal) {
        this.commodityTotal = commodityTotal;
    }

    public void setSelfOperated(boolean selfOperated) {
        this.selfOperated = selfOperated;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
