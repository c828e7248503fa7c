/*
 * Describes one user in a follow or fan list with plain getters and setters; fansNumber is held as
 * a string.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class FollowAndFansInfo implements Serializable {
    private String avatar;
    private String fansNumber;
    /**
     * Primitive, so it starts as false and can never be null; it is exposed as the bean property
     * top through isTop and setTop.
     */
    private boolean isTop;
    /**
     * Starts as true rather than null, so a bean whose setter is never called reads as followed;
     * setFollows(null) still stores null.
     */
    private Boolean follows=true;
    private String name;
    private String remake;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public Boolean getFollows() {
        return follows;
    }

    public String getName() {
        return name;
    }

    public String getRemake() {
        return remake;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFollows(Boolean follows) {
        this.follows = follows;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
