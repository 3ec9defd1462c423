/*
 * Loads Moments from the backend for a data source, maps the response to MomentModel lists and
 * keeps them in an in-memory cache keyed by entryId, guarded by the momentsByEntryId lock. A load
 * goes through fetchFromDataSource, which picks the API call for the data source type. It then
 * sets serverIndex, marks read items from the viewed-moments table and can put unread items first.
 * getMomentsAndSaveToCache stores both the list and its request parameters, so refreshAllMoments
 * and the expiry timer can repeat the request later. Like, view and interaction changes go to the
 * database and to every cached copy of the moment, and each changed entryId is emitted on updates.
 */
package com.ixsafen.blazesdk.features.moments.repos

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceValidator
import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.coroutineContextOnIO
import com.ixsafen.blazesdk.extentions.dispatchOnIO
import com.ixsafen.blazesdk.extentions.dispatchResultOnMain
import com.ixsafen.blazesdk.extentions.logError
import com.ixsafen.blazesdk.features.moments.apis.MomentsApi
import com.ixsafen.blazesdk.features.moments.models.dto.MomentsDto
import com.ixsafen.blazesdk.features.moments.models.dto.toModels
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsInfo
import com.ixsafen.blazesdk.interactions.InteractionRepository
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.PlayerRegistryBase
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.exceptions.UnsupportedDataSourceTypeException
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.shared.results.DataSaveFailedError
import com.ixsafen.blazesdk.shared.results.ErrorReason
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.IllegalPrepareDataSourceError
import com.ixsafen.blazesdk.shared.results.RecommendationsNotInPlanFailure
import com.ixsafen.blazesdk.shared.results.UnknownErrorRemote
import com.ixsafen.blazesdk.shared.results.UnsupportedSourceFailure
import com.ixsafen.blazesdk.shared.services.EntryRequestCache
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.ixsafen.blazesdk.user_activity.models.responses.UserActivityInteraction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.comparisons.compareBy

/**
 * Repository for Moments.
 *
 * - In-memory cache keyed by entryId
 * - Reactive flows for updates, viewed status and interaction states
 * - DTO -> Model mapping
 */
internal object MomentsRepository : PlayerRegistryBase(), MomentsDataProvider {

    // Moments cache per entryId
    private val momentsByEntryId = HashMap<String, MutableList<MomentModel>>()

    // Flows for reactivity
    private val updatesFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 1500, onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Emits the entryId whose cached list changed; with 1500 extra slots and DROP_OLDEST, tryEmit
     * does not fail and the oldest pending ids are dropped when collectors lag behind.
     */
    val updates: SharedFlow<String> = updatesFlow.asSharedFlow()

