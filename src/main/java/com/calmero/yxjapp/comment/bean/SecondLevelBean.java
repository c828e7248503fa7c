/*
 * Adds the reply's parent, article and replied-to user to the shared fields. getArticleCommentId,
 * getReplyId and getReplyCommentId all read parentId.
 */
package com.calmero.yxjapp.comment.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * A reply row (view type 2). parentId is the first-level comment it belongs to, the one a reply
 * to it is posted under; position is that comment's index, childPosition its own index there.
 */
@Getter
@Setter
public class SecondLevelBean extends CommentLevelBean {
    private String parentId;
    private String articleId;
    private int isReply;
    // 被回复的用户
    private String replyUserId;
    private String replyUserName;
    private int childPosition;

    @Override
    public int getItemType() {
        return 2;
    }

    public String getArticleCommentId() {
        return parentId;
    }

    public void setArticleCommentId(String articleCommentId) {
        parentId = articleCommentId;
    }

    public String getReplyId() {
        return parentId;
    }

    public String getReplyCommentId() {
        return parentId;
    }

    /**
     * Takes an int and writes isReply, the same field Lombok's setIsReply writes.
     */
    public void setReply(int reply) {
        isReply = reply;
    }

    public String getBeUserId() {
        return replyUserId;
    }

    public void setBeUserId(String beUserId) {
        replyUserId = beUserId;
    }

    public String getBeUserNick() {
        return replyUserName;
    }

    public void setBeUserNick(String beUserNick) {
        replyUserName = beUserNick;
    }

    /**
     * Stores the parent's reply count in this row's own totalCount; only a setter exists under
     * this name.
     */
    public void setParentReplyCount(long parentReplyCount) {
        setTotalCount(parentReplyCount);
    }

    public int getParentIndex() {
        return getPosition();
    }

    public void setParentIndex(int parentIndex) {
        setPosition(parentIndex);
    }

    /**
     * getIndex reads childPosition while getParentIndex reads position; FirstLevelBean's getIndex
     * reads position, so the same call gives a different index per row type.
     */
    public int getIndex() {
        return childPosition;
    }

    public void setIndex(int index) {
        childPosition = index;
    }
}
