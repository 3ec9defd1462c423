package com.belrorix.camerakit.support.media.recording.internal

import android.os.Trace

/**
 * The system trace that traced work writes its sections to.
 */
object Tracing {
    @JvmField
    val tracer = SectionTracer()

    class SectionTracer {
        fun startSection(name: String) = Trace.beginSection(name)

        fun endSection() = Trace.endSection()
    }
}
