package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/** Stand-in for Matisse (not served here): thumbnails through Glide. */
public class GlideEngine implements ImageEngine {
}
