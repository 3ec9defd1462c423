/*
 * The MrhItem supplies the image URL, icon, title and link, and the caller supplies the tag slot.
 * The only click handling is on the image, which forwards the item and its link to the optional
 * NavigationListener. Spacing, colours and text style come from ThemeValues, while the image size
 * is fixed in dp.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.MrhItem
import com.android.theme.ThemeValues

/**
 * Carousel item for tablets: an image with an icon on the left and the tag and title on the
 * right, on a rounded background.
 */
@Composable
fun MRHCarouselItemTablet(
    modifier: Modifier,
    itemModel: MrhItem,
    listener: NavigationListener? = null,
    tagItem: @Composable () -> Unit
) {
    // The clip comes before the background so the card colour is painted inside the rounded
    // corners; the centred vertical alignment lines the image up with the text column.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(ThemeValues.dimension.cardCornerRadius))
            .background(ThemeValues.colors.cardBackground),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding is applied before the size, so the image itself stays 140 by 80 dp with the
        // padding outside it. There is no end padding because the column's start padding makes the
        // gap. With a null listener, taps do nothing.
        ImageWithIcon(
            modifier = Modifier
                .padding(
                    top = ThemeValues.dimension.mediumPadding,
                    start = ThemeValues.dimension.mediumPadding,
                    bottom = ThemeValues.dimension.mediumPadding
                )
                .height(80.dp)
                .width(140.dp),
            imageUrl = itemModel.imageUrl,
            iconResource = itemModel.icon,
            size = 32.dp,
            iconSize = 16.dp,
            padding = 8.dp,
            onClick = {
                // Falls back to an empty link when the item has none
                listener?.handleItemLink(itemModel, itemModel.link ?: LinkModel())
            }
        )
        // The column takes the width left after the image. SpaceBetween puts the tag at the top
        // and the title at the bottom when the column is taller than both.
        Column(
            modifier = Modifier
                .padding(
                    start = ThemeValues.dimension.bodyLeftPadding,
                    end = ThemeValues.dimension.mediumPadding,
                    top = ThemeValues.dimension.mediumPadding,
                    bottom = ThemeValues.dimension.mediumPadding
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            tagItem()
            // The title is capped at two lines, and any longer text ends with an ellipsis.
            Text(
                text = itemModel.title,
                color = ThemeValues.colors.titleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ThemeValues.typography.cardTitle
            )
        }
    }
}
