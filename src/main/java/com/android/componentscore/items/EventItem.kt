/*
 * Lays out an event as a card column: the cropped 16:9 image, then a padded inner column with the
 * badge, the caller's tag slot, the title and the date range. A tap is resolved against the
 * model's own link and handed to the listener. Nothing is drawn for a missing live flag or date
 * range.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.base.elements.LiveBadge
import com.android.componentscore.common.debounceClickable
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.theme.ThemeValues

/**
 * An event card: image (a live badge while the event is on), the discipline tag, the title and the
 * date range; a tap follows the event's link. A featured event takes the whole width.
 */
@Composable
fun EventItem(
    modifier: Modifier,
    itemModel: OcsEventItemModel,
    isFeatured: Boolean,
    navigationListener: NavigationListener?,
    tagContent: @Composable () -> Unit = {},
) {
    // The full-width modifier is added before itemCard, so the rounded clip and background cover
    // the whole featured width. A tap does nothing when the model has no link or no listener is
    // given.
    Column(
        modifier
            .then(if (isFeatured) Modifier.fillMaxWidth() else Modifier)
            .itemCard()
            .debounceClickable { itemModel.link?.let { navigationListener?.handleItemLink(itemModel, it) } },
    ) {
        ItemImage(Modifier.fillMaxWidth(), itemModel)
        Column(
            Modifier.padding(ThemeValues.dimension.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
        ) {
            // isCurrentlyLive is nullable, and null counts as not live, so the badge shows only
            // for an explicit true.
            if (itemModel.isCurrentlyLive == true) {
                LiveBadge(Modifier)
            }
            tagContent()
            ItemTitleText(itemModel.title)
            // Without a date range, the column ends at the title.
            itemModel.dateRange?.let { ItemDetailText(it) }
        }
    }
}
