/*
 * Empty utility class with no members.
 */
package com.valviza.video_lib.choose.util;

public class OtherUtils {
}
