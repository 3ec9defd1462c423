/*
 * Binds the notification settings' master switch row from its item and listener, which are set
 * through chained setters before Epoxy binds the view.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.CompoundButton
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.notifications.list.NotificationListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the notification settings' master toggle; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class NotificationsMasterToggleModel : EpoxyModel<View>() {
    private var uiModel: NotificationListItem.MasterToggleItem? = null
    private var onCheckedChanged: ListController.ClickListener? = null

    fun uiModel(uiModel: NotificationListItem.MasterToggleItem) = apply { this.uiModel = uiModel }

    fun onCheckedChanged(listener: ListController.ClickListener) = apply { onCheckedChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_notifications_master_toggle

    override fun bind(view: View) {
        // With no item set, bind leaves the switch as it was.
        val item = uiModel ?: return
        // The master switch is always passed as enabled, while the category and favourite rows
        // pass their item's flag.
        view.requireViewById<CompoundButton>(R.id.swToggle).bindToggle(item.isChecked, true, onCheckedChanged)
    }

    override fun equals(other: Any?) = other is NotificationsMasterToggleModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
