/*
 * Suspending notification contract: one read returns the preference entity, and thirteen bulk
 * operations each take a list of id strings. updateNotificationEntity takes ids together with a
 * Variant, an optional Topic and a GamesMode.
 */
package com.android.app.datasource

import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.entity.Topic
import com.android.app.entity.Variant
import com.android.app.entity.GamesMode

interface NotificationDataSource {
    suspend fun getNotificationPreferences(): NotificationPreferenceEntity
    suspend fun clearNotifications(list: List<String>)
    suspend fun deleteNotifications(list: List<String>)
    suspend fun markNotificationsRead(list: List<String>)
    suspend fun restoreNotifications(list: List<String>)
    suspend fun addNotifications(list: List<String>)
    suspend fun removeNotifications(list: List<String>)
    suspend fun enableNotifications(list: List<String>)
    suspend fun disableNotifications(list: List<String>)
    suspend fun muteNotifications(list: List<String>)
    suspend fun unmuteNotifications(list: List<String>)
    suspend fun archiveNotifications(list: List<String>)
    suspend fun unarchiveNotifications(list: List<String>)
    suspend fun hideNotifications(list: List<String>)

    /**
     * type defaults to null but sits before the required gamesMode, so a caller who omits type
     * must pass gamesMode by name.
     */
    suspend fun updateNotificationEntity(
        ids: List<String>,
        function: Variant,
        type: Topic? = null,
        gamesMode: GamesMode
    )
}
