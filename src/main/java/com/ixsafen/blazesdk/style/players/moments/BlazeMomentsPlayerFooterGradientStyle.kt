package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The gradient behind the moments player's footer texts. */
@Keep
@Parcelize
data class BlazeMomentsPlayerFooterGradientStyle(
    var visible: Boolean,
    @ColorInt var startColor: Int,
    @ColorInt var endColor: Int,
    var endPositioning: BlazeEndPositioning = BlazeEndPositioning.BOTTOM_TO_CONTAINER,
) : BlazeParcelable {
    /** Where the gradient ends: at the bottom container or at the seek bar (the player's bottom). */
    enum class BlazeEndPositioning { BOTTOM_TO_CONTAINER, BOTTOM_TO_SEEKBAR }
}
