/*
 * Serves as the per-emission step of a six-way combine. It passes entries 0 through 5 of the
 * values array, in order, to the suspending transform and emits its result. An array shorter than
 * six throws IndexOutOfBoundsException, and extra entries are ignored.
 */
package com.android.media.utilities

import kotlinx.coroutines.flow.FlowCollector

class CombineSixFlowCollector<T1 : Any?, T2 : Any?, T3 : Any?, T4 : Any?, T5 : Any?, T6 : Any?, R : Any?>(private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> R) : suspend (FlowCollector<R>, Array<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<R>, values: Array<Any?>) {
        var v00: Any? = values[0]
        var v11: Any? = values[1]
        var v22: Any? = values[2]
        var v33: Any? = values[3]
        var v44: Any? = values[4]
        var v55: Any? = values[5]
        flowCollector.emit(transform(v00, v11, v22, v33, v44, v55))
    }
}
