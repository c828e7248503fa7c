/*
 * Each alias reads or writes the same field as its Lombok accessor, so a value set under one name
 * shows under the other; setText("hi") makes getContent return "hi". Subclasses supply
 * getItemType, which picks the row type.
 */
package com.calmero.yxjapp.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * What a comment row and a reply row share. The article screen fills them under the server's
 * names (commentId, text, avatar, thumbsUp...), the video screen and the adapter use the list's
 * names (id, content, headImg, isLike...); each pair is one value.
 */
@Getter
@Setter
public abstract class CommentLevelBean implements MultiItemEntity {
    private String id;
    private String userId;
    private String userName;
    private String headImg;
    private String content;
    private long createTime;
    /**
     * An int state, not a boolean, so Lombok names its accessors getIsLike and setIsLike;
     * getThumbsUpState reads the same value.
     */
    private int isLike;
    private long likeCount;
    // 一级评论的回复总数
    private long totalCount;
    // 一级评论在列表中的索引
    private int position;
    // 在整个列表中的位置
    private int positionCount;

    public String getCommentId() {
        return id;
    }

    public void setCommentId(String commentId) {
        id = commentId;
    }

    public String getUserNick() {
        return userName;
    }

    public void setUserNick(String userNick) {
        userName = userNick;
    }

    public void setAvatar(String avatar) {
        headImg = avatar;
    }

    public void setText(String text) {
        content = text;
    }

    /**
     * createTime is a long, so only a numeric time can be stored; no getter exists under the
     * server's name.
     */
    public void setCommentTime(long commentTime) {
        createTime = commentTime;
    }

    public int getThumbsUpState() {
        return isLike;
    }

    public void setThumbsUpState(int thumbsUpState) {
        isLike = thumbsUpState;
    }

    public long getThumbsUpNumber() {
        return likeCount;
    }

    public void setThumbsUpNumber(long thumbsUpNumber) {
        likeCount = thumbsUpNumber;
    }

    /**
     * Aliases positionCount, the row's place in the whole list, unlike position, the first-level
     * comment's index.
     */
    public int getFlatPosition() {
        return positionCount;
    }

    public void setFlatPosition(int flatPosition) {
        positionCount = flatPosition;
    }
}
