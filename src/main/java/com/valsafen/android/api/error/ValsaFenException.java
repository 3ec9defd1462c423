/*
 * Base checked exception of the player; it carries an error code whose thousands digit getCategory
 * turns into a category.
 */
package com.valsafen.android.api.error;

/**
 * An error of the player, with its code.
 */
public class ValsaFenException extends Exception {
    private final ErrorCode code;

    public ValsaFenException(ErrorCode code, String message, Exception cause) {
        super(message, cause);
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }

    /**
     * Null when the code is null or falls outside 1000 to 8999.
     */
    public ErrorCategory getCategory() {
        return ErrorCategory.fromCode(code);
    }
}
