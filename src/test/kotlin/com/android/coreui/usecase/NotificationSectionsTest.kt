/*
 * Checks how notification switches are built from the remote notification configuration and the
 * stored preferences. The notification helper makes configuration entries whose label holds a
 * {favType} slot, and four of these make up the Olympic config. The repository helper builds a
 * NotificationSyncRepository whose data source returns the given preferences.
 * FavouritesSectionBuilder is tested for favourite switches. NotificationSettingsUseCase is tested
 * for the general switch and its children, using a config model that reports device notifications
 * as enabled.
 */
package com.android.coreui.usecase

import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.NotificationGroup
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.SwitchType
import com.android.app.entity.Topic
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.answering
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.items.IconItem
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationSectionsTest {

    /**
     * Only id, group, enabledByDefault, disableIf and availableForSports vary between entries. The
     * description key is derived from the id, and the label is set after construction with a
     * {favType} slot so the tests can see it replaced.
     */
    private fun notification(
        id: String, group: NotificationGroup, enabledByDefault: Boolean = false,
        disableIf: List<String> = emptyList(), sports: List<String> = emptyList(),
    ) = NotificationConfigurationsEntity(
        id = id, onBoardingId = "", idSuffix = "", disableIf = disableIf, enabledByDefault = enabledByDefault,
        labelKey = "", descriptionKey = "${id}_description", edition = listOf("oly"), group = group,
        availableForSports = sports, topics = emptyList(),
    ).apply { label = "$id for {favType}" }

    /**
     * medal is on by default, goal has a disabler tag with a {fav} slot, heat is limited to ATH,
     * and news is a root switch with a plain disabler tag.
     */
    private val config = ConfigEntity(
        remoteData = RemoteConfigEntity(
            notificationConfiguration = listOf(
                notification("medal", NotificationGroup.Favourites, enabledByDefault = true),
                notification("goal", NotificationGroup.Favourites, disableIf = listOf("nogoal_{fav}")),
                notification("heat", NotificationGroup.Favourites, sports = listOf("ATH")),
                notification("news", NotificationGroup.Root, disableIf = listOf("nonews")),
            )
        ),
        gamesMode = GamesMode.Olympic,
    )

    private fun repository(preferences: NotificationPreferenceEntity) = NotificationSyncRepository(
        answering<NotificationDataSource>("getNotificationPreferences" to { preferences }),
        answering<LogSink>(),
        answering<ConfigRepository>(),
        answering<BookmarkRepository>(),
        answering<AccountRepository>(),
        answering<AppSettingsRepository>(),
        answering<PushSource>(),
    )

    /**
     * getSessionInfo reports device notifications as enabled, so in these tests the general switch
     * depends only on the stored preferences and on needPermission.
     */
    private val deviceNotificationsOn = GetConfigModelUseCase(
        answering<ConfigRepository>(
            "getConfigEntityFlow" to { flowOf(config) },
            "getSessionInfo" to { ConfigModel.DEFAULT.appInfo.copy(isDeviceNotificationEnabled = true) },
        ),
        answering<AccountRepository>("fetchCurrentAccount" to { UserEntity() }),
        answering<AppSettingsRepository>("getSettings" to { AppPreferencesEntity() }),
    )

    @Test
    fun favouriteSwitchesShowTheStoredStateOfTheFavouriteAndItsSportsOnly() = runBlocking {
        // goal_swm is goal's stored id for SWM. medal is on by default and is tracked through its
        // disabled id. nogoal_swm is goal's disableIf with {fav} filled in for SWM.
        val preferences = NotificationPreferenceEntity(
            favOlySportsIds = listOf("goal_swm"),
            disablerOlyFavForDefaultIds = listOf("medal_disabled_swm"),
            disablerIds = listOf("nogoal_swm"),
        )
        val sections = FavouritesSectionBuilder(configModelUseCase(config), repository(preferences))
            .buildNotificationSections("SWM", Topic.ParticipantTopic.DiscTopic)

        // heat is left out because it is limited to ATH while the favourite is SWM; medal and goal
        // stay in config order.
        val items = sections.single().items.map { it as IconItem }
        assertEquals(listOf("medal_disabled_swm", "goal_swm"), items.map { it.notificationId() })
        // {favType} in each label becomes DISC for a DiscTopic favourite.
        assertEquals(listOf("medal for DISC", "goal for DISC"), items.map { it.text })
        // medal reads false because its disabled id is stored, and goal reads true because
        // goal_swm is stored.
        assertEquals(listOf(false, true), items.map { it.isChecked() })
        // goal keeps its check but is unavailable, because nogoal_swm, its disableIf with {fav}
        // filled in, is stored.
        assertEquals(listOf(true, false), items.map { it.isAvailable })
        // The switch that is on by default gets the EBD action, and the ordinary switch gets the
        // plain switch action.
        assertEquals(
            listOf(AirshipAction.SWITCH_NOTIFICATION_EBD.value, AirshipAction.SWITCH_NOTIFICATION.value),
            items.map { it.link?.action },
        )
    }

    @Test
    fun withoutAFavouriteTypeThereAreNoSections() = runBlocking {
        // A null topic yields no sections even though the config holds favourite switches.
        assertTrue(
            FavouritesSectionBuilder(configModelUseCase(config), repository(NotificationPreferenceEntity()))
                .buildNotificationSections("SWM", null).isEmpty()
        )
    }

    @Test
    fun generalSwitchComesFirstAndChildSwitchesFollowIt() = runBlocking {
        val preferences = NotificationPreferenceEntity(generalIds = listOf("news"))
        val items = NotificationSettingsUseCase(deviceNotificationsOn, repository(preferences))
            .getMenuSection(needPermission = false).items.map { it as IconItem }

        // The general switch comes first, then the Root-group news entry; none of the
        // Favourites-group entries appear in this menu.
        assertEquals(listOf(SwitchType.General.getId(), "news"), items.map { it.notificationId() })
        // Both switches read on, because news is stored in generalIds and the general disabling
        // tag is not stored.
        assertEquals(listOf(true, true), items.map { it.isChecked() })
        assertEquals(listOf(true, true), items.map { it.isAvailable })
    }

    @Test
    fun aSwitchedOffGeneralSwitchOrAPendingPermissionDisablesTheChildSwitches() = runBlocking {
        // Storing the general switch's disabling tag turns the general switch off while news stays
        // stored.
        val off = NotificationPreferenceEntity(
            generalIds = listOf("news"), disablerIds = listOf(SwitchType.General.getDisablingTag()),
        )
        val offItems = NotificationSettingsUseCase(deviceNotificationsOn, repository(off))
            .getMenuSection(needPermission = false).items.map { it as IconItem }
        assertEquals(listOf(false, true), offItems.map { it.isChecked() })
        // The general switch stays available while it is off, but news becomes unavailable under
        // it.
        assertEquals(listOf(true, false), offItems.map { it.isAvailable })

        val pending = NotificationSettingsUseCase(deviceNotificationsOn, repository(NotificationPreferenceEntity()))
            .getMenuSection(needPermission = true).items.map { it as IconItem }
        // With needPermission true, both switches are unavailable, including the general one, even
        // though no disabling tag is stored.
        assertEquals(listOf(false, false), pending.map { it.isAvailable })
    }
}
