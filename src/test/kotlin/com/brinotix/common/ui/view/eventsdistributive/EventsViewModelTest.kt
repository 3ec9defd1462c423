/*
 * Checks that EventsViewModel turns a feed's event list into paged items grouped by month, with a
 * header item before each month's events. The feed is one EventDistributiveListModule section of
 * three ocsevent blocks. It is read through LinkFeedUseCase and PagedFeedUseCase from the same
 * ConfigRemoteRepository answer, with FeedMapper and EntityItemMapper obtained from injected with
 * the objects in given. Because the loading runs off the main thread, idleUntil polls twice: first
 * until pagingFlow exists, then until a presenter collecting that flow holds all five items.
 */
package com.brinotix.common.ui.view.eventsdistributive

import android.os.Looper
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.SectionConfig
import com.android.app.entity.TemplateType
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRemoteRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.injected
import com.android.app.repository.answering
import com.android.app.resolver.DateTimeHelper
import com.android.app.resolver.PlaceholderResolver
import com.android.coreui.mapper.FeedMapper
import com.android.coreui.mappernew.EntityItemMapper
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.MonthlyFeedUseCase
import com.android.coreui.usecase.PagedFeedUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.android.coreui.usecase.configModelUseCase
import com.android.app.usecase.GetFeedUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.heartbeat.PageHeartbeat
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class EventsViewModelTest {

    /**
     * Polls up to 100 times, about five seconds at 50 ms a round. Each round drains the main
     * looper and returns as soon as done holds, otherwise it sleeps so background threads can
     * progress. If time runs out it returns without failing, and the asserts then report the
     * state.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * An ocsevent block whose content holds only a title and an ISO-8601 startTime.
     */
    private fun event(title: String, startTime: String) =
        ContentBlockEntity(contentType = "ocsevent", content = mutableMapOf("title" to title, "startTime" to startTime))

    @Test
    fun theFeedsEventsComeInMonthGroups() {
        val application = RuntimeEnvironment.getApplication()
        // Two events fall in one month and one in the next, already in time order, so five items
        // are expected: a header, two events, a header, one event.
        val feedEntity = FeedEntity(
            listOf(
                SectionConfig(
                    type = "EventDistributiveListModule",
                    items = listOf(event("Opening", "2026-03-02T10:00:00Z"), event("Sprint", "2026-03-20T10:00:00Z"), event("Final", "2026-04-01T10:00:00Z")),
                )
            )
        )
        // The config entity sets only the current language, and every use case below shares this
        // config.
        val config = configModelUseCase(ConfigEntity(remoteData = RemoteConfigEntity(currentLanguage = LanguageEntity(code = "en"))))
        // Keyed by class for injected; the DateTimeHelper gives an empty time string and never
        // reports an event as live.
        val given = mapOf(
            Gson::class.java to Gson(),
            DateTimeHelper::class.java to answering<DateTimeHelper>("formatEventTime" to { "" }, "isCurrentlyLive" to { false }),
            PlaceholderResolver::class.java to answering<PlaceholderResolver>(),
        )
        // observeAccountChanges emits a single null; the same answer is shared by LinkFeedUseCase
        // and the notification repository.
        val accounts = answering<AccountRepository>("observeAccountChanges" to { flowOf<UserEntity?>(null) })
        // Both notification sources emit an empty list.
        val notifications = NotificationSyncRepository(
            answering<NotificationDataSource>("getNotificationsFlow" to { flowOf(emptyList<Nothing>()) }), answering<LogSink>(),
            answering<ConfigRepository>(), answering<BookmarkRepository>(), accounts, answering<AppSettingsRepository>(),
            answering<PushSource>("getNotificationsFlow" to { flowOf(emptyList<Nothing>()) }),
        )
        // Both feed use cases get the same feed from this answer.
        val feeds = answering<ConfigRemoteRepository>("streamConfigEntities" to { flowOf(feedEntity) })
        // theUnsafe is read by reflection so that allocateInstance can make MonthlyFeedUseCase,
        // PageHeartbeat and AnalyticsManager without running their constructors, leaving all their
        // fields at default values.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val tracker = CurrentActivityTracker(null)
        val viewModel = EventsViewModel(
            application,
            LinkModel(template = TemplateType.EVENTS_DISTRIBUTIVE.value, href = "https://feed.test/events.json"),
            LinkFeedUseCase(GetFeedUseCase(feeds), config, injected(FeedMapper::class.java, given), notifications, TrackerRepositoryImpl(), accounts),
            config,
            unsafe.allocateInstance(MonthlyFeedUseCase::class.java) as MonthlyFeedUseCase,
            PagedFeedUseCase(config, injected(EntityItemMapper::class.java, given), feeds),
            object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {},
            ResolveUrlUseCase(config),
            unsafe.allocateInstance(PageHeartbeat::class.java) as PageHeartbeat,
            unsafe.allocateInstance(AnalyticsManager::class.java) as AnalyticsManager,
        )
        // The feed and the config load off the main thread.
        idleUntil { viewModel.pagingFlow != null }

        // A PagingDataPresenter with no UI: presentPagingDataEvent ignores every event, and
        // snapshot() still reports the loaded items.
        val presenter = object : PagingDataPresenter<BaseItem>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<BaseItem>) {}
        }
        val flow = checkNotNull(viewModel.pagingFlow)
        // Launched on Dispatchers.Main, which Robolectric runs on the main looper that idleUntil
        // drains.
        val presenting = CoroutineScope(Dispatchers.Main).launch { flow.collect { presenter.collectFrom(it) } }
        idleUntil { presenter.snapshot().items.size == 5 }
        // Stops the collection started above once the items have arrived.
        presenting.cancel()

        // Each header comes before its month's events, and the months appear in time order.
        assertEquals(
            listOf("Mar'26", "Opening", "Sprint", "Apr'26", "Final"),
            presenter.snapshot().items.map { it.title },
        )
    }
}
