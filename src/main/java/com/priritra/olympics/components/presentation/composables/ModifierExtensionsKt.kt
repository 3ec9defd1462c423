package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

/**
 * Conditionally applies a background gradient effect.
 * When enabled is false, applies a transparent background.
 * When enabled is true, applies the full gradient background.
 *
 * @param enabled Whether to apply the gradient background
 * @return Modified Modifier with conditional background gradient or transparent background
 */
fun Modifier.conditionalBackgroundGradient(enabled: Boolean): Modifier = composed {
    // Reading theme colors needs a composition, which composed provides even though this is a
    // plain extension function.
    if (enabled) {
        val colors = OlympicsResultsTheme.colors
        // The layers paint in order: a solid accent fill, a radial accent fade toward the
        // secondary color at 35% alpha, then a vertical base-color wash whose alpha drops from
        // opaque over the top 20% to between 0.5 and 0.7 further down.
        background(colors.primary_P_E._400)
            .background(
                Brush.radialGradient(
                    colorStops = arrayOf(
                        0.0f to colors.primary_P_E._400,
                        1.0f to colors.primary_P_E._200.copy(alpha = 0.35f)
                    )
                )
            )
            .background(
                Brush.verticalGradient(
                    colorStops = arrayOf(
                        0.0f to colors.neutral._100,
                        0.2f to colors.neutral._100,
                        0.6f to colors.neutral._100.copy(alpha = 0.5f),
                        0.8f to colors.neutral._100.copy(alpha = 0.6f),
                        1.0f to colors.neutral._100.copy(alpha = 0.7f)
                    )
                )
            )
    } else {
        // The disabled branch still adds a background element, so the modifier chain keeps the
        // same shape in both states.
        background(Color.Transparent)
    }
}

/**
 * Conditionally applies a border modifier.
 * Returns the same Modifier when enabled is false, or applies the border when enabled is true.
 *
 * @param enabled Whether to apply the border
 * @param width Border width
 * @param color Border color
 * @param shape Border shape (defaults to RectangleShape)
 * @return Modified Modifier with or without border
 */
fun Modifier.conditionalBorder(
    enabled: Boolean,
    width: Dp,
    color: Color,
    shape: Shape = RectangleShape
): Modifier = if (enabled) {
    // When enabled, the border is drawn with the given shape. The default RectangleShape follows
    // the bounds exactly.
    border(width, color, shape)
} else {
    // Returning the receiver unchanged adds no element when disabled.
    this
}

/**
 * Conditionally applies a clickable modifier with ripple effect.
 * Returns the same Modifier when enabled is false, or applies clickable when enabled is true.
 *
 * @param enabled Whether to apply the clickable behavior
 * @param onClick Callback invoked when clicked
 * @return Modified Modifier with or without clickable behavior
 */
@Composable
fun Modifier.conditionalClickable(
    enabled: Boolean,
    onClick: () -> Unit
): Modifier = if (enabled) {
    // A null interactionSource lets clickable create its own source only when needed. The ripple
    // uses the theme highlight color, which is why this function is @Composable.
    clickable(
        interactionSource = null,
        indication = ripple(color = OlympicsResultsTheme.colors.neutral._200),
        onClick = onClick
    )
} else {
    this
}

/**
 * Conditionally applies a clickable modifier without ripple effect (no visual feedback).
 * Returns the same Modifier when enabled is false, or applies clickable with no indication when enabled is true.
 *
 * @param enabled Whether to apply the clickable behavior
 * @param onClick Callback invoked when clicked
 * @return Modified Modifier with or without clickable behavior
 */
fun Modifier.conditionalClickableWithoutRipple(
    enabled: Boolean,
    onClick: () -> Unit
): Modifier = composed {
    // composed is needed because remember must run inside a composition.
    if (enabled) {
        // The remembered source keeps one interaction source across recompositions, and a null
        // indication shows no press feedback.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    } else {
        this
    }
}

