/*
 * Turns two-element windows into pairs and silently skips a shorter trailing window.
 */
package com.android.app.ext

import kotlinx.coroutines.flow.FlowCollector

class PairCollector<T>(
  private val downstream: FlowCollector<Pair<T, T>>,
) : FlowCollector<List<T>> {
  override suspend fun emit(value: List<T>) {
    if (value.size == 2) {
      downstream.emit(Pair(value[0], value[1]))
    }
  }
}
