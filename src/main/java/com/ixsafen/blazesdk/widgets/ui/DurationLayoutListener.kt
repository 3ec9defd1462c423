/*
 * Styles a widget item's duration element on the first layout change of the view it is attached
 * to. It then removes itself, so this runs only once. It gives the duration background a rounded
 * rectangle with fill and border from the style and loads the style's background image into the
 * duration image view, clipped to the same radius. The image is requested whether or not a URL or
 * resource id is set, and this listener never changes the image view's visibility.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import coil.transform.RoundedCornersTransformation
import com.ixsafen.blazesdk.databinding.WidgetItemBinding
import com.ixsafen.blazesdk.extentions.isNotNull
import com.ixsafen.blazesdk.extentions.loadAndCacheImage
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStateStyle
import kotlin.math.min

internal class DurationLayoutListener(
    private val style: BlazeWidgetItemDurationElementStateStyle,
    private val binding: WidgetItemBinding,
    private val view: WidgetItemCustomView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int,
        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first means later layout passes keep the radius computed from the first
        // size.
        v.removeOnLayoutChangeListener(this)

        // A set ratio wins over the fixed radius: ratio 0.25 on a 60×20 view gives 0.25 × 20 = 5.
        val cornerRadius = if (style.cornerRadiusRatio.isNotNull()) {
            v.run { style.cornerRadiusRatio!! * min(width, height).toFloat() }
        } else {
            style.cornerRadius.toPx.toFloat()
        }

        val backgroundColor = style.backgroundColor
        val borderColor = style.borderColor
        val borderWidth = style.borderWidth.toPx
        binding.durationBackground.background = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            // Four equal x/y pairs give every corner the same radius.
            setCornerRadii(
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
            )
            setColor(backgroundColor)
            setStroke(borderWidth, borderColor)
        }
        // A missing resource id gives a null fallback, and a missing URL is still passed through
        // to loadAndCacheImage.
        binding.blazeWidgetItemDurationImage.loadAndCacheImage(
            url = style.backgroundImageUrl,
            fallbackDrawable = style.backgroundImageResId?.let {
                AppCompatResources.getDrawable(view.context, it)
            },
            transformations = listOf(RoundedCornersTransformation(cornerRadius))
        )
    }
}
