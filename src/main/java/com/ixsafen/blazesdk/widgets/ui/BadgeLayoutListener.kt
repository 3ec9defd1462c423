/*
 * Styles a widget item's badge once the view this listener is attached to reports a layout change,
 * when its size is known. The listener runs a single time: it removes itself, works out one corner
 * radius and gives the badge background a rounded rectangle with fill and border taken from the
 * style. The badge image view gets a background image clipped to the same radius, and it is shown
 * only when the style names an image.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import coil.transform.RoundedCornersTransformation
import com.ixsafen.blazesdk.databinding.WidgetItemBinding
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.isNotNull
import com.ixsafen.blazesdk.extentions.loadAndCacheImage
import com.ixsafen.blazesdk.extentions.show
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStateStyle
import kotlin.math.min

internal class BadgeLayoutListener(
    private val style: BlazeWidgetItemBadgeStateStyle,
    private val binding: WidgetItemBinding,
    private val view: WidgetItemCustomView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener, so later layouts keep the first
        // result even if the view changes size.
        v.removeOnLayoutChangeListener(this)
        // A set ratio wins over the fixed radius and scales with the shorter side, e.g. ratio 0.5
        // on a 40×24 view gives 0.5 × 24 = 12, so each end becomes a half circle; with no ratio
        // the fixed radius goes through toPx.
        val cornerRadius = if (style.cornerRadiusRatio.isNotNull()) {
            v.run { style.cornerRadiusRatio!! * min(width, height).toFloat() }
        } else { style.cornerRadius.toPx.toFloat() }
        val backgroundColor = style.backgroundColor
        val borderColor = style.borderColor
        val borderWidth = style.borderWidth.toPx
        binding.badgeBackground.background = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            // GradientDrawable takes an x/y pair per corner, so these eight equal values round all
            // four corners alike.
            setCornerRadii(
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
            )
            setColor(backgroundColor)
            setStroke(borderWidth, borderColor)
        }
        when {
            (style.backgroundImageResId.isNotNull() || style.backgroundImageUrl.isNotNull()) -> {
                // Runs when either a URL or a resource id is set; the resource drawable is the
                // fallback, and the same radius keeps the image corners in line with the
                // background.
                binding.blazeWidgetItemBadgeImage.loadAndCacheImage(
                    url = style.backgroundImageUrl,
                    fallbackDrawable = style.backgroundImageResId?.let {
                        AppCompatResources.getDrawable(view.context, it)
                    },
                    transformations = listOf(RoundedCornersTransformation(cornerRadius))
                )
                binding.blazeWidgetItemBadgeImage.show()
            }
            else -> {
                // With no image source only the drawn background remains visible.
                binding.blazeWidgetItemBadgeImage.hide()
            }
        }
    }
}
