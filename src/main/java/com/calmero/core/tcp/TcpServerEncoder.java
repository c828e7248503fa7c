/*
 * Writes a packet in the same frame the decoder reads: version, command and length, then the body.
 * The buffer is sized exactly, so a 20-byte body gives a 26-byte buffer.
 */
package com.calmero.core.tcp;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImConst;
import com.calmero.core.codec.Encoder;
import com.calmero.core.config.ImConfig;

import java.nio.ByteBuffer;

/**
 * 编码：版本 + 命令号 + 消息体长度 + 消息体
 */
public class TcpServerEncoder implements Encoder, ImConst {
    /**
     * The buffer is returned unflipped, as t-io expects.
     */
    public static ByteBuffer encode(TcpPacket packet, ImConfig imConfig, ImChannelContext imChannelContext) {
        byte[] body = packet.getBody();
        // A null body is sent as length 0, with nothing after the header.
        int bodyLength = body == null ? 0 : body.length;
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_LENGTH + bodyLength);
        buffer.put(VERSION);
        buffer.put((byte) packet.getCode());
        buffer.putInt(bodyLength);
        if (body != null) {
            buffer.put(body);
        }
        return buffer;
    }
}
