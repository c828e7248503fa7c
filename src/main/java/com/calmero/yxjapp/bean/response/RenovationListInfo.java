/*
 * Wraps a page of RenovationInfo items with a count and an index. count is stored separately and
 * isn't derived from the size of data, and all three fields start null.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class RenovationListInfo implements Serializable {
    private Integer count;
    private List<RenovationInfo> data;
    private Integer index;

    public Integer getCount() {
        return count;
    }

    public List<RenovationInfo> getData() {
        return data;
    }

    public Integer getIndex() {
        return index;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<RenovationInfo> data) {
        this.data = data;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
