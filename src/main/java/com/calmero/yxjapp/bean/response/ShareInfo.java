/*
 * Holds the strings for a share: a content URL, a main image URL, a short text, a title and a user
 * ID, each read and written through a plain getter and setter. None is checked or derived, so any
 * field, including contentUrl, stays null until its setter runs.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    private String contentUrl;
    private String mainImageUrl;
    private String simpleContent;
    private String title;
    private String userId;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getSimpleContent() {
        return simpleContent;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setSimpleContent(String simpleContent) {
        this.simpleContent = simpleContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
