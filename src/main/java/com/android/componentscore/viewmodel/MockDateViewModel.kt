/*
 * Contract for a date and time picker with confirm, dismiss and observable state.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import kotlin.Pair

interface MockDateViewModel {
    fun onConfirm()
    fun onDismiss()
    fun setDate(date: Long)
    fun setTime(time: Pair<Int, Int>)
    val state: State<MockDateViewState>
}
