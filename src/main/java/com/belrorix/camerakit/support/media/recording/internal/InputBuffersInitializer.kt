package com.belrorix.camerakit.support.media.recording.internal

import java.util.ArrayDeque

/**
 * The indexes of the codec's input buffers that are free to fill.
 */
internal object InputBuffersInitializer : () -> ArrayDeque<Int> {
    override fun invoke() = ArrayDeque<Int>()
}
