/*
 * Casts each accepted value to AudioChunkResult and passes it to AudioChunkHandler.handleResult
 * with the held handler.
 */
package com.belrorix.camerakit.support.media.recording.internal

class ForwardingConsumer internal constructor(private val audioChunk: AudioChunkHandler) : Consumer {
    override fun accept(value: Any?) {
        AudioChunkHandler.handleResult(value as AudioChunkResult, audioChunk)
    }
}
