/*
 * The packet type the TCP encoder and decoder use; it adds nothing to ImPacket.
 */
package com.calmero.core.tcp;

import com.calmero.core.ImPacket;
import com.calmero.core.packets.Command;

/**
 * Tcp 消息包
 */
public class TcpPacket extends ImPacket {
    public TcpPacket(Command command, byte[] body) {
        super(command, body);
    }
}
