/*
 * Wraps one page of favorites: a list of FavoritesInfo plus count and index, both held as strings
 * that must be parsed before any arithmetic, and the count is never derived from the list's size.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class FavoritesListResponse implements Serializable {


    private String count;

    private List<FavoritesInfo> data;

    private String index;

    public String getCount() {
        return count;
    }

    public List<FavoritesInfo> getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<FavoritesInfo> data) {
        this.data = data;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
