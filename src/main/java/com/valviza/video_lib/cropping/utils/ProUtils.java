/*
 * Declares no members; the class carries only two warning suppressions.
 */
package com.valviza.video_lib.cropping.utils;

@SuppressWarnings({"TryFinallyCanBeTryWithResources", "unused"})
public class ProUtils {

}
