/*
 * Builds a themed Compose button with an optional leading icon and a single-line label, plus two
 * modifiers that paint a gradient or an outlined background clipped to the button's corner radius.
 * OlympicButton passes the caller's onClick through onDebounceClick, so repeated taps inside the
 * debounce window never reach the caller. Sizes, colors, typography and icons all come from
 * ThemeValues, so the look follows the theme in scope. The previews render the primary variant,
 * the same variant inside AppTheme, and a secondary variant that pairs secondaryButtonStrokeLine
 * with the secondary colors.
 */
package com.android.componentscore.base.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.android.theme.AppTheme
import com.android.theme.colors.ColorPalette
import com.android.theme.ThemeValues
import com.android.theme.typography.DefaultTypography

@Preview
@Composable
fun CustomButtonPreview() {
    OlympicButton(
        modifier = Modifier,
        text = "Discover mode",
        enabled = true,
        colors = ThemeValues.colors.primaryButtonColors(),
        onClick = {}
    )
}

@Preview
@Composable
fun CustomButton_dark_Preview() {
    // Renders the primary preview under an AppTheme built from a default ColorPalette and
    // DefaultTypography, so ThemeValues resolves from that theme.
    AppTheme(ColorPalette(), DefaultTypography()) {
        CustomButtonPreview()
    }
}

@Preview
@Composable
fun CustomSecondaryButtonPreview() {
    // The secondary look needs both parts: the stroke modifier supplies the outline and
    // background, and the secondary colors supply the button colors.
    OlympicButton(
        modifier = Modifier.secondaryButtonStrokeLine(),
        text = "Discover mode",
        enabled = true,
        colors = ThemeValues.colors.secondaryButtonColors(),
        onClick = {}
    )
}

@Composable
fun OlympicButton(
    modifier: Modifier,
    text: String,
    minHeight: Dp = ThemeValues.dimension.buttonMinHeight,
    iconKey: String? = null,
    enabled: Boolean,
    colors: ButtonColors,
    onClick: () -> Unit,
) {
    val dimension = ThemeValues.dimension
    val typography = ThemeValues.typography
    val interactionSource = remember { MutableInteractionSource() }
    // The debounce timestamp is remembered apart from the wrapped lambda. A new onClick instance
    // on recomposition rebuilds the handler, but the last accepted click time is kept.
    val debounceClick = onDebounceClick(onClick)
    // heightIn sets only a minimum height, so a taller label or icon can still grow the button.
    // The role is also set explicitly for accessibility services.
    Button(
        onClick = debounceClick,
        modifier = modifier.heightIn(minHeight).semantics { role = Role.Button },
        enabled = enabled,
        shape = RoundedCornerShape(dimension.buttonCornerRadius),
        colors = colors,
        elevation = ButtonDefaults.buttonElevation(),
        interactionSource = interactionSource,
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.buttonIconSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If icon exists
                if (iconKey != null) {
                    // The lookup result is nullable, and only its first element is used as a
                    // drawable resource. If either is null, no icon is drawn and the label is laid
                    // out alone.
                    val iconPair = ThemeValues.icons.getImageResourceForCode(iconKey, false)
                    // The icon is decorative: it has an empty description and cleared semantics,
                    // so only the label is announced.
                    iconPair?.first?.let { iconRes ->
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = "",
                            modifier = Modifier.clearAndSetSemantics { }
                        )
                    }
                }
                // The label is limited to one line and ellipsized instead of wrapping, which keeps
                // the button height stable.
                Text(
                    text = text,
                    style = typography.button,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    )
}

/**
 * Clipping before the background makes the gradient follow the rounded corners. With stops at 0.0
 * and 0.8 on the start color, the left 80% of the width is solid and blends to the end color only
 * over the last 20%. When disabled, all three stops use the disabled color, giving a flat fill.
 */
@Composable
fun Modifier.buttonGradientBackground(
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(ThemeValues.dimension.buttonCornerRadius),
): Modifier = this
    .clip(shape)
    .background(
        brush = Brush.horizontalGradient(
            0.0f to if (enabled) ThemeValues.colors.buttonGradientStart else ThemeValues.colors.buttonDisabled,
            0.8f to if (enabled) ThemeValues.colors.buttonGradientStart else ThemeValues.colors.buttonDisabled,
            1.0f to if (enabled) ThemeValues.colors.buttonGradientEnd else ThemeValues.colors.buttonDisabled,
        )
    )

/**
 * Returns a click handler that ignores calls made within [debounceInMs] ms of the last accepted call to [onClick].
 */
@Composable
fun onDebounceClick(onClick: () -> Unit, debounceInMs: Long = 400L): () -> Unit {
    // Starting at 0 lets the first click pass, because the current epoch time far exceeds the
    // window. With a 400 ms window: a click accepted at t=1000, then a tap at t=1300 (difference
    // 300) is ignored and does not move the timestamp. A tap at t=1400 (difference 400) is
    // accepted.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    return remember(debounceInMs, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= debounceInMs) {
                lastClickTime = currentTime
                onClick()
            }
        }
    }
}

/**
 * Only the fill switches to the disabled color. The 1 dp border keeps the secondary border color
 * whether or not the button is enabled.
 */
@Composable
fun Modifier.secondaryButtonStrokeLine(
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(ThemeValues.dimension.buttonCornerRadius),
): Modifier = this
    .clip(shape)
    .background(
        color = if (enabled) ThemeValues.colors.secondaryButtonBackground else ThemeValues.colors.buttonDisabled,
    )
    .border(
        width = 1.dp,
        color = ThemeValues.colors.secondaryButtonBorder,
        shape = shape
    )
