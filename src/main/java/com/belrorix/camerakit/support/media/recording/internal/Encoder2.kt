package com.belrorix.camerakit.support.media.recording.internal

/**
 * An encoder over a [EncoderCodec]: hands out its output buffers and takes them back.
 */
open class Encoder2(@JvmField val codec: EncoderCodec, @JvmField val logger: Logger2, private val name: String) : Encoder {

    override fun name() = name

    /**
     * The index of the codec's output buffer to read, or -1 when the codec is not started.
     */
    fun outputBufferIndex(index: Int): Int = if (codec.started) index else -1

    fun releaseOutputBuffer(index: Int) = codec.mediaCodec.releaseOutputBuffer(index, false)

    fun codecError(operation: CodecOperation, message: String?, cause: Throwable): MediaRecordingException =
        MediaRecordingException("$name: $operation failed: $message", cause)
}
