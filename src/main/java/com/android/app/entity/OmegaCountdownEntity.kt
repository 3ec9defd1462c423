package com.android.app.entity

data class OmegaCountdownEntity(
    val now: Long,
    val olympics: Long,
    val paralympics: Long
) {
    // The time left, worked out by the older generation's GetCountdownUseCase.
    var delta: Float = 0f
    var daysLeft: Int = 0
    var hoursLeft: Int = 0
    var minutesLeft: Int = 0
    var secondsLeft: Int = 0


    /**
     * The result is negative once now passes the chosen end, e.g. now 150 and end 100 give -50.
     */
    fun getRemaining(paralympic: Boolean): Long {
        val end = if (paralympic) paralympics else olympics
        return end - now
    }
}
