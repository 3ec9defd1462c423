/*
 * Picker state whose defaults show only the date picker, with no selection.
 */
package com.android.componentscore.viewmodel

data class MockDateViewState(
    val selectedDateTime: String? = null,
    val showDatePicker: Boolean = true,
    val showTimePicker: Boolean = false
)
