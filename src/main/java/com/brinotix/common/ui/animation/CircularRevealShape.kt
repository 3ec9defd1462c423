/*
 * Shape that clips content to a circle whose radius grows with progress, from zero up to the
 * distance between the circle's center and the farthest corner of the bounds. createOutline picks
 * the center, gets the full radius from maxRadius, scales it by progress and wraps the platform
 * path as a Compose outline, so at progress 1 the circle covers the whole box.
 */
package com.brinotix.common.ui.animation

import android.graphics.Path
import androidx.annotation.FloatRange
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class CircularRevealShape(
    @FloatRange(from = 0.0, to = 1.0) private val progress: Float,
    private val center: Offset? = null,
) : Shape {

    /**
     * Farthest-corner distance: size 100x200 with center (100, 20) gives corner distances of about
     * 102, 20, 206 and 180, so this returns about 206.
     */
    private fun maxRadius(size: Size, center: Offset?): Float {
        if (center == null) {
            // If center is not provided, fallback to container's centre
            return (Math.hypot((size.width / 2f).toDouble(), (size.height / 2f).toDouble())).toFloat()
        }

        val distanceTopLeftToCenter = Math.hypot(center.x.toDouble(), center.y.toDouble()).toFloat()
        val distanceTopRightToCenter = Math.hypot((size.width - center.x).toDouble(), center.y.toDouble()).toFloat()
        val distanceBottomLeftToCenter = Math.hypot(center.x.toDouble(), (size.height - center.y).toDouble()).toFloat()
        val distanceBottomRightToCenter = Math.hypot((size.width - center.x).toDouble(), (size.height - center.y).toDouble()).toFloat()

        return distanceTopLeftToCenter
            .coerceAtLeast(distanceTopRightToCenter)
            .coerceAtLeast(distanceBottomLeftToCenter)
            .coerceAtLeast(distanceBottomRightToCenter)
    }

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()

        // Without an explicit center the circle grows from the right edge, near the top
        val centerX = center?.x ?: (size.width)
        val centerY = center?.y ?: (size.height * .1f)
        // The radius is the full corner distance times progress, so progress 0 gives a circle of
        // radius zero that hides all content.
        path.addCircle(centerX, centerY, maxRadius(size, Offset(centerX, centerY)) * progress, Path.Direction.CW)
        return Outline.Generic(path.asComposePath())
    }
}
