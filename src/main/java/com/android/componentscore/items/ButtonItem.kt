/*
 * Renders a link item as either a text button or a read-only input field, chosen by the item's
 * layout. Only the input field is wired to a click handler, which forwards the item and its link
 * to the navigation listener. Any other layout falls to the unknown-item branch, which receives
 * the layout's remote value.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.android.componentscore.base.button.TextButton
import com.android.componentscore.base.input.InputField
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.LinkItem
import com.android.theme.ThemeValues

@Composable
fun ButtonItem(
    modifier: Modifier,
    itemModel: LinkItem,
    navigationListener: NavigationListener?
) {
    when (itemModel.layout) {
        OlyItemLayout.ButtonTextItem -> TextButton(modifier, itemModel.icon, itemModel.title)
        // The field only acts as a tappable entry. Input is discarded, so it always shows the
        // title, which is also used as the placeholder. Padding is added at start, end and bottom,
        // but not at the top.
        OlyItemLayout.ButtonInputItem -> InputField(
            modifier = modifier.padding(
                start = ThemeValues.dimension.itemPadding,
                end = ThemeValues.dimension.itemPadding,
                bottom = ThemeValues.dimension.itemPadding
            ),
            value = itemModel.title,
            isEditable = false,
            onValueChange = { /* input is ignored, editing is disabled */ },
            placeholder = itemModel.title,
            onClick = { notifyItemClick(itemModel, navigationListener) },
            icon = itemModel.icon
        )
        else -> OlyItemLayout.UnknownItem(itemModel.layout.remoteLayout)
    }
}

/**
 * Does nothing when the item has no link or when no listener is given. The listener gets both the
 * item and its non-null link.
 */
private fun notifyItemClick(itemModel: LinkItem, navigationListener: NavigationListener?) {
    itemModel.link?.let {
        navigationListener?.handleItemLink(itemModel, it)
    }
}
