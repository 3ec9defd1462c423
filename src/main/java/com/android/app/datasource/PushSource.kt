/*
 * Push messaging contract: topics are observed as a Flow of nullable strings without suspending.
 * The message list, unread count, tagging, deletion, read marking, event tracking, state reset and
 * filtering all suspend.
 */
package com.android.app.datasource

import com.android.app.entity.AirshipMessage
import com.android.app.entity.AnalyticsEvent2
import kotlinx.coroutines.flow.Flow

interface PushSource {
    fun getTopicsFlow(): Flow<String?>
    suspend fun getNotificationsFlow(): Flow<List<AirshipMessage>>
    suspend fun getUnreadCount(): Int

    /**
     * Takes the full set of subscribed topics plus a list of tag prefixes named as permanent.
     */
    suspend fun updateSubscriptions(
        subscribedTopics: Set<String>,
        permanentTagsPrefixes: List<String>
    )

    suspend fun setTag(type: String, value: String)

    suspend fun deleteMessages(messageIds: Set<String>)

    suspend fun markAsRead(messageId: String)

    suspend fun trackEvent(event: AnalyticsEvent2)

    suspend fun resetNotificationState()

    suspend fun setFilter(attributes: List<String>, listType: String, selectedType: String)
}
