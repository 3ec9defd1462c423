/*
 * Checks that turning off the general notification switch in NotificationSettingsViewModel2 writes
 * its disabling tag through NotificationSyncRepository. The repository is real but sits on stubs.
 * Its data source's updateNotificationEntity stub copies the first four arguments of each call
 * into stored, which the final assertion inspects. The repository stubs, the config model and
 * ScheduleNotificationUseCase all read the same Olympic-mode ConfigEntity. The three favourites
 * use cases are created without constructors.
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
import com.android.app.usecase.ScheduleNotificationUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.usecase.AthleteFavoritesUseCase
import com.android.coreui.usecase.FavoriteSportsMenuUseCase
import com.android.coreui.usecase.NotificationSettingsUseCase
import com.android.coreui.usecase.NotificationTeamsUseCase
import com.android.coreui.usecase.SetNotificationEnabledUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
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
        // Each entry holds the first four arguments of one updateNotificationEntity call.
        val stored = mutableListOf<List<Any?>>()
        // Shared by the repository and ScheduleNotificationUseCase; it emits the Olympic config
        // once and has no session info.
        val configRepository = answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(config) }, "getSessionInfo" to { null })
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
        val getConfigModel = configModelUseCase(config)
        // The favourites' sections are built only while scheduled notifications are on; they are off here.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val externalNavigator = ExternalNavigator(tracker)
        // NotificationTeamsUseCase, FavoriteSportsMenuUseCase and AthleteFavoritesUseCase are
        // passed in as bare Unsafe allocations, so none of their constructors run and their fields
        // stay unset.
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
        // Drains startup work so the menu sections exist before they are counted.
        ShadowLooper.idleMainLooper()
        // With the favourites' sections absent, exactly one section remains.
        assertEquals(1, viewModel.uiState.value.menuSections.size)

        // An item carrying the general switch's id and marked on, so the click switches it off.
        val general = IconItem(OlyItemLayout.MenuItem, null, "All", true, "", SwitchType.General.getId(), true)
        // The SWITCH_NOTIFICATION template marks the click as a switch toggle rather than
        // navigation.
        viewModel.onLinkClicked(general, LinkModel(template = AirshipAction.SWITCH_NOTIFICATION.value))
        ShadowLooper.idleMainLooper()
        // One write: a list holding only the general switch's disabling tag, then FirstVariant,
        // null and Olympic mode.
        assertEquals(listOf(listOf(listOf(SwitchType.General.getDisablingTag()), Variant.FirstVariant, null, GamesMode.Olympic)), stored)
    }
}
