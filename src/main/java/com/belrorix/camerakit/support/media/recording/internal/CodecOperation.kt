package com.belrorix.camerakit.support.media.recording.internal

/**
 * The calls on a codec that can fail, named in the error they raise.
 */
enum class CodecOperation {
    CODEC_GET_OUTPUT_BUFFER
}
