package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The chips of the moments player. */
@Keep
@Parcelize
data class BlazeMomentsPlayerChipsStyle(
    var ad: BlazeMomentsPlayerChipStyle,
) : BlazeParcelable
