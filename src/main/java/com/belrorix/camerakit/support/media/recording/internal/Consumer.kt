package com.belrorix.camerakit.support.media.recording.internal

/**
 * Takes the values of a stream.
 */
interface Consumer {
    fun accept(value: Any?)
}
