/*
 * Shows the notification settings' fixed hint text in a row whose root view is the TextView
 * itself; the cast fails for any other root.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.notifications.list.NotificationListItem

/**
 * The Epoxy model of the notification settings' hint; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class NotificationsHintModel : EpoxyModel<View>() {
    private var uiModel: NotificationListItem.HintItem? = null

    fun uiModel(uiModel: NotificationListItem.HintItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_notifications_hint

    override fun bind(view: View) {
        // None of the text shown comes from the item. The item only gates binding and, through
        // equals, decides whether rows differ.
        val item = uiModel ?: return
        (view as TextView).setText(R.string.belratro_notifications_hint)
    }

    override fun equals(other: Any?) = other is NotificationsHintModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
