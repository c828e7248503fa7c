/*
 * count and index are Integer, so either reads null rather than 0 when never set; data holds the
 * comments.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of first-level comments.
 */
@Getter
@Setter
public class CommentFirstResponse implements Serializable {
    private Integer count;
    private List<CommentFirstInfo> data;
    private Integer index;
}
