package com.belrorix.camerakit.support.media.recording.internal

/**
 * The states of a recording, and the events that its timings are measured from.
 */
enum class RecorderState {
    IDLE,
    PREPARED,
    RECORDING,
    FIRST_VIDEO_FRAME;

    val label: String
        get() = name
}
