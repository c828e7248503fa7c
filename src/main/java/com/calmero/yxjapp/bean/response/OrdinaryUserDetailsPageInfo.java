/*
 * Holds a user's avatar, bgUrl, nick and userId together with a nested CounterRespDTO for two
 * counters. Every accessor stores or returns a field unchanged, and every field starts null.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class OrdinaryUserDetailsPageInfo implements Serializable {

    private String avatar;
    private String bgUrl;
    /**
     * Null until set, so calling getCounterResp().getFavoritesNumber() on a fresh instance throws
     * NullPointerException.
     */
    private CounterRespDTO counterResp;
    private String nick;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public CounterRespDTO getCounterResp() {
        return counterResp;
    }

    public String getNick() {
        return nick;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setCounterResp(CounterRespDTO counterResp) {
        this.counterResp = counterResp;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static and Serializable, so it can be built on its own and is written out with the outer
     * object.
     */
    public static class CounterRespDTO implements Serializable{

        /**
         * Both counters are strings, not numbers, so a value such as "12" must be parsed before
         * any arithmetic.
         */
        private String favoritesNumber;
        private String thumbsUpNumber;

        public String getFavoritesNumber() {
            return favoritesNumber;
        }

        public String getThumbsUpNumber() {
            return thumbsUpNumber;
        }

        public void setFavoritesNumber(String favoritesNumber) {
            this.favoritesNumber = favoritesNumber;
        }

        public void setThumbsUpNumber(String thumbsUpNumber) {
            this.thumbsUpNumber = thumbsUpNumber;
        }
    }
}
