/*
 * Declares a one-method logger; its shared sink forwards each call to Logger2.log, which writes at
 * debug level.
 */
package com.belrorix.camerakit.internal

/**
 * Where the camera kit's screens log to: [sink], the camera kit's log.
 */
fun interface Logger {
    fun log(tag: String, message: String)

    companion object {
        @JvmField
        val sink: Logger = Logger(Logger2.INSTANCE::log)
    }
}
