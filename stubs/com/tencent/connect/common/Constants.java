package com.tencent.connect.common;

/**
 * Stand-in for QQ's open SDK (not served here): request codes of QQ's screens.
 */
public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_API = 10100;
}
