/*
 * Serves as the per-emission step of an eleven-way combine. It copies entries 0 through 10 of the
 * latest-values array, passes them in the same order to the suspending transform, and emits the
 * returned value downstream. An array with fewer than eleven entries throws
 * IndexOutOfBoundsException, and any entries past index 10 are ignored.
 */
package com.android.media.utilities

import kotlinx.coroutines.flow.FlowCollector

class CombineElevenFlowCollector<T1 : Any?, T2 : Any?, T3 : Any?, T4 : Any?, T5 : Any?, T6 : Any?, T7 : Any?, T8 : Any?, T9 : Any?, T10 : Any?, T11 : Any?, R : Any?>(private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> R) : suspend (FlowCollector<R>, Array<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<R>, values: Array<Any?>) {
        var v00: Any? = values[0]
        var v11: Any? = values[1]
        var v22: Any? = values[2]
        var v33: Any? = values[3]
        var v44: Any? = values[4]
        var v55: Any? = values[5]
        var v66: Any? = values[6]
        var v77: Any? = values[7]
        var v88: Any? = values[8]
        var v99: Any? = values[9]
        var v100: Any? = values[10]
        flowCollector.emit(transform(v00, v11, v22, v33, v44, v55, v66, v77, v88, v99, v100))
    }
}
