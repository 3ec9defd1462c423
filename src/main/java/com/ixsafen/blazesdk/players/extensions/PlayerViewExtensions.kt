package com.ixsafen.blazesdk.players.extensions

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ixsafen.blazesdk.players.extensions.DisappearanceMode
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.makeInvisible
import com.ixsafen.blazesdk.extentions.show
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.style.players.BlazePlayerButtonCustomImageStates
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle

fun View.setPlayableItemViewVisibility(
    isVisible: Boolean,
    isVisibleForAds: Boolean,
    isAd: Boolean,
    shouldShow: Boolean = true,
    disappearanceMode: DisappearanceMode = DisappearanceMode.GONE,
) {
    // Visible only when the style allows it and the caller has not suppressed it; for example
    // isVisible=true with shouldShow=false hides the view.
    val shouldDisplay = isVisible && shouldShow
    // Ad items additionally require isVisibleForAds, while non-ad items ignore that flag.
    val finalVisibilityForAd = if (isAd && !isVisibleForAds) false else true
    if (shouldDisplay && finalVisibilityForAd) {
        // Both modes show the view the same way; the mode only matters when hiding.
        when (disappearanceMode) {
            DisappearanceMode.GONE -> show()
            DisappearanceMode.INVISIBLE -> show()
        }
    } else {
        // INVISIBLE keeps the view's layout space, while GONE releases it.
        when (disappearanceMode) {
            DisappearanceMode.GONE -> hide()
            DisappearanceMode.INVISIBLE -> makeInvisible()
        }
    }
}

fun ImageView.applyCustomImage(styles: BlazePlayerButtonCustomImageStates?) {
    if (styles == null) return

    // The selected image is optional; when it is absent, a selected button gets a null drawable.
    val selectedDrawable =
        styles.selectedStateImageResId?.let { ContextCompat.getDrawable(this.context, it) }
    // If the unselected image cannot be loaded, the current drawable is left unchanged.
    val unselectedDrawable =
        ContextCompat.getDrawable(this.context, styles.unselectedStateImageResId) ?: return

    this.setImageDrawable(if (isSelected) selectedDrawable else unselectedDrawable)
}

/**
 * Applies the given button style to this ImageView.
 *
 * @param style The [IPlayerItemButtonStyle] defining the button's appearance and visibility.
 *              If `null`, no style is applied.
 * @param shouldShow A boolean indicating whether the button should be shown. Defaults to `true`.
 * @param playerType The item being played; ad items also respect the style's ad visibility.
 * @param disappearanceMode The mode used when the button should be hidden. Defaults to
 *                          [DisappearanceMode.GONE].
 */
internal fun ImageView.setPlayerButtonUi(
    style: IPlayerItemButtonStyle?,
    shouldShow: Boolean = true,
    playerType: PlayerItem,
    disappearanceMode: DisappearanceMode = DisappearanceMode.GONE,
) {
    // A null style leaves the view exactly as it was, including its visibility.
    if (style == null) return

    this.scaleType = style.scaleType
    this.applyCustomImage(style.customImage)
    // MULTIPLY tints the drawable's colours with the style colour and keeps its transparency.
    this.setColorFilter(style.color, PorterDuff.Mode.MULTIPLY)
    // Width and height are written into the existing layoutParams, so the view must already have
    // them.
    this.layoutParams.width = style.width.toPx
    this.layoutParams.height = style.height.toPx
    this.setPlayableItemViewVisibility(
        isVisible = style.visible,
        isVisibleForAds = style.isVisibleForAds,
        isAd = playerType is PlayerItem.AdItem,
        shouldShow = shouldShow,
        disappearanceMode = disappearanceMode
    )
}
