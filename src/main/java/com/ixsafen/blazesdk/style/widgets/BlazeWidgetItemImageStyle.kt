/*
 * Gathers every look setting of a widget item's image into one parcelable style. The nested ring,
 * gradient overlay and animated thumbnail styles are held as mutable references, so presets can
 * change them in place.
 */
package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The item image: placement, size or ratio, ring, thumbnail kind, corners and overlays. */
@Keep
@Parcelize
data class BlazeWidgetItemImageStyle(
    var position: BlazeImagePosition,
    var width: BlazeDp?,
    var height: BlazeDp?,
    var ratio: Float?,
    var border: BlazeWidgetItemImageContainerBorderStyle,
    var thumbnailType: BlazeThumbnailType,
    var cornerRadius: BlazeDp,
    @ColorInt var backgroundColor: Int?,
    var margins: BlazeInsets,
    var gradientOverlay: BlazeWidgetItemImageGradientOverlayStyle,
    var animatedThumbnail: BlazeWidgetItemImageAnimatedThumbnailStyle,
) : BlazeParcelable {

    /**
     * Nine anchors, one for each cell of a three-by-three grid of vertical and horizontal
     * alignments.
     */
    @Keep
    enum class BlazeImagePosition {
        TopStart,
        TopCenter,
        TopEnd,
        CenterStart,
        Center,
        CenterEnd,
        BottomStart,
        BottomCenter,
        BottomEnd,
    }

    /** Which of the content's thumbnails the item shows. */
    @Keep
    enum class BlazeThumbnailType {
        SQUARE_ICON,
        VERTICAL_TWO_BY_THREE,
        CUSTOM,
        ANIMATED_THUMBNAIL_POSTER,
        GIF,
    }
}
