/*
 * Same page shape as the other responses: Integer count and index, null until set, and the article
 * list.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of knowledge articles.
 */
@Getter
@Setter
public class DecorationKnowledgeResponse implements Serializable {
    private Integer count;
    private List<DecorationKnowledgeInfo> data;
    private Integer index;
}
