package com.android.componentscore.sections

import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.ButtonItem

/**
 * Handles item tap events: when the item has a link, forwards it
 * to the navigation listener.
 *
 * @param item       the ButtonItem that was tapped
 * @param navListener  callback to notify the navigation layer
 */
internal class ItemTapNotifier(
    private val item: ButtonItem,
    private val navListener: NavigationListener?
) : () -> Unit {

    override fun invoke() {
        // Items without a link return early, so the listener only ever receives a link that is not
        // null.
        val link = item.link ?: return
        // With no listener, the tap is ignored even when a link exists.
        navListener?.handleItemLink(item, link)
    }
}
