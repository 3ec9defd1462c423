package com.ixsafen.blazesdk.shared.results;

/**
 * Failure result with the same fixed message as UnsupportedSourceFailure, so only its class tells
 * them apart.
 */
public final class UnsupportedSourceKindFailure extends FailureResult {
    public static final UnsupportedSourceKindFailure INSTANCE = new UnsupportedSourceKindFailure();

    public UnsupportedSourceKindFailure() {
        super(null, "Unsupported data source type", null);
    }
}
