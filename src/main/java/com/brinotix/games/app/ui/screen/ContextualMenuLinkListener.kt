/*
 * Adapts the NavigationListener callback so that a clicked item's link reaches the
 * ResultsSdkViewModel it was constructed with.
 */
package com.brinotix.games.app.ui.screen

import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.brinotix.games.app.ui.viewmodel.ResultsSdkViewModel

/**
 * NavigationListener that routes item link clicks to the ViewModel.
 */
class ContextualMenuLinkListener(
    private val viewModel: ResultsSdkViewModel
) : NavigationListener {
    /**
     * The clicked item model is ignored, and only the link is forwarded to onMrhClicked.
     */
    override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
        viewModel.onMrhClicked(linkEntity)
    }
}
