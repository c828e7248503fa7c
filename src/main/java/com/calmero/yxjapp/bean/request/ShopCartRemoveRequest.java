/*
 * Names a shopping cart and carries a flag for all entries plus a list of detail ids. All three
 * are stored as plain fields with no checks between them.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;
import java.util.List;

public class ShopCartRemoveRequest implements Serializable {

    /**
     * all : true
     * shopCartDetailIds : ["qwegfdh564gfd34"]
     * shopCartId : qwr44tr5
     */

    private Boolean all;
    private List<String> shopCartDetailIds;
    private String shopCartId;

    /**
     * Returns a Boolean that is null when never set, so unboxing it, as in if (getAll()), throws
     * NullPointerException.
     */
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
