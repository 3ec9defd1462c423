package com.android.app.entity

/**
 * The countdown clock's three epochs, read from its "key=value;" response: start, warning and end.
 */
data class OmegaCountdown(
    val start: Long,
    val warning: Long,
    val end: Long,
)
