/*
 * Builds the default inline preview player style: mute and replay button styles plus a background
 * color, in mutable fields callers may adjust after base().
 */
package com.ixsafen.blazesdk.style.players.videos

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.BlazeParcelable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BlazeVideosInlinePreviewPlayerStyle(
    var buttons: BlazeVideosInlinePreviewPlayerButtonsStyle,
    @ColorInt var backgroundColor: Int
) : BlazeParcelable {

    @Keep
    companion object {
        /**
         * Gives both buttons the inlinePreviewButton preset and sets a black background. The
         * arguments are named, so listing replay before mute still matches the constructor.
         */
        fun base(): BlazeVideosInlinePreviewPlayerStyle {
            return BlazeVideosInlinePreviewPlayerStyle(
                buttons = BlazeVideosInlinePreviewPlayerButtonsStyle(
                    replay = BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlinePreviewButton(),
                    mute = BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlinePreviewButton()
                ),
                backgroundColor = Color.BLACK
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
