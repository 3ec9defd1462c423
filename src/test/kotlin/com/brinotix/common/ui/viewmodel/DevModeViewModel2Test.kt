/*
 * Checks that switching a developer-mode topic on in `DevModeViewModel2` tags the Airship channel
 * and adds the topic to the screen's list, and that switching it off undoes both. The topic set
 * lives in a local variable behind an `AppSettingsRepository` answer, and
 * `TopicSubscriptionUseCase` and `UnsubscribeTopicUseCase` reach both it and a real
 * `NotificationSyncRepository` built over `AirshipDataSource`. Each action is followed by idling
 * the main looper before the channel tags and the listed titles are compared.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.answering
import com.android.app.usecase.TopicSubscriptionUseCase
import com.android.app.usecase.UnsubscribeTopicUseCase
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.datasource.AirshipDataSource
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.ui.usecase.GetConfigStringUseCase
import com.urbanairship.UAirship
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class DevModeViewModel2Test {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun switchingATopicOnTagsTheChannelAndListsIt_andSwitchingItOffUndoesBoth() {
        // The Airship instance is shared across the process, so tags left by an earlier test would
        // spoil the equality checks.
        UAirship.shared().channel.tags.clear()
        val config = ConfigEntity(remoteData = RemoteConfigEntity(isDevModeAvailable = true))
        // Backs the settings answers: `getSettings` reads this set, and `saveTopics` replaces it
        // with its first argument.
        var topics = emptySet<String>()
        val settings = answering<AppSettingsRepository>(
            "getSettings" to { AppPreferencesEntity(developerModeTopics = topics) },
            "saveTopics" to { args -> topics = args[0] as Set<String>; Unit },
        )
        val logger = answering<LogSink>("debug" to { })
        // Every collaborator except `AirshipDataSource` answers with an empty or default value,
        // enough for topic syncing to run.
        val notifications = NotificationSyncRepository(
            answering<NotificationDataSource>("getNotificationPreferences" to { NotificationPreferenceEntity() }),
            logger,
            answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(config) }, "getSessionInfo" to { null }),
            answering<BookmarkRepository>("getBookmarks" to { emptyList<Any>() }),
            answering<AccountRepository>("fetchCurrentAccount" to { UserEntity() }),
            settings,
            AirshipDataSource(logger),
        )
        // The feed and analytics are not used by this screen's actions.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // The feed and analytics arguments are created by `allocateInstance`, so no constructor
        // runs and their fields stay unset.
        val viewModel = DevModeViewModel2(
            RuntimeEnvironment.getApplication(),
            GetConfigStringUseCase(configModelUseCase(config)),
            unsafe.allocateInstance(LinkFeedUseCase::class.java) as LinkFeedUseCase,
            unsafe.allocateInstance(AnalyticsManager::class.java) as AnalyticsManager,
            TopicSubscriptionUseCase(settings, notifications),
            UnsubscribeTopicUseCase(settings, notifications),
        )
        // The topics are listed in the second section; the cast fails if that section is not a
        // `MenuListSection`.
        fun listed() = (viewModel.viewState.value.sectionList!![1] as MenuListSection).items.map { it.title }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), listed())

        // Expected to save the topic through the settings answer and add it as a channel tag.
        viewModel.addTag("dev_news")
        ShadowLooper.idleMainLooper()
        assertEquals(setOf("dev_news"), UAirship.shared().channel.tags)
        assertEquals(listOf("dev_news"), listed())

        // Removing the topic must clear both the tag and the listed row.
        viewModel.removeTag("dev_news")
        ShadowLooper.idleMainLooper()
        assertEquals(emptySet<String>(), UAirship.shared().channel.tags)
        assertEquals(emptyList<String>(), listed())
    }
}
