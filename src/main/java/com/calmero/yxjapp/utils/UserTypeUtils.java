/*
 * Maps UserType constant names to Chinese display labels and reports whether a type is a trade
 * worker. Both methods compare the given string with each constant's name() in turn, so type must
 * be non-null or equals throws a NullPointerException.
 */
package com.calmero.yxjapp.utils;

import com.calmero.yxjapp.bean.UserType;

/**
 * 用户类型标签
 */
public class UserTypeUtils {
    /**
     * Unknown names, including case variants such as "worker", return an empty string rather than
     * null.
     */
    public static String getUserTypeLabel(String type) {
        if (type.equals(UserType.MANGER.name())) {
            return "管家监理";
        } else if (type.equals(UserType.DESIGN.name())) {
            return "个人设计师";
        } else if (type.equals(UserType.WORKER.name())) {
            return "装修工匠";
        } else if (type.equals(UserType.DEMOLITION_WORKER.name())) {
            return "拆除杂工";
        } else if (type.equals(UserType.PLUMBER_WORKER.name())) {
            return "水电工";
        } else if (type.equals(UserType.WOOD_WORKER.name())) {
            return "木工";
        } else if (type.equals(UserType.PAINTER_WORKER.name())) {
            return "油漆工";
        } else if (type.equals(UserType.TILE_WORKER.name())) {
            return "瓦工";
        } else if (type.equals(UserType.T1.name())) {
            return "品牌主材商";
        } else if (type.equals(UserType.INSTALL_CHANGE.name())) {
            return "安装与维修";
        } else if (type.equals(UserType.HOUSE_KEEP_CLEAR.name())) {
            return "家政保洁";
        }
        return "";
    }

    /**
     * Returns true only for WORKER, DEMOLITION_WORKER, PLUMBER_WORKER, WOOD_WORKER, PAINTER_WORKER
     * and TILE_WORKER. Managers, designers, T1, INSTALL_CHANGE, HOUSE_KEEP_CLEAR and unknown names
     * all give false.
     */
    public static boolean isWorkerType(String type) {
        if (type.equals(UserType.MANGER.name())) {
            return false;
        } else if (type.equals(UserType.DESIGN.name())) {
            return false;
        } else if (type.equals(UserType.WORKER.name())) {
            return true;
        } else if (type.equals(UserType.DEMOLITION_WORKER.name())) {
            return true;
        } else if (type.equals(UserType.PLUMBER_WORKER.name())) {
            return true;
        } else if (type.equals(UserType.WOOD_WORKER.name())) {
            return true;
        } else if (type.equals(UserType.PAINTER_WORKER.name())) {
            return true;
        } else if (type.equals(UserType.TILE_WORKER.name())) {
            return true;
        } else if (type.equals(UserType.T1.name())) {
            return false;
        } else if (type.equals(UserType.INSTALL_CHANGE.name())) {
            return false;
        } else if (type.equals(UserType.HOUSE_KEEP_CLEAR.name())) {
            return false;
        }
        return false;
    }
}
