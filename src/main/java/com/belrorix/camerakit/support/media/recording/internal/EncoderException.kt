package com.belrorix.camerakit.support.media.recording.internal

/**
 * A failure of an encoder's codec.
 */
class EncoderException(@JvmField val type: CodecErrorType, message: String?, cause: Throwable?) :
    Exception("$type: $message", cause)
