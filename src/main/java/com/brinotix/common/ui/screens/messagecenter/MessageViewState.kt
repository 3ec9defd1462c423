/*
 * Immutable screen state, so a change means a copy. The unread and read lists are filtered from
 * messages on every read, so together they always split it in two and keep its order.
 */
package com.brinotix.common.ui.screens.messagecenter

import com.android.app.entity.AirshipMessage

/**
 * What the message center shows: the inbox, the message opened in the detail sheet or marked for
 * deletion, and the delete confirmation. swipeResetTrigger changes to put swiped rows back.
 */
data class MessageViewState(
    val messages: List<AirshipMessage> = emptyList(),
    val selectedMessage: AirshipMessage? = null,
    val showDetailMessageBottomSheet: Boolean = false,
    val deleteMessageDialog: Boolean = false,
    val swipeResetTrigger: Int = 0,
) {
    val unreadMessages: List<AirshipMessage> get() = messages.filterNot { it.isRead }

    val readMessages: List<AirshipMessage> get() = messages.filter { it.isRead }
}
