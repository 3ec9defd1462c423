/*
 * Wraps a click lambda as a NavigationListener used by mobile rows; handleItemLink passes the item
 * and link straight to onItemClick.
 */
package com.brinotix.common.ui.view.eventsdistributive

import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem

class ItemActionListener(
    private val onItemClick: (BaseItem, LinkModel) -> Unit
) : NavigationListener {
    override fun handleItemLink(
        itemModel: BaseItem,
        linkEntity: LinkModel
    ) = onItemClick(itemModel, linkEntity)
}
