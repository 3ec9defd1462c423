/*
 * Each call builds new instances, so callers can change the var fields without touching anyone
 * else's defaults. Text colors are color resource ids, while the button's colors are ARGB ints.
 */
package com.ixsafen.blazesdk.style.players

import com.ixsafen.blazesdk.style.shared.models.BlazeDp

/** The default parts of a player's first-time slide: white texts and a white button on black. */
internal object FirstTimeSlideDefaults {
    fun instruction(): BlazeFirstTimeSlideInstructionStyle = BlazeFirstTimeSlideInstructionStyle(
        visible = true,
        iconDrawableResId = 0,
        headerText = BlazeFirstTimeSlideTextStyle("", android.R.color.white, 16f, null),
        descriptionText = BlazeFirstTimeSlideTextStyle("", android.R.color.white, 14f, null),
    )

    fun mainTitle(): BlazeFirstTimeSlideTextStyle = BlazeFirstTimeSlideTextStyle("", android.R.color.white, 28f, null)

    fun subtitle(): BlazeFirstTimeSlideTextStyle = BlazeFirstTimeSlideTextStyle("", android.R.color.white, 16f, null)

    /**
     * These ARGB literals exceed Int.MAX_VALUE, so Kotlin types them as Long; toInt keeps their 32
     * bits.
     */
    fun cta(): BlazeFirstTimeSlideCTAStyle =
        BlazeFirstTimeSlideCTAStyle("", 0xFFFFFFFF.toInt(), 0xFF000000.toInt(), 16f, BlazeDp(8), null)
}
