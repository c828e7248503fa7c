/*
 * Client-side ImHandler that must also supply the packet sent as a heartbeat.
 */
package com.calmero.client.handler;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImHandler;
import com.calmero.core.ImPacket;

public interface ImClientHandler extends ImHandler {
    ImPacket heartbeatPacket(ImChannelContext context);
}
