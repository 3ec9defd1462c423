/*
 * Runs the delegate inside a trace section named from the callsite and priority. First it claims
 * the pooled holder by emptying its slot, binds the callsite to the held instance, and refills the
 * slot. TraceContext.finish runs in finally whether the binding or the delegate throws.
 */
package com.belrorix.camerakit.support.media.recording.internal

// Traces the delegate and enables tracing in the thread the delegate is running on.
class TracedRunnable(
    @JvmField val delegate: Runnable,
    @JvmField val callsite: Callsite,
    @JvmField val priority: TracePriority
) : Runnable {
    override fun run() {
        val section = TraceNames.sectionName(callsite, priority)
        Tracing.tracer.startSection(section)
        try {
            val pool = TraceContext.instancePool
            val binder = CallsiteBinder(callsite)
            // The !! throws if no pooled holder is available.
            val pooled = pool.local.get()!!
            // Spin until the pooled instance has been taken out of its slot.
            while (!pooled.slot.compareAndSet(pooled.instance, null)) {
            }
            val instance = pooled.instance
            try {
                binder(instance)
            } catch (e: Throwable) {
                // On a binding failure the slot is refilled before rethrowing, so later claims do
                // not spin forever.
                if (instance == pooled.instance) {
                    pooled.slot.compareAndSet(null, pooled.instance)
                    throw e
                }
                throw IllegalStateException("attempt to release different instance")
            }
            if (instance != pooled.instance) {
                throw IllegalStateException("attempt to release different instance")
            }
            // The slot is refilled before the delegate runs, so code inside the delegate can claim
            // the holder too.
            pooled.slot.compareAndSet(null, pooled.instance)
            delegate.run()
        } finally {
            TraceContext.finish()
        }
    }
}
