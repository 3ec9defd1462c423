/*
 * Builds the default look of the inline interactive player: a heading text style, ten button
 * styles, a black background and a seek bar style, all held in mutable fields so callers can start
 * from base() and change any part. The class is parcelable so the whole style can travel between
 * Android components.
 */
package com.ixsafen.blazesdk.style.players.videos

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.Keep

import com.ixsafen.blazesdk.style.presets.VideosPlayerPresets
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BlazeVideosInlineInteractivePlayerStyle(
    var headingText: BlazeVideosPlayerHeadingTextStyle,
    var buttons: BlazeVideosInlineInteractivePlayerButtonsStyle,
    @ColorInt var backgroundColor: Int,
    var seekBar: BlazeVideosPlayerSeekBarStyle
) : BlazeParcelable {

    @Keep
    companion object {
        /**
         * Each call builds a fresh style tree from presets, so changes to one result's nested
         * objects do not reach the objects created by a later call.
         */
        fun base(): BlazeVideosInlineInteractivePlayerStyle {
            // The constructor sets up the heading first, and the apply block then sets textSize to
            // 14 and maxLines to 2. Those values override whatever the constructor gave those two
            // properties.
            val headingText = BlazeVideosPlayerHeadingTextStyle(
                true,
                null,
                -1,
                16F,
                BlazeVideosPlayerHeadingTextStyle.BlazeContentSource.TITLE,
                2
            ).apply {
                textSize = 14F
                maxLines = 2
            }

            // The ten buttons are positional and all start from the same preset. The third is
            // hidden during ads, and the last two are hidden entirely.
            val buttons = BlazeVideosInlineInteractivePlayerButtonsStyle(
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton(),
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton(),
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton().apply {
                    isVisibleForAds = false
                },
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton(),
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton(),
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton(),
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton(),
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton(),
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton().apply {
                    isVisible = false
                },
                BlazeVideosPlayerButtonStyle.ButtonStylePresets.inlineInteractivePlayerButton().apply {
                    isVisible = false
                }
            )
            // The paused state is larger than the playing state. Its height is 6 dp against 4, its
            // thumb is 10 dp against 6, and its corner radius is 3 dp against 2.
            val seekBar = VideosPlayerPresets.createSeekBarStyle().apply {
                playingState.apply {
                    cornerRadius = BlazeDp(2)
                    height = BlazeDp(4)
                    thumbSize = BlazeDp(6)
                }
                pausedState.apply {
                    cornerRadius = BlazeDp(3)
                    height = BlazeDp(6)
                    thumbSize = BlazeDp(10)
                }
            }

            return BlazeVideosInlineInteractivePlayerStyle(
                headingText = headingText,
                buttons = buttons,
                backgroundColor = Color.BLACK,
                seekBar = seekBar
            )
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
