/*
 * Bridges the rendered sections to the view model by forwarding each handled item link, with its
 * item and link model, to onItemLinkClicked.
 */
package com.brinotix.common.ui.view.settings

import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.model.LinkModel

class SettingsPickerListener(
    private val viewModel: SettingsViewModel,
) : NavigationListener {
    override fun handleItemLink(
        itemModel: BaseItem,
        linkEntity: LinkModel,
    ) {
        viewModel.onItemLinkClicked(
            itemModel = itemModel,
            linkEntity = linkEntity,
        )
    }
}
