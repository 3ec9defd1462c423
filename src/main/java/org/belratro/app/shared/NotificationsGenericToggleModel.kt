/*
 * Binds one category switch row in the notification settings list. The caller sets the item and
 * listener through chained setters, and bind fills the title, the description and the switch from
 * the item's resource ids and flags.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.notifications.list.NotificationListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the notification settings' category toggle; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class NotificationsGenericToggleModel : EpoxyModel<View>() {
    private var uiModel: NotificationListItem.GenericToggleItem? = null
    private var onCheckedChanged: ListController.ClickListener? = null

    fun uiModel(uiModel: NotificationListItem.GenericToggleItem) = apply { this.uiModel = uiModel }

    fun onCheckedChanged(listener: ListController.ClickListener) = apply { onCheckedChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_notifications_generic_toggle

    override fun bind(view: View) {
        // Without an item, bind leaves the row untouched.
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).setText(item.titleResourceId)
        view.requireViewById<TextView>(R.id.tvDescription).setText(item.descriptionResourceId)
        view.requireViewById<CompoundButton>(R.id.swToggle).bindToggle(item.isChecked, item.isEnabled, onCheckedChanged)
    }

    /**
     * Equality looks at the item only, not the listener, so Epoxy treats two models with the same
     * item as unchanged.
     */
    override fun equals(other: Any?) = other is NotificationsGenericToggleModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