/**
 * Draws a border on the specified side of a component with optional rounded corners.
 *
 * This modifier allows drawing a border on the left, top, right, or bottom side of a component.
 * You can customize the stroke width and corner radius percentage.
 * Left and right borders can be rounded on both ends if desired.
 *
 * @param position The side of the component where the border should be drawn [PanelEdge].
 * @param color The color of the border.
 * @param strokeWidth The width of the border.
 * @param cornerPercent The percentage of the height that the rounded corner covers.
 *                      Range: 0–100. Default is 0 (no rounded corner).
 * @param otherCornerPercent The percentage of the height for the corner on the other side for rounding.
 *                      Range: 0–100. Default is 0 (no rounded corner on the other side either).
 *
 * Example:
 * ```
 * Modifier.drawBorder(
 *     position = PanelEdge.Left,
 *     color = Color.Gray,
 *     strokeWidth = 2.dp,
 *     cornerPercent = 50
 * )
 * ```
 */
fun Modifier.drawBorder(
    position: PanelEdge,
    color: Color,
    strokeWidth: Dp,
    cornerPercent: Int = 0,
    otherCornerPercent: Int = 0
): Modifier =
    this.drawBehind {
        val width = size.width
        val height = size.height
        val strokePx = strokeWidth.toPx()

        // Corner sizes are percentages of the height on every edge, including Top and Bottom. For
        // example, height 100px with cornerPercent 20 gives 20px.
        val verticalCornerPx = height * cornerPercent / 100f
        val verticalOtherCornerPx = height * otherCornerPercent / 100f

        // Arcs are drawn only for Left and Right. Top and Bottom only shorten the line at each end
        // by the corner amounts.
        when (position) {
            PanelEdge.Top -> {
                // Moving the line down by half the stroke keeps the whole stroke inside the top
                // edge.
                val y = strokePx / 2
                drawLine(
                    color = color,
                    start = Offset(verticalCornerPx, y),
                    end = Offset(width - verticalOtherCornerPx, y),
                    strokeWidth = strokePx
                )
            }
            PanelEdge.Right -> {
                // With cornerPercent 0, a straight full-height line is drawn and
                // otherCornerPercent is ignored, even if it is nonzero.
                if (cornerPercent == 0) {
                    // Half the stroke inside the right edge keeps the stroke within the bounds.
                    val x = width - strokePx / 2
                    drawLine(
                        color = color,
                        start = Offset(x, 0f),
                        end = Offset(x, height),
                        strokeWidth = strokePx
                    )
                } else {
                    val x = width - strokePx / 2
                    // The arc's box is twice the corner amount, so the corner amount acts as the
                    // radius. With a 20px corner, the box is 40px square.
                    val cornerSize = verticalCornerPx * 2
                    // Sweeping from 270° to 360° draws the upper-right quarter. The box's right
                    // edge sits on x, and its top is moved down by half the stroke.
                    drawArc(
                        color = color,
                        startAngle = 270f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(x - cornerSize, strokePx / 2),
                        size = Size(cornerSize, cornerSize),
                        style = Stroke(width = strokePx)
                    )
                    // The straight part runs between the two corner amounts, so it meets the ends
                    // of the arcs.
                    drawLine(
                        color = color,
                        start = Offset(x, verticalCornerPx),
                        end = Offset(x, height - verticalOtherCornerPx),
                        strokeWidth = strokePx
                    )
                    if (otherCornerPercent != 0) {
                        val cornerSize2 = verticalOtherCornerPx * 2
                        // Sweeping from 0° to 90° draws the lower-right quarter, with the box's
                        // bottom on the bottom edge.
                        drawArc(
                            color = color,
                            startAngle = 0f,
                            sweepAngle = 90f,
                            useCenter = false,
                            topLeft = Offset(x - cornerSize2, height - cornerSize2),
                            size = Size(cornerSize2, cornerSize2),
                            style = Stroke(width = strokePx)
                        )
                    }
                }
            }
            PanelEdge.Bottom -> {
                // This line is centered on the bottom edge, so half the stroke lies below the
                // bounds.
                val y = height
                drawLine(
                    color = color,
                    start = Offset(verticalCornerPx, y),
                    end = Offset(width - verticalOtherCornerPx, y),
                    strokeWidth = strokePx
                )
            }
            PanelEdge.Left -> {
                if (cornerPercent == 0) {
                    // Half the stroke from the left edge keeps the whole stroke inside the bounds.
                    val x = strokePx / 2
                    drawLine(
                        color = color,
                        start = Offset(x, 0f),
                        end = Offset(x, height),
                        strokeWidth = strokePx
                    )
                } else {
                    // Half the stroke from the left edge keeps the whole stroke inside the bounds.
                    val x = strokePx / 2f
                    val cornerSize = verticalCornerPx * 2
                    // Sweeping from 180° to 270° draws the upper-left quarter. Offsetting the box
                    // by half the stroke on both axes keeps the stroke inside the corner.
                    drawArc(
                        color = color,
                        startAngle = 180f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(x, x),
                        size = Size(cornerSize, cornerSize),
                        style = Stroke(width = strokePx)
                    )
                    drawLine(
                        color = color,
                        start = Offset(x, verticalCornerPx),
                        end = Offset(x, height - verticalOtherCornerPx),
                        strokeWidth = strokePx
                    )
                    if (otherCornerPercent != 0) {
                        val cornerSize2 = verticalOtherCornerPx * 2
                        // Sweeping from 90° to 180° draws the lower-left quarter, with the box's
                        // bottom on the bottom edge.
                        drawArc(
                            color = color,
                            startAngle = 90f,
                            sweepAngle = 90f,
                            useCenter = false,
                            topLeft = Offset(x, height - cornerSize2),
                            size = Size(cornerSize2, cornerSize2),
                            style = Stroke(width = strokePx)
                        )
                    }
                }
            }
        }
    }



