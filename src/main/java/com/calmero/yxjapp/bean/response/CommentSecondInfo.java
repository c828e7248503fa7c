/*
 * Identifies the reply, its article, and in articleCommentId the comment it belongs to.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A reply to an article comment.
 */
@Getter
@Setter
public class CommentSecondInfo implements Serializable {
    private String commentId;
    private String articleId;
    private String articleCommentId;
    private String text;
    private String commentTime;
    private String userAvatar;
    private String userId;
    private String userNick;
    private boolean thumbsUp;
    private long thumbsUpNumber;
    private boolean reply;
    /**
     * beUserId and beUserNick name the replied-to user, the values SecondLevelBean keeps as
     * replyUserId and replyUserName.
     */
    private String beUserId;
    private String beUserNick;
}
