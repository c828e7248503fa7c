/*
 * Wraps a list of BrandMaterialsInfo entries together with two Integer values, count and index, as
 * a Serializable bean; all three are null until set, and getData returns the stored list itself,
 * not a copy.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class BrandMaterialsListInfo implements Serializable {


    private Integer count;
    private List<BrandMaterialsInfo> data;
    private Integer index;

    public BrandMaterialsListInfo() {
    }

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
