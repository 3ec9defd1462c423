package com.belrorix.camerakit.support.media.recording.internal

/**
 * An action that closes the input source of the recording, if there is one.
 *
 * @property recorder The [VideoSession] instance containing the resources to be cleaned up.
 */
internal class RecorderCleanupAction(
    private val recorder: VideoSession
) : () -> Unit {
    override fun invoke() {
        // No input source means nothing to close, and the call does nothing.
        with(recorder) { inputSource?.close() }
    }
}
