/*
 * Wraps one page of FollowAndFansInfo entries, with count and index held as strings; the three
 * fields are set independently, so count need not match the list size.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class FollowAndFansResponse implements Serializable {
    private String count;
    private List<FollowAndFansInfo> data;

    private String index;

    public String getCount() {
        return count;
    }

    public List<FollowAndFansInfo> getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<FollowAndFansInfo> data) {
        this.data = data;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