    /**
     * Uses the same buffering as updatesFlow; in this object only markMomentViewed emits here,
     * once for each cached entry.
     */
    private val viewedUpdatesFlow = MutableSharedFlow<String?>(
        extraBufferCapacity = 1500, onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val viewedUpdates: SharedFlow<String?> = viewedUpdatesFlow.asSharedFlow()

    // Asset expiry times per entryId
    private val assetsExpiryTimesState = MutableStateFlow<MutableMap<String, Date?>>(hashMapOf())

    /**
     * Exposes the same MutableStateFlow as a read-only type; both fetch paths write into its map
     * in place for each response that carries an expiry time.
     */
    override val assetsExpiryTimesFlow: StateFlow<MutableMap<String, Date?>> =
        assetsExpiryTimesState

    /**
     * Holds the last request parameters per entryId. getMomentsAndSaveToCache writes them when a
     * request differs, refreshAllMoments reads them, and the expiry timer removes them so the next
     * load counts as a new request.
     */
    private val requestParamsByEntryId = HashMap<String, MomentsInfo>()

    // Interaction states per entryId
    private val interactionStatesState = MutableStateFlow<MutableMap<String?, Int?>>(hashMapOf())

    /**
     * markMomentViewed replaces the whole map with a single entryId-to-position pair, so the flow
     * only holds the latest viewed position.
     */
    override val interactionStatesFlow: StateFlow<MutableMap<String?, Int?>> =
        interactionStatesState

    // ---- Networking & mapping ----

    private suspend fun fetchRecommendations(
        dataSource: BlazeDataSourceType.Recommendations,
    ): BlazeInternalResult {
        // A missing app configuration or missing recommendation settings are treated as the
        // feature being outside the plan, and no network call is made.
        val appConfig = AppConfigManager.appConfigurations ?: return RecommendationsNotInPlanFailure.INSTANCE
        val recommendationsPlanDetails = appConfig.recommendationsConfigurations ?: return RecommendationsNotInPlanFailure.INSTANCE

        // Each recommendation type is fetched only when its plan flag is set; the trailing elvis
        // maps a null branch result to the same not-in-plan failure.
        return when (val dataSourceType = dataSource.type) {
            is BlazeRecommendationsType.ForYou -> {
                if (!recommendationsPlanDetails.supportForYou) {
                    RecommendationsNotInPlanFailure.INSTANCE
                } else {
                    ResponseHandler.safeApiCall {
                        MomentsApi().fetchForYou(dataSourceType)
                    }
                }
            }

            is BlazeRecommendationsType.Trending -> {
                if (!recommendationsPlanDetails.supportTrending) {
                    RecommendationsNotInPlanFailure.INSTANCE
                } else {
                    ResponseHandler.safeApiCall {
                        MomentsApi().fetchTrending(dataSourceType)
                    }
                }
            }
        } ?: RecommendationsNotInPlanFailure.INSTANCE
    }

    /**
     * Runs the same fetch, mapping, read-status and ordering steps as getMomentsAndSaveToCache. It
     * still stores the expiry time and schedules the timer. It returns the list without writing
     * momentsByEntryId or requestParamsByEntryId and without broadcasting load start or
     * completion; getMoments is its only caller here.
     */
    private suspend fun fetchMomentsAndSaveToCache(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        shouldOrderContentByReadStatus: Boolean,
        clientSourceId: String?,
    ): BlazeInternalResult = try {
        when (val res = fetchFromDataSource(dataSource)) {
            is ErrorResult -> res
            is BlazeInternalRemoteResponseSuccess -> {
                // The cast expects a successful data source call to hold a MomentsResponse; any
                // other type throws and lands in the generic catch below, which broadcasts a load
                // failure.
                val remote = res.value as MomentsResponse

                // Save expiry time in-memory
                remote.assetsExpiryTime?.let { rssAssetsExpiryTime ->
                    runCatching {
                        assetsExpiryTimesState.value[entryId] = rssAssetsExpiryTime
                    }.onFailure { it.report() }

                    // Schedule expiry timer (80% of remaining time)
                    scheduleExpiry(entryId, rssAssetsExpiryTime)
                }

                val list = remote.result.toModels(
                    defaultAdsInfo = remote.defaultAdsInfo,
                    attributionToken = remote.attributionToken,
                ).mapIndexed { idx, m ->
                    m.assetsExpiryTime = remote.assetsExpiryTime
                    // serverIndex keeps the position from the response, so sortMoments can restore
                    // server order among items with the same read status.
                    m.serverIndex = idx
                    m
                }.toMutableList()

                applyViewedStatus(list)
                // sortBy is stable and false sorts before true, so unread items come first in
                // server order; for example read A, unread B, read C becomes B, A, C.
                if (shouldOrderContentByReadStatus && list.size > 1) list.sortBy { it.isRead }

                BlazeInternalRemoteResponseSuccess(list)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine is cancelled instead of being turned
        // into an UnknownErrorRemote result.
        throw e
    } catch (e: Throwable) {
        BlazePlayerEventDispatcher.globalBroadcastDataLoadFailed(
            broadcasterId,
            dataSource.stringRepresentation,
            BlazePlayerType.MOMENTS,
            0,
            clientSourceId,
            ErrorReason.FAILED_FETCHING_CONTENT,
            e.message,
        )
        e.report()
        UnknownErrorRemote()
    }

    /**
     * Fetches moments and saves results to in-memory cache.
     */
    override suspend fun getMomentsAndSaveToCache(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        shouldForceRefreshContent: Boolean,
        shouldOrderContentByReadStatus: Boolean,
        clientSourceId: String?,
        isPaginating: Boolean,
    ): BlazeInternalResult = try {
        // Load-started is broadcast before any check; apart from cancellation, each call then ends
        // in exactly one completed or failed broadcast from the branches or the catch below.
        BlazePlayerEventDispatcher.globalBroadcastDataLoadStarted(
            broadcasterId, dataSource.stringRepresentation, BlazePlayerType.MOMENTS, clientSourceId,
        )

        // A missing entry gives null, which never equals the new MomentsInfo, so a first request
        // for an entryId always counts as different.
        val isSameRequest = runCatching {
            requestParamsByEntryId[entryId]
        }.onFailure { it.report() }.getOrNull() == MomentsInfo(
            dataSource,
            shouldOrderContentByReadStatus,
            broadcasterId,
            clientSourceId,
        )
        // A non-paginating, non-forced request with new parameters clears the cached list and
        // EntryRequestCache for the entry and records the new parameters; paging and forced
        // refreshes keep the stored ones.
        if (!isPaginating && !shouldForceRefreshContent && !isSameRequest) {
            clearEntry(entryId)

            runCatching {
                requestParamsByEntryId[entryId] = MomentsInfo(
                    dataSource,
                    shouldOrderContentByReadStatus,
                    broadcasterId,
                    clientSourceId,
                )
            }.onFailure { it.report() }
        }

        when (val result = fetchFromDataSource(dataSource)) {
            is ErrorResult -> {
                logError("fetch Moments error response from BE")
                BlazePlayerEventDispatcher.globalBroadcastDataLoadFailed(
                    broadcasterId,
                    dataSource.stringRepresentation,
                    BlazePlayerType.MOMENTS,
                    0,
                    clientSourceId,
                    ErrorReason.FAILED_FETCHING_CONTENT,
                    result.message,
                )

                result
            }

            is BlazeInternalRemoteResponseSuccess -> {
                val remote = result.value as MomentsResponse
                val momentsList: List<MomentsDto>? = remote.result
                // A null result list counts as zero moments. The completed broadcast then carries
                // NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE, but the call still returns success.
                val momentsCount = momentsList?.size ?: 0

                val errorReason =
                    if (momentsCount == 0) ErrorReason.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE else null
                BlazePlayerEventDispatcher.globalBroadcastDataLoadCompleted(
                    broadcasterId,
                    dataSource.stringRepresentation,
                    BlazePlayerType.MOMENTS,
                    momentsCount,
                    clientSourceId,
                    errorReason,
                )

                // Save expiry time in-memory
                remote.assetsExpiryTime?.let { rssAssetsExpiryTime ->
                    runCatching {
                        assetsExpiryTimesState.value[entryId] = rssAssetsExpiryTime
                    }.onFailure { it.report() }

                    // Schedule expiry timer (80% of remaining time)
                    scheduleExpiry(entryId, rssAssetsExpiryTime)
                }

                // Map DTO to UI model
                val list = momentsList.toModels(
                    defaultAdsInfo = remote.defaultAdsInfo,
                    attributionToken = remote.attributionToken,
                ).mapIndexed { idx, m ->
                    m.assetsExpiryTime = remote.assetsExpiryTime
                    m.serverIndex = idx
                    m
                }.toMutableList()

                // Apply viewed status from the database
                applyViewedStatus(list)
                // Ordering is applied to this response only, so when paginating each appended page
                // is ordered on its own and not merged with earlier pages.
                if (shouldOrderContentByReadStatus && list.size > 1) list.sortBy { it.isRead }

                // Save to cache (append if isPaginating, else replace)
                cacheMoments(list, entryId, isPaginating)

                BlazeInternalRemoteResponseSuccess(list)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        BlazePlayerEventDispatcher.globalBroadcastDataLoadFailed(
            broadcasterId,
            dataSource.stringRepresentation,
            BlazePlayerType.MOMENTS,
            0,
            clientSourceId,
            ErrorReason.FAILED_FETCHING_CONTENT,
            e.message,
        )
        e.report()
        UnknownErrorRemote()
    }

    /**
     * RemoteConfig throws UnsupportedDataSourceTypeException, which the callers here catch as a
     * Throwable and turn into a failure result; DirectMedia and Unsupported are reported and
     * return UnsupportedSourceFailure without throwing.
     */
    @Throws(UnsupportedDataSourceTypeException::class)
    private suspend fun fetchFromDataSource(dataSource: BlazeDataSourceType): BlazeInternalResult =
        when (dataSource) {
            is BlazeDataSourceType.RemoteConfig ->
                throw UnsupportedDataSourceTypeException.INSTANCE

            is BlazeDataSourceType.Labels ->
                ResponseHandler.safeApiCall { MomentsApi().fetchLabels(dataSource) }

            is BlazeDataSourceType.Ids ->
                ResponseHandler.safeApiCall { MomentsApi().fetchIds(dataSource) }

            is BlazeDataSourceType.Recommendations -> fetchRecommendations(
                dataSource,
            )


            is BlazeDataSourceType.DirectMedia, is BlazeDataSourceType.Unsupported -> {
                UnsupportedDataSourceTypeException.INSTANCE.report()
                UnsupportedSourceFailure.INSTANCE
            }
        }

    /**
     * Updates like status on server and updates in-memory cache and the database.
     */
    override suspend fun updateMomentLike(
        entryId: String,
        momentId: String,
        isLiked: Boolean,
    ): BlazeInternalResult = try {
        // The server update comes first; cache and database change only after it succeeds, so a
        // failed call leaves local like state as it was.
        when (val result = ResponseHandler.safeApiCall {
            MomentsApi().updateLike(momentId, isLiked)
        }) {
            is ErrorResult -> {
                logError("update moment like error response from BE")
                result
            }

            is BlazeInternalRemoteResponseSuccess -> {
                // Update in-memory cache
                updateLikedStatus(entryId, momentId, isLiked, true)

                // Save to the database
                try {
                    val moment = MomentLikedStatus(momentId, isLiked)
                    val insertResult = BlazeDatabase.instance()?.momentsLikedDao?.insert(moment)
                    // An insert result of -1 is treated as the row not being inserted, so the
                    // existing row for the moment is updated through setLiked instead.
                    if (insertResult == -1L) {
                        BlazeDatabase.instance()?.momentsLikedDao?.setLiked(
                            momentId,
                            isLiked,
                        )
                    }

                    BlazeInternalRemoteResponseSuccess(Unit)
                } catch (e: Exception) {
                    DataSaveFailedError().apply {
                        exception = e
                        metadata = mapOf(
                            "entryId" to entryId,
                            "momentId" to momentId,
                            "context" to "Failed updating liked Moments in DB while new user is set",
                        )
                    }.also { ErrorReporter.report(it) }

                    // A database failure is reported, but the successful API result is still
                    // returned, because the server and the in-memory cache already hold the new
                    // state.
                    result
                }
            }
        }
    } catch (e: Throwable) {
        e.report()
        UnknownErrorRemote()
    }

    /**
     * Saves user interactions to the database and updates in-memory cache.
     */
    override suspend fun saveInteractions(interactions: List<UserActivityInteraction>) = try {
        // Each interaction is stored with responseId as its value, and a -1 insert result updates
        // the stored answer. Every cached moment with that interaction id then gets the answer. An
        // exception stops the loop, so earlier interactions stay saved and later ones are skipped.
        interactions.forEach { interaction ->
            val model = InteractionStatus(
                interactionId = interaction.interactionId,
                interactionValue = interaction.responseId,
            )

            val result = InteractionRepository.insert(model)
            if (result == -1L) {
                InteractionRepository.updateAnswer(
                    model.interactionId,
                    model.interactionValue,
                )
            }
            updateInteractionAnswer(model.interactionId, model.interactionValue)
        }
    } catch (e: Throwable) {
        e.report()
    }

    override suspend fun refreshAllMoments() = try {
        // Reloads each entry in turn with its stored parameters. Because they match the stored
        // values, the entry is not cleared before the fetch. Failures are caught inside
        // getMomentsAndSaveToCache, so one failing entry does not stop the others.
        requestParamsByEntryId.forEach {
            getMomentsAndSaveToCache(
                dataSource = it.value.dataSource,
                entryId = it.key,
                broadcasterId = it.value.broadcasterId,
                shouldOrderContentByReadStatus = it.value.shouldOrderContentByReadStatus,
                clientSourceId = it.value.clientSourceId,
            )
        }
    } catch (e: Throwable) {
        e.report()
    }

    /**
     * Marks a single moment as viewed.
     */
    override fun markMomentViewed(
        momentId: String,
        isRead: Boolean,
        position: Int?,
        entryId: String?,
    ) {
        val momentViewed = MomentViewed(momentId, isRead)
        runCatching {
            synchronized(momentsByEntryId) {
                // Every cached entry is scanned because the same moment can appear under several
                // entryIds. Both flows emit for each entry, whether or not it contained the
                // moment.
                momentsByEntryId.forEach { (mEntryId, moments) ->
                    val moment = moments.firstOrNull { it.id == momentId }
                    moment?.isRead = true
                    updatesFlow.tryEmit(mEntryId)
                    viewedUpdatesFlow.tryEmit(mEntryId)
                    if (mEntryId == entryId) {
                        // A position is published only for the entry passed in; a null entryId
                        // matches no key, so calls from markAllViewed never publish one.
                        interactionStatesState.tryEmit(hashMapOf(entryId to position))
                    }
                }
            }
            // The database row is written after the lock is released; when there is no database
            // instance, only the cache changes.
            BlazeDatabase.instance()?.momentsViewedDao?.insert(momentViewed)
        }.onFailure { it.report() }
    }

    /**
     * Fetches moments for the given data source and passes the result to completionBlock.
     */
    @Throws(UnsupportedDataSourceTypeException::class)
    override fun getMoments(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        clientSourceId: String?,
        completionBlock: (BlazeInternalResult) -> Unit,
    ) {
        // An unsupported data source is reported and answered on the main thread without starting
        // a load; the return exits before the IO dispatch.
        if (!BlazeDataSourceValidator.isSupported(dataSource)) {
            return IllegalPrepareDataSourceError().apply {
                metadata = mapOf(
                    "dataSource" to dataSource.stringRepresentation,
                )
            }.also { ErrorReporter.report(it) }
                .run { dispatchResultOnMain(completionBlock, this) }
        }
        runCatching {
            // The fetch runs on IO and the result is handed to completionBlock on main; ordering
            // by read status is always on for this path.
            BlazeSDK.dispatchOnIO {
                val result = fetchMomentsAndSaveToCache(
                    dataSource,
                    entryId,
                    broadcasterId,
                    true,
                    clientSourceId,
                )
                dispatchResultOnMain(completionBlock, result)
            }
        }.onFailure {
            it.report()
        }
    }

    /**
     * Removes in-memory cache for the provided entryId.
     */
    override fun clearEntry(entryId: String) {
        runCatching {
            // The list is emptied in place rather than removed from the map, so a later paginating
            // cacheMoments appends to the same, now empty, list.
            synchronized(momentsByEntryId) { momentsByEntryId[entryId]?.clear() }
            EntryRequestCache.clear(entryId)
        }.onFailure { it.report() }
    }

    override suspend fun markAllViewed(entryIds: List<String>) {
        entryIds.forEach {
            markMomentViewed(
                momentId = it,
                isRead = true,
                position = null,
                entryId = null,
            )
        }
    }

    override fun getMomentsForEntry(entryId: String): List<MomentModel> = try {
        // Returns a copy made under the lock, so callers can read or change it without touching
        // the cache; an unknown entryId gives an empty list.
        synchronized(momentsByEntryId) { momentsByEntryId[entryId]?.toMutableList() } ?: emptyList()
    } catch (e: Throwable) {
        e.report()
        emptyList()
    }

    // ---- Internals ----

    /**
     * Schedules a one-time refresh of the entry once 80% of the time left until expiry has passed.
     */
    private fun scheduleExpiry(entryId: String, expiryTime: Date) {
        try {
            val currentTime = Date().time
            val expiryAt = expiryTime.time
            val delta = expiryAt - currentTime
            // Schedules at 80% of the time left so the refresh finishes before assets expire.
            // Example: expiry 100 s away gives a delay of 80 s. If expiry is already past, no
            // refresh is scheduled.
            if (delta <= 0) return
            val scheduleTime = (delta * 0.8).toLong()

            BlazeSDK.coroutineContextOnIO().launch {
                // Delay until 80% of the remaining time
                delay(scheduleTime)

                // Clear request params expired entry state
                val requestParams = requestParamsByEntryId.remove(entryId)

                // Because the stored parameters were removed first, the refresh cannot match them
                // and getMomentsAndSaveToCache treats it as a new request; an entry whose
                // parameters are already gone is not reloaded.
                requestParams?.let {
                    getMomentsAndSaveToCache(
                        dataSource = it.dataSource,
                        entryId = entryId,
                        broadcasterId = it.broadcasterId,
                        shouldOrderContentByReadStatus = it.shouldOrderContentByReadStatus,
                        clientSourceId = it.clientSourceId,
                    )
                }
            }
        } catch (t: Throwable) {
            t.report()
        }
    }

    private fun applyViewedStatus(list: MutableList<MomentModel>) {
        runCatching {
            val ids = list.map { it.id }
            // Uses one query for all ids. With no database every item ends up unread; if the query
            // throws, the failure is reported and the isRead values from mapping stay unchanged.
            val viewedIds = BlazeDatabase.instance()?.momentsViewedDao?.getViewedIds(ids)
            list.forEach { it.isRead = viewedIds?.contains(it.id) ?: false }
        }.onFailure { it.report() }
    }

    private fun cacheMoments(
        list: MutableList<MomentModel>,
        entryId: String,
        isPaginating: Boolean,
    ) {
        runCatching {
            synchronized(momentsByEntryId) {
                // Paging appends to the existing list and creates it if absent. Otherwise the
                // entry is replaced with a copy, so later changes to the returned list do not
                // reach the cache.
                if (isPaginating) {
                    val existingMoments = momentsByEntryId.getOrPut(entryId) { mutableListOf() }
                    existingMoments.addAll(list)
                } else {
                    momentsByEntryId[entryId] = list.toMutableList()
                }
            }

            // Observers are notified only after the list is in place, so reading
            // getMomentsForEntry on this signal returns the new data.
            updatesFlow.tryEmit(entryId)
        }.onFailure { it.report() }
    }

    /**
     * Restores unread-first order with server order inside each group; for example read index 0,
     * unread index 2, unread index 1 becomes index 1, index 2, index 0.
     */
    fun sortMoments(entryId: String) {
        val sortBy = compareBy<MomentModel>({ it.isRead }, { it.serverIndex })
        synchronized(momentsByEntryId) { momentsByEntryId[entryId]?.sortWith(sortBy) }
    }

    /**
     * Matches by interaction id across all entries and emits once per matching item, so an entry
     * with two matching items emits twice.
     */
    private fun updateInteractionAnswer(interactionId: String?, selectedAnswer: String?) = synchronized(momentsByEntryId) {
        momentsByEntryId.forEach { entry ->
            entry.value.forEach { item ->
                if (item.interaction?.id == interactionId) {
                    item.interaction?.userAnswer = selectedAnswer
                    updatesFlow.tryEmit(entry.key)
                }
            }
        }
    }

    fun updateLikedStatus(
        entryId: String?,
        momentId: String,
        isLiked: Boolean,
        fromApi: Boolean,
    ) = synchronized(momentsByEntryId) {
        // A null or blank entryId resolves to the first entry that contains the moment; if none
        // holds it, the original value stays and the lookup below finds nothing.
        val resolvedEntryId = entryId?.ifBlank { null } ?: run {
            momentsByEntryId.entries.firstOrNull { (_, list) ->
                list.any { it.id == momentId }
            }?.key ?: entryId
        }

        val targetMoment = momentsByEntryId[resolvedEntryId]?.firstOrNull { it.id == momentId }
        // The likes count is read from the moment in the resolved entry; with no such moment it is
        // null and each copy keeps its own count.
        val likesCount =
            if (targetMoment?.likesCount != null) targetMoment.likesCount else null
        // Every copy outside the skipped entry gets the same liked flag and count; with a null
        // entryId no key matches it, so even with fromApi every copy is updated.
        momentsByEntryId.forEach { (key, list) ->
            // The entry the request came from is skipped
            if (fromApi && key == entryId) return@forEach
            val moment = list.firstOrNull { it.id == momentId }
            if (moment != null) {
                moment.isLiked = isLiked
                moment.likesCount = likesCount ?: moment.likesCount
                updatesFlow.tryEmit(key)
            }
        }
    }

    private fun Throwable.report() {
        // Throwables caught in this object are passed to the SDK's global throwable catcher, with
        // null as the second argument.
        BlazeSDK.globalThrowableCatcher.invoke(this, null)
    }
}
