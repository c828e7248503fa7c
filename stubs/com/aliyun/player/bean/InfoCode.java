/*
 * Only two kinds are declared here, while the SDK's InfoCode lists many more.
 */
package com.aliyun.player.bean;

/** Stand-in for the Aliyun player SDK (not served here): kinds of player news. */
public enum InfoCode {
    Unknown,
    CurrentPosition
}
