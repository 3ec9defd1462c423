/*
 * Draws one search result as a clickable row: an optional image on the left and, on the right, a
 * column of tag chips, the title and the description. A click goes through debounceClickable and
 * passes the whole model to the selected callback. The image sizing and shape both come from the
 * model, while the hazeState composable is handed unchanged to ListItemRow.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.thenIf
import com.android.componentscore.common.debounceClickable
import com.android.coreui.ext.emptyToNull
import com.android.coreui.model.SearchItemModel
import com.android.coreui.model.SearchType
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState

/**
 * By default, selected forwards to ignoreItem, so a row built without a handler still accepts
 * clicks and does nothing with them. hazeState defaults to a lambda that draws nothing.
 */
@Composable
fun GallerySearchItem(
    model: SearchItemModel,
    selected: (SearchItemModel) -> Unit = { ignoreItem(it) },
    hazeState: @Composable (HazeState, Int) -> Unit = { _, _ -> },
) {
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    val dimension = ThemeValues.dimension

    Row(
        modifier = Modifier.debounceClickable { selected(model) },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(dimension.contentSpacing),
    ) {
        // The colour is read before the modifier chain, so the thenIf block below uses the
        // captured value.
        val background = colors.paletteColor38
        // When imageUrlValue is null, no image slot is emitted, and the text column becomes the
        // first child of the row.
        model.imageUrlValue?.let { imageUrl ->
            ListItemRow(
                Modifier
                    .size(model.imageSize)
                    .applyShape(model.searchType)
                    // discipline images get a filled background behind them
                    .thenIf(model.searchType == SearchType.Disciplines.instance) {
                        this.background(background)
                    },
                imageUrl,
                ThemeValues.images.thumbnailSize(),
                null,
                SurfaceStyle.Remote,
                0.dp,
                hazeState,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(dimension.smallSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // FlowRow wraps the chips onto further lines when they do not fit the remaining width.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(dimension.tagSpacing(), Alignment.Start)
            ) {
                // the gallery tag always comes first, followed by the item's own tags
                for (tag in listOf("search_tag_gallery".translatedString()) + model.tags) {
                    TagItem(
                        title = tag,
                        background = ThemeValues.colors.paletteColor38,
                        tint = ThemeValues.colors.paletteColor69,
                        style = typography.tagStyle(),
                        contentInsets = ThemeValues.dimension.smallSpacing,
                    )
                }
            }
            // Long titles are cut to three lines and end with an ellipsis.
            Text(
                text = model.titleText,
                color = colors.paletteColor24,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = typography.titleStyle()
            )
            // The description Text, and the spacing it would add to the column, is emitted only
            // when emptyToNull returns a non-null value.
            model.descriptionValue.emptyToNull()?.let { description ->
                Text(
                    text = description,
                    color = colors.paletteColor69,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = typography.descriptionStyle(),
                )
            }
        }
    }
}

/**
 * The body is empty, so the default selection handler discards the clicked item.
 */
private fun ignoreItem(item: SearchItemModel) {
}
