/*
 * Keeps the SDK's process-wide state and its public calls. init stores the caching level and
 * delegate, picks a base URL, and sets up networking and prefetching. It then fetches the app
 * configuration on an IO scope, and only a successful fetch starts the sync loops, completes
 * initialized and calls the success block on the main thread. appendMomentsToPlayer and playStory
 * fetch on the same scope and call back on the main thread. The universal-link calls read the
 * stored configuration and match nothing while it lacks universal links.
 */
package com.ixsafen.blazesdk.shared

import android.app.Application
import android.content.Context
import android.net.Uri
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.analytics.BulkSyncSettings
import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.features.moments.apis.MomentsApi
import com.ixsafen.blazesdk.features.moments.models.dto.MomentsDto
import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.hosting_app_context.BlazeHostingAppContextManager
import com.ixsafen.blazesdk.hosting_app_context.IBlazeHostingAppContextManager
import com.ixsafen.blazesdk.logger.tasks.LogSyncTask
import com.ixsafen.blazesdk.initialization.CurrentActivityTracker
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.players.models.enums.PlaybackEvent
import com.ixsafen.blazesdk.shared.models.BlazeLayoutDirection
import com.ixsafen.blazesdk.prefetch.PrefetchCoordinator
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.ErrorDomain
import com.ixsafen.blazesdk.shared.results.ErrorReason
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.ForbiddenHttpErrorRemote
import com.ixsafen.blazesdk.shared.results.UnauthorizedHttpErrorRemote
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.user_activity.UserActivityConfig
import com.ixsafen.blazesdk.user_activity.UserActivityManager
import com.ixsafen.blazesdk.utils.models.PeriodicTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's entry point. [init] checks the API key against the SDK's API by fetching its app
 * configuration, which [AppConfigManager] keeps (universal links are read from it); moments
 * appended to a player are fetched from the API and kept per player entry (the widget id).
 */
object BlazeSDK {

    /**
     * SupervisorJob keeps one failing coroutine, such as a sync loop, from cancelling the rest;
     * nothing here cancels the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Read by init: while it is null, the base URL cannot come from resources and prefetching is
     * not set up.
     */
    @get:JvmName("getApplication\$blazesdk_release")
    internal var application: Application? = null

    /** The foreground activity, else the application. */
    @get:JvmName("getCurrActivityOrApplicationContext\$blazesdk_release")
    internal val currActivityOrApplicationContext: Context?
        get() = CurrentActivityTracker.getCurrentActivity() ?: application

    /** Completed once [init] has the app configuration; the app's resume work waits for it. */
    internal val initialized = CompletableDeferred<Unit>()

    /** Gets the load events broadcast under the entry points' id while the app is in the foreground. */
    internal var playerEntryPointDelegate: BlazeWidgetDelegate? = null

    /**
     * This is one slot in BlazePlayerEventDispatcher.widgetDelegates, so registering again
     * replaces the earlier delegate.
     */
    private const val ENTRY_POINTS_ID = "entry_points_broadcast_id"

    internal var cachingLevel: BlazeCachingLevel = BlazeCachingLevel.DEFAULT
        private set

    /**
     * Until init sets it, globalThrowableCatcher and ErrorReporter drop their errors.
     */
    internal var sdkDelegate: BlazeSDKDelegate? = null
        private set

    /** While set, events are journaled and sent without the user's ids. */
    var doNotTrack: Boolean = false

    /**
     * Loops of the last successful init, cancelled before new ones are built.
     */
    private var periodicTasks: List<PeriodicTask> = emptyList()

    /**
     * Ignores the String argument and wraps the throwable, with its message, as a GENERAL,
     * UNEXPECTED error.
     */
    @get:JvmName("getGlobalThrowableCatcher\$blazesdk_release")
    internal val globalThrowableCatcher: (Throwable, String?) -> Unit = { throwable, _ ->
        sdkDelegate?.onErrorThrown(
            BlazeResult.Error(ErrorDomain.GENERAL, ErrorReason.UNEXPECTED, throwable.message, exception = throwable),
        )
    }

    /** The GAM add-on's banner loader, once the add-on enables banners. */
    var googleBannerAdHandler: com.ixsafen.blazesdk.ads.banners.BlazeGAMBannerHandler? = null

    /** The layout direction the SDK's screens take in place of the app's, when set. */
    var forceLayoutDirection: BlazeLayoutDirection? = null

    /** The hosting app's values that interactions start with. */
    val hostingAppContext: IBlazeHostingAppContextManager = BlazeHostingAppContextManager()

    /** Requests to close the SDK's screens; the web view that a player opened closes on each. */
    internal val dismissPlayerEventFlow = MutableSharedFlow<PlaybackEvent>()

    /** Moments appended to each player entry, in the order they were appended. */
    internal val momentsPlayerEntries = ConcurrentHashMap<String, List<MomentsDto>>()

