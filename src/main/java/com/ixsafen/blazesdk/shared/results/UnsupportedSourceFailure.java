package com.ixsafen.blazesdk.shared.results;

/**
 * Failure result carrying a fixed unsupported data source message, shared through the INSTANCE
 * singleton.
 */
public final class UnsupportedSourceFailure extends FailureResult {
    public static final UnsupportedSourceFailure INSTANCE = new UnsupportedSourceFailure();

    public UnsupportedSourceFailure() {
        super(null, "Unsupported data source type", null);
    }
}
