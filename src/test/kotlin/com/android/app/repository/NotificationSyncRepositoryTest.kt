/*
 * Tests NotificationSyncRepository and the use cases built on it, with every collaborator a proxy
 * from answering that fails on any call it does not name. The PushSource proxy records each topic
 * set and each list of kept prefixes, and the data-source proxy records the first four arguments
 * of each stored update. The tests cover topic resolution from preferences, disablers, favourites
 * and the user's country, the delay of reset on the main looper, onboarding storage, and
 * schedule-switch disablers.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.LanguageEntity
import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.NotificationEntity
import com.android.app.entity.NotificationGroup
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.usecase.ScheduleNotificationUseCase
import com.android.app.usecase.UpdateNotificationsUseCase
import com.android.app.entity.Variant
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Answers the named members; any other call fails the test. */
inline fun <reified T : Any> answering(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    // toMap keeps the last pair when a name repeats. Null args, which a proxy receives for calls
    // with no arguments, become an empty array so answers can index them.
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val answer = byName[method.name] ?: throw AssertionError("unexpected call: ${method.name}")
        answer(args ?: emptyArray())
    } as T
}

@RunWith(RobolectricTestRunner::class)
class NotificationSyncRepositoryTest {

    /**
     * Each updateSubscriptions call adds one entry to subscribed and one to kept, so the size of
     * either list counts the calls.
     */
    private val subscribed = mutableListOf<Set<String>>()
    private val kept = mutableListOf<List<String>>()

    /**
     * Olympic mode, language "en" and the permanent prefix "keep_" are fixed, so expected topics
     * depend only on the configurations passed in.
     */
    private fun config(vararg configurations: NotificationConfigurationsEntity) = ConfigEntity(
        remoteData = RemoteConfigEntity(
            notificationConfiguration = configurations.toList(),
            currentLanguage = LanguageEntity(code = "en"),
            permanentAirshipTagsPrefixes = listOf("keep_"),
        ),
        gamesMode = GamesMode.Olympic,
    )

    /**
     * Each configuration has a single topic, whose structure is the placeholder pattern under
     * test.
     */
    private fun configuration(id: String, group: NotificationGroup, structure: String, disableIf: List<String> = emptyList()) =
        NotificationConfigurationsEntity(
            id = id, onBoardingId = "", idSuffix = "", disableIf = disableIf, enabledByDefault = false,
            labelKey = "", descriptionKey = "", edition = emptyList(), group = group,
            topics = listOf(NotificationEntity("topic", structure)),
        )

    private val stored = mutableListOf<List<Any?>>()

