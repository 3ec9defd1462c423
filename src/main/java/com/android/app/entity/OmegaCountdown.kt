package com.android.app.entity

/**
 * The countdown clock's three epochs, read from its "key=value;" response: start, warning and end.
 */
data class OmegaCountdown(
    val start: Long,
    val warning: Long,
    val end: Long,
) {
    /**
     * Seconds left from start to the Games' end epoch: warning for the Olympics, end for the
     * Paralympics (the older OmegaCountdownEntity reads the same three fields as now, olympics,
     * paralympics).
     */
    fun getRemaining(paralympic: Boolean): Long = (if (paralympic) end else warning) - start
}
