package com.belrorix.camerakit.support.media.recording.internal

/**
 * Binds [callsite] to a thread's trace context.
 */
class CallsiteBinder(private val callsite: Callsite) : (TraceContext.Context) -> Unit {
    override fun invoke(context: TraceContext.Context) {
        context.callsite = callsite
    }
}
