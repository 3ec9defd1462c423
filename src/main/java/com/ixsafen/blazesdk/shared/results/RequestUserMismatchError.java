package com.ixsafen.blazesdk.shared.results;

/**
 * Error that occurs when a request belongs to a different user than the one currently authenticated
 */
public final class RequestUserMismatchError extends SdkError {
    /**
     * Code 1610 sits in the user management range beside 1607.
     */
    public RequestUserMismatchError() {
        super(
                1610,
                ErrorDomain.USER_MANAGEMENT,
                ErrorReason.REQUEST_BELONGS_TO_DIFFERENT_USER,
                "The request belongs to a different user than the one currently authenticated",
                null
        );
    }
}
