/*
 * errorHandler writes the throwable's string form through Logger2.log at debug level under tag
 * DefaultSession, without its stack trace.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.common.Consumer

/**
 * What a session uses where its builder was given nothing: errors go to the log.
 */
class SessionDefaults {
    val errorHandler: Consumer<Throwable> = Consumer { Logger2.INSTANCE.log("DefaultSession", "Session error: $it") }
}
