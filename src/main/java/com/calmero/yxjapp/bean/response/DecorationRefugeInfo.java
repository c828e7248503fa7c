/*
 * Carries an article's id, title, detail address and source, its like, favourite and share counts,
 * and a short description wrapped in SimpleTextDescDTO.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * An article of the renovation pitfalls list.
 */
@Getter
@Setter
public class DecorationRefugeInfo implements Serializable {
    private String articleId;
    private String title;
    private String detailUrl;
    private String sourceType;
    private int thumbsUp;
    private int favorites;
    private int shareNumber;
    private SimpleTextDescDTO simpleTextDesc;

    @Getter
    @Setter
    public static class SimpleTextDescDTO implements Serializable {
        private String desc;
    }
}
