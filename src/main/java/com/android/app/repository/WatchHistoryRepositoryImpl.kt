/*
 * Keeps a watch-progress list in memory, syncs it with a remote data source and exposes a filtered
 * view of it. saveProgress, setShouldUpdate and the failure path of loading write to localEntries.
 * A collector started at construction recomputes visibleEntries from each new value, and
 * observeEntries returns that flow. setShouldUpdate stores the remote copy in currentEntries and
 * may merge it into the local entries; clear later pushes the merge of local and remote back when
 * it differs. Writes run on a single-thread dispatcher whose failures go to the exception handler,
 * while the collector runs on the default dispatcher under a supervisor job.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.datasource.SyncDataSource
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.entity.gigya.GigyaDsDataEntity
import com.android.app.resolver.DateTimeHelper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class WatchHistoryRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: AccountRepository,
    private val watchHistoryDataSource: SyncDataSource,
    private val mockDateTimeRepository: DateTimeRepository,
    private val dateResolver: DateTimeHelper,
    private val logger: LogSink
) : WatchHistoryRepository, CoroutineScope {
    private val exceptionHandler = WatchHistoryExceptionHandler(logger)

    companion object {
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    /**
     * The supervisor job keeps one failed child from cancelling the collector or other launches;
     * children run on the default pool unless given dispatcherContext.
     */
    private val ownContext = SupervisorJob() + Dispatchers.Default
    /**
     * One worker thread, so blocks launched with this context start on the same thread in launch
     * order, and their uncaught exceptions are logged rather than rethrown.
     */
    private val dispatcherContext =
        Executors.newFixedThreadPool(1).asCoroutineDispatcher() + exceptionHandler
    override val coroutineContext: CoroutineContext
        get() = ownContext

    private var updateJob: Job? = null
    /**
     * Wall-clock time of the last refresh that started, used by setShouldUpdate to throttle.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * Last merged list, kept so a failed load can put it back; null until the first merge.
     */
    private var mergedEntries = null as List<WatchEntry>?
    private var currentEntries: List<WatchEntry> = emptyList()
    private val localEntries = MutableStateFlow<List<WatchEntry>>(emptyList())
    private val visibleEntries = MutableStateFlow<List<WatchEntry>>(emptyList())

    init {
        localEntries.onEach {
            val userToken = configRepository.fetchToken()
            // Uses the repository's date time when it emits a non-null value, otherwise the system
            // clock.
            val now = mockDateTimeRepository.observeDateTime().first()?.let { dateTimeStr ->
                dateResolver.toTimeMillis(dateTimeStr, FallbackDatePattern.IsoDateTimeMillisFormat)
            } ?: System.currentTimeMillis()
            // Keeps entries whose language code matches the token ignoring case and whose age is
            // under 90 whole days, newest first, capped at 50; an entry 90 days and 1 hour old
            // gives toDays 90 and is dropped.
            visibleEntries.value = it.filter {
                it.languageCode.equals(userToken, ignoreCase = true)
            }.filter {
                val diff = now - it.entry.timestamp
                TimeUnit.MILLISECONDS.toDays(diff) < 90
            }.sortedByDescending {
                it.entry.timestamp
            }.take(50)
        }.launchIn(this)
    }

    private fun updateMergedAndLocalEntries(value: List<WatchEntry>) {
        val merged = mergeByVideoId(value, localEntries.value)
        mergedEntries = merged
        localEntries.value = merged
    }

    /**
     * For each video id keeps the entry with the largest timestamp, in order of first appearance
     * across first then second; on equal timestamps the one from first wins because maxByOrNull
     * returns the first maximum. Example: first [A@5], second [B@3, A@9] gives [A@9, B@3].
     */
    private fun mergeByVideoId(first: List<WatchEntry>, second: List<WatchEntry>): List<WatchEntry> {
        return (first + second)
            .map { newEntry ->
                (first + second).filter { it.entry.videoId == newEntry.entry.videoId }
                    .maxByOrNull { it.entry.timestamp }
            }
            .filterNotNull()
            .distinctBy { it.entry.videoId }
    }

    private suspend fun loadWatchHistory(shouldUpdate: Boolean = false): GigyaDsDataEntity? {
        return try {
            val result = watchHistoryDataSource.getSyncResult()
            // The result is returned whether or not it was merged into the local entries.
            result?.also {
                if (shouldUpdate) {
                    updateMergedAndLocalEntries(it.toWidgetFeedList())
                }
            }
        } catch (e: Exception) {
            // On any exception, local entries are reset to the last merged list if one exists, and
            // null is returned.
            restoreMergedEntries()
            null
        }
    }

    // Puts the last merged list back into the local entries after a failed load.
    private fun restoreMergedEntries() {
        launch(dispatcherContext) {
            mergedEntries?.let {
                localEntries.value = it
            }
        }
    }

    override fun clear() {
        updateJob?.cancel()
        // Cancels a pending sync first so only the latest call's sync runs; it sends the merge of
        // local and remote entries only when logged in and only when that merge differs from the
        // remote copy.
        updateJob = launch(dispatcherContext) {
            if (userRepository.isLoggedIn()) {
                val toSync = mergeByVideoId(localEntries.value, currentEntries)
                if (currentEntries != toSync) {
                    watchHistoryDataSource.syncData(toSync)
                }
            }
        }
    }

    override fun setShouldUpdate(shouldUpdate: Boolean) {
        // Calls within 5000 ms of the last recorded refresh do nothing; when logged out the remote
        // copy is left unchanged, and a null or failed load sets it to empty.
        if (System.currentTimeMillis() - lastRefreshTime > 5000) {
            launch(dispatcherContext) {
                lastRefreshTime = System.currentTimeMillis()
                if (userRepository.isLoggedIn()) {
                    currentEntries = loadWatchHistory(
                        shouldUpdate = shouldUpdate
                    )?.let {
                        it.toWidgetFeedList()
                    } ?: emptyList()
                }
            }
        }
    }

    override suspend fun observeEntries(): Flow<List<WatchEntry>> = visibleEntries

    override fun saveProgress(videoId: String, elapsedSeconds: Int) {
        logger.debug("KEEP_WATCHING: updating videoId: $videoId time: $elapsedSeconds")
        launch(dispatcherContext) {
            val newLocalList = localEntries.value.toMutableList().also { list ->
                list.add(
                    0,
                    WatchEntry(
                        entry = WatchHistoryEntry(
                            videoId = videoId,
                            timestamp = System.currentTimeMillis(),
                            elapsedSeconds = elapsedSeconds
                        ),
                        languageCode = configRepository.fetchToken()
                    )
                )
            }
            // Because the new entry was put first, distinctBy keeps it, so it replaces any older
            // entry for the same video and sits at the front.
            localEntries.value = newLocalList.distinctBy { it.entry.videoId }
        }
    }

    override fun getElapsedSeconds(videoId: String): Int {
        // Reads the unfiltered local list and returns 0 when the video has no entry.
        val result = localEntries.value.firstOrNull {
            it.entry.videoId == videoId
        }?.entry?.elapsedSeconds ?: 0
        logger.debug("KEEP_WATCHING: reading videoId: $videoId time: $result")
        return result
    }
}
