/*
 * Holds no data besides the constant names; their order carries no meaning here, so only renaming
 * a constant changes its code.
 */
package com.calmero.yxjapp.bean;

/**
 * Kinds of certified users; the names are the codes the server uses.
 */
public enum UserType {
    MANGER,
    DESIGN,
    WORKER,
    DEMOLITION_WORKER,
    PLUMBER_WORKER,
    WOOD_WORKER,
    PAINTER_WORKER,
    TILE_WORKER,
    T1,
    INSTALL_CHANGE,
    HOUSE_KEEP_CLEAR
}
