package com.belrorix.camerakit.support.media.recording.internal

/**
 * Whether the recorder's encoder is set up, and started, before the recording is asked for.
 */
enum class EarlyInitRecorderMode {
    NONE,
    EARLY_SETUP_AND_START
}
