/*
 * Checked exception base shared by ImDecodeException and ImPacketConvertException.
 */
package com.calmero.core.exception;

public class ImException extends Exception {

	public ImException() {
		super();
	}

	public ImException(String message) {
		super(message);
	}

	public ImException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Forwards both flags to Exception; passing false for writableStackTrace skips capturing the
	 * stack trace.
	 */
	public ImException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public ImException(Throwable cause) {
		super(cause);
	}

}
