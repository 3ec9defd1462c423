// Stand-in for the Airship Message Center (the push SDK is not served): an inbox that no message
// reaches, so it stays empty.
package com.urbanairship.messagecenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MessageCenter private constructor() {

    val inbox = Inbox()

    class Inbox {
        private val messages = MutableStateFlow<List<Message>>(emptyList())

        fun getMessagesFlow(): Flow<List<Message>> = messages

        fun getUnreadCount(): Int = messages.value.count { !it.isRead }

        fun markMessagesRead(vararg messageIds: String) {
            messages.value.filter { it.id in messageIds }.forEach { it.isRead = true }
        }

        fun deleteMessages(messageIds: Set<String>) {
            messages.value = messages.value.filterNot { it.id in messageIds }
        }
    }

    companion object {
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}
