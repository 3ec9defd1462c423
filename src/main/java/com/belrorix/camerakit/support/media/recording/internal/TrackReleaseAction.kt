package com.belrorix.camerakit.support.media.recording.internal

/**
 * An implementation of the () -> Unit lambda that releases the track output of a video recording session,
 * if there is one.
 *
 * @property recorder The instance of [VideoSession] that manages the media recording session.
 */
internal class TrackReleaseAction(private val recorder: VideoSession) : () -> Unit {
    override fun invoke() {
        with(recorder) {
            // Safe to call with no track output; it then does nothing.
            trackOutput?.release()
        }
    }
}
