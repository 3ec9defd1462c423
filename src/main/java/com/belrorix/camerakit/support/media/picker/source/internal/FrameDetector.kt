/*
 * detect returns a list of FaceBounds, and as a Closeable the detector also has close.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import java.io.Closeable

/**
 * Finds the faces in a [Frame]; one that is not operational finds none.
 */
internal interface FrameDetector : Closeable {
    fun detect(frame: Frame): List<FaceBounds>

    fun isOperational(): Boolean
}
