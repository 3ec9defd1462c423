package com.ixsafen.blazesdk.shared.results;

/**
 * Failure result whose message equals the other Unsupported*Failure types; only its class
 * distinguishes it.
 */
public final class UnsupportedSourceTypeFailure extends FailureResult {
    public static final UnsupportedSourceTypeFailure INSTANCE = new UnsupportedSourceTypeFailure();

    public UnsupportedSourceTypeFailure() {
        super(null, "Unsupported data source type", null);
    }
}
