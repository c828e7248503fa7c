/*
 * Reads one framed packet from the front of a t-io read buffer. It checks the version, command and
 * length before taking the body. A frame split across reads yields null, and the buffer is left at
 * the frame start, so the same bytes are read again once more arrive.
 */
package com.calmero.core.tcp;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImConst;
import com.calmero.core.codec.Decoder;
import com.calmero.core.exception.ImDecodeException;
import com.calmero.core.packets.Command;

import java.nio.ByteBuffer;

/**
 * 解码：版本 + 命令号 + 消息体长度 + 消息体
 */
public class TcpServerDecoder implements Decoder, ImConst {
    /**
     * Returns null, with the position left where it was, while the whole packet has not arrived.
     * A wrong version, an unknown command or a bad length is refused.
     */
    public static TcpPacket decode(ByteBuffer buffer, ImChannelContext imChannelContext) throws ImDecodeException {
        int start = buffer.position();
        if (buffer.remaining() < HEADER_LENGTH) {
            return null;
        }
        byte version = buffer.get();
        if (version != VERSION) {
            throw new ImDecodeException("protocol version " + version + " is not " + VERSION);
        }
        // The command byte is signed, so values above 127 come out negative and fail forNumber.
        int number = buffer.get();
        Command command = Command.forNumber(number);
        if (command == null) {
            throw new ImDecodeException("unknown command " + number);
        }
        int bodyLength = buffer.getInt();
        // Checked before waiting for the body, so a bad length fails at once instead of stalling
        // the stream.
        if (bodyLength < 0 || bodyLength > MAX_BODY_LENGTH) {
            throw new ImDecodeException("body length " + bodyLength + " is out of range");
        }
        if (buffer.remaining() < bodyLength) {
            // Rewinds over the six header bytes already read. For example, length 10 with only 4
            // body bytes present returns null here.
            buffer.position(start);
            return null;
        }
        byte[] body = new byte[bodyLength];
        buffer.get(body);
        return new TcpPacket(command, body);
    }
}
