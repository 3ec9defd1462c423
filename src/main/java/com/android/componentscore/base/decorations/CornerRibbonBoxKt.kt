/*
 * Wraps content in a Box that can carry a diagonal labelled ribbon across its top-right corner.
 * CornerRibbonBox chooses the modifier, and addCornerRibbon measures the label during composition
 * and adds clipping plus a draw hook. drawCornerRibbon draws the content first, then rotates the
 * canvas 45 degrees to paint the ribbon rectangle and its centred text, and restores the canvas
 * afterwards.
 */
package com.android.componentscore.base.decorations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CornerRibbonBox(
    showRibbon : Boolean,
    label:String,
    content: @Composable () -> Unit
) {
    // When showRibbon is false the plain Modifier is used, so no text is measured and nothing is
    // clipped.
    Box(modifier = if (showRibbon) Modifier.addCornerRibbon(label, Color.Red) else Modifier) {
        content()
    }
}

@Preview
@Composable
fun CornerRibbonBoxPreview()
{
    CornerRibbonBox(true, "Label") {
        Box(modifier = Modifier.size(200.dp))
    }
}

/**
 * Draws [text] on a ribbon of [color], rotated by 45 degrees over the top-end corner of the content.
 */
fun Modifier.addCornerRibbon(text: String, color: Color, style: TextStyle = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)):Modifier = composed {
    // The text is measured once, synchronously, during composition
    val measurer = rememberTextMeasurer()
    // Keyed on text and style, so a later change to either is re-measured here and matches what
    // drawText below draws.
    val layoutResult: TextLayoutResult = remember(text, style) {
        measurer.measure(AnnotatedString(text), style)
    }

    // The clip comes before the draw hook, so the ends of the rotated ribbon that reach past the
    // box are cut off.
    Modifier.clipToBounds()
        .drawWithContent {
            drawCornerRibbon(layoutResult, color, measurer, text, style)
        }
}

private fun ContentDrawScope.drawCornerRibbon(layoutResult: TextLayoutResult, color: Color, measurer: TextMeasurer, text: String, style: TextStyle) {
    val canvasSize = this.size
    val textWidth = layoutResult.size.width.toFloat()
    val textHeight = layoutResult.size.height.toFloat()
    // The long side is stored as ribbonHeight and used as the Size width. For text 40 wide and 16
    // high, the ribbon is 120 by 17.6 and sits at x = width - 120, y = 0.
    val ribbonHeight = 3 * textWidth
    val ribbonWidth = 1.1f * textHeight

    val ribbonSize = Size(ribbonHeight, ribbonWidth)
    val ribbonTopLeft = Offset(canvasSize.width - ribbonSize.width, 0.0f)
    val ribbonRect = Rect(ribbonTopLeft, ribbonSize)
    val ribbonOffset = Offset(0.0f, ribbonHeight / 2.0f)

    // Content is drawn before the save and rotate, so it stays unrotated under the ribbon.
    drawContent()

    val saveCount = drawContext.size
    drawContext.canvas.save()
    try {
        // The pivot is the rectangle's horizontal centre, at a depth of half its length. With the
        // 120-long ribbon, that is (width - 60, 60).
        drawContext.transform.rotate(
            degrees = 45.0f,
            pivot = Offset(canvasSize.width - (ribbonRect.right - ribbonRect.left) / 2, ribbonOffset.y)
        )
        drawRect(
            color = color,
            topLeft = ribbonRect.topLeft,
            size = ribbonRect.size
        )
        // Centres the text in the rectangle. Top padding uses bottom alone because the rectangle
        // starts at y = 0. In the example this gives 40 and 0.8.
        val textLeftPadding: Float = (ribbonRect.right - ribbonRect.left - textWidth) / 2.0f
        val textTopPadding: Float = (ribbonRect.bottom - textHeight) / 2.0f
        val textOffest = Offset(ribbonRect.left + textLeftPadding, ribbonRect.top + textTopPadding)
        drawText(measurer, text, textOffest, style)
    } finally {
        // Undoes the rotation and writes back the size read before drawing.
        drawContext.canvas.restore()
        drawContext.size = saveCount
    }
}
