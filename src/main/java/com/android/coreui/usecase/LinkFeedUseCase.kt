/*
 * Builds a stream of feed models for a link. It resolves the feed URL from the remote
 * configuration and fills in the anonymous id. It then combines the feed with the account,
 * notification and tracker streams, mapping every emission to a FeedModel. The config is fetched
 * once before the URL is resolved and again on every combined emission, so each mapped model uses
 * the config as it is at that moment.
 */
package com.android.coreui.usecase

import com.android.app.entity.RemoteConfigKey
import com.android.app.repository.AccountRepository
import com.android.app.repository.TrackerRepository
import com.android.app.repository.UserPreferenceRepository
import com.android.app.usecase.GetFeedUseCase
import com.android.coreui.mapper.FeedMapper
import com.android.coreui.model.FeedModel
import com.android.coreui.model.LinkModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LinkFeedUseCase @Inject constructor(
    private val getFeedEntity: GetFeedUseCase,
    private val getConfigModel: GetConfigModelUseCase,
    private val feedMapper: FeedMapper,
    private val notificationRepository: UserPreferenceRepository,
    private val trackingStatusRepository: TrackerRepository,
    private val userRepository: AccountRepository,
) {
    /**
     * Provides a flow of the feed model, combining the feed with the user's
     * login state, the notifications and the tracking status.
     */
    suspend fun observeLinkFeed(
        linkModel: LinkModel = LinkModel(),
        endpoint: RemoteConfigKey? = null,
        anonymousId: String? = null
    ): Flow<FeedModel> {
        val configModel = getConfigModel.fetchConfigModel()

        // The URL comes from resolveFeedUrl with the link's url and the optional endpoint. Its
        // anonymous-id placeholder is then filled in, with nothing when anonymousId is null.
        val url = configModel.entity.resolveFeedUrl(linkModel.url, endpoint)
            .replaceAnonymousId(anonymousId)

        val notifications = notificationRepository.observeArticles()
        val userFlow = userRepository.observeAccountChanges()
        val feedFlow = getFeedEntity(url, configModel.entity)

        // Nothing is emitted until each of the four flows has emitted at least once. After that, a
        // new model is built whenever any of them emits. The account stream is reduced to hasUid,
        // which is null when there is no account. Together with distinctUntilChanged, this means
        // only changes in login presence, notifications or trackers trigger a new mapping.
        return combine(
            feedFlow,
            userFlow.map { it?.hasUid() }.distinctUntilChanged(),
            notifications.distinctUntilChanged(),
            trackingStatusRepository.observeEnabledTrackers().distinctUntilChanged(),
        ) { feedEntity, userLogin, notification, tracker ->
            val config = getConfigModel.fetchConfigModel()
            // Counts the notifications not yet read. For example, three notifications with one of
            // them read give 2.
            val unreadNotifications = notification.filterNot { it.isRead }.size

            feedMapper.toFeedModel(
                config = config,
                feedEntity = feedEntity,
                trackerList = tracker,
                link = linkModel,
                airshipMessagesToRead = unreadNotifications
            )
        }
    }

}
