/*
 * Exception with a fixed unsupported data source message, the same text the Unsupported*Failure
 * results use.
 */
package com.ixsafen.blazesdk.shared.exceptions;

public final class UnsupportedDataSourceTypeException extends BlazeException {
    public static final UnsupportedDataSourceTypeException INSTANCE = new UnsupportedDataSourceTypeException();

    public UnsupportedDataSourceTypeException() {
        super("Unsupported data source type", null);
    }
}
