package com.belrorix.camerakit.support.media.recording.internal

/**
 * An error of the recorder that carries only its message.
 */
internal open class MessageBaseException(message: String) : Exception(message)
