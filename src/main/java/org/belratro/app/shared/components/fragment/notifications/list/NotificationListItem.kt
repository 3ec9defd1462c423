package org.belratro.app.shared.components.fragment.notifications.list

import org.belratro.app.data.model.content.ContentItem2

/**
 * A row of the notification settings: the hint, the master toggle, a category's toggle, a
 * favourite's toggle, a divider, or the state shown when the favourites could not be loaded.
 */
sealed class NotificationListItem {

    class HintItem : NotificationListItem()

    data class MasterToggleItem(val isChecked: Boolean) : NotificationListItem()

    /** [index]: which section boundary the divider marks. */
    data class DividerItem(val index: Int) : NotificationListItem()

    data class GenericToggleItem(
        val titleResourceId: Int,
        val descriptionResourceId: Int,
        val isChecked: Boolean,
        val isEnabled: Boolean,
    ) : NotificationListItem()

    class EmptyState : NotificationListItem()

    /** [isSubItem]: whether the row is indented under its category. */
    data class FavouriteItem(
        val favourite: ContentItem2,
        val isSubItem: Boolean,
        val isChecked: Boolean,
        val isEnabled: Boolean,
    ) : NotificationListItem()
}
