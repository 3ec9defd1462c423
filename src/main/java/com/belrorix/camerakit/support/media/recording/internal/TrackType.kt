package com.belrorix.camerakit.support.media.recording.internal

/**
 * The track of the recording that samples are written to.
 */
enum class TrackType {
    VIDEO,
    AUDIO
}
