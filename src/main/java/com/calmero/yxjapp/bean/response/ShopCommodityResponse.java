/*
 * Wraps a list of BrandMaterialsInfo items with Integer count and index. The three fields are set
 * independently, so count is not computed from the size of data, and each starts null.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class ShopCommodityResponse implements Serializable {
    private Integer count;
    private List<BrandMaterialsInfo> data;
    private Integer index;

    public Integer getCount() {
        return count;
    }

    public List<BrandMaterialsInfo> getData() {
        return data;
    }

    public Integer getIndex() {
        return index;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<BrandMaterialsInfo> data) {
        this.data = data;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
