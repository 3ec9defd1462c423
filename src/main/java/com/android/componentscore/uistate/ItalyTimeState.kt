/*
 * Holds an optional time string, which stays null until a value is supplied.
 */
package com.android.componentscore.uistate

data class ItalyTimeState(
    val italyTime: String? = null,
)
