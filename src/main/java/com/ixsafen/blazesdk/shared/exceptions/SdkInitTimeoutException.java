/*
 * Exception with a fixed message about waiting for SDK initialization, shared through INSTANCE.
 */
package com.ixsafen.blazesdk.shared.exceptions;

public final class SdkInitTimeoutException extends BlazeException {
    public static final SdkInitTimeoutException INSTANCE = new SdkInitTimeoutException();

    public SdkInitTimeoutException() {
        super("Timeout waiting for sdk initialization", null);
    }
}
