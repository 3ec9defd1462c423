package com.belrorix.camerakit.support.media.recording.internal

/**
 * Makes the log of [encoder], naming its track.
 */
internal class LoggerInitializer(private val encoder: AsyncEncoder) : () -> Logger {
    override fun invoke() = Logger("AsyncEncoder", encoder.mediaTransaction)
}
