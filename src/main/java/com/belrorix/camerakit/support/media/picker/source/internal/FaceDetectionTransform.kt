/*
 * Runs face detection on a bitmap as an RxJava Single scheduled on the detection session's
 * scheduler. It returns face boxes scaled to fractions of the bitmap size. Detection runs while
 * holding the session's readLock. It returns an empty list when the session is closed or its
 * detector is not operational.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import android.graphics.Bitmap
import com.belrorix.camerakit.MediaPicker
import io.reactivex.rxjava3.core.Single as Task
import io.reactivex.rxjava3.core.Single as Tasks
import kotlin.concurrent.withLock

internal class FaceDetectionTransform(
    private val detectionSession: DetectionSession
) : Transform<Bitmap, Task<List<MediaPicker.Detection.Image.Face>>> {

    override fun map(bitmap: Bitmap): Task<List<MediaPicker.Detection.Image.Face>> {
        // fromCallable defers detection until subscription, so calling map alone does no work.
        return Tasks.fromCallable { detectFaces(detectionSession, bitmap) }.subscribeOn(detectionSession.scheduler)
    }

    private companion object {
        @Suppress("NestedBlockDepth")
        private fun detectFaces(session: DetectionSession, bitmap: Bitmap): List<MediaPicker.Detection.Image.Face> {
            session.readLock.withLock {
                // closed is checked after the lock is taken, so the check and the detection happen
                // under the same lock hold.
                if (!session.closed.get()) {
                    val detector = session.faceDetector.value
                    if (detector.isOperational()) {
                        return detector.detect(Frame(bitmap)).map {
                            // A face at x=160 with width 80 in a 640-pixel-wide bitmap becomes x
                            // 0.25 and width 0.125.
                            MediaPicker.Detection.Image.Face(
                                it.x / bitmap.width.toFloat(),
                                it.y / bitmap.height.toFloat(),
                                it.width / bitmap.width.toFloat(),
                                it.height / bitmap.height.toFloat()
                            )
                        }
                    }
                }
                return emptyList()
            }
        }
    }
}
