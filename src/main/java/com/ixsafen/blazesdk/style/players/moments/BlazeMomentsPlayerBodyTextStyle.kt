/*
 * Parcelable text style for a moment's body that also picks which content field fills it; the base
 * moments style uses 14sp white text from SUBTITLE.
 */
package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The body text under a moment's heading, and which content field it shows. */
@Keep
@Parcelize
data class BlazeMomentsPlayerBodyTextStyle(
    @FontRes override var fontResId: Int?,
    override var textSize: Float,
    @ColorInt override var textColor: Int,
    var contentSource: BlazeContentSource,
    var visible: Boolean,
) : IPlayerItemTextStyle, BlazeParcelable {

    /**
     * Kept so minification does not rename it; the heading style has its own enum of the same
     * name.
     */
    @Keep
    enum class BlazeContentSource {
        TITLE,
        SUBTITLE,
        DESCRIPTION,
    }
}
