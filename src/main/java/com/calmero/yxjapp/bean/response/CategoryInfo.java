/*
 * level is a plain int, so an instance never set reads 0, neither of the two levels.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A commodity category chosen as a filter: level 1 is a top category, level 2 its child.
 */
@Getter
@Setter
public class CategoryInfo implements Serializable {
    private String id;
    private String desc;
    private int level;
}
