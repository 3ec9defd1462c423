package com.ixsafen.blazesdk.shared.results;

/**
 * Error that occurs when user update fails due to service error
 */
public final class UserUpdateFailedError extends SdkError {
    /**
     * Code 1607, user management domain, raised on a service error.
     */
    public UserUpdateFailedError() {
        super(
                1607,
                ErrorDomain.USER_MANAGEMENT,
                ErrorReason.FAILED_UPDATING_USER,
                "Failed to update user information due to service error",
                null
        );
    }
}
