/*
 * One read-only property; each implementer decides which InternalErrorLogId it returns.
 */
package com.ixsafen.blazesdk.shared.results

import com.ixsafen.blazesdk.logger.InternalErrorLogId

/**
 * Implemented by results that carry an id for internal error logging.
 */
interface InternalErrorLoggable {
    val logId: InternalErrorLogId
}