/**
 * Applies a dynamic background and top border to the modifier based on expansion, highlight, and active state.
 *
 * @param isExpanded Whether the component is expanded.
 * @param isHighlighted Whether the component is highlighted.
 * @param isActive Whether the component is active.
 *
 * Background color logic:
 * - Expanded: uses accentPalette().primary() from the color theme.
 * - Not expanded + active: uses basePalette().primary().
 * - Not expanded + not active: uses basePalette().muted().
 *
 * Top border color logic:
 * - Not highlighted: transparent.
 * - Expanded + highlighted: uses accentPalette().secondary().
 * - Not expanded + highlighted: uses basePalette().highlight().
 *
 * Top border width:
 * - Expanded: uses the sizing token borderThick().
 * - Not expanded: uses the sizing token borderThin().
 */
fun Modifier.expandableBackground(isExpanded: Boolean, isHighlighted: Boolean, isActive: Boolean): Modifier =
    this.composed {
        // Expanded takes priority over active, so an expanded item always gets the accent color
        // whatever isActive is.
        val backgroundColor = when {
            isExpanded -> OlympicsResultsTheme.colors.primary_P_E._400
            isActive -> OlympicsResultsTheme.colors.neutral._100
            else -> OlympicsResultsTheme.colors.neutral._150
        }
        // The highlight check comes first, so a non-highlighted item gets a transparent border
        // even when expanded. The border is still drawn, just invisible.
        val topBorderColor = when {
            !isHighlighted -> Color.Transparent
            isExpanded -> OlympicsResultsTheme.colors.primary_P_E._200
            else -> OlympicsResultsTheme.colors.neutral._200
        }
        // The width depends only on isExpanded, not on isHighlighted.
        val topBorderWidth = if (isExpanded) {
            OlympicsResultsTheme.sizes.thickBorderWidth
        } else {
            OlympicsResultsTheme.sizes.borderWidth
        }

        // The background is applied before topBorder, and topBorder draws behind the content only,
        // so the border line sits over the background fill.
        this.background(backgroundColor)
            .topBorder(width = topBorderWidth, color = topBorderColor)
    }

/**
 * Draws a horizontal gradient starting at the right edge of the composable,
 * then draws the content on top.
 *
 * @param width Width of the horizontal gradient. Default: 16.dp.
 * @param startColor Color of the gradient start. Default: OlympicsResultsTheme.colors.neutralPalette().fade().
 * @param endColor Color of the gradient end. Default: Transparent.
 *
 * Example:
 * ```
 * Modifier.horizontalGradient()
 * ```
 */
