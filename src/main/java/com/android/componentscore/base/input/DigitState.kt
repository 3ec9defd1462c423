/*
 * Holds one digit cell's text, focus and error flags, each empty or false by default.
 */
package com.android.componentscore.base.input

data class DigitState(
    val digit: String? = null,
    val isFocused: Boolean = false,
    val isError: Boolean = false
)
