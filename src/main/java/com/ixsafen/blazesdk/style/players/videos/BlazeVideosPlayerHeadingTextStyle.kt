/*
 * Style of the videos player's heading, read through IPlayerItemTextStyle for font, colour and
 * size, plus its visibility, line cap and which content field supplies the text.
 */
package com.ixsafen.blazesdk.style.players.videos

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The videos player's heading: the video's title. */
@Keep
@Parcelize
data class BlazeVideosPlayerHeadingTextStyle(
    var isVisible: Boolean,
    @FontRes override var fontResId: Int?,
    @ColorInt override var textColor: Int,
    override var textSize: Float,
    var contentSource: BlazeContentSource,
    var maxLines: Int,
) : IPlayerItemTextStyle, BlazeParcelable {

    @Keep
    enum class BlazeContentSource {
        TITLE,
    }
}
