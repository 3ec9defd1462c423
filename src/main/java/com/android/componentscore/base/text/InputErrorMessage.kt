/*
 * Renders an input error as a row holding an error icon beside the message text. Two previews show
 * it on black and on white backgrounds, each inside PreviewCompositionLocals with a ColorScheme
 * built from the opposite color.
 */
package com.android.componentscore.base.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.android.componentscore.ScoreResources
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorScheme

/**
 * This composable emits an error icon next to an error message (text).
 *
 * @param modifier to modify the [Composable]'s behaviour.
 * @param message to show as error.
 */
@Composable
fun InputErrorMessage(
    modifier: Modifier = Modifier,
    message: String,
) {
    // Top alignment keeps the icon level with the first line when a long message wraps, and the
    // gap between icon and text comes from the theme spacing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacing),
        verticalAlignment = Alignment.Top
    ) {
        // The null contentDescription makes accessibility services skip the icon and read only the
        // message.
        Image(
            painter = painterResource(ScoreResources.Drawables.errorIcon),
            contentDescription = null
        )

        // The color is read from ThemeValues, so it follows whatever ColorScheme the surrounding
        // composition supplies.
        Text(
            text = message,
            color = ThemeValues.colors.errorColor,
            style = ThemeValues.typography.style()
        )
    }
}

// dark
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000L
)
@Composable
private fun PreviewInputErrorMessageOnDark() {
    // The black preview background is paired with a scheme built from white.
    PreviewCompositionLocals(
        colors = ColorScheme(Color.White)
    ) {
        InputErrorMessage(
            message = "Message error"
        )
    }
}

// light
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL
)
@Composable
private fun PreviewInputErrorMessageOnLight() {
    // This mirrors the dark preview, pairing a white background with a scheme built from black.
    PreviewCompositionLocals(
        colors = ColorScheme(Color.Black)
    ) {
        InputErrorMessage(
            message = "Message error"
        )
    }
}
