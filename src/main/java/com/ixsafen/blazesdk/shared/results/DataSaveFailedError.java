/*
 * Storage-domain SDK error with code 2000 that also exposes the FAILED_TO_SAVE_DATA internal log
 * id through InternalErrorLoggable.
 */
package com.ixsafen.blazesdk.shared.results;

import com.ixsafen.blazesdk.logger.InternalErrorLogId;

/**
 * Error that occurs when storage operation fails to save data
 */
public final class DataSaveFailedError extends SdkError implements InternalErrorLoggable {
    @Override
    public final InternalErrorLogId getLogId() {
        return internalErrorLogId;
    }

    /**
     * Set per instance during construction, after the SdkError super constructor has returned.
     */
    public final InternalErrorLogId internalErrorLogId = InternalErrorLogId.FAILED_TO_SAVE_DATA;
    public DataSaveFailedError() {
        super(
                2000,
                ErrorDomain.DATA_STORAGE,
                ErrorReason.FAILED_TO_SAVE_DATA,
                "Storage operation failed to save data due to disk or permission error",
                null
        );
    }
}
