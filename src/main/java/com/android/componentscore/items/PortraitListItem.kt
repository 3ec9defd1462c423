/*
 * Renders an originals item as a portrait tile: a cropped 2:3 image, the title, and one optional
 * detail line chosen by the model's concrete type. Only series and film models give a detail. Any
 * other ContentItemModel2 shows the image and title alone.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.modelnew.items.ContentItemModel2
import com.android.coreui.modelnew.items.OriginalsFilmItemModel
import com.android.coreui.modelnew.items.OriginalsVodItemModel
import com.android.theme.ThemeValues

/**
 * An originals item in portrait: the 2:3 image, the title, and under it the episode count of a
 * series or the duration of a film.
 */
@Composable
fun PortraitListItem(modifier: Modifier, item: ContentItemModel2) {
    // A series gives its episode count as text (8 becomes "8"), and a film gives its duration
    // string unchanged. A series without a count, or any other type, gives null, and the detail
    // line is skipped.
    val detail = when (item) {
        is OriginalsVodItemModel -> item.totalEpisodes?.toString()
        is OriginalsFilmItemModel -> item.duration
        else -> null
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall)) {
        // The parent sets the width and the 2:3 ratio sets the height, so a 120dp-wide tile is
        // 180dp tall. The placeholder is given the portrait orientation so it matches that shape.
        AsyncImageWithPlaceholder(
            Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius)),
            imageUrl = item.image,
            placeholder = { orientation = ImageOrientation.Portrait },
            contentDescription = item.altTextImage,
            surfaceStyle = SurfaceStyle.Remote,
            contentScale = ContentScale.Crop,
        )
        ItemTitleText(item.title)
        detail?.let { ItemDetailText(it) }
    }
}
