/*
 * Shows the notifications error row and routes its btnTryAgain button to onTryAgainClicked; bind
 * wires the button only after a uiModel has been set.
 */
package org.belratro.app.shared

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.notifications.list.NotificationListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the notification settings' state when the favourites could not be loaded; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class NotificationsErrorStateModel : EpoxyModel<View>() {
    private var uiModel: NotificationListItem.EmptyState? = null
    private var onTryAgainClicked: ListController.ClickListener? = null

    fun uiModel(uiModel: NotificationListItem.EmptyState) = apply { this.uiModel = uiModel }

    fun onTryAgainClicked(listener: ListController.ClickListener) = apply { onTryAgainClicked = listener }

    override fun getDefaultLayout(): Int = R.layout.item_notifications_error_state

    override fun bind(view: View) {
        // Returning early leaves the button without this model's handler until uiModel is set.
        val item = uiModel ?: return
        // The listener field is read at tap time, so a null listener makes the tap do nothing.
        view.requireViewById<View>(R.id.btnTryAgain).setOnClickListener { onTryAgainClicked?.onClick() }
    }

    /**
     * onTryAgainClicked is not compared, so only the base state and uiModel decide equality.
     */
    override fun equals(other: Any?) = other is NotificationsErrorStateModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
