package com.belrorix.camerakit.support.media.recording.internal

/**
 * An encoder of one track of the recording.
 */
interface Encoder {
    fun name(): String
}
