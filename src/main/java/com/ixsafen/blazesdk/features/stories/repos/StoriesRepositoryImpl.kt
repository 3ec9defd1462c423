/*
 * Loads stories for each widget entry from the stories API, maps the response to story models and
 * keeps them in a process-wide cache keyed by entry id. getStoriesAndSaveToCache first records the
 * request. It then fetches through fetchFromDataSource, stamps the assets expiry, optionally
 * sorts, stores a copy and emits the entry id on storiesFlow; refreshStories replays the recorded
 * request. The set of viewed page ids is shared: each load hands a snapshot of it to the mapping,
 * and markPagesViewed patches later ids into every cached story. Each load broadcasts its start
 * and then either its failure or its completion to the player event dispatcher.
 */
package com.ixsafen.blazesdk.features.stories.repos

import com.ixsafen.blazesdk.data_source.BlazeAdvancedOrderType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.logError
import com.ixsafen.blazesdk.features.stories.apis.StoriesApi
import com.ixsafen.blazesdk.features.stories.models.dto.toModels
import com.ixsafen.blazesdk.features.stories.models.responses.StoriesResponse
import com.ixsafen.blazesdk.features.stories.models.ui.StoriesInfo
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.shared.results.ErrorReason
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.UnknownErrorRemote
import com.ixsafen.blazesdk.shared.results.UnsupportedSourceFailure
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Repository for Stories, as MomentsRepository is for moments: an in-memory cache of the stories of each entry
 * (widget), filled from the API for the entry's data source and mapped from the DTOs; [storiesFlow] emits the
 * entry whose stories changed, [expiryFlow] the assets expiry time of each entry and [progressFlow] the position
 * reached in each entry. Pages the user has viewed make their stories read.
 */
internal object StoriesRepositoryImpl {

    /**
     * Returns the object itself, for callers that expect an instance accessor; it holds no state
     * of its own.
     */
    val instance: StoriesRepositoryImpl get() = this

    /**
     * Every read and write of this map runs under synchronized(storiesByEntryId), and getStories
     * hands out copies, so callers never hold the stored lists themselves.
     */
    private val storiesByEntryId = HashMap<String, MutableList<StoryModel>>()
    /**
     * Written on every load before the fetch, so refreshStories can repeat the request even when
     * that load failed.
     */
    private val requestParamsByEntryId = HashMap<String, StoriesInfo>()
    /**
     * Only ever grows; each load passes a copy of it to toModels, so a markPagesViewed call
     * running at the same time cannot change the set while it is being mapped.
     */
    private val viewedPageIds = HashSet<String>()

