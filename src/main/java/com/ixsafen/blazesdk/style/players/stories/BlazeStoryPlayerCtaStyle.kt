/*
 * Parcelable style for the stories call to action with colours, text size, font, corner radius and
 * an optional icon, none by default; unlike the moments CTA it has no size or layout options.
 */
package com.ixsafen.blazesdk.style.players.stories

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
data class BlazeStoryPlayerCtaStyle(
    @ColorInt var backgroundColor: Int,
    @ColorInt var textColor: Int,
    var textSize: Float,
    @FontRes var fontResId: Int?,
    var cornerRadius: BlazeDp,
    var icon: BlazeStoryPlayerCtaIconStyle? = null,
) : BlazeParcelable

/** An icon beside the call to action's text, tinted with [iconTint] (a colour string) or else the text colour. */
@Keep
@Parcelize
data class BlazeStoryPlayerCtaIconStyle(
    @DrawableRes var iconResId: Int,
    var iconTint: String? = null,
    var iconPositioning: BlazeIconPositioning = BlazeIconPositioning.LEFT,
) : BlazeParcelable {
    /**
     * LEFT is the only side and the default, so iconPositioning can hold no other value.
     */
    enum class BlazeIconPositioning { LEFT }
}
