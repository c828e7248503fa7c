/*
 * parentId links a category to its parent's id; click is a UI flag kept on the data object itself,
 * false until set.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A commodity category of a shop or a top category; click marks the selected one.
 */
@Getter
@Setter
public class CommodityCategoryInfo implements Serializable {
    private String id;
    private String name;
    private String parentId;
    private String iconUrl;
    private boolean click;
}
