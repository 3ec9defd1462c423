package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideInstructionStyle
import com.ixsafen.blazesdk.style.players.IPlayerFirstTimeSlideInstructions
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The gestures the moments player's first-time slide explains. */
@Keep
@Parcelize
data class BlazeMomentsFirstTimeSlideInstructionsStyle(
    var next: BlazeFirstTimeSlideInstructionStyle,
    var previous: BlazeFirstTimeSlideInstructionStyle,
    override var pause: BlazeFirstTimeSlideInstructionStyle,
    var play: BlazeFirstTimeSlideInstructionStyle,
) : IPlayerFirstTimeSlideInstructions, BlazeParcelable
