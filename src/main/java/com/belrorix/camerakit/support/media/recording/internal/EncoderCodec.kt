package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaCodec
import java.nio.ByteBuffer

/**
 * The [MediaCodec] of an encoder, which knows whether it has been started.
 */
class EncoderCodec(@JvmField val mediaCodec: MediaCodec) {
    @Volatile
    var started = false
        private set

    fun start() {
        mediaCodec.start()
        started = true
    }

    fun getOutputBuffer(index: Int): ByteBuffer? = mediaCodec.getOutputBuffer(index)
}
