package com.ixsafen.blazesdk.shared.results;

/**
 * Failure result with the shared unsupported data source message; tell it from its siblings by
 * class, not text.
 */
public final class UnsupportedSourceVariantFailure extends FailureResult {
    public static final UnsupportedSourceVariantFailure INSTANCE = new UnsupportedSourceVariantFailure();

    public UnsupportedSourceVariantFailure() {
        super(null, "Unsupported data source type", null);
    }
}