    /**
     * A missing base URL calls errorBlock at once on the calling thread; every other outcome
     * arrives later on the main thread.
     */
    fun init(
        apiKey: String,
        playerId: String?,
        placementId: Int?,
        cachingLevel: BlazeCachingLevel,
        environment: String?,
        writeAdvertisingId: Boolean?,
        delegate: BlazeSDKDelegate,
        successCompletionBlock: () -> Unit,
        errorBlock: (BlazeResult.Error) -> Unit,
    ) {
        // Stored before any check, so even an init that fails keeps them.
        this.cachingLevel = cachingLevel
        this.sdkDelegate = delegate
        val app = application
        // The first non-null value wins: the blaze.url system property, then a URL
        // NetworkingHolder already holds, then the resource string. With none of these and
        // application null, baseUrl is null and init stops here.
        val baseUrl = System.getProperty("blaze.url") ?: NetworkingHolder.baseUrl ?: app?.getString(R.string.blaze_api_base_url)
        if (baseUrl == null) {
            errorBlock(BlazeResult.Error(ErrorDomain.INITIALIZATION, ErrorReason.APPLICATION_NOT_INITIALIZED, "No application context"))
            return
        }
        // Runs before the fetch is launched, so the fetch always starts after the key and URL are
        // set.
        NetworkingHolder.init(apiKey, baseUrl)
        // PrefetchCoordinator.init returns early once set up, so later inits keep the first video
        // cache.
        app?.let { PrefetchCoordinator.init(it) }
        scope.launch {
            val result = AppConfigManager.fetchAppConfig()
            withContext(Dispatchers.Main) {
                // when takes the first matching branch. The unauthorized and forbidden results are
                // also handled as ErrorResult, so they must stay above the general branch to be
                // reported as INVALID_API_KEY rather than NETWORK_FAILURE.
                when (result) {
                    is BlazeInternalRemoteResponseSuccess -> {
                        // The loops are scheduled before initialized completes, and the success
                        // block runs last; on a second successful init, complete does nothing.
                        startPeriodicTasks()
                        initialized.complete(Unit)
                        successCompletionBlock()
                    }
                    is UnauthorizedHttpErrorRemote, is ForbiddenHttpErrorRemote -> errorBlock(
                        BlazeResult.Error(ErrorDomain.INITIALIZATION, ErrorReason.INVALID_API_KEY, (result as ErrorResult).message),
                    )
                    is ErrorResult -> errorBlock(
                        BlazeResult.Error(ErrorDomain.INITIALIZATION, ErrorReason.NETWORK_FAILURE, result.message, exception = result.cause),
                    )
                }
            }
        }
    }

    /** Sends the journaled analytics events and logs at their configured intervals, while the SDK runs. */
    private fun startPeriodicTasks() {
        // Without this, each successful init would add another set of loops.
        periodicTasks.forEach { it.taskCurrentJob?.cancel() }
        // In seconds, and 30 when the configuration has none, which gives 30,000 ms below.
        val logInterval = AppConfigManager.appConfigurations?.loggerConfig?.loggerBatchIntervalInSeconds ?: 30
        // User-activity tasks are added only when allowActivitySync is exactly true; a missing
        // configuration adds none.
        periodicTasks = listOf(
            PeriodicTask("analyticsSync", BulkSyncSettings.launcher, BulkSyncSettings.intervalMillis),
            PeriodicTask("logSync", LogSyncTask.launcher, logInterval * 1000L),
        ) + userActivityTasks()
        // Each loop calls the executer and waits for the Job it returns before calling again,
        // adding no delay of its own; cancelling taskCurrentJob ends the loop.
        periodicTasks.onEach { task -> task.taskCurrentJob = scope.launch { while (isActive) task.taskExecuter(task.taskInterval).join() } }
    }

    /** The user's activity is posted and fetched back at the configured intervals when the configuration allows its sync. */
    private fun userActivityTasks() = if (AppConfigManager.appConfigurations?.configurations?.allowActivitySync != true) emptyList() else listOf(
        PeriodicTask("userActivityPost", UserActivityManager.postLauncher, UserActivityManager.postInterval * 1000L),
        PeriodicTask("userActivityFetch", { UserActivityConfig.activityTracker(it) }, UserActivityConfig.maxActivityCount * 1000L),
    )

    /**
     * Does nothing while playerEntryPointDelegate is null, so an earlier registration stays in
     * place.
     */
    internal fun registerBroadcastReceiver() {
        playerEntryPointDelegate?.let { BlazePlayerEventDispatcher.widgetDelegates[ENTRY_POINTS_ID] = it }
    }

    internal fun unregisterBroadcastReceiver() {
        BlazePlayerEventDispatcher.widgetDelegates.remove(ENTRY_POINTS_ID)
    }

