package com.android.componentscore.base.elements

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.android.theme.ThemeValues
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlin.text.indices

/**
 * Letters in display order; the index computed from a touch maps straight into this string.
 */
private const val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
const val HEART = '\u2661'

/**
 * This is an alphabet scroll that spans the full height of the parent.
 * @param footer Optional value to display a little heart icon at the start of the scroll
 * @param onLetterSelected Function that runs when the user selects a given letter
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AlphabetScroll(
    modifier: Modifier = Modifier,
    footer: Boolean = false,
    onLetterSelected: (Char) -> Unit = {},
) {
    val typography = ThemeValues.typography
    val textColor = ThemeValues.colors.primaryText
    // Letters to show, with the heart first when the footer is on
    val alpha = if(footer) """$HEART$alphabet""" else alphabet
    // Remembered so it survives recomposition: it is refreshed on every placement, and only the
    // touch handler reads it, so a change does not trigger recomposition.
    var rootPosition by remember { mutableStateOf(0f) }
    val dimensions = ThemeValues.dimension
    var letterHeight by remember { mutableStateOf(0f) } // Height of a single letter
    val textMeasurer = rememberTextMeasurer()
    // Maps a touch's y offset to a slot index. With letterHeight 20 and y 65, the index truncates to
    // 3 and the code selects alpha[3]. Before the first draw, letterHeight is 0, so the division
    // gives infinity or NaN.
    fun handleTouch(event: MotionEvent) {
        val y = event.y - rootPosition
        // Truncating keeps each slot's boundaries aligned with where its letter is drawn.
        val index = (y / letterHeight).toInt()
        // If the pointer is above the first character, restrict to the first item
        // and if it goes below the last letter, restrict it to the last item
        val selectedIndex = index.coerceIn(alpha.indices)

        // Trigger callback with selected letter
        onLetterSelected(alpha[selectedIndex])
    }

    // motionEventSpy observes events without consuming them, so touches still reach parent
    // handlers.
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(dimensions.scrollHeight)
            .padding(horizontal = 2.dp)
            .onGloballyPositioned { coordinates ->
                rootPosition = coordinates.positionInRoot().y
            }
            .motionEventSpy { handleTouch(it) }
    ) {
        // size.height is the full height
        val slotHeight = if (footer) {
            // If we have the footer, an initial font value is a good starting point.
            typography.cardTitle2().fontSize.toPx()
        }
        else {
            // If we don't have a footer, the letters are just evenly spaced in the height
            size.height / alpha.length
        }

        // Shrink the font until a wide letter fits the width
        var textSize = slotHeight
        // Each pass shrinks the size by 10%, so a slot that is too tall converges to a font whose
        // "W" fits the padded width.
        while (textMeasurer.measure(
            "W",
            style = typography.cardTitle.copy(fontSize = textSize.toSp())
        ).size.width > size.width) {
            textSize *= .9f
        }


        // Touch mapping uses the slot pitch, not the shrunken font size, so hit areas match where
        // letters are drawn.
        letterHeight = slotHeight

        alpha.forEachIndexed { index, letter ->
            val textStyle = typography.letter.copy(fontSize = textSize.toSp())

            // Letters are measured separately so each one can be centred on its own width and
            // height.
            val textLayout = textMeasurer.measure(
                letter.toString(),
                textStyle,
                constraints = Constraints(maxWidth = size.width.toInt(), maxHeight = textSize.toInt())
            )

            val textWidth = textLayout.size.width
            val textHeight = textLayout.size.height

            // Center letter horizontally
            val xOffset = (size.width - textWidth) / 2

            // Center letter vertically in its slot
            val yOffset = index * slotHeight + (slotHeight - textHeight) / 2
            drawText(textLayout, textColor, topLeft = Offset(x = xOffset, y = yOffset))
        }
    }
}
