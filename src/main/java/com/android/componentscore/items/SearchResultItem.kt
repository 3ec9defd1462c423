/*
 * Lays out a search hit as a full-width tappable row: an optional fixed-width thumbnail, then a
 * column with the tag slot, a two-line title and one secondary line. The click hands back the
 * whole model, so the caller decides what to open. Colours and text styles come from the theme, so
 * the secondary line shares the title's colour but uses the smaller label style.
 */
package com.android.componentscore.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.coreui.model.SearchItemModel
import com.android.theme.ThemeValues

/**
 * One search result: the image when the result has one, then the caller's tag slot, the title and
 * the date (or description). A tap hands the model to onItemClick.
 */
@Composable
fun SearchResultItem(
    model: SearchItemModel,
    onItemClick: (SearchItemModel) -> Unit,
    tagContent: @Composable () -> Unit = {}
) {
    // clickable comes before padding, so the padded margin is part of the tap area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(model) }
            .padding(ThemeValues.dimension.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing)
    ) {
        // A missing image URL means no thumbnail and no reserved space, so the text column starts
        // at the row's padded edge. A thumbnail that is present is 120dp wide and, at 16:9, 67.5dp
        // tall.
        model.imageUrl?.let { image ->
            AsyncImageWithPlaceholder(
                modifier = Modifier
                    .width(120.dp)
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius)),
                imageUrl = image,
                contentScale = ContentScale.Crop
            )
        }
        // The column has no weight, but it follows the fixed-width image in the row, so it is
        // measured with the width left over. Its children are spaced 4dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            tagContent()
            // The title stops at two lines and ends in an ellipsis.
            Text(
                text = model.title,
                color = ThemeValues.colors.textColor,
                style = ThemeValues.typography.itemTitleStyle(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            (model.date ?: model.description)?.let {
                // The date wins over the description: the description shows only when the date is
                // null, and no line is drawn when both are null.
                Text(
                    text = it,
                    color = ThemeValues.colors.textColor,
                    style = ThemeValues.typography.labelStyle(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
