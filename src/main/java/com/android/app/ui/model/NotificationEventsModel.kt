/*
 * Bundles a discipline item with its notification settings and event feed, and derives which feed
 * events are selected.
 */
package com.android.app.ui.model

import com.android.app.entity.NotificationsEntity
import com.android.app.ui.model.adapter.ItemModel

data class NotificationEventsModel(
    val configModel: ConfigModel,
    val disciplineItem: ItemModel?,
    val ntfs: NotificationsEntity,
    val eventFeed: FeedModel?
) {
    /**
     * Keeps only ItemModel entries whose code() is in ntfs.eventCodeList, in feed order. A null
     * feed gives an empty list, and the result is recomputed on each access.
     */
    val eventsSelected: List<ItemModel>
        get() = eventFeed?.listModels
            ?.filterIsInstance<ItemModel>()
            ?.let {
                it.filter { ntfs.eventCodeList.contains(it.code()) }
            } ?: listOf()

    override fun toString() =
        "NotificationEventsModel(configModel=$configModel, disciplineItem=$disciplineItem, ntfs=$ntfs, " +
            "eventFeed=$eventFeed)"
}
