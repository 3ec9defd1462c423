package com.ixsafen.blazesdk.style.players

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** One gesture explained on the first-time slide: icon, header and description. */
@Keep
@Parcelize
data class BlazeFirstTimeSlideInstructionStyle(
    var visible: Boolean,
    @DrawableRes var iconDrawableResId: Int,
    var headerText: BlazeFirstTimeSlideTextStyle,
    var descriptionText: BlazeFirstTimeSlideTextStyle,
) : BlazeParcelable
