package com.belrorix.camerakit.support.media.recording.internal

/**
 * What feeds an encoder; stopped when the encoder is released.
 */
interface EncoderInput {
    fun stop()
}
