/*
 * Composable that draws a media item as a rounded card. The card is a row holding the item's image
 * followed by its title. Colors, dimensions and typography come from ThemeValues.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.android.componentscore.images.VideoItemImage
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.theme.ThemeValues

/**
 * A compose implementation of the video playlist item.
 |---------------------|
 || [image]  Title      |
 ||                    |
 |---------------------|
 */
@Composable
internal fun VideoPlaylistItem(
    modifier: Modifier,
    itemModel: MediaItemModel
) {
    val colors = ThemeValues.colors
    val dimensions = ThemeValues.dimension

    // Modifier order matters here. Clipping before the background rounds the background's corners,
    // and padding after it insets the content inside the colored card.
    val layoutModifier = modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .clip(RoundedCornerShape(dimensions.cornerRadius))
        .background(colors.cardBackground)
        .padding(16.dp)

    // Top alignment keeps the title level with the top of the image even when the title wraps. The
    // gap between the two comes from the theme's spacing.
    Row(
        modifier = layoutModifier,
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacing),
        verticalAlignment = Alignment.Top
    ) {
        VideoItemImage(itemModel)
        // Titles longer than three lines are cut off, which bounds the row's height.
        Text(
            text = itemModel.title,
            color = colors.primaryText,
            maxLines = 3,
            style = ThemeValues.typography.style(),
        )
    }
}
