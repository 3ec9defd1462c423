/*
 * Builds a lazy log line with the session's early-init flag; the persistent-surface part is fixed
 * text.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class AsyncVideoEncoderMessage(private val session: VideoSession) : () -> String {
    override fun invoke() = "createAsyncVideoEncoder." +
            " isEarlyInit:${session.config.isEarlyInit}" +
            " inputPersistentSurface:null"
}
