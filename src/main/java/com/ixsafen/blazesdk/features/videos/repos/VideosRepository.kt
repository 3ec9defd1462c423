/*
 * Fetches, caches and updates lists of video models keyed by entry id, held in one SDK-wide
 * singleton. A load checks the data source and either fetches from the API or builds a one-item
 * response for direct media. It broadcasts start, completion or failure, merges stored read status
 * and playback position from the database, optionally reorders, and stores a copy in the cache,
 * emitting the entry id on entryUpdatesFlow. pendingRequests remembers each entry's last request
 * so refreshAllVideos and expiry refresh can repeat it. Most steps run inside runSafely, which
 * reports a thrown error and returns a fallback instead of propagating it.
 */
package com.ixsafen.blazesdk.features.videos.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceValidator
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.coroutineContextOnIO
import com.ixsafen.blazesdk.extentions.dispatchOnIO
import com.ixsafen.blazesdk.extentions.dispatchResultOnMain
import com.ixsafen.blazesdk.extentions.logError
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerContentDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.PosterDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionsDto
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType
import com.ixsafen.blazesdk.features.videos.apis.VideosApi
import com.ixsafen.blazesdk.features.videos.models.dto.VideoDto
import com.ixsafen.blazesdk.features.videos.models.dto.VideoDtoMapper
import com.ixsafen.blazesdk.features.videos.models.local.VideoLikedStatus
import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed
import com.ixsafen.blazesdk.features.videos.models.responses.VideosResponse
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.models.ui.VideosInfo
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.PlayerRegistryBase
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.exceptions.UnsupportedDataSourceTypeException
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.shared.results.ErrorReason
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.IllegalPrepareDataSourceError
import com.ixsafen.blazesdk.shared.results.UnknownErrorRemote
import com.ixsafen.blazesdk.shared.results.UnsupportedSourceFailure
import com.ixsafen.blazesdk.shared.services.EntryRequestCache
import com.ixsafen.blazesdk.shared.services.ErrorReporter

