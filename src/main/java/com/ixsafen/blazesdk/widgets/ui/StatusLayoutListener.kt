/*
 * Styles a widget item's status indicator on the first layout change of the view it is attached
 * to, then unregisters itself. It gives the indicator background a rounded rectangle with fill and
 * border from the style. It loads the style's background image into the indicator image view,
 * clipped to the same radius. The image request is made whether or not an image source is set, and
 * the image view's visibility is left as it is.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import coil.transform.RoundedCornersTransformation
import com.ixsafen.blazesdk.databinding.WidgetItemBinding
import com.ixsafen.blazesdk.extentions.isNotNull
import com.ixsafen.blazesdk.extentions.loadAndCacheImage
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStateStyle
import kotlin.math.min

internal class StatusLayoutListener(
    private val style: BlazeWidgetItemStatusIndicatorStateStyle,
    private val binding: WidgetItemBinding,
    private val view: WidgetItemCustomView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int,
        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first keeps later layouts from recomputing the radius or reloading the
        // image.
        v.removeOnLayoutChangeListener(this)

        // A set ratio wins over the fixed radius: ratio 0.5 on a 16×16 view gives 8, a full
        // circle.
        val cornerRadius = if (style.cornerRadiusRatio.isNotNull()) {
            v.run { style.cornerRadiusRatio!! * min(width, height).toFloat() }
        } else {
            style.cornerRadius.toPx.toFloat()
        }

        val backgroundColor = style.backgroundColor
        val borderColor = style.borderColor
        val borderWidth = style.borderWidth.toPx
        binding.indicatorBackground.background = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            // Four equal x/y pairs round all corners by the same amount.
            setCornerRadii(
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
            )
            setColor(backgroundColor)
            setStroke(borderWidth, borderColor)
        }
        // A null resource id gives a null fallback, and the URL is passed through even when
        // absent.
        binding.blazeWidgetItemIndicatorImage.loadAndCacheImage(
            url = style.backgroundImageUrl,
            fallbackDrawable = style.backgroundImageResId?.let {
                AppCompatResources.getDrawable(view.context, it)
            },
            transformations = listOf(RoundedCornersTransformation(cornerRadius))
        )
    }
}
