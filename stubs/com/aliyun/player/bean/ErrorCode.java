/*
 * Only ERROR_UNKNOWN is declared here, while the SDK's ErrorCode lists many kinds of error.
 */
package com.aliyun.player.bean;

/** Stand-in for the Aliyun player SDK (not served here): kinds of playing error. */
public enum ErrorCode {
    ERROR_UNKNOWN
}
