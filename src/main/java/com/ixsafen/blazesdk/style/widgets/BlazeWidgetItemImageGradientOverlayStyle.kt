/*
 * Describes an optional colour gradient laid over an item's image, anchored by a position enum
 * that has only BOTTOM.
 */
package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** A gradient drawn over the item image, from [startColor] at [position] to [endColor]. */
@Keep
@Parcelize
data class BlazeWidgetItemImageGradientOverlayStyle(
    var isVisible: Boolean,
    @ColorInt var startColor: Int,
    @ColorInt var endColor: Int,
    var position: BlazeGradientPosition,
) : BlazeParcelable {

    @Keep
    enum class BlazeGradientPosition {
        BOTTOM,
    }
}
