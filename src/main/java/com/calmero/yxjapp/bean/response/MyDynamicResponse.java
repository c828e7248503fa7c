/*
 * Holds one page of MyDynamicInfo items together with count and index values. count and index are
 * Strings, so numeric use needs parsing, and Integer.parseInt throws NumberFormatException when
 * either is null or not a number.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class MyDynamicResponse implements Serializable {

    private String count;
    private List<MyDynamicInfo> data;
    private String index;

    public String getCount() {
        return count;
    }

    public List<MyDynamicInfo> getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<MyDynamicInfo> data) {
        this.data = data;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
