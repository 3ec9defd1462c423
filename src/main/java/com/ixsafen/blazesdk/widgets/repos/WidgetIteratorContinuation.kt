/*
 * Holds the state of a suspended WidgetsRepository.iterateWidgets call; the Suppress lets it
 * extend the stdlib-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixsafen.blazesdk.widgets.repos

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WidgetsRepository.iterateWidgets], keeping the iterator between suspensions.
 */
class WidgetIteratorContinuation(
    val repository: WidgetsRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var iterator: Iterator<*>? = null

    var label = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label, keeping its lower bits, before re-entering iterateWidgets
        // with this continuation.
        label = label or Int.MIN_VALUE
        return repository.iterateWidgets(this)
    }
}
