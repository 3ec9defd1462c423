/*
 * Pairs a cast error code with a free-text description; both are final, set once in the
 * constructor and only read afterwards.
 */
package com.valsafen.android.api.cast.chromecast;

/**
 * An error of a cast session.
 */
public class CastError {
    private final ErrorCode errorCode;
    private final String description;

    public CastError(ErrorCode errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
