package com.android.app.ui.view.sections

import android.content.Context
import android.graphics.Matrix
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R

/**
 * Sizes the view from dimension resources and sets an image matrix so the drawable fills it,
 * keeping its bottom-right corner in view; cropped picks the short height.
 */
fun applyBottomCrop(imageView: AppCompatImageView, context: Context, cropped : Boolean = false) {
    val matrix = Matrix()

    // Without a drawable there are no intrinsic sizes to scale against, so nothing is changed, not
    // even the layout size.
    val drawable = imageView.drawable ?: return

    val viewWidth = context.resources.getDimensionPixelSize(R.dimen.cluster_decoration_width)
    val viewHeight = if (cropped)
        context.resources.getDimensionPixelSize(R.dimen.cluster_decoration_short)
    else
        context.resources.getDimensionPixelSize(R.dimen.cluster_decoration_long)


    val drawableWidth = drawable.intrinsicWidth
    val drawableHeight = drawable.intrinsicHeight

    imageView.layoutParams.height = viewHeight
    imageView.layoutParams.width = viewWidth

    val widthScale = viewWidth.toFloat() / drawableWidth.toFloat()
    val heightScale = viewHeight.toFloat() / drawableHeight.toFloat()

    // Scale to fill the view, then align the drawable's bottom-right corner with the view's
    val scale = widthScale.coerceAtLeast(heightScale)

    matrix.reset()
    matrix.postScale(scale, scale)

    // Negative overflow shifts the scaled image left and up; with scale 0.5 the 100x100 image gets
    // dy = 50 - 100 = -50, cropping the top.
    val dx = viewWidth.toFloat() - drawableWidth.toFloat() * scale
    val dy = viewHeight.toFloat() - drawableHeight.toFloat() * scale
    matrix.postTranslate(dx, dy)

    imageView.imageMatrix = matrix
}
