/*
 * A FrameDetector that finds no faces, reports not operational, and closes without effect.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

internal object NoOpFaceDetector : FrameDetector {
    override fun detect(frame: Frame): List<FaceBounds> = emptyList()
    override fun isOperational(): Boolean = false
    override fun close() = Unit
}
