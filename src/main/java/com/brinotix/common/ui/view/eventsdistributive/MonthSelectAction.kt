/*
 * Click handler that writes a month's one-based position into the shared selected-month state.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.runtime.MutableIntState

internal class MonthSelectAction(private val months : List<String>,
                                 private val month: String,
                                 private val selectedMonth: MutableIntState) : () -> Unit {
    override fun invoke() {
        // March at index 2 stores 3; a month absent from months gives indexOf -1, storing 0.
        selectedMonth.intValue = months.indexOf(month) + 1
    }
}
