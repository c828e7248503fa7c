/*
 * Instantiation always fails, because the public constructor throws an Error.
 */
package com.valviza.video_lib.cropping.utils;

@SuppressWarnings({"unused" })
public class ScreenUtils {

    public ScreenUtils() {
        throw new Error("Do not need instantiate!");
    }

}
