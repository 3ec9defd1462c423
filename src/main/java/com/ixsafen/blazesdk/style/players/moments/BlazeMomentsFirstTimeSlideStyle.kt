package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideCTAStyle
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The first-time (tutorial) slide the moments player shows once: texts, button and gestures. */
@Keep
@Parcelize
data class BlazeMomentsFirstTimeSlideStyle(
    var show: Boolean,
    @ColorRes var backgroundColorResId: Int,
    var mainTitle: BlazeFirstTimeSlideTextStyle,
    var subtitle: BlazeFirstTimeSlideTextStyle,
    var cta: BlazeFirstTimeSlideCTAStyle,
    var instructions: BlazeMomentsFirstTimeSlideInstructionsStyle,
) : BlazeParcelable
