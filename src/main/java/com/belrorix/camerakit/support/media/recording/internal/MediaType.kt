package com.belrorix.camerakit.support.media.recording.internal

/**
 * The kind of media a track of the recording carries.
 */
enum class MediaType {
    AUDIO,
    VIDEO
}
