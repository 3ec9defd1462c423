/*
 * Converts each notification list item into its Epoxy model, binds the item through uiModel, and
 * connects the model's listener to one of the four callbacks passed in. This class supplies only
 * the per-item conversion that ListController declares. The callbacks are held for the
 * controller's lifetime, so they must stay valid for as long as the list is shown.
 */
package org.belratro.app.shared.components.fragment.notifications.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.shared.NotificationsDividerModel
import org.belratro.app.shared.NotificationsErrorStateModel
import org.belratro.app.shared.NotificationsFavouriteModel
import org.belratro.app.shared.NotificationsGenericToggleModel
import org.belratro.app.shared.NotificationsHintModel
import org.belratro.app.shared.NotificationsMasterToggleModel
import org.belratro.app.utilities.ListController

/**
 * Epoxy controller for the notifications list
 */
class NotificationsController(
    private val onTryAgainButtonClicked: () -> Unit,
    private val onFavouriteCheckedChanged: (ContentItem2) -> Unit,
    private val onGenericCheckedChanged: (Int) -> Unit,
    private val onMasterToggleCheckedChanged: () -> Unit
) : ListController<NotificationListItem>() {

    /**
     * Each listener captures its item. Favourite items pass their favourite content, and generic
     * toggles pass their title resource id. The master toggle and try again pass nothing. Divider
     * and hint models get no listener.
     */
    override fun NotificationListItem.toModel(): EpoxyModel<*> = when (this) {
        is NotificationListItem.DividerItem -> NotificationsDividerModel().uiModel(this)
        is NotificationListItem.EmptyState -> NotificationsErrorStateModel()
            .uiModel(this)
            .onTryAgainClicked { onTryAgainButtonClicked() }
        is NotificationListItem.FavouriteItem -> NotificationsFavouriteModel()
            .uiModel(this)
            .onCheckedChanged { onFavouriteCheckedChanged(favourite) }
        is NotificationListItem.GenericToggleItem -> NotificationsGenericToggleModel()
            .uiModel(this)
            .onCheckedChanged { onGenericCheckedChanged(titleResourceId) }
        is NotificationListItem.MasterToggleItem -> NotificationsMasterToggleModel()
            .uiModel(this)
            .onCheckedChanged { onMasterToggleCheckedChanged() }
        is NotificationListItem.HintItem -> NotificationsHintModel().uiModel(this)
    }
}
