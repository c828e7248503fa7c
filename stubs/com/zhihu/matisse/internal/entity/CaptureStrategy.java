package com.zhihu.matisse.internal.entity;

/** Stand-in for Matisse (not served here): where camera shots go (public or not, file provider). */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
