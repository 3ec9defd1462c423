/*
 * Runs one view at a time as a state machine driven by the fire methods. Start opens the view and
 * its ping loop, join needs start, and pause, buffer and seek need join. Stop sends the last event
 * and resets every flag. Each event carries common params from the core and the player adapter,
 * plus durations measured on the monotonic clock. Events go out through an NQSAnalyticsService
 * that belongs to this adapter.
 */
package com.npaw.analytics.video

import android.os.SystemClock
import com.npaw.analytics.video.player.PlayerAdapter
import com.npaw.core.CoreAnalytics
import com.npaw.core.fastdata.repository.FastDataConfigRepositoryImpl
import com.npaw.core.nqs.NQSAnalyticsService
import com.npaw.core.nqs.Services
import com.npaw.core.util.extensions.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One player's views: turns what its [PlayerAdapter] reports into NQS events (start, joinTime,
 * pause, resume, bufferUnderrun, seek, error, stop and a ping every pingTime seconds while a view
 * runs). Each view gets its own id; the view code is "<token>_<viewId>".
 */
class VideoAdapter internal constructor(
    private val core: CoreAnalytics,
    private val viewIdProvider: ViewIdProvider,
) {
    private val service = NQSAnalyticsService(
        FastDataConfigRepositoryImpl(core),
        core.httpClient,
        core.analyticsOptions.isHttpSecure,
    )
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var pingJob: Job? = null

    /**
     * The old adapter is detached, which unregisters its listeners, before the new one attaches.
     * Only one player reports here at a time, and setting null just detaches.
     */
    var playerAdapter: PlayerAdapter<*>? = null
        set(value) {
            field?.attach(null)
            field = value
            value?.attach(this)
        }

    private var viewId: Long? = null
    private var isStartSent = false
    private var isJoined = false
    private var isPaused = false
    private var isBuffering = false
    private var isSeeking = false
    private var startTime = 0L
    private var pauseTime = 0L
    private var bufferTime = 0L
    private var seekTime = 0L

    val isStarted: Boolean
        get() = viewId != null

    private fun now() = SystemClock.elapsedRealtime()

    private fun params(extra: Map<String, String> = emptyMap()): Map<String, String> {
        val params = linkedMapOf<String, String>()
        val token = core.token ?: ""
        // For example, token "abc" and view 7 give code "abc_7", and with no token yet the code is
        // "_7". Every send happens while viewId is set, because each event is gated on flags that
        // only an open view sets.
        params["code"] = "${token}_${viewId}"
        params["sessionRoot"] = token
        params["system"] = core.accountCode
        params["pluginVersion"] = core.pluginVersion
        params["timemark"] = core.timemark.toString()
        playerAdapter?.let { adapter ->
            params["player"] = adapter.getPlayerName()
            adapter.getPlayhead()?.let { params["playhead"] = it.toString() }
            adapter.getDuration()?.let { params["mediaDuration"] = it.toString() }
            adapter.getResource()?.let { params["mediaResource"] = it }
        }
        core.analyticsOptions.username?.let { params["username"] = it }
        core.analyticsOptions.appName?.let { params["appName"] = it }
        core.analyticsOptions.appReleaseVersion?.let { params["appReleaseVersion"] = it }
        // The event's own values go in last, so they override a common param with the same key.
        params.putAll(extra)
        return params
    }

    private fun send(event: String, extra: Map<String, String> = emptyMap()) {
        Log.analytics.verbose("$event ${viewId}")
        service.send(event, params(extra))
    }

    fun fireStart() {
        if (isStartSent) return
        isStartSent = true
        // A view opened by an earlier error keeps its id.
        if (viewId == null) viewId = viewIdProvider.nextViewId()
        startTime = now()
        send(Services.START)
        startPings()
    }

    fun fireJoin() {
        // A join without a start opens the view first. For example, a start at 10000 ms and a join
        // at 12500 ms give joinDuration "2500".
        if (!isStartSent) fireStart()
        if (isJoined) return
        isJoined = true
        send(Services.JOIN, mapOf("joinDuration" to (now() - startTime).toString()))
    }

    fun firePause() {
        if (!isJoined || isPaused) return
        isPaused = true
        pauseTime = now()
        send(Services.PAUSE)
    }

    fun fireResume() {
        if (!isPaused) return
        isPaused = false
        send(Services.RESUME, mapOf("pauseDuration" to (now() - pauseTime).toString()))
    }

    fun fireBufferBegin() {
        // No buffer is tracked before join or during a seek.
        if (!isJoined || isBuffering || isSeeking) return
        isBuffering = true
        bufferTime = now()
    }

    fun fireBufferEnd() {
        if (!isBuffering) return
        isBuffering = false
        send(Services.BUFFER, mapOf("bufferDuration" to (now() - bufferTime).toString()))
    }

    fun fireSeekBegin() {
        if (!isJoined || isSeeking) return
        // A seek drops a buffer that has already begun, so that stall is reported as seekDuration
        // and never as a bufferUnderrun.
        isBuffering = false
        isSeeking = true
        seekTime = now()
    }

    fun fireSeekEnd() {
        if (!isSeeking) return
        isSeeking = false
        send(Services.SEEK, mapOf("seekDuration" to (now() - seekTime).toString()))
    }

    fun fireError(code: String?, message: String?) {
        if (!isStarted) {
            // An error before the view started still opens a view, so the error belongs to one.
            viewId = viewIdProvider.nextViewId()
            startTime = now()
        }
        // A null code or message is sent as an empty string. An error-opened view has no ping loop
        // and leaves isStartSent false, so a later fireStart still sends start.
        send(Services.ERROR, mapOf("errorCode" to (code ?: ""), "msg" to (message ?: "")))
    }

    fun fireStop() {
        if (!isStarted) return
        // Stopping while paused closes the pause. For example, a pause at 40000 ms and a stop at
        // 46000 ms give pauseDuration "6000".
        val extra = if (isPaused) mapOf("pauseDuration" to (now() - pauseTime).toString()) else emptyMap()
        send(Services.STOP, extra)
        pingJob?.cancel()
        viewId = null
        isStartSent = false
        isJoined = false
        isPaused = false
        isBuffering = false
        isSeeking = false
    }

    private fun startPings() {
        pingJob?.cancel()
        pingJob = scope.launch {
            // The delay falls back to 5000 ms when no config has arrived. The isStarted check
            // after the delay stops a view closed during the wait from getting one more ping.
            while (isActive && isStarted) {
                delay(core.fastDataConfig?.pingTimeMS ?: 5000L)
                if (isStarted) send(Services.PING)
            }
        }
    }

    /** Closes a running view, detaches the player adapter and shuts the event queue down. */
    fun destroy() {
        // The stop goes out first, while the service still runs and the player adapter can still
        // supply the playhead. Then the setter detaches the adapter, and last the scope and the
        // service are shut down.
        fireStop()
        playerAdapter = null
        scope.cancel()
        service.destroy()
    }
}
