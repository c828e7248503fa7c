/*
 * Holds a list of top-level comments and the overall comment total. toString builds JSON-like text
 * whose list part depends on each FirstLevelBean's own toString.
 */
package com.calmero.yxjapp.comment.bean;

import java.util.List;

public class CommentEntity {
    public List<FirstLevelBean> firstLevelBeans;//评论数据
    public long totalCount = 0;//评论总数

    @Override
    public String toString() {
        return "{" +
                "\"firstLevelBeans\":" +
                firstLevelBeans +
                "," +
                "\"totalCount\":" +
                totalCount +
                "}";
    }
}
