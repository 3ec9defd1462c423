package com.android.app.repository

import com.android.app.entity.AirshipMessage
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.GamesMode
import com.android.app.entity.Topic.ParticipantTopic
import com.android.app.entity.Variant
import com.android.app.entity.gigya.NotificationPreferenceEntity
import kotlinx.coroutines.flow.Flow

/**
 * Repository encapsulating user preferences.
 *
 * This acts as a contract for managing:
 * - User attributes
 * - Notification preferences
 * - Analytics event delegation
 *
 */
abstract class UserPreferenceRepository {
    /** Replaces the favourite athletes' user attributes with the given list. */
    abstract suspend fun setFavoriteAthletes(attributes: List<String>)

    /** Replaces the favourite sports' user attributes with the given list. */
    abstract suspend fun setFavoriteSports(attributes: List<String>)

    /** Updates the notification preference (subscribe/unsubscribe) for a given identifier. */
    abstract suspend fun updateNotificationPreference(
        id: String,
        toActivate: Boolean,
        function: Variant,
        type: ParticipantTopic? = null,
        gamesMode: GamesMode,
    )

    /**
     * Replaces the favourites with the given list.
     */
    abstract suspend fun updateFavorites(list: List<String>)

    abstract suspend fun updateLanguage(language: String)

    abstract suspend fun updateCountry(country: String)

    /** Resets all user preferences. */
    abstract fun reset()

    /** Sends an analytics event. */
    abstract suspend fun sendAnalyticsEvent(event: AnalyticsEvent2)

    /**
     * Suspends, so the count may come from a remote source.
     */
    abstract suspend fun getNotificationCount(): Int

    /** Replaces the favourite teams' user attributes with the given list. */
    abstract suspend fun setFavoriteTeams(attributes: List<String>)

    abstract suspend fun markMessageRead(messageId: String)

    /**
     * Deletes the given messages; a Set prevents duplicate ids.
     */
    abstract suspend fun deleteMessages(messageIds: Set<String>)

    abstract suspend fun clearNotifications()

    abstract suspend fun refreshPreferences()

    /**
     * Returns null when no profile is available.
     */
    abstract suspend fun fetchProfile(): NotificationPreferenceEntity?

    abstract suspend fun observeArticles(): Flow<List<AirshipMessage>>

    /**
     * Applies the id list to one topic type within the given games mode.
     */
    abstract suspend fun updateItemsForType(
        ids: List<String>,
        type: ParticipantTopic,
        gamesMode: GamesMode,
    )

    /**
     * Sets the event list for a single discipline code in the given games mode.
     */
    abstract suspend fun updateDisciplineEvents(
        disciplineCode: String,
        gamesMode: GamesMode,
        eventListForDiscipline: List<String>,
    )

    /**
     * Emits null while no language is set.
     */
    abstract fun observeLanguage(): Flow<String?>
}
