/*
 * Exception type carrying a message, with all behaviour inherited from MessageBaseException.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class MessageException(message: String) : MessageBaseException(message)
