/*
 * Mutable static query-string suffixes, each selecting a named processing style.
 */
package com.calmero.component.base;

/**
 * @description 常用常量
 */
public class Constants {

    public static String compressStyle = "?x-oss-process=style/yxj-compress";
    public static String compressSmallStyle = "?x-oss-process=style/yxj-compress_small";
}
