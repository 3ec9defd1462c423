/*
 * Builds the contextual menu's link rows. contextualMenuLinks maps each link model to one
 * contextualMenuLink call. Each call draws a full-width clickable row with a leading icon, the
 * translated title and an optional trailing new-tab icon.
 */
package com.priritra.olympics.components.presentation.views.contextualmenu.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuLinkUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The contextual menu's links in their order; a tap hands the tapped link to [onClick].
 */
@Composable
internal fun contextualMenuLinks(
    links: List<ContextualMenuLinkUiModel>,
    onClick: (ContextualMenuLinkUiModel) -> Unit,
) {
    // Only the icon, label and click are passed, so rows built here always use the defaults: no
    // icon description and no new-tab icon.
    links.forEach { link ->
        contextualMenuLink(icon = link.icon, title = link.label, onClick = { onClick(link) })
    }
}

/**
 * One link row: the icon (a drawable id), the translated title and, when given, the new-tab icon at
 * the end. [iconDescription] is a string id; 0 (not set by the host) leaves the icon undescribed.
 */
@Composable
internal fun contextualMenuLink(
    icon: Int,
    title: UiLabelKey,
    onClick: () -> Unit,
    iconDescription: Int = 0,
    newTabIcon: Int = 0,
) {
    // clickable comes before padding, so taps anywhere in the padded row register.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon is used directly as a drawable id with no 0 check, unlike iconDescription and
        // newTabIcon.
        Icon(
            painter = painterResource(icon),
            contentDescription = if (iconDescription != 0) stringResource(iconDescription) else null,
            modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
            tint = OlympicsResultsTheme.colors.primaryIconOrText,
        )
        // weight(1f) lets the title fill the space between the icons, which pushes the new-tab
        // icon to the end of the row.
        StyledText(label = title, modifier = Modifier.weight(1f))
        // A value of 0 means no new-tab icon. Any other value is read as a drawable id and drawn
        // at the small icon size with no description.
        if (newTabIcon != 0) {
            Icon(
                painter = painterResource(newTabIcon),
                contentDescription = null,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.smallIconSize),
                tint = OlympicsResultsTheme.colors.primaryIconOrText,
            )
        }
    }
}
