/*
 * Drives FlowStartupViewModel end to end under Robolectric. A config with one startup endpoint
 * makes the link-feed use case fetch a feed through a stubbed remote repository, and the view
 * model turns that feed's bottom-navigation section into menu items. The stub lambdas copy
 * requested URLs and analytics events into plain lists, so the assertions can check which URL was
 * fetched and which events were sent. Loading runs off the main thread, so the test polls the
 * state and drains the main looper before reading the result.
 */
package com.brinotix.common.ui.viewmodel

import android.os.Looper
import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.SectionConfig
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRemoteRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.repository.answering
import com.android.app.resolver.DateTimeHelper
import com.android.app.resolver.PlaceholderResolver
import com.android.app.injected
import com.android.app.unused
import com.android.app.usecase.DeepLinkUseCase
import com.android.app.usecase.GetFeedUseCase
import com.android.app.usecase.SaveNotificationUseCase
import com.android.app.usecase.SaveOtPreferencesUseCase
import com.android.coreui.mapper.FeedMapper
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigationHandler
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.google.gson.Gson
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class FlowStartupViewModelTest {

    @Test
    fun theStartupFeedFromItsEndpointBuildsTheBottomMenuAndTracksTheFirstTab() {
        val application = RuntimeEnvironment.getApplication()
        val startupUrl = "https://feed.test/startup.json"
        // The two items, in this order, are what the assertions expect back as tab ids and titles.
        val feedEntity = FeedEntity(
            listOf(
                SectionConfig(
                    type = "BottomNavigationFromMenuModule",
                    items = listOf(
                        ContentBlockEntity(id = "home", contentType = "item:bottom-nav", content = mutableMapOf("title" to "Home")),
                        ContentBlockEntity(id = "watch", contentType = "item:bottom-nav", content = mutableMapOf("title" to "Watch")),
                    ),
                )
            )
        )
        // This entry is the only place startupUrl appears, so its arrival in requested shows that
        // the view model took the URL from this endpoint.
        val config = configModelUseCase(
            ConfigEntity(remoteData = RemoteConfigEntity(endPoints = listOf(EndPointEntity(type = "startup_f2f", url = startupUrl))))
        )
        // Instances handed to injected, keyed by class, when it builds the FeedMapper.
        val given = mapOf(
            Gson::class.java to Gson(),
            DateTimeHelper::class.java to answering<DateTimeHelper>(),
            PlaceholderResolver::class.java to answering<PlaceholderResolver>(),
        )
        // Each streamConfigEntities call appends its URL argument here.
        val requested = mutableListOf<String>()
        // The stub reads the call's second argument as the URL and always answers with the
        // prepared feed.
        val feeds = answering<ConfigRemoteRepository>("streamConfigEntities" to { requested += it[1] as String; flowOf(feedEntity) })
        // Filled by the PushSource trackEvent stub with each call's first argument.
        val tracked = mutableListOf<AnalyticsEvent2>()
        // The account flow emits a single null, so no user is signed in.
        val accounts = answering<AccountRepository>("observeAccountChanges" to { flowOf<UserEntity?>(null) })
        // One real repository over stubs, shared by the link-feed use case and
        // SaveNotificationUseCase; analytics events reach tracked through its PushSource stub.
        val notifications = NotificationSyncRepository(
            answering<NotificationDataSource>("getNotificationsFlow" to { flowOf(emptyList<Nothing>()) }), answering<LogSink>(),
            answering<ConfigRepository>(), answering<BookmarkRepository>(), accounts, answering<AppSettingsRepository>(),
            answering<PushSource>(
                "getNotificationsFlow" to { flowOf(emptyList<Nothing>()) },
                "trackEvent" to { tracked += it[0] as AnalyticsEvent2; Unit },
            ),
        )
        // Reflective access to Unsafe, used below to create an AnalyticsManager without running
        // its constructor.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // No current activity is tracked.
        val tracker = CurrentActivityTracker(null)
        // One instance is shared by the root navigator and the view model.
        val oneTrust = OneTrustSdk(application)
        val viewModel = FlowStartupViewModel(
            application,
            config,
            LinkFeedUseCase(GetFeedUseCase(feeds), config, injected(FeedMapper::class.java, given), notifications, TrackerRepositoryImpl(), accounts),
            ExternalNavigationHandler(ExternalNavigator(tracker)),
            unsafe.allocateInstance(AnalyticsManager::class.java) as AnalyticsManager,
            object : RootNavigator(tracker, ExternalNavigator(tracker), oneTrust) {},
            SaveOtPreferencesUseCase(unused(), unused()),
            DeepLinkUseCase(unused()),
            oneTrust,
            SaveNotificationUseCase(notifications),
        )
        // The feed and the config load off the main thread.
        var waits = 0
        // Polls at most 100 times, 50 ms apart (about 5 seconds), draining the main looper each
        // round so posted work runs; the counter ends the loop if the state never leaves Loading.
        while (viewModel.startupViewState.value == StartupViewState.Loading && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // A final drain runs work that was posted as the loop exited, before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test if loading timed out or ended in any state other than Loaded.
        val state = viewModel.startupViewState.value as StartupViewState.Loaded
        // Exactly one request, and it went to the configured endpoint.
        assertEquals(listOf(startupUrl), requested)
        assertEquals(listOf("home" to "Home", "watch" to "Watch"), state.items.map { it.id to it.title })
        // The first tab starts selected.
        assertEquals(0, state.selectedIndex)
        // Startup must emit HomeTab and then BottomNav for home, in that order and with nothing
        // else.
        assertEquals(listOf(AnalyticsEvent2.BottomNavEvent.HomeTab, AnalyticsEvent2.BottomNavEvent.BottomNav("home")), tracked)
    }
}
