package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.bindDefaultClick
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.MenuOptionItemModel

/**
 * A menu option: its title as a selectable menu row, with an icon when the option names one; a
 * tap goes to the listener.
 */
@Composable
fun menuOptionItem(modifier: Modifier, itemModel: MenuOptionItemModel, listener: NavigationListener?) {
    MenuSelectItem(
        modifier = modifier.bindDefaultClick(model = itemModel, listener = listener),
        title = itemModel.title,
        hasIcon = itemModel.iconRes.isNotEmpty(),
        selected = itemModel.isSelected
    )
}
