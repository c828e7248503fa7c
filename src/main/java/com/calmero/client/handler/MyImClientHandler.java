/*
 * Client handler for the TCP packet format: outgoing packets go through TcpServerEncoder, incoming
 * bytes through TcpServerDecoder, and each decoded packet is passed to the handler registered for
 * its command code in DelegatePacketProcessHandlers.
 */
package com.calmero.client.handler;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImConst;
import com.calmero.core.ImHandler;
import com.calmero.core.ImPacket;
import com.calmero.core.config.ImConfig;
import com.calmero.core.exception.ImDecodeException;
import com.calmero.core.exception.ImException;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.packets.Command;
import com.calmero.core.tcp.TcpPacket;
import com.calmero.core.tcp.TcpServerDecoder;
import com.calmero.core.tcp.TcpServerEncoder;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyImClientHandler implements ImClientHandler, ImConst {
    private static Logger logger = LoggerFactory.getLogger(MyImClientHandler.class);


    /**
     * Shared by every call to heartbeatPacket, so the same instance is returned each time.
     */
    private static TcpPacket heartbeatPacket = new TcpPacket(Command.HEARTBEAT, new byte[]{-128});

    public MyImClientHandler() {
    }

    @Override
    public ByteBuffer encode(ImPacket packet, ImConfig config, ImChannelContext imChannelContext) {
        // The cast throws ClassCastException for any ImPacket that is not a TcpPacket.
        return TcpServerEncoder.encode((TcpPacket) packet, config, imChannelContext);
    }

    @Override
    public void handler(ImPacket packet, ImChannelContext imChannelContext) {
        ImHandler imServerPacketHandler = DelegatePacketProcessHandlers.getPacketProcessHandler(packet.getCode());
        // Packets whose code has no registered handler are dropped without logging.
        if (imServerPacketHandler != null) {
            try {
                imServerPacketHandler.handler(packet, imChannelContext);
            } catch (ImException e) {
                // Handler failures are printed and swallowed, so they never leave this method.
                e.printStackTrace();
            }
        }
    }

    @Override
    public TcpPacket decode(ByteBuffer buffer, int len, int keepAliveTime, int reconnectInterval, ImChannelContext imChannelContext) throws ImDecodeException {
        return TcpServerDecoder.decode(buffer, imChannelContext);
    }

    @Override
    public TcpPacket heartbeatPacket(ImChannelContext context) {
        return heartbeatPacket;
    }
}
