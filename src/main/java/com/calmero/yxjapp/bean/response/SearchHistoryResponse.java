/*
 * Wraps a list of SearchHistoryInfo items with Integer count and index stored independently, so
 * count need not equal the size of data; each field is null until set.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryResponse implements Serializable {
    private Integer count;
    private List<SearchHistoryInfo> data;
    private Integer index;

    public Integer getCount() {
        return count;
    }

    public List<SearchHistoryInfo> getData() {
        return data;
    }

    public Integer getIndex() {
        return index;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<SearchHistoryInfo> data) {
        this.data = data;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
