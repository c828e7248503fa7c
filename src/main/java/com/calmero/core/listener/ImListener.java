/*
 * Callbacks across a connection's life: after connecting, after each read, decode, handle and
 * send, and before close. Each one gets the ImChannelContext and may throw. packetSize,
 * receivedBytes and cost carry the sizes and the handling time of the event.
 */
package com.calmero.core.listener;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;

/**
 * 通道事件监听，事件与 t-io 的 AioListener 相同
 */
public interface ImListener {
    void onAfterConnected(ImChannelContext imChannelContext, boolean isConnected, boolean isReconnect) throws Exception;

    void onAfterDecoded(ImChannelContext imChannelContext, ImPacket packet, int packetSize) throws Exception;

    void onAfterReceivedBytes(ImChannelContext imChannelContext, int receivedBytes) throws Exception;

    void onAfterSent(ImChannelContext imChannelContext, ImPacket packet, boolean isSentSuccess) throws Exception;

    void onAfterHandled(ImChannelContext imChannelContext, ImPacket packet, long cost) throws Exception;

    void onBeforeClose(ImChannelContext imChannelContext, Throwable throwable, String remark, boolean isRemove) throws Exception;
}
