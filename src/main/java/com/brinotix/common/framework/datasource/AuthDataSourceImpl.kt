/*
 * Stores notification preference id sets in a PreferencesStore and reads them back as one
 * NotificationPreferenceEntity. Thirteen write methods each pass a list of ids, converted to a
 * set, to one store key. Each of the thirteen keys that getNotificationPreferences reads is
 * written by exactly one of these methods. updateNotificationEntity chooses which writer to call
 * from the variant, topic and games mode. Reads take only the first value of each key's flow, so
 * the returned entity is a snapshot and does not update later.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.NotificationDataSource
import com.android.app.entity.GamesMode
import com.android.app.entity.Topic
import com.android.app.entity.Variant
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.coreui.data.local.PreferencesStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Holds no state besides the injected store, so every value it returns comes from that store.
 */
class AuthDataSourceImpl @Inject constructor(
    private val dataStore: PreferencesStore
): NotificationDataSource {

    /**
     * Writes the Paralympic favourite-default disabled key. toSet drops duplicates, so ids
     * ["a","a","b"] go to the store as {a, b}. updateNotificationEntity calls this for
     * SecondVariant with a topic in Paralympic mode.
     */
    override suspend fun deleteNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.disabledParalympicFavoriteDefaultSwitchesKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Paralympic favourite disabled key; updateNotificationEntity calls this for
     * FirstVariant with a topic in Paralympic mode.
     */
    override suspend fun markNotificationsRead(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.disabledParalympicFavoriteSwitchesKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the general disabled-switches key; this is the fallback for FirstVariant when no
     * earlier branch matched, for example when the topic is null.
     */
    override suspend fun archiveNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.disabledSwitchesKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Paralympic event key; updateNotificationEntity calls this for an event topic in
     * Paralympic mode.
     */
    override suspend fun addNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.paralympicEventKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Olympic teams key; updateNotificationEntity calls this for the NOC topic outside
     * Paralympic mode.
     */
    override suspend fun removeNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.olympicTeamsKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the athletes key, which is shared by every games mode.
     */
    override suspend fun muteNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.athletesKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Olympic disciplines key; updateNotificationEntity calls this for the discipline
     * topic outside Paralympic mode.
     */
    override suspend fun unmuteNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.olympicDisciplinesKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Paralympic teams key; updateNotificationEntity calls this for the NOC topic in
     * Paralympic mode.
     */
    override suspend fun hideNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.paralympicTeamsKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Olympic event key; updateNotificationEntity calls this for an event topic outside
     * Paralympic mode.
     */
    override suspend fun enableNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.olympicEventKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Olympic favourite-default disabled key; updateNotificationEntity calls this for
     * SecondVariant with a topic outside Paralympic mode.
     */
    override suspend fun disableNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.disabledOlympicFavoriteDefaultSwitchesKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the notification preferences key; this is the final fallback in
     * updateNotificationEntity.
     */
    override suspend fun unarchiveNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.notificationPreferencesKey,
            value = ids.toSet()
        )
    }

    /**
     * Reads the thirteen keys one after another, and each read suspends until that key's flow
     * emits once.
     */
    override suspend fun getNotificationPreferences(): NotificationPreferenceEntity {

       val notificationPreferences = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.notificationPreferencesKey,
        ).firstAsList()

        val disabledSwitches = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.disabledSwitchesKey,
        ).firstAsList()

        val olympicDisciplines = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.olympicDisciplinesKey,
        ).firstAsList()

        val paralympicDisciplines= dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.paralympicDisciplinesKey,
        ).firstAsList()

        val athletes = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.athletesKey,
        ).firstAsList()

        val olympicTeams = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.olympicTeamsKey,
        ).firstAsList()

        val paralympicTeams = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.paralympicTeamsKey,
        ).firstAsList()

        val olympicEvent = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.olympicEventKey,
        ).firstAsList()

        val paralympicEvent = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.paralympicEventKey,
        ).firstAsList()

        val disabledOlympicFavoriteSwitches = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.disabledOlympicFavoriteSwitchesKey,
        ).firstAsList()

        val disabledParalympicFavoriteSwitches = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.disabledParalympicFavoriteSwitchesKey,
        ).firstAsList()

        val disabledOlympicFavoriteDefaultSwitches = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.disabledOlympicFavoriteDefaultSwitchesKey,
        ).firstAsList()

        val disabledParalympicFavoriteDefaultSwitches = dataStore.observe(
            key = PreferencesStore.NotificationPreferenceKeys.disabledParalympicFavoriteDefaultSwitchesKey,
        ).firstAsList()

       // The arguments are positional, and their order differs from the read order above. They
       // must stay in NotificationPreferenceEntity's parameter order, or lists land in the wrong
       // fields without any error.
       return NotificationPreferenceEntity(
            notificationPreferences,
            olympicTeams,
            paralympicTeams,
            olympicDisciplines,
            paralympicDisciplines,
            athletes,
            olympicEvent,
            paralympicEvent,
            disabledSwitches,
            disabledOlympicFavoriteSwitches,
            disabledParalympicFavoriteSwitches,
            disabledOlympicFavoriteDefaultSwitches,
            disabledParalympicFavoriteDefaultSwitches
        )
    }

    /**
     * Writes the Olympic favourite disabled key; updateNotificationEntity calls this for
     * FirstVariant with a topic outside Paralympic mode.
     */
    override suspend fun restoreNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.disabledOlympicFavoriteSwitchesKey,
            value = ids.toSet()
        )
    }

    /**
     * Writes the Paralympic disciplines key; updateNotificationEntity calls this for the
     * discipline topic in Paralympic mode.
     */
    override suspend fun clearNotifications(ids: List<String>) {
        dataStore.put(
            key = PreferencesStore.NotificationPreferenceKeys.paralympicDisciplinesKey,
            value = ids.toSet()
        )
    }

    /**
     * Sends ids to exactly one writer. Branches are tried from top to bottom and the first match
     * wins. A FirstVariant or SecondVariant call with a non-null topic therefore never reaches the
     * topic branches. For example, FirstVariant with NocTopic in Olympic mode goes to
     * restoreNotifications, not removeNotifications. The topic branches apply only when function
     * is neither of those two variants. The fallbacks run when type is null or matches none of the
     * four listed topics.
     */
    override suspend fun updateNotificationEntity(
        ids: List<String>,
        function: Variant,
        type: Topic?,
        gamesMode: GamesMode
    ) {
        // Each inner if tests only for Paralympic, so every other GamesMode value takes the
        // Olympic-side writer.
        when {

            // Mark Read or Restore
            function == Variant.FirstVariant && type != null -> {
                if (gamesMode == GamesMode.Paralympic) markNotificationsRead(ids) else restoreNotifications(ids)
            }

            // Delete or Snooze
            function == Variant.SecondVariant && type != null -> {
                if (gamesMode == GamesMode.Paralympic) deleteNotifications(ids) else disableNotifications(ids)
            }

            // NOC Topic → Hide or Unpin
            type == Topic.ParticipantTopic.NocTopic -> {
                if (gamesMode == GamesMode.Paralympic) hideNotifications(ids) else removeNotifications(ids)
            }

            // Disc Topic → Unmute or Clear
            type == Topic.ParticipantTopic.DiscTopic -> {
                if (gamesMode == GamesMode.Paralympic) clearNotifications(ids) else unmuteNotifications(ids)
            }

            // Athlete Topic → Mute
            type == Topic.ParticipantTopic.AthleteTopic -> {
                // gamesMode is not consulted here, because both modes write the athletes key.
                muteNotifications(ids)
            }

            // Event Topic → Pin or Show
            type == Topic.EventTopic -> {
                if (gamesMode == GamesMode.Paralympic) addNotifications(ids) else enableNotifications(ids)
            }

            // Fallbacks
            function == Variant.FirstVariant -> archiveNotifications(ids)
            else -> unarchiveNotifications(ids)
        }
    }
}

// The stored set as a list; an unset key reads as empty.
private suspend fun Flow<Set<String>?>.firstAsList(): List<String> = first()?.toList().orEmpty()
