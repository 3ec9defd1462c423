/*
 * Forwards a value only when periodMs has passed since the last forward, whose time is kept in the
 * shared LongRef; other values are dropped.
 */
package com.android.app.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ThrottleCollector<T>(
  private val ref: Ref.LongRef,
  private val periodMs: Long,
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val now = System.currentTimeMillis()
    if (now - ref.element >= periodMs) {
      ref.element = now
      downstream.emit(value)
    }
  }
}
