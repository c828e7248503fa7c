/*
 * Pairs each constant with a display label; the id is the constant's own name, so renaming a
 * constant changes its id.
 */
package com.calmero.yxjapp.bean;

/**
 * The four top commodity categories of the shop.
 */
public enum TopCommodityCategory {
    C1("基础辅材"),
    C2("品牌主材"),
    C3("生活家具"),
    C4("家居生活");

    private final String name;

    TopCommodityCategory(String name) {
        this.name = name;
    }

    public String getId() {
        return name();
    }

    public String getName() {
        return name;
    }
}
