package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideCTAStyle
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The first-time (tutorial) slide the stories player shows once: texts, button and gestures. */
@Keep
@Parcelize
data class BlazeStoryFirstTimeSlideStyle(
    var show: Boolean,
    @ColorRes var backgroundColorResId: Int,
    var mainTitle: BlazeFirstTimeSlideTextStyle,
    var subtitle: BlazeFirstTimeSlideTextStyle,
    var cta: BlazeFirstTimeSlideCTAStyle,
    var instructions: BlazeStoryFirstTimeSlideInstructionsStyle,
) : BlazeParcelable
