package com.belrorix.camerakit.support.media.picker.source.internal

import android.os.Handler
import android.os.Looper

/**
 * Utility to track open/close invocations of a resource in order to detect a leak.
 */
internal class CloseGuard(private val suppressLeakError: Boolean) {

    private val tag: String = "FaceDetector"
    private val closeMethodName: String = "close()"

    /**
     * Volatile so a release on one thread is seen by the finalizer thread; the throwable captures
     * the creation stack.
     */
    @Volatile
    private var acquisitionStack: Throwable? = Throwable()

    /**
     * Marks the resource identified by this [CloseGuard] as closed. This method should be called
     * from the implementation's `close()` method to indicate that the resource has been
     * successfully closed.
     */
    fun markReleased() {
        acquisitionStack = null
    }

    /**
     * Reports a leak if the resource was never marked as released.
     */
    fun reportLeak() {
        // Nothing to report once markReleased has cleared the stack.
        val stack = acquisitionStack ?: return
        val message = "Resource was acquired in \"$tag\" but \"$closeMethodName\" was never called " +
                "to release it. Acquisition call site identified in the attached stack trace:"
        // Suppression is checked after building the message, so suppressed leaks still return
        // silently without throwing.
        if (suppressLeakError) {
            return
        }
        val leakCallSite = RuntimeException(message, stack)
        val thread = Thread.currentThread()
        // Exceptions thrown inside a finalizer are swallowed, so the error is posted to the main
        // looper to make it surface.
        if (thread.isDaemon && thread.stackTrace.any { it?.methodName == "finalize" }) {
            // when called from a finalizer, rethrow on the main thread instead
            Handler(Looper.getMainLooper()).post {
                throw leakCallSite
            }
            return
        }
        throw leakCallSite
    }
}
