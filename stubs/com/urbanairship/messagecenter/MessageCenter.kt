// Stand-in for the Airship Message Center (the push SDK is not served). Its inbox downloads the messages, as the
// real one does from Airship's server, from the URL in the "airship.url" system property, when set: URL/inbox.json,
// {"messages": [{"message_id", "title", "message_sent" ("yyyy-MM-dd HH:mm:ss", UTC), "unread"}]}. The download runs
// once, when the inbox is first read; unset or unreachable, the inbox stays empty. Marking read and deleting change
// the messages kept in memory (the real SDK also tells the server).
package com.urbanairship.messagecenter

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class MessageCenter private constructor() {

    val inbox = Inbox()

    class Inbox {
        private val messages = MutableStateFlow<List<Message>>(emptyList())
        private var fetched = false

        fun getMessagesFlow(): Flow<List<Message>> = messages.also { fetch() }

        fun getUnreadCount(): Int = messages.also { fetch() }.value.count { !it.isRead }

        fun markMessagesRead(vararg messageIds: String) {
            messages.value = messages.value.map { if (it.id in messageIds) Message(it.id, it.title, it.sentDate, isRead = true) else it }
        }

        fun deleteMessages(messageIds: Set<String>) {
            messages.value = messages.value.filterNot { it.id in messageIds }
        }

        @Synchronized
        private fun fetch() {
            val base = System.getProperty(URL_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')
            if (fetched || base == null) return
            fetched = true
            Thread {
                runCatching { messages.value = parse(JSONObject(URL("$base/inbox.json").readText())) }
            }.start()
        }

        private fun parse(inbox: JSONObject): List<Message> {
            val sent = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val list = inbox.getJSONArray("messages")
            return (0 until list.length()).map { list.getJSONObject(it) }.map {
                Message(
                    id = it.getString("message_id"),
                    title = it.getString("title"),
                    sentDate = sent.parse(it.getString("message_sent"))!!,
                    isRead = !it.getBoolean("unread"),
                )
            }
        }
    }

    companion object {
        const val URL_PROPERTY = "airship.url"

        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}
