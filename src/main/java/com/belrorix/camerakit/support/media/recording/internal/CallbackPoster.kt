/*
 * Posts a task to the session's callback handler that reads its recording callback, and returns
 * the post call's result as its own Boolean.
 */
package com.belrorix.camerakit.support.media.recording.internal

class CallbackPoster(@JvmField val recorder: VideoSession) : () -> Boolean {

    override fun invoke(): Boolean {
        val recorder = recorder
        return recorder.callbackHandler.post { notifyRecordingCallback(recorder) }
    }

    companion object {

        @JvmStatic
        fun notifyRecordingCallback(recorder: VideoSession) {
            // The recording callback only logs at this point.
            recorder.recordingCallback
        }
    }
}
