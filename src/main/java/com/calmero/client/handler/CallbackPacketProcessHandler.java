/*
 * Runs subclass logic only for packets that carry a body: handler is final and passes to doHandler
 * when getBody is non-null, silently dropping packets without one.
 */
package com.calmero.client.handler;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;
import com.calmero.core.exception.ImException;
import com.calmero.core.handler.PacketProcessHandler;

public abstract class CallbackPacketProcessHandler implements PacketProcessHandler {
    @Override
    public final void handler(ImPacket packet, ImChannelContext channelContext) throws ImException {
        if (packet.getBody() != null) {
            doHandler(packet, channelContext);
        }
    }

    public abstract void doHandler(ImPacket packet, ImChannelContext channelContext) throws ImException;
}
