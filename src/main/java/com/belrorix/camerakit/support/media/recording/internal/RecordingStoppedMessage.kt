/*
 * Log line whose byte count is read from the recorder when invoked, not when built.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class RecordingStoppedMessage(val recorder: AudioRecorderSource) : () -> String {
    override fun invoke() = "Audio recording is stopped, totalBytesSent: ${recorder.totalBytesSent}"
}
