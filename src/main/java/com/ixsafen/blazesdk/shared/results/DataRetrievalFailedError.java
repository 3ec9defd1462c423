package com.ixsafen.blazesdk.shared.results;

/**
 * Error that occurs when storage operation fails to retrieve data
 */
public final class DataRetrievalFailedError extends SdkError {
    /**
     * Code 2001 pairs with 2000 for save failures in the data storage domain.
     */
    public DataRetrievalFailedError() {
        super(
                2001,
                ErrorDomain.DATA_STORAGE,
                ErrorReason.FAILED_TO_RETRIEVE_DATA,
                "Storage operation failed to retrieve data due to disk or permission error",
                null
        );
    }
}
