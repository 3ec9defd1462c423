package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideInstructionStyle
import com.ixsafen.blazesdk.style.players.IPlayerFirstTimeSlideInstructions
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The gestures the stories player's first-time slide explains. */
@Keep
@Parcelize
data class BlazeStoryFirstTimeSlideInstructionsStyle(
    var forward: BlazeFirstTimeSlideInstructionStyle,
    var backward: BlazeFirstTimeSlideInstructionStyle,
    override var pause: BlazeFirstTimeSlideInstructionStyle,
    var transition: BlazeFirstTimeSlideInstructionStyle,
) : IPlayerFirstTimeSlideInstructions, BlazeParcelable
