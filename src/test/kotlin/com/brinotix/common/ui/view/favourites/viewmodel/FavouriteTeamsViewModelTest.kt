/*
 * Checks that FavouritesViewModel4 turns taps on country items into saves of the whole favourites
 * list, and that it rolls back when a save fails. The viewModel helper builds the real view model
 * through its factory. In that wiring, Firebase is set up once and the shadow ConnectivityManager
 * reports Wi-Fi. The sports repository replies with the stored teams and either records or refuses
 * each save, and the onboarding feed always fails. After every call on the view model the main
 * looper is idled, because the assertions read state only after the posted work has run. The saved
 * field collects each list handed to saveTeams, in call order.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.FavouriteTeam
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRemoteRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.SportsRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.repository.answering
import com.android.app.usecase.FavouriteNotificationScheduler
import com.android.app.usecase.GetFeedUseCase
import com.android.app.usecase.GetUserFavouritesFlowUseCase
import com.android.app.usecase.SaveOnBoardingFavouriteTeamsUseCase
import com.android.app.usecase.SaveOnBoardingStepUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.coreui.mapper.FeedMapper
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.OnBoardingStepUseCase
import com.android.coreui.usecase.TeamsFeedUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class FavouriteTeamsViewModelTest {

    /**
     * The Robolectric application. The helper uses it for Firebase, for connectivity, and as the
     * context for the trackers and providers.
     */
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Each list passed to saveTeams, in call order. JUnit 4 makes a new test instance per test
     * method, so every test starts with this list empty.
     */
    private val saved = mutableListOf<List<FavouriteTeam>>()

    /**
     * Builds a view model whose favourites start as stored. With saveFails set, every save throws
     * IOException instead of being recorded, so saved stays empty.
     */
    private fun viewModel(stored: List<FavouriteTeam>, saveFails: Boolean = false): FavouritesViewModel4 {
        // FirebaseApp.initializeApp fails if the default app already exists, so it is called only
        // when the application has no app registered yet.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder().setProjectId("games").setApplicationId("1:1:android:1").setApiKey("key").build(),
            )
        }
        // Gives the active network Wi-Fi transport capabilities on the shadow ConnectivityManager,
        // so code that inspects them sees a connected Wi-Fi network.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        // The user is signed in, and no account change is ever emitted.
        val accounts = answering<AccountRepository>("isLoggedIn" to { true }, "observeAccountChanges" to { emptyFlow<UserEntity?>() })
        // observeTeams emits the stored list once. saveTeams either throws or appends its first
        // argument, the full new list, to saved.
        val sports = answering<SportsRepository>(
            "observeTeams" to { flowOf(stored) },
            "saveTeams" to { args -> if (saveFails) throw IOException("offline"); saved += @Suppress("UNCHECKED_CAST") (args[0] as List<FavouriteTeam>) },
        )
        // The configuration model is built from a default ConfigEntity, so it carries no
        // translations or remote data.
        val config = configModelUseCase(ConfigEntity())
        val configRepository = answering<ConfigRepository>("getUserAgent" to { "games" })
        // The notification repository is the real class. It sits over data sources that answer a
        // debug log call and give an empty push flow.
        val notifications = NotificationSyncRepository(
            answering<NotificationDataSource>(), answering<LogSink>("debug" to { }), configRepository,
            answering<BookmarkRepository>(), accounts, answering<AppSettingsRepository>(),
            answering<PushSource>("getNotificationsFlow" to { emptyFlow<Nothing>() }),
        )
        // The onboarding teams feed is offline, so the use case falls back to its default feed and
        // the feed mapper is never reached.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // The FeedMapper comes from allocateInstance, which skips its constructor, so its fields
        // keep their default values.
        val feed = LinkFeedUseCase(
            GetFeedUseCase(answering<ConfigRemoteRepository>("streamConfigEntities" to { flow<Nothing> { throw IOException("offline") } })),
            config, unsafe.allocateInstance(FeedMapper::class.java) as FeedMapper, notifications, TrackerRepositoryImpl(), accounts,
        )
        // The activity goes through Robolectric's full setup, so the tracker holds a live current
        // activity for the navigator.
        val tracker = CurrentActivityTracker(Robolectric.buildActivity(Activity::class.java).setup().get())
        // This is an anonymous subclass with nothing overridden, used only to get a RootNavigator
        // instance.
        val navigator = object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {}
        // Each Provider builds its dependency when asked. The use cases share the same sports,
        // accounts, notifications and config objects, so a save made by the view model reaches the
        // saveTeams lambda above.
        val factory = FavouritesViewModelFactory(
            Provider { application },
            Provider { TeamsFeedUseCase(feed, config) },
            Provider { GetUserFavouritesFlowUseCase(sports, accounts) },
            Provider { SaveOnBoardingFavouriteTeamsUseCase(sports, FavouriteNotificationScheduler(notifications, configRepository)) },
            Provider { OnBoardingStepUseCase(configRepository, SaveOnBoardingStepUseCase(answering<AppSettingsRepository>())) },
            Provider { UserAgentUseCase(configRepository) },
            Provider { navigator },
            Provider { AnalyticsManager(accounts, DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)) },
            Provider { config },
        )
        // The assisted factory is created with false. Idling the main looper afterwards lets the
        // work posted while the view model starts up run before the test toggles anything.
        return FavouritesViewModelAssistedFactoryImpl.create(factory).get().create(false).also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Builds a country item named after code, with the given favourite flag, the edition OG, and
     * an image URL formed from the code.
     */
    private fun noc(code: String, isFavourite: Boolean) =
        FavoriteItem.Noc(ConfigurableImageUrl("https://img/$code.png", "games"), code, code, isFavourite, "OG")

    /**
     * Starting from FRA, tapping ITA (not a favourite yet) saves [FRA, ITA]. Tapping FRA (marked
     * as a favourite) then saves [ITA]. Each save carries the whole list, not a single change.
     */
    @Test
    fun pickingACountrySavesItBesideTheStoredOnesAndPickingItAgainDropsIt() {
        val viewModel = viewModel(stored = listOf(FavouriteTeam("FRA", "OG")))

        viewModel.toggleFavourite(noc("ITA", isFavourite = false))
        // Idling between taps lets the first save finish, so the second toggle works from [FRA,
        // ITA] rather than the stored [FRA].
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.toggleFavourite(noc("FRA", isFavourite = true))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(listOf(FavouriteTeam("FRA", "OG"), FavouriteTeam("ITA", "OG")), listOf(FavouriteTeam("ITA", "OG"))),
            saved,
        )
    }

    /**
     * With saves failing, tapping ITA must leave favouriteTeams at the stored [FRA] and set an
     * error message in the UI state.
     */
    @Test
    fun aFailedSaveShowsAnErrorAndGoesBackToTheStoredCountries() {
        val viewModel = viewModel(stored = listOf(FavouriteTeam("FRA", "OG")), saveFails = true)

        viewModel.toggleFavourite(noc("ITA", isFavourite = false))
        shadowOf(Looper.getMainLooper()).idle()

        // The optimistic ITA entry is gone again: the list equals what observeTeams emitted.
        assertEquals(listOf(FavouriteTeam("FRA", "OG")), viewModel.favouriteTeams.value)
        assertNotNull(viewModel.getUiState().value.errorMessage)
    }
}
