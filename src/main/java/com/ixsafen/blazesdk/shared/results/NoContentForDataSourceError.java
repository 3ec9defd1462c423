package com.ixsafen.blazesdk.shared.results;

/**
 * Error that occurs when player has no content for the specified data source
 */
public final class NoContentForDataSourceError extends SdkError {
    /**
     * Code 1500, player domain, used when a data source yields no content.
     */
    public NoContentForDataSourceError() {
        super(
                1500,
                ErrorDomain.PLAYER,
                ErrorReason.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                "Player has no content for the specified data source type",
                null
        );
    }
}
