/*
 * Draws a channel tile as a column: a full-width image cropped to 16:9 with rounded corners, and
 * the channel title below it. It adds no click handling of its own, so any tap behaviour must come
 * from the caller's modifier.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.theme.ThemeValues

/**
 * A live channel of the playlist: the channel's image (16:9) over its title.
 */
@Composable
fun liveChannelItem(modifier: Modifier, itemModel: EpgItemModel) {
    Column(modifier = modifier) {
        // The clip comes last in the chain, so the rounded corners apply to the box after it has
        // been sized to full width and 16:9.
        AsyncImageWithPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius)),
            imageUrl = itemModel.image,
            contentDescription = itemModel.altTextImage,
            contentScale = ContentScale.Crop
        )
        // The title stops at two lines. No overflow is set, so a longer title is clipped without
        // an ellipsis.
        Text(itemModel.title, color = ThemeValues.colors.textColor, style = ThemeValues.typography.itemTitleStyle(), maxLines = 2)
    }
}
