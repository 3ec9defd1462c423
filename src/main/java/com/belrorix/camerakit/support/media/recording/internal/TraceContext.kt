package com.belrorix.camerakit.support.media.recording.internal

import java.util.concurrent.atomic.AtomicReference

/**
 * The callsite that the work running on each thread was started from. Each thread has one [Context], taken
 * out of its slot while it is bound, and put back.
 */
object TraceContext {
    @JvmField
    val instancePool = Pool()

    /** Ends the section of the work that ran on this thread and unbinds its callsite. */
    @JvmStatic
    fun finish() {
        instancePool.local.get()!!.instance.callsite = null
        Tracing.tracer.endSection()
    }

    class Context {
        @Volatile
        var callsite: Callsite? = null
    }

    class Pooled {
        @JvmField
        val instance = Context()
        @JvmField
        val slot = AtomicReference<Context?>(instance)
    }

    class Pool {
        @JvmField
        val local: ThreadLocal<Pooled> = ThreadLocal.withInitial(::Pooled)
    }
}
