/*
 * Bundles a lazily made detector with its scheduler; of the private ReentrantReadWriteLock, only
 * the read half is exposed, so holders of it do not block one another.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * A face detector shared by detections that run on [scheduler]; each holds [readLock] while it uses the
 * detector, which is not used once [closed].
 */
internal class DetectionSession(val faceDetector: Lazy<FrameDetector>, val scheduler: Scheduler) {
    private val lock = ReentrantReadWriteLock()
    val readLock: ReentrantReadWriteLock.ReadLock = lock.readLock()
    /**
     * closed starts false, and as an AtomicBoolean a set made on one thread is seen by others.
     */
    val closed = AtomicBoolean()
}
