/*
 * No-op ImClientHandler: encoding, decoding and heartbeat creation all return null, and handling
 * does nothing, so any packet given to it is ignored.
 */
package com.calmero.client.handler;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;
import com.calmero.core.config.ImConfig;
import com.calmero.core.exception.ImDecodeException;
import com.calmero.core.exception.ImException;

import java.nio.ByteBuffer;

public class DefaultImClientHandler implements ImClientHandler {
    @Override
    public ByteBuffer encode(ImPacket packet, ImConfig imConfig, ImChannelContext imChannelContext) {
        return null;
    }

    /**
     * Ignores the buffer and every length and timing argument, so no packet is ever produced.
     */
    @Override
    public ImPacket decode(ByteBuffer buffer, int len, int keepAliveTime, int reconnectInterval, ImChannelContext imChannelContext) throws ImDecodeException {
        return null;
    }

    @Override
    public void handler(ImPacket packet, ImChannelContext imChannelContext) throws ImException {
    }

    @Override
    public ImPacket heartbeatPacket(ImChannelContext context) {
        return null;
    }
}
