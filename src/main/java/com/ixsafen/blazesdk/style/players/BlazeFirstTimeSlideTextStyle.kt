package com.ixsafen.blazesdk.style.players

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** A text of the first-time (tutorial) slide. */
@Keep
@Parcelize
data class BlazeFirstTimeSlideTextStyle(
    var text: String,
    @ColorRes var textColorResId: Int,
    var textSize: Float,
    @FontRes var fontResId: Int?,
) : BlazeParcelable
