/*
 * Singleton supplier of the fixed log text for starting audio recording.
 */
package com.belrorix.camerakit.support.media.recording.internal

object StartAudioRecordingMessage : () -> String {
    override fun invoke() = "Start audio recording"
}
