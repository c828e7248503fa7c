package com.aliyun.player.bean;

/** Stand-in for the Aliyun player SDK (not served here): news from the player; the stand-in sends none. */
public class InfoBean {
    /**
     * Every getter here returns a fixed value (Unknown, null, 0), while the SDK's InfoBean carries
     * what the player reports.
     */
    public InfoCode getCode() {
        return InfoCode.Unknown;
    }

    public String getExtraMsg() {
        return null;
    }

    public long getExtraValue() {
        return 0;
    }
}
