/*
 * Adds replies, reply page and reply state to the shared fields, with aliases: replyCount is
 * totalCount, subPage is page, and subList and replies are the same list.
 */
package com.calmero.yxjapp.comment.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A first-level comment row (view type 1) with the replies loaded so far.
 */
@Getter
@Setter
public class FirstLevelBean extends CommentLevelBean {
    // 已加载的回复页
    private int page;
    /**
     * allSub starts false and secondLevelBeans null until set.
     */
    private boolean allSub;
    private List<SecondLevelBean> secondLevelBeans;

    @Override
    public int getItemType() {
        return 1;
    }

    public String getArticleId() {
        return getId();
    }

    public long getReplyCount() {
        return getTotalCount();
    }

    public void setReplyCount(long replyCount) {
        setTotalCount(replyCount);
    }

    public int getSubPage() {
        return page;
    }

    public void setSubPage(int subPage) {
        page = subPage;
    }

    public List<SecondLevelBean> getSubList() {
        return secondLevelBeans;
    }

    public void setSubList(List<SecondLevelBean> subList) {
        secondLevelBeans = subList;
    }

    public List<SecondLevelBean> getReplies() {
        return secondLevelBeans;
    }

    /**
     * Here getIndex reads position; in SecondLevelBean the same name reads childPosition.
     */
    public int getIndex() {
        return getPosition();
    }

    public void setIndex(int index) {
        setPosition(index);
    }

    /**
     * Returns positionCount, the same value as getFlatPosition.
     */
    public int getFloor() {
        return getPositionCount();
    }
}
