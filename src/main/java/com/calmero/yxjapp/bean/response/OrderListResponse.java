/*
 * Wraps one page of order entries with its index and count. Both are kept as strings and returned
 * without parsing.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse implements Serializable {


    private String index;
    private String count;
    /**
     * Null until set. getData returns the stored list itself.
     */
    private List<OrderListInfo> data;

    public String getCount() {
        return count;
    }

    public List<OrderListInfo> getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<OrderListInfo> data) {
        this.data = data;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
