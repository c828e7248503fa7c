package com.aliyun.player.source;

/** Stand-in for the Aliyun player SDK (not served here): a video's address. */
public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
