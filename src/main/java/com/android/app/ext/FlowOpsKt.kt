/*
 * Flow and pair helpers: pairwise groups values into pairs through PairCollector, delta gives
 * second minus first, and throttle drops values that arrive too soon through ThrottleCollector.
 */
package com.android.app.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.chunked
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.pairwise(): Flow<Pair<T, T>> {
  // The windows do not overlap: 1,2,3,4,5 gives (1,2),(3,4) and drops the trailing 5.
  val windowFlow: Flow<List<T>> = this.chunked(2)
  val pairFlow = object : Flow<Pair<T, T>> {
    override suspend fun collect(collector: FlowCollector<Pair<T, T>>) {
      windowFlow.collect(PairCollector(collector))
    }
  }
  return pairFlow
}

fun Pair<Int, Int>.delta(): Int {
  return second - first
}

fun Pair<Int, Int>.deltaAbs(): Int {
  return kotlin.math.abs(delta())
}

/**
 * Emits values from this flow at a rate of at most one per [periodMs] milliseconds.
 */
fun <T> Flow<T>.throttle(periodMs: Long): Flow<T> = flow {
  // This starts at zero, so the first value passes.
  val lastEmitTime = Ref.LongRef()
  this@throttle.collect(ThrottleCollector(lastEmitTime, periodMs, this))
}
