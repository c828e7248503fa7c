/*
 * A page of pitfall articles with Integer count and index, which read null, not 0, until set.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of pitfall articles.
 */
@Getter
@Setter
public class DecorationRefugeResponse implements Serializable {
    private Integer count;
    private List<DecorationRefugeInfo> data;
    private Integer index;
}
