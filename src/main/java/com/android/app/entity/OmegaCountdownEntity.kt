package com.android.app.entity

data class OmegaCountdownEntity(
    val now: Long,
    val olympics: Long,
    val paralympics: Long
) {

    /**
     * The result is negative once now passes the chosen end, e.g. now 150 and end 100 give -50.
     */
    fun getRemaining(paralympic: Boolean): Long {
        val end = if (paralympic) paralympics else olympics
        return end - now
    }
}
