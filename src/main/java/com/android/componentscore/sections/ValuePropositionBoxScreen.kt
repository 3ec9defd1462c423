/*
 * Shows the first value proposition section in a black Scaffold, with the item content as the top
 * bar and the box as the body. Both get one click handler, which forwards an item and its link to
 * the navigation listener. Two internal helpers draw an emblem-and-button row and a centred
 * title-and-description block.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.debounceClickable
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.sections.ValuePropositionBoxSection
import com.android.theme.ThemeValues

/**
 * Full-screen value proposition: the first box of the feed, with its emblem and tertiary button on
 * top. Every button reports its item and link to the listener.
 */
@Composable
fun ValuePropositionBoxScreen(
    sections: List<ValuePropositionBoxSection>,
    listener: NavigationListener?,
) {
    // An empty list draws nothing, not even the black background. Sections after the first are
    // ignored.
    val section = sections.firstOrNull() ?: return
    // With a null listener, clicks are still accepted but lead nowhere.
    val onItemClick: (BaseItem, LinkModel) -> Unit = { item, link -> listener?.handleItemLink(item, link) }
    // The tree's content classes are called, not handed over: their compiled invoke does not fit the function type.
    val dimens = ThemeValues.dimension
    // The same handler is passed for both click parameters of the box, so either kind of click
    // reaches the listener the same way.
    Scaffold(
        topBar = { ValuePropositionItemContent(section, onItemClick)() },
        containerColor = Color.Black,
        content = { ValuePropositionBox(section, dimens, onItemClick, onItemClick)(it) },
    )
}

/** The emblem at the start and the tertiary button at the end, over the box image. */
@Composable
internal fun showNavigationBar(
    tertiaryButton: ButtonItem?,
    emblem: ConfigurableImageUrl?,
    onItemClick: (BaseItem, LinkModel) -> Unit,
) {
    val dimens = ThemeValues.dimension
    // SpaceBetween puts the emblem at the start and the button at the end. When only one of them
    // is shown, it sits at the start. statusBarsPadding keeps both below the system status bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = dimens.padding, vertical = dimens.spacingSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null emblem leaves no empty slot; the image is simply left out.
        if (emblem != null) {
            AsyncImageWithPlaceholder(
                modifier = Modifier.height(dimens.iconSize * 2).width(dimens.itemWidth),
                imageUrl = emblem,
                alignment = Alignment.CenterStart,
            )
        }
        // Copying the link into a local val lets it be smart-cast to non-null inside the click
        // lambda. A button whose link is null is not shown.
        val link = tertiaryButton?.link
        if (tertiaryButton != null && link != null) {
            Text(
                modifier = Modifier.debounceClickable(onClick = { onItemClick(tertiaryButton, link) }),
                text = tertiaryButton.title,
                color = Color.White,
                style = ThemeValues.typography.button,
            )
        }
    }
}

/** The box title and description, centred, above the buttons. */
@Composable
internal fun showInfoArea(description: String, title: String) {
    // The parameters come description first and title second, yet the title is drawn on top, so
    // callers must keep that argument order.
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = ThemeValues.dimension.spacing),
        verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = Color.White, style = ThemeValues.typography.titleLarge, textAlign = TextAlign.Center)
        Text(text = description, color = Color.White, style = ThemeValues.typography.bodyLarge, textAlign = TextAlign.Center)
    }
}
