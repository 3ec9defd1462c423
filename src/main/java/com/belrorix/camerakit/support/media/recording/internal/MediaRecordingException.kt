package com.belrorix.camerakit.support.media.recording.internal

/**
 * A failure of the recording.
 */
class MediaRecordingException @JvmOverloads constructor(message: String, cause: Throwable? = null) :
    Exception(message, cause)
