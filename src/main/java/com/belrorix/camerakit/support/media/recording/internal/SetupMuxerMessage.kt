/*
 * Singleton supplier of the fixed log text for muxer setup.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal object SetupMuxerMessage : () -> String {
    override fun invoke(): String = "setupMuxer"
}
