package com.android.media.utilities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * Combines this flow with five others: [transform] gets the latest value of each, in order, every
 * time one of them emits.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> Flow<T1>.combineFlows6(
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = combineTransform(
    this as Flow<Any?>, flow2, flow3, flow4, flow5, flow6,
    transform = CombineSixFlowCollector<T1, T2, T3, T4, T5, T6, R>(
        transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> R
    ),
)
