/*
 * Keeps the draft's id, type, title, body text and a list of image addresses, all as strings.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A saved draft of a picture-and-text article.
 */
@Getter
@Setter
public class OpusDraftInfo implements Serializable {
    private String articleId;
    private String type;
    private String title;
    private String text;
    private List<String> imageUrls;
}
