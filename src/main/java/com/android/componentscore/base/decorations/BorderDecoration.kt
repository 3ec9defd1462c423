/*
 * Draws a rounded outline along a composable's top edge, bottom edge, both edges or only its two
 * sides, and clips the content to match. addBorderDecoration picks the case from hasTop and
 * hasBottom and pads each bordered edge by half the stroke. It then chains into addTopBorder,
 * addBottomBorder or addSideBorder. Those composed modifiers convert dp to pixels with the current
 * density and install a remembered drawBehind lambda. That lambda calls a draw function, which
 * strokes lines and quarter arcs along the measured size.
 */
package com.android.componentscore.base.decorations

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.android.componentscore.common.thenIf

public fun Modifier.addBorderDecoration(
    width: Dp = 0.dp,
    radius: Dp,
    color: Color = Color.Transparent,
    hasTop: Boolean,
    hasBottom: Boolean,
): Modifier = composed {
    // Strokes are centered on the edge line, so half the width lies outside it; a 2.dp border, for
    // example, gets 1.dp of padding to hold that outer half.
    val padding = width.div(2)

    // Padding comes before drawBehind, so the border is drawn on the inset bounds, and clip comes
    // after, so it clips the content but not the border. RoundedCornerShape takes corners in the
    // order topStart, topEnd, bottomEnd, bottomStart.
    when {
        hasTop && hasBottom -> {
            padding(top = padding, bottom = padding)
                .thenIf(width != 0.dp) { bothBorders(width, radius, color, this) }
                .clip(RoundedCornerShape(radius, radius, radius, radius))
        }

        hasTop -> {
            padding(top = padding)
                .thenIf(width != 0.dp) { topBorders(width, radius, color, this) }
                .clip(RoundedCornerShape(radius, radius, 0.dp, 0.dp))
        }

        hasBottom -> {
            padding(bottom = padding)
                .thenIf(width != 0.dp) { bottomBorders(width, radius, color, this) }
                .clip(RoundedCornerShape(0.dp, 0.dp, radius, radius))
        }

        // With neither edge flagged, only the vertical sides are stroked, with no padding or
        // clipping; a zero width with no flagged edge returns the receiver unchanged.
        width != 0.dp -> {
            addSideBorder(width, color)
        }

        else -> this
    }
}

private fun bothBorders(
    width: Dp,
    radius: Dp,
    color: Color,
    modifier: Modifier
): Modifier {
    // Top strokes its sides from the bottom up to radius and bottom strokes them from 0 down to
    // height minus radius, so together they cover both full sides.
    return modifier
        .addTopBorder(width, radius, color)
        .addBottomBorder(width, radius, color)
}

private fun topBorders(
    width: Dp,
    radius: Dp,
    color: Color,
    modifier: Modifier
): Modifier = modifier.addTopBorder(width, radius, color)

private fun bottomBorders(
    width: Dp,
    radius: Dp,
    color: Color,
    modifier: Modifier
): Modifier = modifier.addBottomBorder(width, radius, color)

private fun Modifier.addBottomBorder(
    width: Dp,
    radius: Dp,
    color: Color,
): Modifier = composed {
    // composed is needed to read LocalDensity; the lambda is remembered per color, radius and
    // width in pixels, so drawBehind keeps the same instance until one of them changes.
    val density = LocalDensity.current
    val borderWidth = density.run { width.toPx() }
    val radiusSize = density.run { radius.toPx() }

    val onDraw: DrawScope.() -> Unit = remember(color, radiusSize, borderWidth) {
        {
            drawBottomBorder(color, radiusSize, borderWidth, this)
        }
    }

    Modifier.drawBehind(onDraw)
}

private fun Modifier.addSideBorder(
    width: Dp,
    color: Color
): Modifier = composed {
    val borderWidth = LocalDensity.current.run { width.toPx() }

    val onDraw: DrawScope.() -> Unit = remember(color, borderWidth) {
        {
            drawSideBorder(color, borderWidth, this)
        }
    }

    Modifier.drawBehind(onDraw)
}

