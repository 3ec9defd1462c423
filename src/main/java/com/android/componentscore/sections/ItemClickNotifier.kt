package com.android.componentscore.sections

import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.ButtonItem

/**
 * Handles item clicks: when the item has a link, forwards it
 * to the navigation listener.
 */
internal class ItemClickNotifier(
    private val item: ButtonItem,
    private val navigationListener: NavigationListener?
) : () -> Unit {

    override fun invoke() {
        // An item with no link ends the click here without notifying anyone.
        val nullCheck = item.link ?: return
        // A null listener silently drops the click.
        navigationListener?.handleItemLink(item, nullCheck)
    }
}
