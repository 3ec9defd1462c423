package com.belrorix.camerakit.support.media.recording.internal

/**
 * Observes the events of the recording.
 */
interface Observer {
    fun forward(event: RecorderEvent)
    fun onComplete()
    fun onError(error: Throwable)
}
