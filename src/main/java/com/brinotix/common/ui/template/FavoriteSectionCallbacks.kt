/*
 * Forwards section list callbacks to NotificationSettingsViewModel: scroll changes go to
 * onScrollChanged, and item link taps go to handleNotificationAction with both the item and the
 * link.
 */
package com.brinotix.common.ui.template

import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.SectionModel
import com.brinotix.common.ui.viewmodel.NotificationSettingsViewModel

class FavoriteSectionCallbacks(private val viewModel: NotificationSettingsViewModel) : NavigationListener {
    /**
     * The section model may be null and is not passed on; only the scroll state reaches the view
     * model.
     */
    override fun sendScrollEvent(scrollData: ScrollEventState, sectionModel: SectionModel?) {
        viewModel.onScrollChanged(scrollData)
    }

    override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
        viewModel.handleNotificationAction(itemModel, linkEntity)
    }
}
