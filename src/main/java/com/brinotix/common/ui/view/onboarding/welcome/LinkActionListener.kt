/*
 * Adapts the NavigationListener callback to the welcome view model, so each link tap on an item
 * goes unchanged to onItemClicked.
 */
package com.brinotix.common.ui.view.onboarding.welcome

import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem

class LinkActionListener(
    private val viewModel: WelcomeViewModel,
) : NavigationListener {
    override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
        viewModel.onItemClicked(itemModel, linkEntity)
    }
}
