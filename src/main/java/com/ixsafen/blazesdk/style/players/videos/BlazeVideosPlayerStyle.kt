/*
 * Bundles the videos player's heading, buttons, seek bar, CTA and background colour into one
 * parcelable style, and builds the default full-screen look in base(). Each call to base()
 * constructs the heading anew and calls the button, seek bar and CTA presets again.
 */
package com.ixsafen.blazesdk.style.players.videos

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.presets.VideosPlayerPresets
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The look of a videos player: heading, buttons, seek bar and CTA. */
@Keep
@Parcelize
data class BlazeVideosPlayerStyle(
    var headingText: BlazeVideosPlayerHeadingTextStyle,
    var buttons: BlazeVideosPlayerButtonsStyle,
    var seekBar: BlazeVideosPlayerSeekBarStyle,
    var cta: BlazeVideosPlayerCtaStyle,
    @ColorInt var backgroundColor: Int,
) : BlazeParcelable {

    @Keep
    companion object {
        /** A fresh full-screen style on each call. */
        fun base(): BlazeVideosPlayerStyle {
            // Short alias for the button presets object; each of the ten button slots below gets
            // its own fullScreenPlayerButton() call rather than one shared value.
            val b = BlazeVideosPlayerButtonStyle.ButtonStylePresets
            // Heading arguments are positional: visible, no custom font, white, text size 16,
            // title as content source, at most 2 lines.
            return BlazeVideosPlayerStyle(
                headingText = BlazeVideosPlayerHeadingTextStyle(
                    true, null, Color.WHITE, 16F, BlazeVideosPlayerHeadingTextStyle.BlazeContentSource.TITLE, 2
                ),
                buttons = BlazeVideosPlayerButtonsStyle(
                    b.fullScreenPlayerButton(), b.fullScreenPlayerButton(), b.fullScreenPlayerButton(),
                    b.fullScreenPlayerButton(), b.fullScreenPlayerButton(), b.fullScreenPlayerButton(),
                    b.fullScreenPlayerButton(), b.fullScreenPlayerButton(), b.fullScreenPlayerButton(),
                    b.fullScreenPlayerButton()
                ),
                seekBar = VideosPlayerPresets.createSeekBarStyle(),
                cta = BlazeVideosPlayerCtaStyle(
                    14F, null, BlazeDp(8), BlazeDp(40), null, null,
                    BlazeVideosPlayerCtaStyle.BlazeCTAVisibility.AlwaysVisible
                ),
                backgroundColor = Color.BLACK
            )
        }
    }
}
