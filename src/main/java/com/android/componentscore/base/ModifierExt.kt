package com.android.componentscore.base

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Adds a corner ribbon to a box composable. The ribbon has a differentiating text and color.
 *
 * @param text The text to be drawn on the ribbon.
 * @param color The [Color] to set as the background color of the ribbon.
 * @param style The [TextStyle] to apply to the text in the ribbon.
 */
fun Modifier.addCornerRibbon(
  text: String,
  color: Color,
  style: TextStyle =
    TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
) = composed {
  val textMeasurer = rememberTextMeasurer()
  val textLayoutResult =
    remember(textMeasurer, text, style) { textMeasurer.measure(AnnotatedString(text), style) }
  val drawWithContentPiece =
    remember(textLayoutResult, color, textMeasurer, text, style) {
      (fun ContentDrawScope.() {
        // The ribbon is three text widths long so that, once rotated across the corner, the text
        // stays inside the clipped area; a 40 px wide text gives a 120 px ribbon.
        val ribbonWidth = 3f * textLayoutResult.size.width
        val ribbonHeight = 1.1f * textLayoutResult.size.height
        val ribbonRect = Rect(
          offset = Offset(size.width - ribbonWidth, 0f),
          size = Size(ribbonWidth, ribbonHeight),
        )
        val centerPivot = ribbonWidth / 2f

        // Content is drawn first so the ribbon paints over it.
        drawContent()

        withTransform(
          {
            // The pivot uses half the ribbon width for both axes, so the band turns about a point
            // that sits below the top edge, not about the rect's own center.
            rotate(45f, Offset(size.width - ribbonRect.width / 2, centerPivot))
          },
        ) {
          drawRect(
            color = color,
            topLeft = ribbonRect.topLeft,
            size = ribbonRect.size,
          )

          // Centers the text inside the unrotated rect; the shared transform then rotates both
          // together.
          val textX = ribbonRect.left + (ribbonRect.width - textLayoutResult.size.width) / 2f
          val textY = ribbonRect.top + (ribbonRect.height - textLayoutResult.size.height) / 2f

          drawText(
            textMeasurer = textMeasurer,
            text = text,
            topLeft = Offset(textX, textY),
            style = style,
          )
        }
      })
    }
  // Clipping cuts off the rotated ribbon ends that would otherwise spill past the box.
  Modifier.clipToBounds().drawWithContent(drawWithContentPiece)
}

/**
 * Optionally adds bottom padding if the screen doesn't skip the safe area.
 *
 * @param skipSafeArea Whether to skip the safe area.
 * @param extraPadding Additional padding to add to the bottom.
 */
@Composable
fun Modifier.bottomScreenPadding(
  skipSafeArea: Boolean,
  extraPadding: Dp = 0.dp,
) = padding(bottom = if (!skipSafeArea) bottomSafeAreaHeight() + extraPadding else extraPadding)

/**
 * A [Modifier] that mirrors the composable for RTL languages, by flipping the X axis.
 * The modifier does nothing on LTR languages.
 */
@Stable
fun Modifier.manageRtlMirroring() = composed(factory = RtlMirroring)

/**
 * Creates rounded halo around a component
 * @param color The color of the halo
 * @param borderRadius The corner radius of the halo
 * @param strokeWidth The width of the rounding stroke
 * @param internalCorrection Offsets the position of the halo from the item;
 *   values above 0 push the halo outside
 * @param modifier The modifier the halo is drawn behind
 */
fun Modifier.shadowRoundedBorder(
  color: Color = Color.Black,
  borderRadius: Dp = 0.dp,
  strokeWidth: Dp = 0.dp,
  internalCorrection: Dp = strokeWidth / 3f,
  modifier: Modifier = Modifier,
): Modifier = then(
  modifier.drawBehind {
    // Drawn behind, so the halo sits under the component's own content.
    drawRoundedBorder(
      strokeWidth,
      internalCorrection,
      color,
      borderRadius,
      drawScope = this,
    )
  },
)

private fun DrawScope.drawRoundedBorder(
  strokeWidth: Dp,
  internalCorrection: Dp,
  color: Color,
  borderRadius: Dp,
  drawScope: DrawScope,
) {
  val canvas = drawScope.drawContext.canvas
  val paint =
    Paint().apply {
      style = PaintingStyle.Stroke
      this.strokeWidth = strokeWidth.toPx()
    }

  val frameworkPaint = paint.asFrameworkPaint()
  val correctionPx = internalCorrection.toPx()
  // Corrections above zero grow the rect past the bounds on every side; negative values shrink it
  // inward.
  val left = 0f - correctionPx
  val top = 0f - correctionPx
  val right = size.width + correctionPx
  val bottom = size.height + correctionPx

  // The color is set on the framework paint that backs the Compose paint passed to drawRoundRect.
  frameworkPaint.color = color.toArgb()
  canvas.drawRoundRect(
    left,
    top,
    right,
    bottom,
    radiusX = borderRadius.toPx(),
    radiusY = borderRadius.toPx(),
    paint,
  )
}

/**
 * The height of the system bar area at the bottom of the screen (the navigation bar insets).
 */
@Composable
fun bottomSafeAreaHeight(): Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

/**
 * The height of the system bar area at the top of the screen (the status bar insets).
 */
@Composable
fun topSafeAreaHeight(): Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
