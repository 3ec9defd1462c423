/*
 * Parcelable style for the videos CTA, where the visibility rule is itself a parcelable sealed
 * value written inside this one.
 */
package com.ixsafen.blazesdk.style.players.videos

import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The videos player's CTA button and when it shows. */
@Keep
@Parcelize
data class BlazeVideosPlayerCtaStyle(
    var textSize: Float,
    @FontRes var fontResId: Int?,
    var cornerRadius: BlazeDp,
    var height: BlazeDp,
    var width: BlazeDp?,
    var icon: BlazeVideosPlayerCtaIconStyle?,
    var visibility: BlazeCTAVisibility,
) : BlazeParcelable {

    @Keep
    sealed class BlazeCTAVisibility : BlazeParcelable {
        @Parcelize
        data object AlwaysVisible : BlazeCTAVisibility()

        /** Shown with the overlay and kept for [seconds] after the overlay hides. */
        @Parcelize
        data class VisibleAfterOverlayHidden(val seconds: Int) : BlazeCTAVisibility()
    }
}
