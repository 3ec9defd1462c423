// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.android.hls.analytic

import com.yospace.hls.TimedMetadata
import com.yospace.util.event.Event
import com.yospace.util.event.EventListener
import com.yospace.util.event.EventSourceImpl

/**
 * An analytics session of a Yospace stream. There is no Yospace service here, so a session is never
 * initialised: creating one reports NO_ANALYTICS to the listener (the stream's URL is played as it is),
 * and click-throughs go nowhere.
 */
abstract class Session protected constructor(properties: SessionProperties) {

    /** The state of a session. */
    enum class State { INITIALISED, NO_ANALYTICS, NOT_INITIALISED }

    /** What a session is created for: the URL of the stream. */
    class SessionProperties(val url: String)

    val state: State = State.NO_ANALYTICS

    /** The URL the player plays: the stream's own URL, as no session rewrites it. */
    val playerUrl: String = properties.url

    private val analyticListeners = mutableListOf<AnalyticEventListener>()

    fun addAnalyticListener(listener: AnalyticEventListener) {
        analyticListeners.add(listener)
    }

    fun onLinearClickThrough() {}

    fun onNonlinearClickThrough(url: String?) {}

    fun shutdown() {
        analyticListeners.clear()
    }

    internal fun report(listener: EventListener<Session>) = listener.handle(Event(this))
}

/** A session of a live stream, fed with the stream's timed metadata. */
class SessionLive private constructor(properties: SessionProperties) : Session(properties) {
    private var timedMetadataSource: EventSourceImpl<TimedMetadata>? = null

    fun setTimedMetadataSource(source: EventSourceImpl<TimedMetadata>) {
        timedMetadataSource = source
    }

    companion object {
        @JvmStatic
        fun create(listener: EventListener<Session>, properties: SessionProperties) = SessionLive(properties).report(listener)
    }
}

/** A session of a stream on demand. */
class SessionNonLinear private constructor(properties: SessionProperties) : Session(properties) {
    companion object {
        @JvmStatic
        fun create(listener: EventListener<Session>, properties: SessionProperties) = SessionNonLinear(properties).report(listener)
    }
}
