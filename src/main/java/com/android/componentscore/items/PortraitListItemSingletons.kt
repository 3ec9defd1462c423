/*
 * Holds ready-made sample content for portrait list items. A Row spaced 10dp apart shows a VOD
 * item and a film item next to each other. They share layout, title, image and alt text, and
 * differ only in their type-specific field. Their links are null and their descriptions are empty.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.OriginalsFilmItemModel
import com.android.coreui.modelnew.items.OriginalsVodItemModel

/**
 * The lambda is stored as a val in an object, so one instance is created and reused each time it
 * is read.
 */
internal object PortraitListItemSingletons {
    // Sample row with a VOD item and a film item side by side.
    val `lambda-1`: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The VOD model carries an episode count of 10 in place of a duration.
            PortraitListItem(
                modifier = Modifier, item = OriginalsVodItemModel(
                    layout = OlyItemLayout.ExpandedListItem,
                    link = null,
                    description = "",
                    image = ConfigurableImageUrl("https://picsum.photos/200/300", ""),
                    altTextImage = "Alt Text",
                    contentDate = "Content Date",
                    title = "Cycling Mountain Bike",
                    totalEpisodes = 10
                )
            )
            // The film model carries its duration as the text "01:40" rather than as a number.
            PortraitListItem(
                modifier = Modifier, item = OriginalsFilmItemModel(
                    layout = OlyItemLayout.ExpandedListItem,
                    link = null,
                    description = "",
                    image = ConfigurableImageUrl("https://picsum.photos/200/300", ""),
                    altTextImage = "Alt Text",
                    contentDate = "Content Date",
                    title = "Cycling Mountain Bike",
                    duration = "01:40"
                )
            )
        }
    }
}
