/*
 * Parcelable style for one stories player button, implementing the shared button contract with
 * mutable fields; createDefault gives a fresh white 24dp baseline that callers then adjust.
 */
package com.ixsafen.blazesdk.style.players.stories

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazePlayerButtonCustomImageStates
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** One button of the player: tint, optional custom images, size and visibility. */
@Keep
@Parcelize
data class BlazeStoryPlayerButtonStyle(
    @ColorInt override var color: Int,
    override var customImage: BlazePlayerButtonCustomImageStates?,
    override var width: BlazeDp,
    override var height: BlazeDp,
    override var visible: Boolean,
    override var isVisibleForAds: Boolean,
    override var scaleType: ImageView.ScaleType,
) : IPlayerItemButtonStyle, BlazeParcelable {

    /**
     * createDefault builds a new instance on every call, so the captions default can apply visible
     * = false to its own copy without hiding the other buttons; 0xFFFFFFFF.toInt() is -1, opaque
     * white.
     */
    companion object {
        /** A white 24dp button, shown for content and ads. */
        fun createDefault(): BlazeStoryPlayerButtonStyle = BlazeStoryPlayerButtonStyle(
            color = 0xFFFFFFFF.toInt(),
            customImage = null,
            width = BlazeDp(24),
            height = BlazeDp(24),
            visible = true,
            isVisibleForAds = true,
            scaleType = ImageView.ScaleType.FIT_CENTER,
        )
    }
}
