/*
 * IOException for protocol message parsing. It has factories for invalid UTF-8 and generic parse
 * failures, and a constructor that wraps another IOException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public class ProtocolException extends IOException {
	public static final int DEFAULT_FLAGS = 0;
	public boolean truncated;

    public ProtocolException(String message) {
        super(message);
    }

    public static ProtocolException invalidUtf8() {
        return new ProtocolException("Protocol message had invalid UTF-8.");
    }

    public static ProtocolException parseFailure() {
        return new ProtocolException("Failed to parse the message.");
    }

    /**
     * The wrapped exception's message is reused, and the exception itself is kept as the cause.
     */
    public ProtocolException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
