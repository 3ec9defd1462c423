package com.belrorix.camerakit.support.media.recording.internal

import android.os.Trace

/**
 * Marks the points that the recording passes in the system trace.
 */
object Tracer {
    @JvmStatic
    fun trace(name: String) {
        Trace.beginSection(name)
        Trace.endSection()
    }
}
