/*
 * Builds NotificationSettingsViewModel2 from real use cases over a NotificationSyncRepository,
 * whose collaborators come from answering with a lambda for each named method. The first test
 * checks that turning off the general switch sends the switch's disabling tag, a variant, a null
 * and the games mode to updateNotificationEntity. The second test checks that a web-view dialog
 * opened while the favourites' config is still loading survives that load finishing a second
 * later. Use cases that are given no dependencies are created with Unsafe.allocateInstance, which
 * runs no constructor and leaves fields at their defaults.
 */
package com.brinotix.common.ui.viewmodel

import androidx.activity.ComponentActivity
import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.SwitchType
import com.android.app.entity.UserEntity
import com.android.app.entity.Variant
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.answering
import com.android.app.repository.SportsRepository
import com.android.app.usecase.GetUserFavouritesFlowUseCase
import com.android.app.usecase.ObserveFavouritesUseCase
import com.android.app.usecase.ScheduleNotificationUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.usecase.AthleteFavoritesUseCase
import com.android.coreui.usecase.FavoriteSportsMenuUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.NotificationSettingsUseCase
import com.android.coreui.usecase.NotificationTeamsUseCase
import com.android.coreui.usecase.SetNotificationEnabledUseCase
import com.android.coreui.usecase.SportsUseCase
import com.android.coreui.usecase.TeamsFeedUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModel2Test {

    @Test
    fun switchingOffTheGeneralSwitchStoresItsDisablingTag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracker = CurrentActivityTracker(activity)
        val config = ConfigEntity(gamesMode = GamesMode.Olympic)
        // Collects the first four arguments of each updateNotificationEntity call, so the final
        // assert sees every call in order.
        val stored = mutableListOf<List<Any?>>()
        // getSessionInfo answers null here, while the second test's slow config answers the
        // default app info.
        val configRepository = answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(config) }, "getSessionInfo" to { null })
        // The notification preferences entity is empty, so scheduled notifications are off.
        val preferences = NotificationSyncRepository(
            answering<NotificationDataSource>(
                "getNotificationPreferences" to { NotificationPreferenceEntity() },
                "updateNotificationEntity" to { args -> stored += args.take(4) },
            ),
            answering<LogSink>("debug" to { }),
            configRepository,
            answering<BookmarkRepository>("getBookmarks" to { emptyList<Any>() }),
            answering<AccountRepository>("fetchCurrentAccount" to { UserEntity() }),
            answering<AppSettingsRepository>("getSettings" to { AppPreferencesEntity() }),
            answering<PushSource>("updateSubscriptions" to { }),
        )
        // The view model and the use cases built on getConfigModel read the same config, which is
        // where the Olympic games mode in the stored call comes from.
        val getConfigModel = configModelUseCase(config)
        // The favourites' sections are built only while scheduled notifications are on; they are off here.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // One ExternalNavigator is shared by the view model and the RootNavigator subclass.
        val externalNavigator = ExternalNavigator(tracker)
        // The three favourites use cases are built without constructors. The view model must not
        // call into them while scheduled notifications are off, or it would reach unset fields.
        val viewModel = NotificationSettingsViewModel2(
            activity.application,
            getConfigModel,
            externalNavigator,
            object : RootNavigator(tracker, externalNavigator, OneTrustSdk(activity.application)) {},
            ScheduleNotificationUseCase(preferences, configRepository),
            NotificationSettingsUseCase(getConfigModel, preferences),
            unsafe.allocateInstance(NotificationTeamsUseCase::class.java) as NotificationTeamsUseCase,
            unsafe.allocateInstance(FavoriteSportsMenuUseCase::class.java) as FavoriteSportsMenuUseCase,
            unsafe.allocateInstance(AthleteFavoritesUseCase::class.java) as AthleteFavoritesUseCase,
            SetNotificationEnabledUseCase(preferences, getConfigModel),
        )
        // Idling runs the view model's startup work; with scheduled notifications off, only one
        // menu section is built.
        ShadowLooper.idleMainLooper()
        assertEquals(1, viewModel.uiState.value.menuSections.size)

        // The item's id is SwitchType.General's id, which ties the click to the general switch.
        val general = IconItem(OlyItemLayout.MenuItem, null, "All", true, "", SwitchType.General.getId(), true)
        // The SWITCH_NOTIFICATION template sends the click to the switch handling rather than to
        // navigation.
        viewModel.onLinkClicked(general, LinkModel(template = AirshipAction.SWITCH_NOTIFICATION.value))
        ShadowLooper.idleMainLooper()
        // Exactly one update is expected: the disabling-tag list, FirstVariant, null and Olympic.
        // A second call or a different argument order would fail the equality.
        assertEquals(listOf(listOf(listOf(SwitchType.General.getDisablingTag()), Variant.FirstVariant, null, GamesMode.Olympic)), stored)
    }

    @Test
    fun aDialogOpenedWhileTheFavouritesLoadStays() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracker = CurrentActivityTracker(activity)
        val config = ConfigEntity(gamesMode = GamesMode.Olympic)
        // getUserAgent is answered as well, for the UserAgentUseCase instances built on this
        // repository below.
        val configRepository = answering<ConfigRepository>(
            "getConfigEntityFlow" to { flowOf(config) }, "getSessionInfo" to { null }, "getUserAgent" to { "" })
        // Scheduled notifications are on, so the favourites' sections load; their config takes a second.
        val preferences = NotificationSyncRepository(
            answering<NotificationDataSource>("getNotificationPreferences" to { NotificationPreferenceEntity(generalIds = listOf(SwitchType.ScheduleGeneral.getId())) }),
            answering<LogSink>("debug" to { }), configRepository, answering<BookmarkRepository>("getBookmarks" to { emptyList<Any>() }),
            answering<AccountRepository>("fetchCurrentAccount" to { UserEntity() }),
            answering<AppSettingsRepository>("getSettings" to { AppPreferencesEntity() }), answering<PushSource>("updateSubscriptions" to { }),
        )
        // A signed-out account shared by both favourites use cases, whose fetchCurrentAccount
        // gives an empty user.
        val account = answering<AccountRepository>("isLoggedIn" to { false }, "fetchCurrentAccount" to { UserEntity() })
        // This is kept separate from getConfigModel, so only NotificationTeamsUseCase waits on the
        // delayed flow, while the rest of the screen reads the immediate config.
        val slowConfig = GetConfigModelUseCase(
            answering<ConfigRepository>("getConfigEntityFlow" to { flow { delay(1000); emit(config) } }, "getSessionInfo" to { ConfigModel.DEFAULT.appInfo }),
            account, answering<AppSettingsRepository>("getSettings" to { AppPreferencesEntity() }),
        )
        val getConfigModel = configModelUseCase(config)
        // Used to build TeamsFeedUseCase, SportsUseCase and AthleteFavoritesUseCase without
        // running their constructors.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val externalNavigator = ExternalNavigator(tracker)
        val viewModel = NotificationSettingsViewModel2(
            activity.application,
            getConfigModel,
            externalNavigator,
            object : RootNavigator(tracker, externalNavigator, OneTrustSdk(activity.application)) {},
            ScheduleNotificationUseCase(preferences, configRepository),
            NotificationSettingsUseCase(getConfigModel, preferences),
            NotificationTeamsUseCase(slowConfig, UserAgentUseCase(configRepository), GetUserFavouritesFlowUseCase(answering<SportsRepository>(), account), unsafe.allocateInstance(TeamsFeedUseCase::class.java) as TeamsFeedUseCase),
            FavoriteSportsMenuUseCase(getConfigModel, UserAgentUseCase(configRepository), ObserveFavouritesUseCase(account, answering<SportsRepository>()), unsafe.allocateInstance(SportsUseCase::class.java) as SportsUseCase),
            unsafe.allocateInstance(AthleteFavoritesUseCase::class.java) as AthleteFavoritesUseCase,
            SetNotificationEnabledUseCase(preferences, getConfigModel),
        )
        // Runs all main-looper work that needs no clock advance, while the delayed config flow is
        // still waiting.
        ShadowLooper.idleMainLooper()
        val link = IconItem(OlyItemLayout.MenuItem, null, "Terms", true, "", "", false)
        // An HTML_LINK_CLICKED link puts a web-view dialog into the UI state.
        viewModel.onLinkClicked(link, LinkModel(template = AirshipAction.HTML_LINK_CLICKED.value, href = "https://example.org"))
        ShadowLooper.idleMainLooper()
        assertNotNull(viewModel.uiState.value.webViewDialog)

        // Advancing the main looper's clock two seconds passes the one-second delay, so the
        // favourites load completes. The dialog must still be set afterwards, so rebuilding the
        // sections has to keep it.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2))
        assertNotNull(viewModel.uiState.value.webViewDialog)
    }
}
