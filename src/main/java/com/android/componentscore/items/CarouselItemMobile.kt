/*
 * Renders a mobile carousel card for an MrhItem as a rounded column holding a 16:9 image with an
 * icon overlay, a caller-supplied tag slot and a title of up to three lines. The image's action
 * goes through invokeItemAction, which forwards the item and its link to the optional
 * NavigationListener.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.MrhItem
import com.android.theme.ThemeValues

@Composable
internal fun MRHCarouselItemMobile(
        modifier: Modifier,
        itemModel: MrhItem,
        navigationListener: NavigationListener? = null,
        tagItem: @Composable () -> Unit,
) {
    val dimensions = ThemeValues.dimension
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography

    Column(
            modifier = modifier
                .clip(RoundedCornerShape(dimensions.cardCornerRadius))
                .background(colors.olympicColor34),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        ImageWithIcon(
                modifier = Modifier.aspectRatio(16f / 9f),
                imageUrl = itemModel.imageUrl,
                iconResource = itemModel.icon,
                size = 40.dp,
                padding = 24.dp,
                iconSize = 12.dp
        ) {
            // This is passed as ImageWithIcon's trailing lambda, and each time it runs it forwards
            // this item to the listener.
            invokeItemAction(navigationListener, itemModel)
        }

        // The tag slot is padded only at the start and top, because the title below supplies its
        // own top spacing.
        Box(
                modifier = Modifier.padding(
                        start = dimensions.contentPadding,
                        top = dimensions.contentPadding
                ),
                contentAlignment = Alignment.TopStart
        ) {
            tagItem.invoke()
        }

        Text(
                modifier = Modifier.padding(
                        start = dimensions.contentPadding,
                        top = dimensions.titleTopPadding,
                        end = dimensions.contentPadding,
                        bottom = dimensions.contentPadding
                ),
                text = itemModel.title,
                color = colors.fieldText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = typography.carouselTitleStyle(),
        )
    }
}

// Falls back to an empty link when the item carries none.
private fun invokeItemAction(
        navigationListener: NavigationListener?,
        itemModel: MrhItem
) {
    // With a null listener the ?. call does nothing, so the action has no effect.
    navigationListener?.handleItemLink(itemModel, itemModel.link ?: LinkModel())
}
