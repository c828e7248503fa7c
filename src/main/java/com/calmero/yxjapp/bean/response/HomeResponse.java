/*
 * Wraps one page of HomeInfo entries; index and size are strings set independently of the list, so
 * size is not computed from data and may differ from its length.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class HomeResponse implements Serializable {

    private List<HomeInfo> data;

    private String index;

    private String size;

    public List<HomeInfo> getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public String getSize() {
        return size;
    }

    public void setData(List<HomeInfo> data) {
        this.data = data;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
