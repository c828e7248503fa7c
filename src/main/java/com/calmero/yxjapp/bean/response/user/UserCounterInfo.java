/*
 * Holds three per-user counters, for favorites, follows and fans, as nullable Integers. Each
 * getter turns null into 0, so an unset counter reads as 0, while the setters still accept null.
 */
package com.calmero.yxjapp.bean.response.user;

import java.io.Serializable;

@SuppressWarnings("all")
public class UserCounterInfo implements Serializable {

    /**
     * 收藏数量
     */
    private Integer favoritesNumber;

    /**
     * 关注人数量
     */
    private Integer followNumber;

    /**
     * 粉丝人数量
     */
    private Integer fanNumber;

    public Integer getFanNumber() {
        // Example: a freshly built object reports 0 from all three getters even though every field
        // is null.
        return fanNumber == null ? 0 : fanNumber;
    }

    public Integer getFavoritesNumber() {
        return favoritesNumber == null ? 0 : favoritesNumber;
    }

    public Integer getFollowNumber() {
        return followNumber == null ? 0 : followNumber;
    }

    public void setFanNumber(Integer fanNumber) {
        this.fanNumber = fanNumber;
    }

    public void setFavoritesNumber(Integer favoritesNumber) {
        this.favoritesNumber = favoritesNumber;
    }

    public void setFollowNumber(Integer followNumber) {
        this.followNumber = followNumber;
    }
}
