/*
 * Parcelable icon style for the videos CTA; the tint is a colour int, not a string as in the
 * moments and stories icons.
 */
package com.ixsafen.blazesdk.style.players.videos

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** An icon beside the CTA's text; without a tint it takes the CTA's text colour. */
@Keep
@Parcelize
data class BlazeVideosPlayerCtaIconStyle(
    @DrawableRes var iconResId: Int,
    @ColorInt var iconTint: Int?,
    var iconPositioning: BlazeIconPositioning,
) : BlazeParcelable {

    /**
     * START is the only placement.
     */
    @Keep
    enum class BlazeIconPositioning {
        START,
    }
}
