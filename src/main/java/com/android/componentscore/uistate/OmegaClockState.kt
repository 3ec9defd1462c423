/*
 * Holds countdown parts as ready-made strings plus a visibility flag, which is empty and hidden by
 * default.
 */
package com.android.componentscore.uistate

data class OmegaClockState(
    val daysLeft: String? = null,
    val hoursLeft: String? = null,
    val minutesLeft: String? = null,
    val secondsLeft: String? = null,
    val isVisible: Boolean = false,
)
