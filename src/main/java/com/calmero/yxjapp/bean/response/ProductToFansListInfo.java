/*
 * Wraps ProductToFansInfo entries in data with count and index. These are boxed Integers, unlike
 * the strings in OrderRefundListResponse, so they are null until set, and unboxing a null one
 * throws NullPointerException.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class ProductToFansListInfo implements Serializable {

    private Integer count;
    private Integer index;
    private List<ProductToFansInfo> data;

    public Integer getCount() {
        return count;
    }

    public List<ProductToFansInfo> getData() {
        return data;
    }

    public Integer getIndex() {
        return index;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<ProductToFansInfo> data) {
        this.data = data;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

}
