/*
 * Holds a favourites count and a thumbs-up count as Integer wrappers with no defaults. Both stay
 * null until set, and unboxing one of them in arithmetic then throws NullPointerException.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class MyCounterInfo implements Serializable {
    private Integer favoritesNumber;
    private Integer thumbsUpNumber;

    public Integer getFavoritesNumber() {
        return favoritesNumber;
    }

    public Integer getThumbsUpNumber() {
        return thumbsUpNumber;
    }

    public void setFavoritesNumber(Integer favoritesNumber) {
        this.favoritesNumber = favoritesNumber;
    }

    public void setThumbsUpNumber(Integer thumbsUpNumber) {
        this.thumbsUpNumber = thumbsUpNumber;
    }
}
