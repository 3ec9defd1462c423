/*
 * Parcelable style for one videos player button, with an isVisible alias over visible and presets
 * that differ only in size.
 */
package com.ixsafen.blazesdk.style.players.videos

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazePlayerButtonCustomImageStates
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** One button of the videos player. */
@Keep
@Parcelize
data class BlazeVideosPlayerButtonStyle(
    @ColorInt override var color: Int,
    override var customImage: BlazePlayerButtonCustomImageStates?,
    override var width: BlazeDp,
    override var height: BlazeDp,
    override var visible: Boolean,
    override var isVisibleForAds: Boolean,
    override var scaleType: ImageView.ScaleType,
) : IPlayerItemButtonStyle, BlazeParcelable {

    /**
     * A plain alias with no backing field, so Parcelize never writes it. Its default setter name
     * setVisible would clash with visible's own setter on the JVM, so both accessors are renamed.
     */
    var isVisible: Boolean
        @JvmName("isButtonVisible") get() = visible
        @JvmName("setButtonVisible") set(value) {
            visible = value
        }

    /**
     * Each preset builds a new white, square, visible button for content and ads; sizes are 24dp
     * full screen, 20dp inline interactive and 16dp inline preview.
     */
    @Keep
    object ButtonStylePresets {
        fun fullScreenPlayerButton(): BlazeVideosPlayerButtonStyle = button(BlazeDp(24))
        fun inlineInteractivePlayerButton(): BlazeVideosPlayerButtonStyle = button(BlazeDp(20))
        fun inlinePreviewButton(): BlazeVideosPlayerButtonStyle = button(BlazeDp(16))

        private fun button(size: BlazeDp) = BlazeVideosPlayerButtonStyle(
            Color.WHITE, null, size, size, true, true, ImageView.ScaleType.FIT_CENTER
        )
    }
}