    /**
     * Session info answers null, bookmarks are empty and settings are the defaults. The user
     * defaults to an empty UserEntity.
     */
    private fun repository(config: ConfigEntity, preferences: NotificationPreferenceEntity, user: UserEntity = UserEntity()) = NotificationSyncRepository(
        answering<NotificationDataSource>("getNotificationPreferences" to { preferences }, "updateNotificationEntity" to { args -> stored += args.take(4) }),
        answering<LogSink>("debug" to { }),
        answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(config) }, "getSessionInfo" to { null }),
        answering<BookmarkRepository>("getBookmarks" to { emptyList<Any>() }),
        answering<AccountRepository>("fetchCurrentAccount" to { user }),
        answering<AppSettingsRepository>("getSettings" to { com.android.app.entity.AppPreferencesEntity() }),
        answering<PushSource>("updateSubscriptions" to { args ->
            @Suppress("UNCHECKED_CAST")
            subscribed += args[0] as Set<String>
            @Suppress("UNCHECKED_CAST")
            kept += args[1] as List<String>
        }),
    )

    @Test
    fun clearNotificationsSubscribesTheResolvedTopicsOfActiveAndFavouriteConfigurations() = runBlocking {
        // With Olympic mode and language "en", "{comp}_NEWS_{lang}" is expected to become
        // "OLY_NEWS_EN". The favourite id "fav_noc_ita" is expected to become "NOC_ITA_PARA".
        val repository = repository(
            config(
                configuration("news", NotificationGroup.Root, "{comp}_NEWS_{lang}"),
                configuration("medals", NotificationGroup.Root, "{comp}_MEDALS", disableIf = listOf("medals_off")),
                configuration("fav_noc", NotificationGroup.Favourites, "{favType}_{favCode}_{comp}"),
                configuration("unknown", NotificationGroup.Root, "{comp}_{env}"),
            ),
            NotificationPreferenceEntity(
                generalIds = listOf("news", "medals", "unknown"),
                disablerIds = listOf("medals_off"),
                favParaTeamsIds = listOf("fav_noc_ita"),
            ),
        )

        repository.clearNotifications()

        // "medals" is switched off by its disabler, "{env}" has no push environment to fill it,
        // and the Paralympic team favourite gives its own topic.
        assertEquals(listOf(setOf("OLY_NEWS_EN", "NOC_ITA_PARA")), subscribed)
        // The permanent prefixes from the config pass to the push source unchanged.
        assertEquals(listOf(listOf("keep_")), kept)
    }

    @Test
    fun theStateTopicCarriesTheSignedInUsersCountry() = runBlocking {
        val repository = repository(
            config(configuration("state", NotificationGroup.Root, "{comp}_STATE_{state}")),
            NotificationPreferenceEntity(generalIds = listOf("state")),
            UserEntity(uid = "user-1", countryCode = "FR"),
        )

        repository.clearNotifications()

        // "{state}" is expected to take the signed-in user's country code, so
        // "{comp}_STATE_{state}" becomes "OLY_STATE_FR".
        assertEquals(listOf(setOf("OLY_STATE_FR")), subscribed)
    }

    @Test
    fun aBurstOfResetsRefreshesTheSubscriptionsOnceAfterTheQuietPeriod() {
        val repository = repository(config(configuration("news", NotificationGroup.Root, "{comp}_NEWS")), NotificationPreferenceEntity(generalIds = listOf("news")))
        val looper = shadowOf(Looper.getMainLooper())
        // Drains any main-looper work queued before the resets, so the later assertions count only
        // what the resets cause.
        looper.idle()

        repository.reset()
        repository.reset()
        looper.idleFor(Duration.ofSeconds(4))
        // Four seconds after the last reset, no refresh has run yet.
        assertTrue(subscribed.isEmpty())

        looper.idleFor(Duration.ofSeconds(2))
        // By six seconds, the two resets have produced exactly one refresh.
        assertEquals(listOf(setOf("OLY_NEWS")), subscribed)
    }

    @Test
    fun onboardingNotificationsAreStoredAsGeneralIdsAndTheTopicsRebuilt() = runBlocking {
        val news = configuration("news", NotificationGroup.Root, "{comp}_NEWS")
        val preferences = NotificationPreferenceEntity(generalIds = listOf("news"))

        UpdateNotificationsUseCase(repository(config(news), preferences)).updateNotifications(listOf(news))

        // The recorded update carries the general ids ["news"], Variant.ThirdVariant, null and
        // GamesMode.Flame2Flame as its first four arguments.
        assertEquals(listOf(listOf(listOf("news"), Variant.ThirdVariant, null, GamesMode.Flame2Flame)), stored)
        // After storing, the topics are rebuilt once from the stored preferences.
        assertEquals(listOf(setOf("OLY_NEWS")), subscribed)
    }

    @Test
    fun scheduleNotificationsCountAsOffWhileTheScheduleSwitchIsDisabled() = runBlocking {
        val active = NotificationPreferenceEntity(generalIds = listOf("schedule_general"))
        val disabled = active.copy(disablerIds = listOf("schedule_switch_general_disabled"))

        // The expected result is false with only the "schedule_general" id, and true once the
        // "schedule_switch_general_disabled" disabler is also present.
        assertFalse(ScheduleNotificationUseCase(repository(config(), active), answering<ConfigRepository>("getSessionInfo" to { null })).isScheduleNotificationEnabled())
        assertTrue(ScheduleNotificationUseCase(repository(config(), disabled), answering<ConfigRepository>("getSessionInfo" to { null })).isScheduleNotificationEnabled())
    }
}
