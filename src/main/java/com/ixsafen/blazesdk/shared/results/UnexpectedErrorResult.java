package com.ixsafen.blazesdk.shared.results;

import com.ixsafen.blazesdk.logger.InternalErrorLogId;

/**
 * General-domain SDK error with code 1000 that also exposes the UNEXPECTED internal log id through
 * InternalErrorLoggable.
 */
public final class UnexpectedErrorResult extends SdkError implements InternalErrorLoggable {

    @Override
    public final InternalErrorLogId getLogId() {
        return internalErrorLogId;
    }

    /**
     * Assigned per instance during construction, after the super constructor returns.
     */
    public final InternalErrorLogId internalErrorLogId = InternalErrorLogId.UNEXPECTED;

    public UnexpectedErrorResult() {
        super(
                1000,
                ErrorDomain.GENERAL,
                ErrorReason.UNEXPECTED,
                "An unexpected error occurred in the SDK operation",
                null
        );
    }
};
