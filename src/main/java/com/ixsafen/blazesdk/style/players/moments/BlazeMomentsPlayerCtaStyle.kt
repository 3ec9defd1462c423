/*
 * Parcelable style for the moments call to action, with defaults beyond the colours and font: 40dp
 * height, null width, bottom buttons above the CTA, stretched to both edges and no icon. The icon
 * style carries a drawable, an optional tint string and a side.
 */
package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The player's call-to-action button. */
@Keep
@Parcelize
data class BlazeMomentsPlayerCtaStyle(
    @ColorInt var backgroundColor: Int,
    @ColorInt var textColor: Int,
    var textSize: Float,
    @FontRes var fontResId: Int?,
    var cornerRadius: BlazeDp,
    var height: BlazeDp = BlazeDp(40),
    var width: BlazeDp? = null,
    var layoutPositioning: BlazeCTAPositioning = BlazeCTAPositioning.ABOVE_CTA,
    var horizontalAlignment: BlazeCTAHorizontalAlignment = BlazeCTAHorizontalAlignment.STICK_TO_BOTH,
    var icon: BlazeMomentsPlayerCtaIconStyle? = null,
) : BlazeParcelable {
    /** Where the bottom buttons stand against the call to action. */
    enum class BlazeCTAPositioning { ABOVE_CTA, CENTER_ON_CTA }

    /** How the call to action spans the width: at the start, the end, the centre ([width] wide), or both edges. */
    enum class BlazeCTAHorizontalAlignment { STICK_TO_START, STICK_TO_END, CENTER, STICK_TO_BOTH }
}

/** An icon beside the call to action's text, tinted with [iconTint] (a colour string) or else the text colour. */
@Keep
@Parcelize
data class BlazeMomentsPlayerCtaIconStyle(
    @DrawableRes var iconResId: Int,
    var iconTint: String? = null,
    var iconPositioning: BlazeIconPositioning = BlazeIconPositioning.LEFT,
) : BlazeParcelable {
    /**
     * LEFT is the only side and the default, so iconPositioning can hold no other value; a new
     * side needs a new constant here.
     */
    enum class BlazeIconPositioning { LEFT }
}
