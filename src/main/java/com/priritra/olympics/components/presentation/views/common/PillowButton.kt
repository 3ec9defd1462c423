/*
 * Draws a 40dp-high rounded button whose background, border, and text and icon tint come from a
 * PillowButtonColors set, switching to the disabled variants when enabled is false. Each disabled
 * color is optional and falls back to its enabled counterpart when null. The same vocabulary key
 * supplies the visible label through StyledText and, combined with the enabled state, the
 * accessibility click label. A preview shows the button enabled with a transparent background and
 * an info icon.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

@Composable
fun PillowButton(
    enabled: Boolean,
    vocabulary: UiLabelKey,
    colors: PillowButtonColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int? = null
) {
    // The elvis applies only to the else branch. When the button is disabled and
    // disabledBackground is null, the enabled background is reused, so the disabled button looks
    // the same apart from ignoring clicks.
    val backgroundColor = if (enabled) colors.enabledBackground
    else colors.disabledBackground ?: colors.enabledBackground

    val borderColors = when (enabled) {
        true -> colors.enableBorderColor
        else -> colors.disableBorderColor ?: colors.enableBorderColor
    }

    val textColor = when (enabled) {
        true -> colors.enableText
        else -> colors.disableText ?: colors.enableText
    }

    val shape = RoundedCornerShape(OlympicsResultsTheme.sizes.roundedCorner)
    // Remembered so the same interaction source survives recomposition; it drives the ripple shown
    // on press.
    val interactionSource = remember { MutableInteractionSource() }

    // Clip comes before clickable in the chain, so the press ripple is confined to the rounded
    // shape instead of spilling past the corners.
    Box(
        modifier = modifier
            .height(40.dp)
            .background(backgroundColor, shape)
            .border(width = 1.dp, color = borderColors, shape = shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                onClickLabel = AccessibilityLabels.translationWithState(
                    vocabulary,
                    enabled
                ),
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is optional. When an icon is given, its resource id is loaded as a painter
            // and tinted with the text color, and it gets no content description of its own.
            icon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    tint = textColor
                )
            }
            StyledText(
                label = vocabulary,
                style = OlympicsResultsTheme.typography.button.copy(color = textColor)
            )
        }
    }
}

@MultiPreview
@Composable
fun PillowButtonPreview() {
    PillowButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        vocabulary = UiLabelKey.LABEL_MONTH_AUGUST,
        colors = PillowButtonColors(
            enabledBackground = Color.Transparent,
            enableBorderColor = Color.DarkGray,
            enableText = Color.DarkGray
        ),
        onClick = { },
        icon = OlympicsResultsTheme.icons.infoIcon.asset
    )
}
