/*
 * Binds one favourite's row in the notification settings list. The item and the switch listener
 * come in through chained setters that return the model, and bind then fills the title, the start
 * indent and the switch from that item.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.notifications.list.NotificationListItem
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.dimen

/**
 * The Epoxy model of the notification settings' favourite's toggle; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class NotificationsFavouriteModel : EpoxyModel<View>() {
    private var uiModel: NotificationListItem.FavouriteItem? = null
    private var onCheckedChanged: ListController.ClickListener? = null

    fun uiModel(uiModel: NotificationListItem.FavouriteItem) = apply { this.uiModel = uiModel }

    fun onCheckedChanged(listener: ListController.ClickListener) = apply { onCheckedChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_notifications_favourite

    override fun bind(view: View) {
        // With no item set, bind returns and the row keeps whatever it showed before.
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).text = item.favourite.displayName()
        // Sub-items are indented at the start by the content spacing. Other rows get zero, which
        // also clears an indent left on a recycled row.
        view.setPaddingRelative(if (item.isSubItem) view.context.dimen(Dimens.contentSpacing) else 0, 0, 0, 0)
        view.requireViewById<CompoundButton>(R.id.swToggle).bindToggle(item.isChecked, item.isEnabled, onCheckedChanged)
    }

    override fun equals(other: Any?) = other is NotificationsFavouriteModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
