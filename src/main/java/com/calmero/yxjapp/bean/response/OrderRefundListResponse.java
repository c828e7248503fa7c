/*
 * Wraps a list of OrderRefundListInfo entries in data together with count and index. Both are
 * stored as strings, so arithmetic needs Integer.parseInt, which throws NumberFormatException on
 * null or non-numeric text.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderRefundListResponse implements Serializable {

    private String count;
    private String index;
    private List<OrderRefundListInfo> data;

    public String getCount() {
        return count;
    }

    public String getIndex() {
        return index;
    }

    public List<OrderRefundListInfo> getData() {
        return data;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setData(List<OrderRefundListInfo> data) {
        this.data = data;
    }


}
