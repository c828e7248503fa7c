/*
 * Checked ImException subtype, so any catch of ImException also catches it.
 */
package com.calmero.core.exception;

public class ImDecodeException extends ImException {
    public ImDecodeException(Throwable cause) {
        super(cause);
    }

    public ImDecodeException(String message) {
        super(message);
    }
}
