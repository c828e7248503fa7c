package com.zhihu.matisse.engine;

/** Stand-in for Matisse (not served here): how the chooser loads thumbnails; no member is called. */
public interface ImageEngine {
}
