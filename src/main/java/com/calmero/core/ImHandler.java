/*
 * The contract for the TCP codec and the packet processing. encode turns a packet into bytes, and
 * decode rebuilds one from the read buffer. handler then processes each decoded packet.
 */
package com.calmero.core;

import com.calmero.core.config.ImConfig;
import com.calmero.core.exception.ImDecodeException;
import com.calmero.core.exception.ImException;

import java.nio.ByteBuffer;

/**
 * 编解码并处理消息包，参数与 t-io 的 AioHandler 相同
 */
public interface ImHandler {
    ByteBuffer encode(ImPacket packet, ImConfig imConfig, ImChannelContext imChannelContext);

    /**
     * Returns null while the buffer does not yet hold a whole packet.
     */
    ImPacket decode(ByteBuffer buffer, int limit, int position, int readableLength, ImChannelContext imChannelContext) throws ImDecodeException;

    void handler(ImPacket packet, ImChannelContext imChannelContext) throws ImException;
}
