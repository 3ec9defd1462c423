/*
 * Chooses between two renderings of a menu option: a switch row when the model is an IconItem with
 * the switch layout, and otherwise a selectable menu entry. Both paths send interaction to the
 * same navigation listener.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.base.elements.SelectableRow
import com.android.componentscore.common.bindDefaultClick
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.modelnew.items.MenuOptionItemModel

/**
 * A menu option: its title as a selectable menu row, with an icon when the option names one; a
 * tap goes to the listener. A switch item is a switch row (its text and description translated,
 * enabled while available), whose change goes to the listener as a tap on the item does.
 */
@Composable
fun menuOptionItem(modifier: Modifier, itemModel: MenuOptionItemModel, listener: NavigationListener?) {
    // The is-check smart-casts itemModel to IconItem for the switch-only fields used below. A
    // switch layout on any other model falls through to the plain entry.
    if (itemModel is IconItem && itemModel.layout == OlyItemLayout.MenuItemSwitch) {
        // An empty description is passed as null. A switch change does nothing when the item has
        // no link or no listener is given.
        SelectableRow(
            modifier = modifier,
            titleKey = itemModel.text,
            description_key = itemModel.description.ifEmpty { null },
            checked = itemModel.isChecked(),
            enabled = itemModel.isAvailable,
            onSwitchValueChange = { itemModel.link?.let { listener?.handleItemLink(itemModel = itemModel, linkEntity = it) } },
        )
        // Returning here stops the plain menu entry from also being drawn for a switch item.
        return
    }
    // The icon flag only checks that iconRes is non-empty; the click is bound onto the modifier by
    // bindDefaultClick.
    MenuSelectItem(
        modifier = modifier.bindDefaultClick(model = itemModel, listener = listener),
        title = itemModel.title,
        hasIcon = itemModel.iconRes.isNotEmpty(),
        selected = itemModel.isSelected
    )
}
