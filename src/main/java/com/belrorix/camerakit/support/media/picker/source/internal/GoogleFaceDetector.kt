/*
 * Adapts the Play services vision FaceDetector to FrameDetector. It converts each frame and drops
 * faces with negative width or height or that toFaceOrNull rejects. close() releases the detector
 * and marks the CloseGuard, so an instance finalized without being closed reports a leak.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import com.google.android.gms.vision.face.FaceDetector

internal class GoogleFaceDetector(
    private val googleFaceDetector: FaceDetector,
    suppressLeakError: Boolean
) : FrameDetector {

    private val leakGuard = CloseGuard(suppressLeakError)
    /**
     * Read once at construction and cached for every later isOperational call.
     */
    private val operational: Boolean = googleFaceDetector.isOperational

    override fun detect(frame: Frame): List<FaceBounds> {
        val detectedFaces = googleFaceDetector.detect(frame.toGoogleFrame())
        return (0 until detectedFaces.size()).mapNotNull { index ->
            detectedFaces.valueAt(index).takeIf { with(it) { width >= 0 && height >= 0 } }?.toFaceOrNull()
        }
    }

    override fun isOperational(): Boolean = operational

    override fun close() {
        googleFaceDetector.release()
        leakGuard.markReleased()
    }

    @Suppress("FinalizeDoesntCallSuperFinalize")
    fun finalize() {
        leakGuard.reportLeak()
    }
}
