/*
 * Immutable menu entry: a label, a drawable resource id and whether the badge shows.
 */
package com.calmero.yxjapp.bean;

import lombok.Getter;

/**
 * An entry of the home page menu grid; showTopJsonIcon adds the animated badge.
 */
@Getter
public class HomeGridMenuBean {
    private final String name;
    private final int iconRes;
    private final boolean showTopJsonIcon;

    /**
     * Two-argument form for ordinary entries, which leaves the badge off.
     */
    public HomeGridMenuBean(String name, int iconRes) {
        this(name, iconRes, false);
    }

    public HomeGridMenuBean(String name, int iconRes, boolean showTopJsonIcon) {
        this.name = name;
        this.iconRes = iconRes;
        this.showTopJsonIcon = showTopJsonIcon;
    }
}
