package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The chips of the stories player. */
@Keep
@Parcelize
data class BlazeStoryPlayerChipsStyle(
    var live: BlazeStoryPlayerChipStyle,
    var ad: BlazeStoryPlayerChipStyle,
) : BlazeParcelable
