package com.belrorix.camerakit.support.media.recording.internal

/**
 * A part of the recording, from one event to another.
 */
interface RecordingSection {
    fun startEvent(): RecorderState
    fun endEvent(): RecorderState
}
