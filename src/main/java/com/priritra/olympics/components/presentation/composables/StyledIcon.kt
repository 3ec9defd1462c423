package com.priritra.olympics.components.presentation.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Icon whose tint the [icon] resolves from the requested [color].
 *
 * The [label] feeds `contentDescription`; absent a key, the icon is treated
 * as decorative and has no description.
 */
@Composable
fun StyledIcon(
    icon: OlympicsIcon,
    modifier: Modifier = Modifier,
    label: UiLabelKey? = null,
    color: Color = OlympicsResultsTheme.colors.primaryIconOrText,
) {
    // The tint comes from the icon's own resolveColor, so the color given is a request that the
    // icon may change; a null label leaves contentDescription null, which marks the icon as
    // decorative.
    Icon(
        painter = painterResource(icon.asset),
        contentDescription = label?.let { ServiceLocator.instance.vocabulary.translate(it) },
        modifier = modifier,
        tint = icon.resolveColor(color),
    )
}

/**
 * Draws the theme's default icon with every other parameter at its default.
 */
@MultiPreview
@Composable
fun StyledIconPreview() {
    StyledIcon(OlympicsResultsTheme.icons.infoIcon)
}
