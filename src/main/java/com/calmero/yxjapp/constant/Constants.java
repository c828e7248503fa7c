/*
 * All fields are mutable statics, so every screen reads and writes one shared copy, lost when the
 * process ends; nothing here synchronizes access.
 */
package com.calmero.yxjapp.constant;

/**
 * App-wide state shared between screens: the located and the chosen place, and the chat login.
 */
public class Constants {

    // 当前定位（LocationUtil 写入）
    public static String province = "";
    public static String city = "";
    public static String county = "";
    public static String address = "";

    // 定位获取的地址（LocationUtil 写入）
    public static String locationProvince = "";
    /**
     * Coordinates here are strings; currentLatitude and currentLongitude keep them as doubles, 0.0
     * until assigned.
     */
    public static String locationCity = "";
    public static String locationDistrict = "";
    public static String locationAddress = "";
    public static String locationLatitude = "";
    public static String locationLongitude = "";

    public static double currentLatitude;
    public static double currentLongitude;

    // 用户选择的城市
    public static String selectedProvince = "";
    public static String selectedCity = "";
    /**
     * Also strings, starting empty rather than null.
     */
    public static String selectedLatitude = "";
    public static String selectedLongitude = "";

    /**
     * True until a location fix succeeds; the home screen asks for the location permission while
     * it is true and fewer than two requests have failed.
     */
    public static boolean needLocation = true;
    public static int locationRequestCount = 0;

    // 首页引导
    public static boolean homeGuideShowing = false;
    public static int homeGuideStep = 0;

    // 推送消息跳转目标
    public static String messageTarget = "";

    // IM 登录令牌与连接状态
    public static String imToken = "";
    /**
     * Both false until assigned, as imToken is empty until set.
     */
    public static boolean imConnected = false;
    public static boolean imReconnect = false;
}
