/*
 * Builds a card row in which the image and the text column split the width equally. The text
 * column is centred vertically against the image, so a short text block sits midway down a tall
 * image.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.theme.ThemeValues

/**
 * The tablet form of an expanded item in a vertical section: the image takes the start half of the
 * row and the title, description and date stand beside it.
 */
@Composable
fun HighlightedListItem(modifier: Modifier, itemModel: ContentItemModel) {
    Row(
        modifier.itemCard(),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.paddingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both children weigh 1f, so each gets half of what remains after the spacing: a 600dp row
        // with 16dp spacing gives 292dp each, and the 16:9 image is then about 164dp tall.
        ItemImage(Modifier.weight(1f), itemModel)
        Column(
            Modifier
                .weight(1f)
                .padding(ThemeValues.dimension.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
        ) {
            ItemTitleText(itemModel.title)
            // The description is cut to three lines with an ellipsis, while the shared title
            // helper allows two.
            Text(
                itemModel.description,
                color = ThemeValues.colors.fieldText,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = ThemeValues.typography.descriptionStyle()
            )
            // contentDate is a non-null String, so the date line is always drawn, even when the
            // string is empty.
            ItemDetailText(itemModel.contentDate)
        }
    }
}