    /**
     * Returns at once; completionBlock, when given, runs on the main thread after the map has been
     * updated, and an error result leaves the stored moments untouched.
     */
    fun appendMomentsToPlayer(
        widgetId: String,
        dataSource: BlazeDataSourceType.Ids,
        shouldOrderContentByReadStatus: Boolean = false,
        completionBlock: ((BlazeResult<Unit>) -> Unit)? = null,
    ) {
        scope.launch {
            val result = ResponseHandler.safeApiCall { MomentsApi().fetchIds(dataSource) }
            val blazeResult = when (result) {
                is BlazeInternalRemoteResponseSuccess -> {
                    // A value that is not a MomentsResponse, or a null result, becomes an empty
                    // list and still counts as Success.
                    val moments = (result.value as? MomentsResponse)?.result.orEmpty()
                    // merge is atomic per key, so parallel appends to one widget both land. With
                    // no entry, the fetched list is stored as is; otherwise fetched ids that are
                    // already stored are dropped and the rest are appended. For example, stored
                    // [a, b] plus fetched [b, c] gives [a, b, c].
                    momentsPlayerEntries.merge(widgetId, moments) { old, new -> old + new.filter { n -> old.none { it.id == n.id } } }
                    BlazeResult.Success(Unit)
                }
                is ErrorResult -> BlazeResult.Error(
                    ErrorDomain.CONTENT_PREPARATION, ErrorReason.FAILED_FETCHING_CONTENT, result.message, exception = result.cause,
                )
            }
            withContext(Dispatchers.Main) { completionBlock?.invoke(blazeResult) }
        }
    }

    /** Fetches the story and opens the stories player on it, at [pageId] when given, else at its first unread page. */
    fun playStory(
        storyId: String,
        playerStyle: BlazeStoryPlayerStyle? = null,
        pageId: String? = null,
        completionBlock: ((BlazeResult<Unit>) -> Unit)? = null,
    ) {
        // Every outcome, success included, reaches completionBlock on the main thread.
        scope.launch {
            val result = StoriesRepositoryImpl.getStoriesAndSaveToCache(BlazeDataSourceType.Ids(listOf(storyId)), storyId, storyId, false, null)
            withContext(Dispatchers.Main) {
                val app = application
                val blazeResult = when {
                    result is ErrorResult -> BlazeResult.Error(
                        ErrorDomain.CONTENT_PREPARATION, ErrorReason.FAILED_FETCHING_CONTENT, result.message, exception = result.cause,
                    )
                    // Checked only after a fetch without error. No application, or a list from
                    // getStories(storyId) that lacks the id, gives
                    // NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE with storyId as the message.
                    app == null || StoriesRepositoryImpl.getStories(storyId).none { it.id == storyId } -> BlazeResult.Error(
                        ErrorDomain.CONTENT_PREPARATION, ErrorReason.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE, storyId,
                    )
                    else -> {
                        // A single-story session started from an entry point, using the first
                        // available ads configuration.
                        val args = StoriesPlayerActivityArgs(
                            playerStyle, storyId, storyId, null, null, PlayerSessionTracker(OriginTriggerType.ENTRYPOINT),
                            BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG, storyId = storyId, pageId = pageId, isSingleStory = true,
                        )
                        StoriesPlayerActivity.start(app, args)
                        BlazeResult.Success(Unit)
                    }
                }
                completionBlock?.invoke(blazeResult)
            }
        }
    }

    /**
     * Returns false while no universal-link configuration is stored. Scheme and host must match
     * exactly; the scheme is checked against validProtocols, or against shareProtocol alone when
     * that list is empty.
     */
    fun canHandleUniversalLink(url: String): Boolean {
        val links = AppConfigManager.appConfigurations?.universalLinksConfiguration ?: return false
        val uri = Uri.parse(url)
        val protocols = links.validProtocols.ifEmpty { listOf(links.shareProtocol) }
        // Slashes are trimmed, and the path must begin with a set story, moment or video path plus
        // one slash. For example, a moment path of /moments/ accepts /moments/abc but not /moments
        // or /momentsx/abc.
        val paths = listOfNotNull(links.sharingPath?.story, links.sharingPath?.moment, links.sharingPath?.video)
        return uri.scheme in protocols &&
            uri.host == links.shareDomain &&
            paths.any { path -> uri.path.orEmpty().trimStart('/').startsWith(path.trim('/') + "/") }
    }

    /** A moment link puts the linked moment in the player entry named after the link's path. */
    fun handleUniversalLink(url: String) {
        if (!canHandleUniversalLink(url)) return
        val uri = Uri.parse(url)
        val sharingPath = AppConfigManager.appConfigurations?.universalLinksConfiguration?.sharingPath ?: return
        val momentPath = sharingPath.moment.trim('/')
        val id = uri.lastPathSegment ?: return
        val path = uri.path.orEmpty().trimStart('/')
        // Moment is tested first, so it wins over a story path with the same prefix. For
        // /moments/abc, the id is abc and the moment goes to the entry named moments.
        if (path.startsWith("$momentPath/")) {
            // No completion block is passed, so the fetch's result goes nowhere.
            appendMomentsToPlayer(momentPath, BlazeDataSourceType.Ids(listOf(id)))
        } else if (path.startsWith(sharingPath.story.trim('/') + "/")) {
            // Opens with the default style and no page id.
            playStory(id)
        }
    }
}
