/*
 * Exception whose fixed message reports that SDK init was not called, shared via INSTANCE.
 */
package com.ixsafen.blazesdk.shared.exceptions;

public final class SdkNotInitException extends BlazeException {
    public static final SdkNotInitException INSTANCE = new SdkNotInitException();

    public SdkNotInitException() {
        super("SDK init not called", null);
    }
}
