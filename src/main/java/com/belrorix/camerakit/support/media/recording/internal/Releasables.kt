package com.belrorix.camerakit.support.media.recording.internal

/**
 * Releases what the recording holds.
 */
internal object Releasables {

    /**
     * Closes [resource] when it can be closed; anything else is left as it is.
     */
    fun release(resource: Any?) {
        (resource as? AutoCloseable)?.close()
    }
}
