/*
 * Inflates the notifications divider layout and tags the view with its item's index.
 */
package org.belratro.app.shared

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.notifications.list.NotificationListItem

/**
 * The Epoxy model of the notification settings' divider; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class NotificationsDividerModel : EpoxyModel<View>() {
    private var uiModel: NotificationListItem.DividerItem? = null

    fun uiModel(uiModel: NotificationListItem.DividerItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_notifications_divider

    override fun bind(view: View) {
        val item = uiModel ?: return
        // Overwrites any tag a recycled view carried; without a uiModel, bind returns early and
        // the old tag stays.
        view.tag = item.index
    }

    override fun equals(other: Any?) = other is NotificationsDividerModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null uiModel hashes to 0, leaving 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
