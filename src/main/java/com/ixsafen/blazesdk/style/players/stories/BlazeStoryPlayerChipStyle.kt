package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** A label chip over the player (live, ad). */
@Keep
@Parcelize
data class BlazeStoryPlayerChipStyle(
    var visible: Boolean,
    @ColorInt var textColor: Int,
    @ColorInt var backgroundColor: Int,
) : BlazeParcelable
