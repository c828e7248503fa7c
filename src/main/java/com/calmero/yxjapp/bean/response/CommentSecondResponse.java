/*
 * Mirrors CommentFirstResponse for replies: Integer count and index, null until set, around the
 * data list.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of replies to a comment.
 */
@Getter
@Setter
public class CommentSecondResponse implements Serializable {
    private Integer count;
    private List<CommentSecondInfo> data;
    private Integer index;
}
