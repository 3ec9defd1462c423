package com.belrorix.camerakit.support.media.recording.internal

/**
 * The state of a muxer: started once all its tracks are added, released at the end.
 */
enum class MuxerState {
    INITIALIZED,
    STARTED,
    RELEASED
}
