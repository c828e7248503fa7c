package com.calmero.yxjapp.ui.fragment.home;

/**
 * Menu categories for the home page; the T1 constant is left unexplained.
 */
public enum MenuType {
    RECOMMEND,
    DESIGNER,
    /** 家管 */
    HOUSEKEEPER_SUPERVISOR,
    /** 维修 */
    HANDYMAN,
    /** 水电工 */
    PLUMBER_AND_ELECTRICIAN,
    /** 木工 */
    CARPENTRY,
    /** 粉刷匠 */
    PAINTER,
    /** 贴瓷砖 */
    TILE,
    T1,
    /** 安装/拆除 */
    INSTALL_CHANGE,
    /** 保洁 */
    HOUSEKEEPING,
}
