package com.ixsafen.blazesdk.shared.results;

/**
 * Error that occurs when player fails to update like status
 */
public final class LikeUpdateFailedError extends SdkError {
    /**
     * Code 1504, player domain, beside the 1500 no-content error.
     */
    public LikeUpdateFailedError() {
        super(
                1504,
                ErrorDomain.PLAYER,
                ErrorReason.FAILED_TO_UPDATE_LIKE,
                "Player failed to update the like status",
                null
        );
    }
}
