/*
 * Tests NotificationSettingsViewModel on the detail screen of one team, opened through a
 * SavedStateHandle that carries a NOTIFICATION_TEAMS link for FRA. The user is signed out, and the
 * stored preferences hold one favourite team id, nation_FRA. Switching off the item with that id
 * should write the teams favourites back without it. The repository is real over stubbed sources,
 * and its updateNotificationEntity stub captures the first four arguments of each write. removeAll
 * and selectAll are built once, then passed both to the view model and into
 * UpdateEventSelectionUseCase.
 */
package com.brinotix.common.ui.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.Topic
import com.android.app.entity.UserEntity
import com.android.app.entity.Variant
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.RemoteDataRepository
import com.android.app.repository.SportsRepository
import com.android.app.repository.answering
import com.android.app.unused
import com.android.app.usecase.GetUserFavouritesFlowUseCase
import com.android.app.usecase.ObserveFavouritesUseCase
import com.android.app.usecase.UserFavouritesObserver
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.usecase.FavouritesSectionBuilder
import com.android.coreui.usecase.RefreshDisciplineUseCase
import com.android.coreui.usecase.RefreshDisciplineUseCase2
import com.android.coreui.usecase.SelectedEventsUseCase
import com.android.coreui.usecase.SetItemEnabledUseCase
import com.android.coreui.usecase.UpdateEventSelectionUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {

    @Test
    fun switchingOffATeamsNotificationRemovesItsTagFromTheTeamsFavourites() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val application = activity.application
        val config = ConfigEntity(gamesMode = GamesMode.Olympic)
        // Each entry holds the first four arguments of one updateNotificationEntity call.
        val stored = mutableListOf<List<Any?>>()
        // isLoggedIn answers false, while fetchCurrentAccount still returns an empty user.
        val accounts = answering<AccountRepository>("isLoggedIn" to { false }, "fetchCurrentAccount" to { UserEntity() })
        val preferences = NotificationSyncRepository(
            answering<NotificationDataSource>(
                "getNotificationPreferences" to { NotificationPreferenceEntity(favOlyTeamsIds = listOf("nation_FRA")) },
                "updateNotificationEntity" to { args -> stored += args.take(4) },
            ),
            answering<LogSink>("debug" to { }),
            answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(config) }, "getSessionInfo" to { null }),
            answering<BookmarkRepository>("getBookmarks" to { emptyList<Any>() }),
            accounts,
            answering<AppSettingsRepository>("getSettings" to { AppPreferencesEntity() }),
            answering<PushSource>("updateSubscriptions" to { }),
        )
        val getConfigModel = configModelUseCase(config)
        // Serialized with Gson into the route's linkModel entry, alongside the section title and
        // the team id.
        val teams = LinkModel(template = AirshipAction.NOTIFICATION_TEAMS.value, href = "FRA")
        val route = SavedStateHandle(mapOf("linkModel" to Gson().toJson(teams), "sectionTitle" to "France", "id" to "FRA"))
        val sports = unused<SportsRepository>()
        // Used to create AnalyticsManager without running its constructor.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val events = unused<RemoteDataRepository>()
        // One instance of each, shared by UpdateEventSelectionUseCase and the view model's own
        // parameters.
        val removeAll = RefreshDisciplineUseCase(getConfigModel, preferences)
        val selectAll = RefreshDisciplineUseCase2(getConfigModel, preferences)
        val viewModel = NotificationSettingsViewModel(
            application,
            FavouritesSectionBuilder(getConfigModel, preferences),
            SetItemEnabledUseCase(preferences, getConfigModel),
            // A signed-out user has no favourites, so nothing is logged.
            unsafe.allocateInstance(AnalyticsManager::class.java) as AnalyticsManager,
            getConfigModel,
            UserFavouritesObserver(accounts, sports),
            ObserveFavouritesUseCase(accounts, sports),
            GetUserFavouritesFlowUseCase(sports, accounts),
            SelectedEventsUseCase(events, preferences, getConfigModel),
            UpdateEventSelectionUseCase(preferences, getConfigModel, events, selectAll, removeAll),
            removeAll,
            selectAll,
            route,
        )
        // Drains startup work before the title is read.
        ShadowLooper.idleMainLooper()
        // The title is the route's sectionTitle.
        assertEquals("France", viewModel.uiState.value.detailTitle)

        // Its id equals the stored favourite nation_FRA, and the item is on.
        val news = IconItem(OlyItemLayout.MenuItem, null, "News", true, "", "nation_FRA", true)
        viewModel.handleNotificationAction(news, LinkModel(template = AirshipAction.SWITCH_NOTIFICATION.value))
        ShadowLooper.idleMainLooper()
        // One write: the team list now empty, then ThirdVariant, NocTopic and Olympic mode.
        assertEquals(listOf(listOf(emptyList<String>(), Variant.ThirdVariant, Topic.ParticipantTopic.NocTopic, GamesMode.Olympic)), stored)
    }
}
