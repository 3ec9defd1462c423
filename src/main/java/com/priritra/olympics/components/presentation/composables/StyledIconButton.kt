/*
 * Makes an icon into a square, accessible button. Caller modifiers come first, then the buttonSize
 * square (48.dp by default) and click handling. The icon is drawn centred inside at iconSize. The
 * optional label key is translated through the ServiceLocator vocabulary on each composition, and
 * a null key gives the icon no description.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The default interactionSource is remembered per call site. A caller can pass its own to watch
 * presses or share them with other elements.
 */
@Composable
fun StyledIconButton(
    icon: OlympicsIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: UiLabelKey? = null,
    tint: Color = OlympicsResultsTheme.colors.primaryIconOrText,
    iconSize: Dp = OlympicsResultsTheme.sizes.iconSize,
    buttonSize: Dp = 48.dp
) {
    // Setting size before clickable makes the whole buttonSize square the touch target. The ripple
    // is unbounded, so it draws a circle not clipped to the box, in the primary colour at 50%
    // alpha. Role.Button makes it announced as a button, and enabled = false blocks onClick.
    val iconButtonModifier = modifier
        .size(size = buttonSize)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(
                bounded = false,
                radius = OlympicsResultsTheme.sizes.iconSize,
                color = OlympicsResultsTheme.colors.primaryIconOrText.copy(alpha = 0.5f)
            ),
            enabled = enabled,
            onClickLabel = null,
            role = Role.Button,
            onClick = onClick
        )

    Box(
        modifier = iconButtonModifier,
        contentAlignment = Alignment.Center
    ) {
        // The drawn colour is what icon.resolveColor returns for tint, so the icon gets the last
        // say over the caller's tint.
        Icon(
            modifier = Modifier.size(size = iconSize),
            painter = painterResource(id = icon.asset),
            contentDescription = contentDescription?.let { key ->
                ServiceLocator.vocabulary.translate(key)
            },
            tint = icon.resolveColor(tint)
        )
    }
}
