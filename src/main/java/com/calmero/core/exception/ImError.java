/*
 * Extends Error rather than Exception, so it is unchecked and slips past catch (Exception) blocks.
 */
package com.calmero.core.exception;

public class ImError extends Error {

	public ImError() {
		super();
	}

	public ImError(String message) {
		super(message);
	}

	public ImError(String message, Throwable cause) {
		super(message, cause);
	}

	public ImError(Throwable cause) {
		super(cause);
	}

}
