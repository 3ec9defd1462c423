package com.android.componentscore.sections

import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.ButtonItem

/**
 * Click action for a button item that forwards its link to the navigation listener.
 */
internal class ItemClickHandler(
    private val item: ButtonItem,
    private val navigationListener: NavigationListener?
) : () -> Unit {
    override fun invoke() {
        // Items without a link do nothing when clicked.
        val link = item.link ?: return
        navigationListener?.handleItemLink(item, link)
    }
}
