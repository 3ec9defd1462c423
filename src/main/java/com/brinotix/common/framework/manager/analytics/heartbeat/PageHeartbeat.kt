package com.brinotix.common.framework.manager.analytics.heartbeat

import com.android.app.entity.AnalyticsEvent4
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import jakarta.inject.Inject
import jakarta.inject.Singleton
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.ceil

/**
 * Heartbeat tracker class for heartbeat events.
 *
 * This class keeps a heartbeat session per page and tracks the time spent on each page.
 *
 * @param analyticsManager Analytics Manager instance to receive the [AnalyticsTracker] map
 */
@Singleton
class PageHeartbeat @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Only one heartbeat timer runs at a time; start and stop cancel the previous one before
     * replacing it.
     */
    private var heartbeatTimer: Timer? = null
    private var idleTimer: Timer? = null
    private var pageViewEvent: AnalyticsEvent4.ScreenHeartbeat? = null
    private var sessionStartTime = 0.0
    private var backgroundedAt = 0.0
    private var elapsedSeconds = 0
    /**
     * Heartbeats fire every 10,000 ms after a first delay of the same length.
     */
    private val heartbeatIntervalMs: Long = 10 * 1000
    /**
     * 30 minutes (1,800,000 ms); also caps the reported seconds at 1800.
     */
    private val sessionTimeoutMs: Long = 30 * 60 * 1000
    private var currentHref = ""
    private var heartbeatId = ""

    /**
     * Start the heartbeat timer.
     *
     * @param pageViewEvent The Page view event to keep track.
     * @param href The web page full URL. If it changes the heartbeat will reset.
     */
    fun start(pageViewEvent: AnalyticsEvent4.ScreenHeartbeat, href: String) {
        // Cancelling first keeps a repeated start call from leaving two timers emitting for the
        // same page.
        heartbeatTimer?.cancel()
        // Only a different href starts a new heartbeat id and zeroes the counter; restarting on
        // the same href keeps accumulating.
        if (currentHref != href) {
            resetSession()
        } else if (heartbeatTimer == null) {
            sessionStartTime = System.currentTimeMillis().toDouble()
        }
        currentHref = href

        this.pageViewEvent = pageViewEvent
        heartbeatTimer = Timer("HeartbeatTimer", true).apply {
            this.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        emitHeartbeat()
                        // Each tick moves the start mark forward so the next emit adds only the
                        // seconds since this one.
                        sessionStartTime = System.currentTimeMillis().toDouble()
                    }
                },
                heartbeatIntervalMs,
                heartbeatIntervalMs
            )
        }
    }

    /**
     * Stop the heartbeat timer.
     */
    fun stop() {
        heartbeatTimer?.cancel()
        heartbeatTimer = null
        // A final heartbeat is sent on stop so the time since the last tick is still counted.
        emitHeartbeat()
        cancelTimer()
    }

    /**
     * Called when the page goes to background or foreground.
     *
     * @param goesToBackground Flag to control if Analytics goes to background.
     * @param href The URL address that the user is looking at.
     */
    fun onVisibilityChange(goesToBackground: Boolean, href: String) {
        // An empty heartbeatId means no session has been reset yet, so visibility changes are
        // ignored until then.
        if (heartbeatId.isNotEmpty()) {
            if (goesToBackground) {
                backgroundedAt = System.currentTimeMillis().toDouble()
            } else {
                val currentSessionSeconds = elapsedSecondsSince(backgroundedAt) +
                        elapsedSecondsSince(sessionStartTime)
                // The sum is in whole seconds and is compared against the timeout in seconds.
                val overTimeFromBackground = currentSessionSeconds > sessionTimeoutMs / 1000
                val hrefChanged = currentHref != href
                if (overTimeFromBackground || hrefChanged) {
                    this.resetSession()
                }
            }
        }
    }

    private fun emitHeartbeat() {
        val evtName = pageViewEvent ?: return
        // elapsedSecondsSince rounds up, so a tick 10.2 s after the mark adds 11.
        elapsedSeconds += elapsedSecondsSince(sessionStartTime)
        analyticsManager.analyticsMap.forEach {
            // Clamped to 1..1800, so a just-started session still reports 1 and a long one never
            // exceeds the timeout.
            val clampedSeconds = elapsedSeconds.coerceIn(1, (sessionTimeoutMs / 1000).toInt())
            val finalProps = replaceHeartbeatId(evtName.properties) +
                    mapOf("seconds" to clampedSeconds.toString())
            it.value.track(evtName.copy(properties = finalProps))
        }
    }

    private fun replaceHeartbeatId(props: Map<String, Any>): Map<String, Any> {
        // Only an existing "pageview_heartbeat_id" key is replaced; the id is not added when the
        // event lacks that key.
        return props.entries.associate {
            val key = it.key
            val value =
                if (key == "pageview_heartbeat_id") heartbeatId else it.value
            key to value
        }
    }

    private fun cancelTimer() {
        idleTimer?.cancel()
        idleTimer = null
    }

    private fun resetSession() {
        elapsedSeconds = 0
        heartbeatId = UUID.randomUUID().toString()
        sessionStartTime = System.currentTimeMillis().toDouble()
    }

    private fun elapsedSecondsSince(passedTime: Double): Int {
        val now = System.currentTimeMillis()
        // ceil turns any partial second into a full one, e.g. 2,001 ms becomes 3.
        return ceil(((now - passedTime) / 1000).toDouble()).toInt()
    }
}
