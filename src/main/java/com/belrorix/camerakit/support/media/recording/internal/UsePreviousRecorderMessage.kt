/*
 * Singleton supplier of the fixed log text for reusing an audio recorder.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal object UsePreviousRecorderMessage : () -> String {
    override fun invoke() = "Use previous audio recorder"
}
