package com.belrorix.camerakit.support.media.recording.internal

import java.io.IOException

/**
 * A muxer of the recording's output file.
 */
interface Muxer {
    @Throws(IOException::class)
    fun release()
}
