package com.belrorix.camerakit.support.media.recording.internal

import java.util.ArrayDeque

/**
 * The codec's output buffers that are waiting to be written.
 */
internal object OutputBuffersInitializer : () -> ArrayDeque<OutputBufferInfo> {
    override fun invoke() = ArrayDeque<OutputBufferInfo>()
}
