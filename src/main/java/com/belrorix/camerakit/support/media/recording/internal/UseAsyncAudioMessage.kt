/*
 * Singleton supplier of the fixed log text for choosing async audio.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal object UseAsyncAudioMessage : () -> String {
    override fun invoke(): String = "Use async audio component"
}
