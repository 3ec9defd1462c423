package com.belrorix.camerakit.support.media.recording.internal

/**
 * The kinds of codec failures.
 */
enum class CodecErrorType {
    CODEC_OTHER_OPERATIONS
}
