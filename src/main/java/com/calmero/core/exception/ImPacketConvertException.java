/*
 * Checked ImException subtype, caught by any handler that catches ImException.
 */
package com.calmero.core.exception;

public class ImPacketConvertException extends ImException {
    public ImPacketConvertException(Throwable cause) {
        super(cause);
    }

    public ImPacketConvertException(String message) {
        super(message);
    }
}
