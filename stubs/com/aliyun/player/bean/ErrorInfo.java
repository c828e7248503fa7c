package com.aliyun.player.bean;

/** Stand-in for the Aliyun player SDK (not served here): why playing failed. */
public class ErrorInfo {
    private final String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }

    /**
     * This stub always returns ERROR_UNKNOWN, whatever failed, while the SDK's ErrorInfo returns
     * the code the player set.
     */
    public ErrorCode getCode() {
        return ErrorCode.ERROR_UNKNOWN;
    }

    public String getMsg() {
        return msg;
    }
}