private fun Modifier.addTopBorder(
    width: Dp,
    radius: Dp,
    color: Color,
): Modifier = composed {
    val density = LocalDensity.current
    val borderWidth = density.run { width.toPx() }
    val radiusSize = density.run { radius.toPx() }

    val onDraw: DrawScope.() -> Unit = remember(color, radiusSize, borderWidth) {
        {
            drawTopBorder(color, radiusSize, borderWidth, this)
        }
    }

    Modifier.drawBehind(onDraw)
}

private fun drawBottomBorder(
    color: Color,
    radius: Float,
    width: Float,
    scope: DrawScope
) = with(scope) {
    // Example with a 100x40 canvas and radius 8: left line (0,0)-(0,32), arc box at (0,24) sized
    // 16x16, bottom line (8,40)-(92,40), right arc box at (84,24), right line (100,32)-(100,0).
    // Straight segments keep non-negative length only while radius is at most half the width and
    // half the height.
    val canvasWidth: Float = size.width
    val canvasHeight: Float = size.height

    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(0f, canvasHeight - radius),
        strokeWidth = width
    )

    // Quarter arc from 90 to 180 degrees, the lower-left quarter of a circle with diameter
    // radius * 2.
    drawArc(
        color = color,
        startAngle = 90f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(0f, canvasHeight - radius * 2),
        size = Size(radius * 2, radius * 2),
        style = Stroke(width = width)
    )

    drawLine(
        color = color,
        start = Offset(radius, canvasHeight),
        end = Offset(canvasWidth - radius, canvasHeight),
        strokeWidth = width
    )

    // Quarter arc from 0 to 90 degrees, the lower-right quarter of a circle with diameter
    // radius * 2.
    drawArc(
        color = color,
        startAngle = 0f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(canvasWidth - radius * 2, canvasHeight - radius * 2),
        size = Size(radius * 2, radius * 2),
        style = Stroke(width = width)
    )

    drawLine(
        color = color,
        start = Offset(canvasWidth, canvasHeight - radius),
        end = Offset(canvasWidth, 0f),
        strokeWidth = width
    )
}

private fun drawSideBorder(
    color: Color,
    width: Float,
    scope: DrawScope
) = with(scope) {
    val canvasWidth: Float = size.width
    val canvasHeight: Float = size.height

    // Both lines run the full height, centered on x = 0 and x = width, so half of each stroke
    // falls outside the box.
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(0f, canvasHeight),
        strokeWidth = width
    )

    drawLine(
        color = color,
        start = Offset(canvasWidth, 0f),
        end = Offset(canvasWidth, canvasHeight),
        strokeWidth = width
    )
}

private fun drawTopBorder(
    color: Color,
    radius: Float,
    width: Float,
    scope: DrawScope
) = with(scope) {
    val canvasWidth: Float = size.width
    val canvasHeight: Float = size.height

    drawLine(
        color = color,
        start = Offset(0f, canvasHeight),
        end = Offset(0f, radius),
        strokeWidth = width
    )

    // Angles start at 3 o'clock and grow clockwise, so 180 to 270 is the upper-left quarter and
    // 270 to 360 the upper-right, each in a box of side radius * 2 at its corner.
    drawArc(
        color = color,
        startAngle = 180f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = Size(radius * 2, radius * 2),
        style = Stroke(width = width)
    )

    drawLine(
        color = color,
        start = Offset(radius, 0f),
        end = Offset(canvasWidth - radius, 0f),
        strokeWidth = width
    )

    drawArc(
        color = color,
        startAngle = 270f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(canvasWidth - radius * 2, 0f),
        size = Size(radius * 2, radius * 2),
        style = Stroke(width = width)
    )

    drawLine(
        color = color,
        start = Offset(canvasWidth, canvasHeight),
        end = Offset(canvasWidth, radius),
        strokeWidth = width
    )
}
