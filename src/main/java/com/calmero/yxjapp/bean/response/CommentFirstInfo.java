/*
 * Carries the comment's author, text, like state and counts, plus its first replies in
 * subCommentResp.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A first-level article comment with its first replies.
 */
@Getter
@Setter
public class CommentFirstInfo implements Serializable {
    private String commentId;
    private String text;
    private String commentTime;
    private String userAvatar;
    private String userId;
    private String userNick;
    private boolean thumbsUp;
    private long thumbsUpNumber;
    private long commentNumber;
    private boolean allSub;
    private List<SubCommentRespDTO> subCommentResp;

    /**
     * Empty subclass: each entry has exactly the fields of CommentSecondInfo, under its own type
     * for subCommentResp.
     */
    public static class SubCommentRespDTO extends CommentSecondInfo {
    }
}
