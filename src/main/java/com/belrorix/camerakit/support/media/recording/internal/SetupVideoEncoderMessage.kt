/*
 * Singleton supplier of the fixed log text for video encoder setup.
 */
package com.belrorix.camerakit.support.media.recording.internal

object SetupVideoEncoderMessage : () -> String {
    override fun invoke(): String = "setupVideoEncoder"
}
