/*
 * Holds just the search word in tag, through Lombok's accessors.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A search word kept in the history.
 */
@Getter
@Setter
public class SearchHistoryInfo implements Serializable {
    private String tag;
}
