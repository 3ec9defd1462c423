/*
 * Builds the event overview list from three inputs: the loaded event details, the ad views loaded
 * for each slot, and the watch history. Whenever any of the three emits, the whole list is built
 * again. loadAds asks the ad manager to fill adViews for the two slot ids, and a new view makes
 * its ad row appear. resetState sends a one-off Dismiss effect. onCleared refreshes the local
 * watch history before the base cleanup runs.
 */
package org.belratro.app.events.details.overview

import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.events.EventDetails
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.events.EventDetailsDefaults
import org.belratro.app.events.details.BaseScheduleDetailsPageViewModel
import org.belratro.app.events.details.overview.list.OverviewListItem
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createStateFlow

class ScheduleDetailsOverviewViewModel(
    private val getEventDetailsOverview: GetEventDetailsScreenData,
    private val adManager: AdManager,
    override val remoteConfig: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    getWatchHistory: GetWatchHistory
) : BaseScheduleDetailsPageViewModel<EventDetails>() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    sealed class ViewEffect {
        object Dismiss : ViewEffect()
    }

    /**
     * Carries one-off view effects, and Dismiss is the only one defined.
     */
    private val mutableState: MutableSharedFlow<ViewEffect> = createStateFlow()
    val state: Flow<ViewEffect> = mutableState

    /**
     * Starts empty, so no ad rows show until the ad manager supplies a view for a slot.
     */
    private val adViews: MutableStateFlow<Map<String, View>> = MutableStateFlow(emptyMap())
    /**
     * Rows come out in a fixed order: streams on air now, the banner, the first highlight, the
     * first ad, the content strip, the empty message, the first two secondary items, the second
     * ad, then the second highlight.
     */
    val items = combine(
        resultFlow,
        adViews,
        getWatchHistory()
    ) { eventDetails, adViews, watchHistory ->
        mutableListOf<OverviewListItem>().apply {
            // While details are null the list stays empty.
            if (eventDetails == null) return@apply
            // The clock is read once per rebuild. Passing time alone does not rebuild the list;
            // only a new emission from an input does.
            val now = System.currentTimeMillis()
            val this5Streams = eventDetails.liveStreams.filter {
                // A stream counts as on air when start <= now < end. For example, a stream with
                // start 1000 and end 2000 is excluded when now is 2000.
                it.schedule.start <= now && it.schedule.end > now
            }
            if (this5Streams.isNotEmpty()) {
                add(OverviewListItem.ScheduleBlockItem(this5Streams))
            }
            eventDetails.association?.let { add(OverviewListItem.BannerItem(it)) }
            // Only the first highlight goes here, and types not listed add no row. A video row
            // gets its watch-history entry by videoId, or null if there is none.
            when (val item = eventDetails.highlights.firstOrNull()) {
                is Event2 -> add(OverviewListItem.HighlightItem(item))
                is Article -> add(OverviewListItem.ArticleItem(item))
                is TopicPage -> add(OverviewListItem.TopicPageCardItem(item))
                is Video -> add(OverviewListItem.VideoCardItem(item, watchHistory.firstOrNull { it.videoId == item.id }))
                else -> {}
            }
            // Slot index 0 is the upper ad, and it is skipped while its view is missing.
            buildAdItem(adScreenIds[0], adViews)?.let { add(it) }
            if (eventDetails.contentStrip.isNotEmpty()) {
                add(OverviewListItem.ContentStripItem(eventDetails.contentStrip, watchHistory))
            }

            if (eventDetails.secondaryItems.isNotEmpty()) {
                add(OverviewListItem.EmptyItem(EventDetailsDefaults.emptyMessage))
            }

            // Only the first two secondary items are ever shown.
            when (val sectionItem = eventDetails.secondaryItems.firstOrNull()) {
                is Video -> add(OverviewListItem.VideoSectionItem(sectionItem, watchHistory.firstOrNull { it.videoId == sectionItem.id }))
                is Article -> add(OverviewListItem.ArticleCardItem(sectionItem))
                is TopicPage -> add(OverviewListItem.TopicPageSectionItem(sectionItem))
                is LiveStream -> add(OverviewListItem.LiveStreamCardItem(sectionItem))
                else -> {}
            }

            // This size check keeps the index 1 access from going out of bounds when there is a
            // single item.
            if (eventDetails.secondaryItems.size > 1) {
                when (val sectionItem = eventDetails.secondaryItems[1]) {
                    is Video -> add(OverviewListItem.VideoSectionItem(sectionItem, watchHistory.firstOrNull { it.videoId == sectionItem.id }))
                    is Article -> add(OverviewListItem.ArticleCardItem(sectionItem))
                    is TopicPage -> add(OverviewListItem.TopicPageSectionItem(sectionItem))
                    is LiveStream -> add(OverviewListItem.LiveStreamCardItem(sectionItem))
                    else -> {}
                }
            }

            buildAdItem(adScreenIds[1], adViews)?.let { add(it) }

            // The second highlight is placed after the second ad.
            if (eventDetails.highlights.size > 1) {
                when (val item = eventDetails.highlights[1]) {
                    is Event2 -> add(OverviewListItem.HighlightItem(item))
                    is Article -> add(OverviewListItem.ArticleItem(item))
                    is TopicPage -> add(OverviewListItem.TopicPageCardItem(item))
                    is Video -> add(OverviewListItem.VideoCardItem(item, watchHistory.firstOrNull { it.videoId == item.id }))
                    else -> {}
                }
            }
        }
    }

    override var referrer: String? = AnalyticsScreen.SCHEDULE.screenName
    /**
     * The name is built lazily on first access from eventId. For example, eventId "42" gives
     * "Event_42_DetailsPage_Overview".
     */
    override val screenName: String? by lazy { "Event_${eventId}_DetailsPage_Overview" }
    override val sectionName: String? by lazy { eventId }

    override suspend fun loadResult(eventId: String): Result<EventDetails> = getEventDetailsOverview(eventId)
    /**
     * The ad manager gets adViews so it can publish the loaded views, along with the tracking
     * functions to call on load and click.
     */
    override fun loadAds(fragment: Fragment) = adManager.loadAds(fragment, adScreenIds, adViews, ::trackAdLoaded, ::trackAdClicked)

    fun resetState() = mutableState.emitEvent(ViewEffect.Dismiss)

    override fun onCleared() {
        // Runs before super.onCleared so the watch-history refresh happens while the view model is
        // still being torn down.
        refreshLocalWatchHistoryData()
        super.onCleared()
    }

    /**
     * Returns null when no view has been loaded for slotId, so the caller adds no row.
     */
    fun buildAdItem(slotId: String, adViews: Map<String, View>): OverviewListItem.AdSlotItem? {
        return adViews[slotId]?.let { OverviewListItem.AdSlotItem(slotId, it) }
    }

    companion object {
        /**
         * The order matters: the list builder uses index 0 for the upper slot and index 1 for the
         * lower one.
         */
        private val adScreenIds = listOf(
            "appEventsDetailsOverviewScreen1",
            "appEventsDetailsOverviewScreen2"
        )
    }
}
