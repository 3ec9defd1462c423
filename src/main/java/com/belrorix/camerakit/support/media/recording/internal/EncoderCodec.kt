package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaCodec
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The [MediaCodec] of an encoder, which knows whether it has been started.
 */
class EncoderCodec(@JvmField val mediaCodec: MediaCodec, @JvmField val logger: Logger2) {
    @JvmField
    val status = Status()

    @Volatile
    var started = false
        private set

    fun start() {
        mediaCodec.start()
        started = true
    }

    fun getOutputBuffer(index: Int): ByteBuffer? = mediaCodec.getOutputBuffer(index)

    fun wrapException(type: CodecErrorType, message: String?, cause: Throwable) = EncoderException(type, message, cause)

    class Status {
        @JvmField
        val endOfInputSignaled = AtomicBoolean()
    }
}
