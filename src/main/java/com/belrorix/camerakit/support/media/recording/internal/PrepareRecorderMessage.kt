/*
 * Builds a lazy log line embedding the encoder config's toString output.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class PrepareRecorderMessage(private val config: EncoderConfig) : () -> String {
    override fun invoke() = "Prepare recorder with the config: $config"
}
