/*
 * A single Compose Row whose content is driven wholly by TopNavigationBarState; it keeps no state
 * of its own and reports out only through the click callback and the caller-owned buttonOffset.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.behaviour.rememberBackClickTrigger
import com.android.componentscore.common.TopNavigationBarState
import com.android.coreui.modelnew.items.LinkItem
import com.android.theme.ThemeValues

/**
 * The Games top bar: the back button when the state asks for one, the section title, then one
 * button per link item of the section. A tap on a link hands it to onButtonClick; buttonOffset
 * holds where the last link button sits on screen.
 */
@Composable
fun GamesTopNavigationBar(
    state: TopNavigationBarState,
    modifier: Modifier,
    onButtonClick: (LinkItem) -> Unit,
    buttonOffset: MutableState<Offset>
) {
    // Taken once per composition of the bar and used only by the back button.
    val onBack = rememberBackClickTrigger()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeValues.dimension.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With showBackButton false the title starts at the row's padded edge.
        if (state.showBackButton) {
            IconButton(onClick = onBack) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = ThemeValues.colors.iconColor
                )
            }
        }
        // weight(1f) gives the title all the width the buttons leave, pushing the link buttons to
        // the end; a null model or title shows an empty string, cut to one line with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = state.model?.title.orEmpty(),
            color = ThemeValues.colors.textColor,
            style = ThemeValues.typography.itemTitleStyle(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A null model or item list draws no link buttons. All buttons write the same buttonOffset
        // each time layout places them, so with several items the value is whichever was
        // positioned last, as its top-left corner in root coordinates.
        state.model?.items?.forEach { item ->
            IconButton(
                modifier = Modifier.onGloballyPositioned { buttonOffset.value = it.positionInRoot() },
                onClick = { onButtonClick(item) }
            ) {
                Text(text = item.title, color = ThemeValues.colors.textColor, style = ThemeValues.typography.labelStyle())
            }
        }
    }
}
