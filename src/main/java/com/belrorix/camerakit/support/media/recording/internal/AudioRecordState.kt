package com.belrorix.camerakit.support.media.recording.internal

/**
 * The state of the audio record that [AudioRecordManager] holds.
 */
internal enum class AudioRecordState {
    INVALID,
    INITIALIZED,
    STOPPED
}
