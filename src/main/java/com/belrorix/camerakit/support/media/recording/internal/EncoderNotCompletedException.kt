package com.belrorix.camerakit.support.media.recording.internal

/**
 * An encoder did not complete after the end of its input.
 */
class EncoderNotCompletedException(message: String) : Exception(message)