@Composable
fun Modifier.horizontalGradient(
    width: Dp = 16.dp,
    startColor: Color =  OlympicsResultsTheme.colors.neutral._100,
    endColor: Color = Color.Transparent
): Modifier = drawWithContent {
    // The rectangle starts at size.width and extends gradientWidth to the right, which places it
    // outside the composable's own bounds. For example, a 100px-wide item with the default 16.dp
    // draws from 100px to 100px plus 16.dp.
    val gradientWidth = width.toPx()
    val startX = size.width
    drawRect(
        brush = Brush.horizontalGradient(
            colors = listOf(startColor, endColor),
            startX = startX,
            endX = startX + gradientWidth
        ),
        topLeft = Offset(size.width, 0f),
        size = Size(gradientWidth, size.height)
    )
    // The content is drawn after the gradient, so any content that overlaps the gradient covers
    // it.
    drawContent()
}

/**
 * Ensures a composable has a minimum height of 64.dp.
 *
 * Example usage:
 * ```
 * Modifier.withMinHeight64()
 * ```
 */
fun Modifier.withMinHeight64(): Modifier = this.heightIn(min = 64.dp)

/**
 * Ensures a composable has a minimum width of 32.dp.
 *
 * Example usage:
 * ```
 * Modifier.withMinWidth32()
 * ```
 */
fun Modifier.withMinWidth32(): Modifier = this.widthIn(min = 32.dp)

/**
 * Ensures a composable has a minimum width of 38.dp.
 *
 * Example usage:
 * ```
 * Modifier.withMinWidth38()
 * ```
 */
fun Modifier.withMinWidth38(): Modifier = this.widthIn(min = 38.dp)

/**
 * Sets a fixed width of 44.dp for the composable.
 *
 * Example usage:
 * ```
 * Modifier.withWidth44()
 * ```
 */
fun Modifier.withWidth44(): Modifier = this.width(44.dp)

/**
 * Ensures a composable has a minimum width of 24.dp.
 *
 * Example usage:
 * ```
 * Modifier.withMinWidth24()
 * ```
 */
fun Modifier.withMinWidth24(): Modifier = this.widthIn(min = 24.dp)

/**
 * Sets the width for a schedule or discipline title based on screen size.
 *
 * Behavior:
 * - On large screens (isLargeScreen = true): uses the large width token (OlympicsResultsTheme.sizes.titleWidthLarge())
 * - On medium screens (isMediumScreen = true): uses the medium width token (OlympicsResultsTheme.sizes.titleWidthMedium())
 * - On small screens (otherwise): uses the small width token (OlympicsResultsTheme.sizes.titleWidthSmall())
 *
 * @param isLargeScreen Whether the screen is a large screen.
 * @param isMediumScreen Whether the screen is a medium screen.
 * @return Modifier with the selected width applied.
 */
@Composable
fun Modifier.scheduleDisciplineTitleWidth(
    isLargeScreen: Boolean,
    isMediumScreen: Boolean
): Modifier {
    // Large is checked before medium, so when both flags are true the large width is used.
    val width = when {
        isLargeScreen -> OlympicsResultsTheme.sizes.gridOpen
        isMediumScreen -> OlympicsResultsTheme.sizes.gridClosed
        else -> OlympicsResultsTheme.sizes.gridClosedNoFavs
    }
    // This sets a fixed width, not a minimum, so the title is clipped or padded to the token
    // value.
    return this.width(width = width)
}

/**
 * Draws a top border for a composable with a configurable width and color.
 *
 * @param width The thickness of the border.
 * @param color The color of the border.
 *
 * Example usage:
 * ```
 * modifier = Modifier.topBorder(width = 2.dp, color = Color.DarkGray)
 * ```
 */
fun Modifier.topBorder(width: Dp, color: Color): Modifier = drawBehind {
    // The line is centered on y = 0, so half the stroke falls above the top edge and only about
    // half of it shows inside the bounds unless the parent draws outside them.
    val strokeWidth = width.toPx()
    // Horizontal line along the top edge
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = strokeWidth
    )
}
