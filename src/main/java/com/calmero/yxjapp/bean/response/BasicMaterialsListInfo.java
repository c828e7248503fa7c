/*
 * Wraps a list of BasicMaterialsInfo entries with a count and an index, all nullable; nothing here
 * ties count to the size of data or checks index against it.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class BasicMaterialsListInfo implements Serializable {
    private Integer count;
    private List<BasicMaterialsInfo> data;
    private Integer index;

    public Integer getCount() {
        return count;
    }

    public List<BasicMaterialsInfo> getData() {
        return data;
    }

    public Integer getIndex() {
        return index;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<BasicMaterialsInfo> data) {
        this.data = data;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
