/*
 * Round-trips packets through TcpServerEncoder and TcpServerDecoder. The header is a version byte,
 * a command byte and a four-byte body length. A short buffer must decode to null with its position
 * untouched, and a bad header must throw ImDecodeException.
 */
package com.calmero.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.calmero.core.exception.ImDecodeException;
import com.calmero.core.packets.Command;
import com.calmero.core.tcp.TcpPacket;
import com.calmero.core.tcp.TcpServerDecoder;
import com.calmero.core.tcp.TcpServerEncoder;

import java.nio.ByteBuffer;

import org.junit.Test;

public class TcpCodecTest {
    private static ByteBuffer encoded(Command command, byte[] body) {
        ByteBuffer buffer = TcpServerEncoder.encode(new TcpPacket(command, body), null, null);
        // The encoder leaves the position after the written bytes; flip makes them readable from
        // zero.
        buffer.flip();
        return buffer;
    }

    @Test
    public void decodesWholePacketsAndWaitsForPartOnes() throws Exception {
        byte[] body = "{\"a\":1}".getBytes();
        ByteBuffer whole = encoded(Command.USER_FRIEND_LIST, body);
        // The same bytes less the last one, so the body falls one byte short of the length the
        // header states.
        ByteBuffer part = ByteBuffer.wrap(whole.array(), 0, whole.limit() - 1);
        assertNull(TcpServerDecoder.decode(part, null));
        // Returning null at position 0 lets a caller retry once more bytes arrive.
        assertEquals(0, part.position());
        TcpPacket packet = TcpServerDecoder.decode(whole, null);
        assertEquals(Command.USER_FRIEND_LIST, packet.getCommand());
        assertArrayEquals(body, packet.getBody());
    }

    @Test
    public void refusesMalformedPackets() {
        byte[][] malformed = {
                {9, 6, 0, 0, 0, 0},          // unknown version
                {ImConst.VERSION, 99, 0, 0, 0, 0}, // unknown command
                {ImConst.VERSION, 6, -1, -1, -1, -1}, // negative body length
        };
        for (byte[] bytes : malformed) {
            try {
                TcpServerDecoder.decode(ByteBuffer.wrap(bytes), null);
                fail("decoded " + bytes[1]);
            } catch (ImDecodeException expected) {
            }
        }
    }
}
