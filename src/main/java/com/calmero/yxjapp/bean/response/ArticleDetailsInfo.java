/*
 * Mutable Serializable holder for an article's title, body text and image URL list; getters hand
 * back the stored references and setters overwrite them without checks.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleDetailsInfo implements Serializable {
    private ArrayList<String> imageUrls;
    private String text;
    private String title;

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getImageUrls.
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
