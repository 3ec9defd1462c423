/*
 * Holds tracing entry points marked with TraceMethod whose bodies do nothing. traceIdFor returns
 * -1 for any name, and the counter and section calls have no effect here, so no caller gets output
 * it can depend on.
 */
package com.belrorix.camerakit.support.media.recording.internal

import com.belrorix.tracing.annotation.TraceMethod

import kotlin.jvm.JvmStatic

class TraceStubs {

    companion object {

        @TraceMethod
        @JvmStatic
        fun traceIdFor(name: String): Int {
            return -1
        }

        @TraceMethod
        @JvmStatic
        fun traceCounter(name: String, value: Int) {
        }

        @TraceMethod
        @Deprecated(message = "Don't use this directly, instead use Traces.kt, Traces.java or CheckedTracing.java")
        @JvmStatic
        fun beginSection(name: String) {
        }

        @TraceMethod
        @Deprecated(message = "Don't use this directly, instead use Traces.kt, Traces.java or CheckedTracing.java")
        @JvmStatic
        fun endSection(name: String) {
        }
    }
}
