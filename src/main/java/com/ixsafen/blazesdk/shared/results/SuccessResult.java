package com.ixsafen.blazesdk.shared.results;

/**
 * Result outcome that wraps any value, including null, in a final field.
 */
public final class SuccessResult extends ResultOutcome {
    public final Object value;

    public SuccessResult(Object value) {
        super(null);
        this.value = value;
    }
}
