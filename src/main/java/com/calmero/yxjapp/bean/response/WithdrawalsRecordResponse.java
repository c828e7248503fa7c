/*
 * Wraps one page of withdrawal records: the WithdrawalsRecordInfo list in data, plus count and
 * index as Integers. None of the three has a default, so each is null until set, and nothing here
 * checks that count matches the list size.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class WithdrawalsRecordResponse implements Serializable {
    private Integer count;
    private List<WithdrawalsRecordInfo> data;
    private Integer index;

    public Integer getCount() {
        return count;
    }

    public List<WithdrawalsRecordInfo> getData() {
        return data;
    }

    public Integer getIndex() {
        return index;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<WithdrawalsRecordInfo> data) {
        this.data = data;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
