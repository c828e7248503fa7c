/*
 * Pairs an ImConfig with the t-io ChannelContext of one connection, so handlers and listeners get
 * both. Both are fixed at construction.
 */
package com.calmero.core;

import com.calmero.core.config.ImConfig;

import org.tio.core.ChannelContext;

/**
 * t-io 通道上下文的包装，带上 Im 配置
 */
public class ImChannelContext {
    protected final ImConfig imConfig;
    protected final ChannelContext tioChannelContext;

    public ImChannelContext(ImConfig imConfig, ChannelContext tioChannelContext) {
        this.imConfig = imConfig;
        this.tioChannelContext = tioChannelContext;
    }
}