    /**
     * tryEmit never suspends here: with 1500 extra buffer slots and DROP_OLDEST, a slow collector
     * loses the oldest entry ids instead of blocking a load or markPagesViewed.
     */
    private val storiesUpdates = MutableSharedFlow<String>(
        extraBufferCapacity = 1500, onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val storiesFlow: SharedFlow<String> = storiesUpdates.asSharedFlow()

    /**
     * Each update sets a new HashMap so the StateFlow sees a different value and emits; mutating
     * the held map in place would not emit, and a new map equal to the old one (the same expiry
     * again) is not emitted either.
     */
    private val expiryState = MutableStateFlow(HashMap<String, Date>())
    val expiryFlow: StateFlow<HashMap<String, Date>> = expiryState

    private val progressState = MutableStateFlow(HashMap<String, Int>())
    val progressFlow: StateFlow<HashMap<String, Int>> = progressState

    /**
     * Fetches the stories of [dataSource] for [entryId], caches them and tells the entry's widget delegate how the
     * load ended. Unread stories come first when [shouldOrderContentByReadStatus], keeping the server order.
     */
    suspend fun getStoriesAndSaveToCache(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        shouldOrderContentByReadStatus: Boolean,
        clientSourceId: String?,
    ): BlazeInternalResult = try {
        // Broadcast before anything else, so observers see a start for every outcome, including
        // the catch path below.
        BlazePlayerEventDispatcher.globalBroadcastDataLoadStarted(
            broadcasterId, dataSource.stringRepresentation, BlazePlayerType.STORIES, clientSourceId,
        )
        // Recorded before the fetch, so a failed load can still be retried by refreshStories with
        // the same settings.
        requestParamsByEntryId[entryId] =
            StoriesInfo(dataSource, shouldOrderContentByReadStatus, broadcasterId, clientSourceId)

        when (val result = fetchFromDataSource(dataSource)) {
            is ErrorResult -> {
                logError("fetch Stories error response from BE")
                // A failed fetch is broadcast with zero items and FAILED_FETCHING_CONTENT, and its
                // result is returned unchanged; the cache keeps whatever the entry held before.
                BlazePlayerEventDispatcher.globalBroadcastDataLoadFailed(
                    broadcasterId, dataSource.stringRepresentation, BlazePlayerType.STORIES, 0, clientSourceId,
                    ErrorReason.FAILED_FETCHING_CONTENT, result.message,
                )
                result
            }

            is BlazeInternalRemoteResponseSuccess -> {
                // If the success holds another type, this cast throws ClassCastException, which
                // the Throwable catch below turns into UnknownErrorRemote.
                val remote = result.value as StoriesResponse
                val list = remote.result.toModels(remote.defaultAdsInfo, synchronized(viewedPageIds) { viewedPageIds.toSet() })
                    .toMutableList()
                // Every story of this load gets the response's expiry; when the response has none,
                // the entry's previous value in expiryState is kept.
                remote.assetsExpiryTime?.let { expiry ->
                    list.forEach { it.assetsExpiryTime = expiry }
                    expiryState.value = HashMap(expiryState.value).apply { put(entryId, expiry) }
                }
                // Zero or one story needs no sorting; sortWith is stable on the JVM, so stories
                // the comparator ranks equal keep their relative order.
                if (shouldOrderContentByReadStatus && list.size > 1) list.sortWith(StoryModelPositionComparator())

                // An empty list still counts as a completed load, reported with
                // NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE and a count of 0.
                BlazePlayerEventDispatcher.globalBroadcastDataLoadCompleted(
                    broadcasterId, dataSource.stringRepresentation, BlazePlayerType.STORIES, list.size, clientSourceId,
                    if (list.isEmpty()) ErrorReason.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE else null,
                )
                // A second copy is cached, so the list returned below and the cached one can
                // change independently; the cache is written before the emit, so collectors
                // calling getStories already see the new list.
                synchronized(storiesByEntryId) { storiesByEntryId[entryId] = list.toMutableList() }
                storiesUpdates.tryEmit(entryId)
                BlazeInternalRemoteResponseSuccess(list)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is caught ahead of Throwable and rethrown, so a cancelled caller stops
        // instead of being reported as a failed load.
        throw e
    } catch (e: Throwable) {
        // Any other throw, whether from the API, the mapping or the cast above, is broadcast as a
        // failure, passed to the SDK catcher and returned as UnknownErrorRemote, so callers never
        // see the exception.
        BlazePlayerEventDispatcher.globalBroadcastDataLoadFailed(
            broadcasterId, dataSource.stringRepresentation, BlazePlayerType.STORIES, 0, clientSourceId,
            ErrorReason.FAILED_FETCHING_CONTENT, e.message,
        )
        e.report()
        UnknownErrorRemote()
    }

    /** Fetches the entry's stories again with the request it was last loaded with; an entry never loaded is left. */
    suspend fun refreshStories(entryId: String) {
        val params = requestParamsByEntryId[entryId] ?: return
        // The result is dropped; a successful refresh is seen through storiesFlow.
        getStoriesAndSaveToCache(
            params.dataSource, entryId, params.broadcasterId, params.shouldOrderContentByReadStatus, params.clientSourceId,
        )
    }

    /** A copy of the entry's cached stories, empty when none are cached. */
    fun getStories(entryId: String): List<StoryModel> =
        synchronized(storiesByEntryId) { storiesByEntryId[entryId]?.toList() } ?: emptyList()

    /** Marks the pages as read (e.g. the user's activity restored from the server) in every cached story. */
    fun markPagesViewed(pageIds: List<String>) {
        // Added before the cache walk, so later loads also treat these ids as read, including
        // loads of entries not cached yet.
        synchronized(viewedPageIds) { viewedPageIds.addAll(pageIds) }
        synchronized(storiesByEntryId) {
            // Holding the cache lock stops a load from replacing an entry's list mid-walk; the
            // story objects are patched in place.
            storiesByEntryId.forEach { (entryId, stories) ->
                var changed = false
                stories.forEach { story ->
                    story.pages.filter { it.id in pageIds }.forEach { it.isRead = true; changed = true }
                    // A story becomes read once each page is read or ignores read status; a story
                    // with no pages is never marked here, and nothing here sets isRead back to
                    // false. For example, pages A (read), B (ignoring status) and C (marked now)
                    // make the story read.
                    if (story.pages.isNotEmpty() && story.pages.all { it.ignoreReadStatusForStory || it.isRead == true }) {
                        story.isRead = true
                    }
                }
                // Only entries where some page id matched are emitted, once per entry.
                if (changed) storiesUpdates.tryEmit(entryId)
            }
        }
    }

    /**
     * A new service is created on each call; Labels and Ids are the only sources served, and any
     * other source returns UnsupportedSourceFailure without a request.
     */
    private suspend fun fetchFromDataSource(dataSource: BlazeDataSourceType): BlazeInternalResult {
        val api = NetworkingHolder.create(StoriesApi::class.java)
        return when (dataSource) {
            is BlazeDataSourceType.Labels -> ResponseHandler.safeApiCall {
                // Labels are sent in their string form and priorities are joined with ';', so [a,
                // b] becomes "a;b"; the personal and geo filters are always null here, and
                // showLiveFirst is true only for LiveFirst.
                api?.getStoriesByLabel(
                    maxItems = dataSource.maxItems?.toString(),
                    labelsFilterExpression = dataSource.labels.toString(),
                    labelsPriority = dataSource.labelsPriority?.joinToString(";"),
                    personalPlayers = null,
                    personalTeams = null,
                    personalLabelFilterExpression = null,
                    personalLabelPriority = null,
                    orderType = dataSource.orderType.name,
                    showLiveFirst = dataSource.advancedOrderType == BlazeAdvancedOrderType.LiveFirst,
                    geo = null,
                )
            }

            is BlazeDataSourceType.Ids -> ResponseHandler.safeApiCall {
                // Ids are joined with ',', so x and y become "x,y", and no additional params are
                // sent.
                api?.getStoriesByIds(
                    orderType = dataSource.orderType.name,
                    showLiveFirst = dataSource.advancedOrderType == BlazeAdvancedOrderType.LiveFirst,
                    ids = dataSource.ids.joinToString(","),
                    additionalParams = emptyMap(),
                )
            }

            // The stories API has no recommendations, remote-config or direct-media lists.
            else -> UnsupportedSourceFailure.INSTANCE
        }
    }

    /**
     * Passes the throwable to the SDK-wide catcher with null as its second argument.
     */
    private fun Throwable.report() {
        BlazeSDK.globalThrowableCatcher.invoke(this, null)
    }
}
