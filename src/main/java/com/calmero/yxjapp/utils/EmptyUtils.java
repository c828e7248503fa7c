package com.calmero.yxjapp.utils;

/**
 * 空工具类
 */
public final class EmptyUtils {
}
