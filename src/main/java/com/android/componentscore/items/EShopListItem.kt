/*
 * Draws a shop card with an image, a title, up to three lines of description and a label styled as
 * a button. The card and the label both run the same open action.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.android.componentscore.common.debounceClickable
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.ShopItemModel
import com.android.theme.ThemeValues

/**
 * A shop item: image, title, description and the shop button; a tap on the item or the button
 * follows the item's link.
 */
@Composable
fun EShopListItem(modifier: Modifier, itemModel: ShopItemModel, navigationListener: NavigationListener?) {
    // Does nothing when the item has no link or there is no navigation listener. The trailing Unit
    // makes the lambda's type () -> Unit whichever branch runs.
    val open = { itemModel.link?.let { navigationListener?.handleItemLink(itemModel, it) }; Unit }
    // The whole card takes a tap through debounceClickable, as does the button label below it.
    Column(
        modifier
            .itemCard()
            .debounceClickable(onClick = open),
    ) {
        ItemImage(Modifier.fillMaxWidth(), itemModel)
        Column(
            Modifier.padding(ThemeValues.dimension.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
        ) {
            ItemTitleText(itemModel.title)
            // The description is capped at three lines with an ellipsis and drawn in the theme's
            // field text colour.
            Text(itemModel.description, color = ThemeValues.colors.fieldText, maxLines = 3, overflow = TextOverflow.Ellipsis, style = ThemeValues.typography.descriptionStyle())
            // The label is a Text given Role.Button, so accessibility services announce it as a
            // button. It has its own clickable, so a tap on it is handled there and runs open
            // once, not through the card's clickable as well.
            Text(
                itemModel.buttonText,
                modifier = Modifier
                    .semantics { role = Role.Button }
                    .debounceClickable(onClick = open),
                color = ThemeValues.colors.secondaryText,
                style = ThemeValues.typography.labelStyle()
            )
        }
    }
}