import java.util.Date
import java.util.HashMap
import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object VideosRepository : PlayerRegistryBase(), VideosDataSource {

    /**
     * Maps entry id to its video list; every read and write of it in this object is wrapped in
     * synchronized(videosCache).
     */
    private val videosCache = HashMap<String, MutableList<VideoModel>>()
    /**
     * With 1500 extra slots and DROP_OLDEST, tryEmit here never suspends or fails; once the buffer
     * is full, the oldest undelivered ids are dropped.
     */
    private val entryUpdates = MutableSharedFlow<String>(extraBufferCapacity = 1500, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val entryUpdatesFlow: SharedFlow<String> = entryUpdates.asSharedFlow()
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1500, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val refreshEventsFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()
    /**
     * Entry id to the assets expiry time of its last successful load, written in getVideos.
     */
    private val assetsExpiryState = MutableStateFlow<HashMap<String, Date>>(hashMapOf())
    val assetsExpiryFlow: StateFlow<HashMap<String, Date>> = assetsExpiryState
    /**
     * Entry id to the parameters of its last recorded request; getVideos compares against it, and
     * refreshAllVideos and expiryRefresh replay it.
     */
    private val pendingRequests = HashMap<String, VideosInfo>()
    private val viewedState = MutableStateFlow(HashMap<String, Int>())
    val viewedStateFlow: StateFlow<HashMap<String, Int>> = viewedState

    /**
     * Empties the entry's list in place, keeping its key in the map, and clears the matching
     * EntryRequestCache entry.
     */
    override fun clearVideos(entryId: String) {
        runSafely {
            synchronized(videosCache) { videosCache[entryId]?.clear() }
            EntryRequestCache.clear(entryId)
        }
    }

    /**
     * Returns a copy, so later sorting or replacement of the cached list does not change what the
     * caller holds; an unknown entry gives an empty list.
     */
    override fun getCachedVideos(entryId: String): List<VideoModel> {
        return runSafely(emptyList()) {
            synchronized(videosCache) { videosCache[entryId]?.toMutableList() } ?: emptyList()
        }
    }

    /**
     * Entry point for callers with a callback: unsupported sources are reported and answered
     * without any fetch; others run getVideos on the IO dispatcher.
     */
    override fun loadVideos(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        clientSourceId: String?,
        completionBlock: (BlazeInternalResult) -> Unit,
    ) {
        if (!BlazeDataSourceValidator.isSupported(dataSource)) {
            val error = IllegalPrepareDataSourceError()
            error.metadata = mapOf("dataSource" to dataSource.stringRepresentation)
            ErrorReporter.report(error)
            // Only this error path goes through dispatchResultOnMain; the success path calls
            // completionBlock directly from inside the dispatchOnIO block.
            dispatchResultOnMain(completionBlock, error)
            return
        }
        runSafely {
            BlazeSDK.dispatchOnIO {
                // Not forced and ordered by read status, so a request with new parameters clears
                // the entry's cache first.
                val result = getVideos(dataSource, entryId, broadcasterId, false, true, clientSourceId)
                completionBlock(result)
            }
        }
    }

    /**
     * Any thrown error other than cancellation becomes a load-failed broadcast plus
     * UnknownErrorRemote; cancellation is rethrown so the calling coroutine still cancels.
     */
    override suspend fun getVideos(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        forceRefresh: Boolean,
        shouldOrderContentByReadStatus: Boolean,
        clientSourceId: String?,
    ): BlazeInternalResult = try {
        BlazePlayerEventDispatcher.globalBroadcastDataLoadStarted(
            broadcasterId = broadcasterId,
            dataSourceStringRepresentation = dataSource.stringRepresentation,
            playerType = BlazePlayerType.VIDEOS,
            clientSourceId = clientSourceId,
        )

        val currentInfo = VideosInfo(dataSource, shouldOrderContentByReadStatus, broadcasterId, clientSourceId)
        val cachedInfo = runSafely { pendingRequests[entryId] }
        // cachedInfo is null when nothing is recorded for the entry, so a first request never
        // counts as the same request.
        val isSameRequest = cachedInfo == currentInfo

        // Only an unforced request with new parameters drops the old list and records the new
        // info; a forced refresh leaves pendingRequests unchanged.
        if (!forceRefresh && !isSameRequest) {
            clearVideos(entryId)
            runSafely { pendingRequests[entryId] = currentInfo }
        }

        // For RemoteConfig this throws, which lands in the catch below and yields
        // UnknownErrorRemote.
        val networkResult = fetchFromDataSource(dataSource)

        when (networkResult) {
            is ErrorResult -> {
                logError("fetch Videos error response from BE")
                BlazePlayerEventDispatcher.globalBroadcastDataLoadFailed(
                    broadcasterId = broadcasterId,
                    dataSourceStringRepresentation = dataSource.stringRepresentation,
                    playerType = BlazePlayerType.VIDEOS,
                    streamCount = 0,
                    clientSourceId = clientSourceId,
                    reason = ErrorReason.FAILED_FETCHING_CONTENT,
                    error = networkResult.message
                )
                networkResult
            }

            is BlazeInternalRemoteResponseSuccess -> {
                // The success value is assumed to be a VideosResponse; any other type throws here
                // and is handled by the outer catch.
                val videosResponse = networkResult.value as VideosResponse
                val videoDtos = videosResponse.result
                // A null result counts as 0 videos, so the completed broadcast then carries
                // NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE.
                val videoDtosCount = videoDtos?.size ?: 0

                val dataLoadCompletedReason = if (videoDtosCount == 0) ErrorReason.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE else null
                BlazePlayerEventDispatcher.globalBroadcastDataLoadCompleted(
                    broadcasterId = broadcasterId,
                    dataSourceStringRepresentation = dataSource.stringRepresentation,
                    playerType = BlazePlayerType.VIDEOS,
                    streamCount = videoDtosCount,
                    clientSourceId = clientSourceId,
                    reason = dataLoadCompletedReason
                )

                val expiryTime = videosResponse.assetsExpiryTime
                if (expiryTime != null) {
                    runSafely { assetsExpiryState.value[entryId] = expiryTime }
                    // Stores the expiry and schedules a reload before it; a response without an
                    // expiry time leaves both untouched.
                    scheduleExpiryRefresh(entryId, expiryTime)
                }

                val videoEntries = VideoDtoMapper.toVideoModels(videoDtos, videosResponse.defaultAdsInfo).mapIndexed { index, entry ->
                    entry.apply {
                        assetsExpiryTime = videosResponse.assetsExpiryTime
                        // Records the server order before any sort, so sortVideos can restore it
                        // inside each read-status group.
                        serverIndex = index
                    }
                }.toMutableList()

                // Read status and last position come from the database, not from the response;
                // both steps query getByIds separately.
                applyReadStatus(videoEntries)
                applyLastViewedMs(videoEntries)

                // A list of 0 or 1 items is never sorted.
                if (shouldOrderContentByReadStatus && videoEntries.size > 1) {
                    videoEntries.sortWith(VideoComparator())
                }

                // Cached before returning, which also emits entryId on entryUpdatesFlow.
                cacheVideos(videoEntries, entryId)
                BlazeInternalRemoteResponseSuccess(videoEntries)
            }
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        BlazePlayerEventDispatcher.globalBroadcastDataLoadFailed(
            broadcasterId = broadcasterId,
            dataSourceStringRepresentation = dataSource.stringRepresentation,
            playerType = BlazePlayerType.VIDEOS,
            streamCount = 0,
            clientSourceId = clientSourceId,
            reason = ErrorReason.FAILED_FETCHING_CONTENT,
            error = throwable.message
        )
        BlazeSDK.globalThrowableCatcher(throwable, null)
        UnknownErrorRemote()
    }

    /**
     * Updates the position on the matching video in every cached list, then in the database.
     */
    override fun saveLastViewedMs(videoId: String, lastViewedMs: Float) {
        runSafely {
            synchronized(videosCache) {
                videosCache.entries.forEach { (key, items) ->
                    items.find { it.id == videoId }?.apply { this.lastViewedMs = lastViewedMs }
                    // The key is emitted for every cached entry, whether or not that list holds
                    // the video.
                    entryUpdates.tryEmit(key)
                }
            }

            val updatedRows = BlazeDatabase.instance()?.videosViewedDao?.updateLastViewedMs(videoId, lastViewedMs)
            // No updated row means the video has no stored row yet, so a new one is inserted with
            // both boolean fields false; a null instance or DAO skips both calls.
            if (updatedRows == 0) {
                BlazeDatabase.instance()?.videosViewedDao?.insert(VideoViewed(videoId, false, lastViewedMs, false))
            }
        }
    }

    /**
     * Sends the like to the server first; the cache and database change only after a non-error
     * response.
     */
    override suspend fun updateVideoLiked(
        entryId: String,
        videoId: String,
        isLiked: Boolean
    ): BlazeInternalResult {
        return runSafely(UnknownErrorRemote()) {
            val networkResult = ResponseHandler.safeApiCall { videoLikeRequest(videoId, isLiked) }

            if (networkResult is ErrorResult) {
                logError("update video like error response from BE")
                networkResult
            } else {
                updateLikeInCache(entryId, videoId, isLiked)
                try {
                    val row = VideoLikedStatus(videoId, isLiked)
                    val newRowId = BlazeDatabase.instance()?.videosLikedDao?.insert(row)
                    // An insert result of -1 is taken to mean a row already exists for the video,
                    // so its liked flag is updated instead.
                    if (newRowId == -1L) {
                        BlazeDatabase.instance()?.videosLikedDao?.setLiked(videoId, isLiked)
                    }
                    BlazeInternalRemoteResponseSuccess(Unit)
                } catch (exception: Exception) {
                    BlazeSDK.globalThrowableCatcher(exception, null)
                    // A database failure is reported, and the network result is still returned as
                    // the call's result.
                    networkResult
                }
            }
        }
    }

    /**
     * Replays every recorded request in turn, with its stored parameters, using the values
     * getVideos receives when forceRefresh is not passed.
     */
    override suspend fun refreshAllVideos() {
        runSafely {
            pendingRequests.forEach { (entryId, info) ->
                getVideos(
                    dataSource = info.dataSource,
                    entryId = entryId,
                    broadcasterId = info.broadcasterId,
                    shouldOrderContentByReadStatus = info.shouldOrderContentByReadStatus,
                    clientSourceId = info.clientSourceId
                )
            }
        }
    }

    fun sortVideos(entryId: String) {
        // Unread videos (isRead false) come first; within each group the original server order is
        // restored by serverIndex.
        synchronized(videosCache) { videosCache[entryId]?.sortWith(compareBy(VideoModel::isRead, VideoModel::serverIndex)) }
    }

    private fun scheduleExpiryRefresh(entryId: String, expiryTime: Date) {
        runSafely {
            // Refresh once 80% of the time left before the assets expire has passed
            val delayDuration = (0.8 * (expiryTime.time - Date().time)).toLong()
            // An expiry already past schedules no refresh
            if (delayDuration <= 0) return
            // Example: an expiry 100 s away gives a delay of 80,000 ms before the reload.
            BlazeSDK.coroutineContextOnIO().launch {
                expiryRefresh(delayDuration, entryId)
            }
        }
    }

    private fun applyReadStatus(videoEntries: MutableList<VideoModel>) {
        runSafely {
            // The stored rows for these ids. A video without a matching row is treated as unread.
            val storedViewed = BlazeDatabase.instance()?.videosViewedDao
                ?.getByIds(videoEntries.map { it.id })

            videoEntries.forEach { entry ->
                entry.isRead = storedViewed?.find { it.videoId == entry.id }?.isRead ?: false
            }
        }
    }

    private fun applyLastViewedMs(videoEntries: MutableList<VideoModel>) {
        runSafely {
            // Same lookup as applyReadStatus; a video without a stored row restarts at 0f.
            val storedViewed = BlazeDatabase.instance()?.videosViewedDao
                ?.getByIds(videoEntries.map { it.id })

            videoEntries.forEach { entry ->
                entry.lastViewedMs = storedViewed?.find { it.videoId == entry.id }?.lastViewedMs ?: 0f
            }
        }
    }

    private suspend fun fetchFromDataSource(dataSource: BlazeDataSourceType): BlazeInternalResult {
        return when (dataSource) {
            is BlazeDataSourceType.Ids -> ResponseHandler.safeApiCall {
                configuredFeedApi.getVideos(dataSource)
            }

            is BlazeDataSourceType.Labels -> ResponseHandler.safeApiCall {
                configuredFeedApi.getVideos(dataSource)
            }

            is BlazeDataSourceType.RemoteConfig -> throw UnsupportedDataSourceTypeException.INSTANCE

            is BlazeDataSourceType.DirectMedia -> BlazeInternalRemoteResponseSuccess(buildDirectMediaResponse(dataSource))

            is BlazeDataSourceType.Recommendations, is BlazeDataSourceType.Unsupported -> {
                // Reported through the global catcher but returned as a result, so getVideos takes
                // its result branch rather than its catch.
                BlazeSDK.globalThrowableCatcher(UnsupportedDataSourceTypeException.INSTANCE, null)
                UnsupportedSourceFailure.INSTANCE
            }
        }
    }

    /**
     * Builds a one-video response from the direct source: its URL is the video's id and rendition.
     */
    private fun buildDirectMediaResponse(source: BlazeDataSourceType.DirectMedia): VideosResponse {
        return VideosResponse(
            null,
            null,
            null,
            listOf(
                VideoDto(
                    source.url,
                    null,
                    null,
                    null,
                    null,
                    baseLayer = BaseLayerDto(BaseLayerType.VIDEO, BaseLayerContentDto(listOf(RenditionsDto(source.url, null, null)))),
                )
            )
        )
    }

    private fun cacheVideos(videoEntries: MutableList<VideoModel>, entryId: String) {
        runSafely {
            // Stores a copy, so the list returned by getVideos and the cached list can change
            // independently.
            synchronized(videosCache) { videosCache[entryId] = videoEntries.toMutableList() }
            entryUpdates.tryEmit(entryId)
        }
    }

    private fun updateLikeInCache(entryId: String, videoId: String, isLiked: Boolean) = synchronized(videosCache) {
        // A blank entryId is resolved to the first cached entry holding the video, or stays blank
        // if none does.
        val scopeEntryId = if (entryId.isBlank()) {
            videosCache.entries.firstOrNull { (_, list) -> list.any { it.id == videoId } }?.key ?: entryId
        } else {
            entryId
        }
        // The likes count is taken from the resolved entry; if none is found, the other entries
        // keep their own counts.
        val likesCount = videosCache[scopeEntryId]?.firstOrNull{ it.id == videoId }?.likesCount
        // The entry the like came from is skipped; every other entry holding the video is synced
        videosCache.entries.forEach { (key, list) ->
            if (key != entryId) {
                list.firstOrNull { it.id == videoId }?.apply {
                    this.isLiked = isLiked
                    this.likesCount = likesCount ?: this.likesCount
                    entryUpdates.tryEmit(key)
                }
            }
        }
    }

    /**
     * A getter, so each access builds a new VideosApi.
     */
    private val configuredFeedApi get() = VideosApi()

    private suspend fun videoLikeRequest(videoId: String, isLiked: Boolean) = configuredFeedApi.updateLike(videoId, isLiked)

    /** Reloads an entry once its refresh time has come, with the data source of its last request. */
    private suspend fun expiryRefresh(delayMs: Long, entryId: String) {
        delay(delayMs)
        // Removing the info first makes the following getVideos treat the call as a new request:
        // it clears the cached list and records the info again. An entry with no recorded request
        // is not reloaded.
        pendingRequests.remove(entryId)?.let {
            getVideos(it.dataSource, entryId, it.broadcasterId, false, it.shouldOrderContentByReadStatus, it.clientSourceId)
        }
    }

    /**
     * Reports any throwable except cancellation to the global catcher and returns fallback; being
     * inline, a return in block exits the calling function.
     */
    private inline fun <T> runSafely(fallback: T, block: () -> T): T =
        try { block() } catch (e: CancellationException) { throw e } catch (e: Throwable) { BlazeSDK.globalThrowableCatcher(e, null); fallback }

    /**
     * Variant whose fallback is null, for blocks whose result is unused or may be missing.
     */
    private inline fun <T> runSafely(block: () -> T): T? = runSafely(null, block)
}
