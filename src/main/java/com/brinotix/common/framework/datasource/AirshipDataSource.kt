/*
 * Adapts the Airship SDK to the PushSource interface: it records analytics events, keeps channel
 * tags in line with a wanted topic set, writes contact attributes for list filters, and exposes
 * deep links and inbox messages as flows. Every call works on the shared UAirship or MessageCenter
 * singletons rather than on fields of its own. Each collection of getTopicsFlow installs the
 * deep-link listener, and cancelling that collection removes it.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.LogSink
import com.android.app.datasource.PushSource
import com.android.app.entity.AirshipMessage
import com.android.app.entity.AnalyticsEvent2
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.channel.AttributeEditor
import com.urbanairship.messagecenter.MessageCenter
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AirshipDataSource @Inject constructor(
    private val logger: LogSink
) : PushSource {

    companion object {
        private const val MAX_ITEMS = 5
    }

    /**
     * Removes the attributes type_1 through type_5, so slots left by an earlier, longer list do
     * not linger. For example, type "city" clears city_1 to city_5.
     */
    private fun removeNumberedTags(type: String) {
        val editor = UAirship.shared().contact.editAttributes()
        for (i in 1..MAX_ITEMS) {
            editor.removeAttribute("${type}_${i}")
        }
        editor.apply()
    }

    private fun updateSubscriptions(subList: Set<String>, unSubList: Set<String>) {
        logger.debug("updateSubscription: subList: $subList, unSubLIst: $unSubList")
        UAirship.shared().channel.editTags()
            .addTags(subList)
            .removeTags(unSubList)
            .apply()
    }

    /**
     * The Boolean becomes the listener's return value, and it is true whether or not trySend
     * delivered the link.
     */
    private fun ProducerScope<String>.sendDeepLink(deepLink: String): Boolean {
        trySend(deepLink)
        return true
    }

    private fun clearDeepLinkListener() {
        UAirship.shared().setDeepLinkListener(null)
    }

    override suspend fun trackEvent(event: AnalyticsEvent2) {
        when (event) {
            is AnalyticsEvent2.BottomNavEvent -> {
                // Bottom-navigation events are recorded as screen views, and all other events as
                // custom events named after the event.
                UAirship.shared().getAnalytics().trackScreen(event.name)
                logger.debug("Screen Event tracked ${event.name}")
            }

            else -> {
                CustomEvent.newBuilder(event.name).build().track()
                logger.debug("Event tracked ${event.name}")
            }
        }
    }

    override fun getTopicsFlow(): Flow<String> {
        return callbackFlow {
            // Deep links go into this flow only while it is being collected; awaitClose suspends
            // until the collector cancels and then clears the listener.
            UAirship.shared().setDeepLinkListener {
                sendDeepLink(it)
            }
            awaitClose { clearDeepLinkListener() }
        }
    }

    override suspend fun updateSubscriptions(subscribedTopics: Set<String>, permanentTagsPrefixes: List<String>) {
        // Tags that start with a permanent prefix are left out here, so they never end up in the
        // unsubscribe set.
        val channels = SubscriptionFilter.excludePrefixed(
            items = UAirship.shared().channel.tags,
            permanentTagsPrefixes = permanentTagsPrefixes
        )
        // Example: tags {a, b, perm_x}, prefixes [perm_], topics {b, c} give channels {a, b}, so c
        // is added, a is removed and perm_x stays.
        val subscribe = subscribedTopics.minus(channels)
        val unSubscribe = channels.minus(subscribedTopics)
        updateSubscriptions(subscribe, unSubscribe)
    }

    override suspend fun deleteMessages(messageIds: Set<String>) {
        MessageCenter.shared().inbox.deleteMessages(messageIds)
    }

    override suspend fun resetNotificationState() {
        // Unlike the topic sync above, this removes every channel tag, including the
        // permanent-prefix ones.
        UAirship.shared().channel.editTags()
            .clear()
            .apply()
    }

    override suspend fun markAsRead(messageId: String) {
        MessageCenter.shared().inbox.markMessagesRead(messageId)
    }

    override suspend fun setTag(type: String, value: String) {
        val editor = UAirship.shared().contact.editAttributes()
        editor.setAttribute(type, value)
        editor.apply()
    }

    override suspend fun getNotificationsFlow(): Flow<List<AirshipMessage>> {
        return MessageListFlow(MessageCenter.shared().inbox.getMessagesFlow())
    }

    override suspend fun getUnreadCount(): Int {
        return MessageCenter.shared().inbox.getUnreadCount()
    }

    override suspend fun setFilter(attributes: List<String>, listType: String, selectedType: String) {
        // The old slots are cleared and applied in their own editor before the new values are
        // written, so a shorter list leaves nothing stale.
        removeNumberedTags(listType)

        val editor: AttributeEditor = UAirship.shared().contact.editAttributes()

        // Only the first five items are written, into slots numbered from 1.
        attributes.take(MAX_ITEMS).forEachIndexed { index, item ->
            editor.setAttribute("${listType}_${index + 1}", item)
        }
        // The selectedType attribute flags whether any item was written: "0" for an empty list,
        // otherwise "1".
        editor.setAttribute(selectedType, if (attributes.isEmpty()) "0" else "1")

        editor.apply()
    }
}
