/*
 * Wraps a list of ServiceOrderResponse items with count and index held as strings, unlike the
 * Integer pair in the other list wrappers, so numeric use of either needs parsing first.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class ServiceListInfo implements Serializable {
    private String count;
    private List<ServiceOrderResponse> data;
    private String index;

    public String getCount() {
        return count;
    }

    public List<ServiceOrderResponse> getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<ServiceOrderResponse> data) {
        this.data = data;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
