/*
 * Read and write helpers for MutableState and MutableLongState. Writes go through value or
 * longValue, so readers in composition are recomposed as usual. The Long variants avoid boxing.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/** Reads and writes of the click handlers' remembered states outside composition. */
fun <T> MutableState<T>.readState(): T = value

fun <T> MutableState<T>.writeState(newValue: T) {
    value = newValue
}

fun MutableLongState.readLongState(): Long = longValue

fun MutableLongState.writeLongState(newValue: Long) {
    longValue = newValue
}
