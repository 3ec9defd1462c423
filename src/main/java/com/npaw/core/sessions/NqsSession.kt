/*
 * Queues analytics requests for a session and sends them one at a time from a background
 * coroutine, alongside periodic beats driven by a Timer. execute looks up the parameter keys for
 * the endpoint, fills them from ParamsRepository, trims sessionMetrics down to values that
 * changed, notifies the send listeners and appends the request to a bounded deque. The loop takes
 * each entry and either forces an unstarted target session to init first or hands the request to
 * CoreAnalytics.pushData. Beats skip the queue and push directly. destroy sends a final beat,
 * stops the loop with a sentinel entry and marks the session stopped.
 */
package com.npaw.core.sessions

import android.os.SystemClock
import com.npaw.core.CoreAnalytics
import com.npaw.core.util.Timer
import com.npaw.shared.core.EventConsumer
import com.npaw.shared.core.HttpMethod
import com.npaw.shared.core.params.repository.ParamsRepository
import com.npaw.shared.core.sessions.Session
import com.npaw.core.util.extensions.Log
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.j1
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * Session implementation using the NQS model.
 */
class NqsSession(
    private val eventConsumer: EventConsumer,
    private val httpMethod: HttpMethod,
    private val coreAnalytics: CoreAnalytics,
    private val paramsRepository: ParamsRepository,
    private val arraySendListeners: List<OnSendRequestListener>,
    session: CoreSession,
) : com.npaw.shared.core.sessions.Session(session.config, session), Timer.TimerEventListener {


    companion object {
        /**
         * Used when config.sessionTime is zero or negative: 120,000 ms is two minutes of
         * inactivity.
         */
        private const val DEFAULT_SESSION_TIMEOUT_MS = 120_000L // ms
        /**
         * 48 × 60 × 60 × 1000 = 172,800,000 ms, the cap on total session length passed to the
         * expiration manager.
         */
        private const val DEFAULT_MAX_DURATION_SESSION_MS = 48 * 1000L * 60L * 60L // ms(48h)
    }

    /**
     * Replaced on every startBeats call; stopBeats destroys it but leaves the reference set.
     */
    var timer: Timer? = null

    /**
     * Written by startBeats and stopBeats and marked volatile so that other threads see the
     * current value.
     */
    @Volatile
    var beatsRunning: Boolean = false

    /**
     * Starts null and is only created on first access through lastSessionMetrics, under the
     * instance lock.
     */
    @Volatile
    private var _lastSessionMetrics: MutableMap<String, Any>? = null

    /**
     * Double-checked creation: the lock on this makes concurrent first reads share one map instead
     * of each creating its own.
     */
    private val lastSessionMetrics: MutableMap<String, Any>
        get() = synchronized(this) {
            _lastSessionMetrics ?: mutableMapOf<String, Any>().also {
                _lastSessionMetrics = it
            }
        }

    /**
     * Tracks session expiration based on inactivity and total session duration.
     */
    private val expirationManager = ExpirationManager(
        this,
        sessionTimeoutMs,
        DEFAULT_MAX_DURATION_SESSION_MS,
    )

    /**
     * Lazily created state listener registered on this session.
     */
    private val listener: (Session.State, Session.State) -> Unit by lazy { NqsSessionListenerClosure2x1(this) }

    /**
     * Reading listener here creates the lazy closure, so later removeListener removes the same
     * instance that was added.
     */
    init {
        addStateListener(listener)
        coreAnalytics.registerCommonVariable("appAnalytics", "appSession", this)
    }

    /**
     * Queue holding pending requests that should be processed sequentially.
     */
    private val requestQueue = LinkedBlockingDeque<SessionRequest>()

    /**
     * Upper bound for buffered requests.
     */
    private val REQUEST_QUEUE_LIMIT = 100

    /**
     * Sentinel entry used to signal the background loop to stop processing the queue.
     */
    private val DESTROY_SERVICE_REQUEST = SessionRequest(
        service = "DESTROY_SERVICE",
        params = hashMapOf(),
        session = this
    )

    /**
     * Indicates if the session is already destroyed.
     */
    private val destroyed = AtomicBoolean(false)

    /**
     * Flag used to guard the destroy flow.
     */
    private val destroying = AtomicBoolean(false)

    /**
     * Coroutine scope responsible for finishing the destroy flow.
     */
    private val destroyScope =
        CoroutineScope(j1.c() + NqsSessionDestroyScopeLambdaInlinedCoroutineExceptionHandlerClosure6x1(CoroutineExceptionHandler.Key))

    /**
     * Exception handler of the request processing scope.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        NqsSessionSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)

    /**
     * Main scope running the request processing loop.
     */
    private val coroutineScope =
        CoroutineScope(j1.c() + exceptionHandler)

    /**
     * Handle of the completion callback of the request processing loop.
     */
    private val requestJob: DisposableHandle = coroutineScope.launch {
        // The condition keeps draining after the scope is cancelled, as long as entries remain.
        // The DESTROY sentinel clears the queue, so the next check fails and the loop ends.
        while (isActive || requestQueue.size > 0) {
            executeRequest()
        }
    }.invokeOnCompletion {
        // Completion of the loop, whether normal or by failure, marks the session destroyed
        // independently of the destroy flow.
        destroyed.set(true)
    }

    /**
     * Builds the payload for the beats ("alive" ping) by enriching it with the latest metrics.
     */
    private fun executeBeats(): MutableMap<String, String> {
        // Elapsed realtime keeps counting during deep sleep and is not affected by wall-clock
        // changes. That makes diffTime a reliable interval: a last send at 10,000 and a beat at
        // 15,000 give diffTime "5000".
        val trackerBeatElapsedRT = SystemClock.elapsedRealtime()
        val diffTime = trackerBeatElapsedRT - lastSentElapsedRealtime
        lastSentElapsedRealtime = trackerBeatElapsedRT
        val params = mutableMapOf("diffTime" to diffTime.toString())
        val paramsToCheck = LinkedList<String>()
        // Beats only ask the repository for sessionMetrics, which is then reduced to its changed
        // values.
        PARAMS_MAP["infinity/session/beat"]?.let { paramsToCheck.addAll(it) }
        val newParams = paramsRepository.getParams(paramsToCheck, params).toMutableMap()
        processSessionMetricsParams(newParams)
        return newParams
    }

    /**
     * Dispatches the next queued request while respecting session state and consumer availability.
     */
    private suspend fun executeRequest() {
        // take blocks the loop's thread until an entry is available. That is why destroy has to
        // put a sentinel rather than only cancelling.
        val sessionRequest = requestQueue.take()
        // The sentinel discards every request still queued, so nothing is sent after destroy.
        if (sessionRequest == DESTROY_SERVICE_REQUEST) {
            requestQueue.clear()
            return
        }
        // Only applies while data goes to NQS. With analytics disabled the consumer is BLACK_HOLE,
        // and requests are pushed even for sessions that were never started.
        if (
            (sessionRequest.session.state == com.npaw.shared.core.sessions.Session.State.INIT || (
                sessionRequest.session.state == com.npaw.shared.core.sessions.Session.State.WILL_STOP && !sessionRequest.session.isActive()
            )) && currentEventConsumer == EventConsumer.NQS
        ) {
            // The session is not started yet, so we force its init before sending to avoid incoherences.
            requestQueue.putFirst(sessionRequest)
            // The request was put back at the head first, so after init and the 50 ms pause the
            // next iteration takes it again and re-evaluates the state. This repeats until the
            // session leaves INIT or becomes active.
            sessionRequest.session.init()
            delay(50)
        } else {
            coreAnalytics.pushData(
                currentEventConsumer,
                sessionRequest.service,
                httpMethod,
                sessionRequest.params,
                this,
                sessionRequest.onSuccessCallback,
                sessionRequest.onFailCallback
            )
        }
    }

    /**
     * Sends a beat immediately, without waiting for the timer.
     */
    private fun forceSendBeat() {
        // A beat is only meaningful after the start request was enqueued and while the session is
        // live. Without this check, beats could precede the start or follow destruction.
        if (isDestroying() || isDestroyed() || !startSent || !isActive()) {
            return
        }
        // Calling executeBeats advances lastSentElapsedRealtime, so the next beat's diffTime is
        // measured from this one.
        val beatParams = executeBeats()
        arraySendListeners.forEach { listener ->
            listener.willSendRequest("infinity/session/beat", beatParams)
        }
        // Beats do not go through requestQueue, so they are not held back by the init retry or
        // counted against the queue limit.
        coreAnalytics.pushData(
            currentEventConsumer,
            "infinity/session/beat",
            httpMethod,
            beatParams,
            this,
            {
                arraySendListeners.forEach { listener ->
                    listener.didSendRequest("infinity/session/beat", beatParams, true)
                }
            },
            {
                arraySendListeners.forEach { listener ->
                    listener.didSendRequest("infinity/session/beat", beatParams, false)
                }
            },
        )
    }

    /**
     * Resolves the data consumer for the current request, falling back to black hole when
     * analytics are disabled.
     */
    private val currentEventConsumer: EventConsumer
        get() = when {
            // Checked on every access, so toggling analytics takes effect for the next request
            // already in the queue.
            !coreAnalytics.isEnabled() -> {
                EventConsumer.BLACK_HOLE
            }
            else -> {
                eventConsumer
            }
        }

    /**
     * Extracts the relevant session metrics payload from request parameters and calculates a delta
     * compared to the last report so that we only forward changes to the backend.
     */
    private fun processSessionMetricsParams(params: MutableMap<String, String>) {
        // Requests without sessionMetrics leave both the params and the stored snapshot untouched.
        val sessionMetricsParams = params["sessionMetrics"] ?: return
        val updatedMetrics = mutableMapOf<String, Any>()
        try {
            val metricsObject = JSONObject(sessionMetricsParams)
            // Metrics whose entry is not a JSON object, or whose value is not numeric, are dropped
            // from both the outgoing payload and the new snapshot.
            metricsObject.keys().forEach { metricName ->
                val metricMap = metricsObject.optJSONObject(metricName) ?: return@forEach
                val metricValue = metricMap.opt("value")
                if (metricValue is Number) {
                    updatedMetrics[metricName] = metricValue
                }
            }
        } catch (err: Exception) {
            // Malformed JSON is removed rather than forwarded, and the previous snapshot is kept.
            params.remove("sessionMetrics")
            return
        }
        val changedMetrics = mutableMapOf<String, Any>()
        // Compares against the previous snapshot. For example, a previous snapshot {a:1, b:3} and
        // an incoming {a:1, b:2} give changedMetrics {b:2}. Against an empty snapshot, every
        // numeric metric counts as changed.
        synchronized(this) {
            updatedMetrics.forEach { (metricName, metricValue) ->
                val lastMetricValue = lastSessionMetrics[metricName]
                if (lastMetricValue != metricValue) {
                    changedMetrics[metricName] = metricValue
                }
            }
        }
        // The snapshot is replaced with the full current set, not merged, so metrics absent from
        // this report are treated as new next time.
        synchronized(lastSessionMetrics) {
            lastSessionMetrics.clear()
            lastSessionMetrics.putAll(updatedMetrics)
        }
        // When nothing changed, the key is removed instead of sending an empty object.
        if (changedMetrics.isEmpty()) {
            params.remove("sessionMetrics")
            return
        }
        // Rebuilds the payload in the same {name:{value:n}} shape it arrived in, so {b:2} is sent
        // as {"b":{"value":2}}.
        val sessionMetricsObject = JSONObject()
        changedMetrics.forEach { (metricName, metricValue) ->
            sessionMetricsObject.put(
                metricName,
                JSONObject().put("value", metricValue)
            )
        }
        val newMetricsString = sessionMetricsObject.toString()
        params["sessionMetrics"] = newMetricsString
    }

    internal fun removeListener() {
        removeStateListener(listener)
    }

    /**
     * Cancels a coroutine scope, ignoring any exception thrown while cancelling.
     */
    private fun CoroutineScope.safeCancel(message: String? = null, cause: Throwable? = null) {
        // Exceptions during cancellation are swallowed so that destroy continues through its
        // remaining steps.
        try {
            if (message != null) {
                this.cancel(message, cause)
            } else {
                this.cancel()
            }
        } catch (t: Exception) {
            //  ignore
        }
    }

    /**
     * Shuts the session down: stops beats and request processing and marks the session as stopped.
     */
    fun destroy() {
        // getAndSet lets exactly one caller pass, and repeat or concurrent calls return
        // immediately.
        if (isDestroyed() || destroying.getAndSet(true)) {
            return
        }
        // Runs before destroying is observed by forceSendBeat? No: destroying is already true
        // here, so forceSendBeat returns early and stopBeats only clears metrics and stops the
        // timer.
        stopBeats()
        coroutineScope.safeCancel()
        // Wakes the loop if it is blocked in take, and clears whatever is queued ahead of the
        // sentinel once reached.
        requestQueue.put(DESTROY_SERVICE_REQUEST)
        // The coroutine runs asynchronously. The listener removal, dispose and STOPPED update
        // below happen right away without waiting for it.
        destroyScope.launch {
            try {
                // If the block does not finish within 1000 ms, the catch cancels the request scope
                // again and drops pending requests.
                withTimeout(1000L, NqsSessionDestroyClosure1x1(this@NqsSession))
            } catch (err: TimeoutCancellationException) {
                coroutineScope.safeCancel()
                requestQueue.clear()
            }
            // Set after either outcome, so isDestroyed turns true even when the timeout was hit.
            destroyed.set(true)
        }.invokeOnCompletion {
            // The destroy scope cancels itself once its one job completes, since it is not reused.
            try {
                destroyScope.safeCancel("NqsSession instance destroyed through destroy()")
            } catch (err: Exception) {
                //  ignore
            }
        }
        removeListener()
        session.disposed()
        session.updateState(com.npaw.shared.core.sessions.Session.State.STOPPED)
    }

    override val state: com.npaw.shared.core.sessions.Session.State
        get() {
            // Every state read may run the expiration check first, so a read can change the
            // session's state as a side effect.
            expirationManager.checkExpiration(sessionTimeoutMs)
            return currentState
        }

    override fun isActive(): Boolean {
        expirationManager.checkExpiration(sessionTimeoutMs)
        return super.isActive()
    }

    override fun isExpired(): Boolean {
        expirationManager.checkExpiration(sessionTimeoutMs)
        return super.isExpired()
    }

    /**
     * Feeds activity into the expiration manager so that sending requests postpones the inactivity
     * timeout.
     */
    override fun onRequestSent() {
        expirationManager.onRequestSent()
    }

    /**
     * Timer callback used to send periodic beats.
     */
    override fun onTimerEvent(delta: Long) {
        // The timer's delta is ignored; forceSendBeat computes its own interval from elapsed
        // realtime.
        forceSendBeat()
    }

    fun startBeats() {
        if (isDestroyed() || isDestroying()) {
            return
        }
        beatsRunning = true
        // Zero means no send has been recorded yet, so the first start only sets the baseline.
        // Otherwise a beat is sent at once if more than half an interval has passed: with
        // beatTimeMS 30,000 and 20,000 ms elapsed, a beat goes out before the new timer starts.
        if (lastSentElapsedRealtime == 0L) {
            lastSentElapsedRealtime = SystemClock.elapsedRealtime()
        } else if (SystemClock.elapsedRealtime() - lastSentElapsedRealtime > config.beatTimeMS / 2) {
            forceSendBeat()
        }
        // Destroying the old timer first keeps repeated startBeats calls from leaving two timers
        // firing.
        timer?.destroy()
        timer = Timer(this, config.beatTimeMS).also { it.start() }
    }

    fun stopBeats() {
        // Sends a last beat for the period so far, subject to forceSendBeat's guards.
        forceSendBeat()
        synchronized(this) {
            // Clearing the snapshot makes the next report carry every metric in full.
            lastSessionMetrics.clear()
        }
        beatsRunning = false
        timer?.destroy()
    }

    fun isDestroyed(): Boolean = destroyed.get()

    fun isDestroying(): Boolean = destroying.get()

    /**
     * Enqueues a request to be sent through the NQS pipeline and notifies listeners before and
     * after dispatch.
     */
    @JvmOverloads
    fun execute(
        event: String?,
        extraParams: Map<String, String>? = emptyMap(),
        onSuccess: (() -> Unit)? = NqsSessionExecuteClosure,
        onFail: (() -> Unit)? = NqsSessionExecuteClosure2,
        session: com.npaw.shared.core.sessions.Session? = null,
    ) {
        // After destroy begins, requests are dropped silently and no callback runs.
        if (isDestroying() || isDestroyed()) {
            return
        }
        val onSuccessCallback = onSuccess ?: NqsSessionExecuteOnSuccessCallbackClosure
        val onFailCallback = onFail ?: NqsSessionExecuteOnFailCallbackClosure
        val safeParams = extraParams ?: emptyMap()
        // Checked after the defaults are resolved, but a null event returns without invoking
        // onFail.
        if (event == null) {
            Log.core.warn("`execute` : wrong params, event is null. Ignoring...")
            return
        }
        val safeSession = session ?: this
        val paramsToCheck = LinkedList<String>()

        // Events missing from PARAMS_MAP produce an empty key list, so only the caller's
        // extraParams go to the repository.
        PARAMS_MAP[event]?.let { paramsToCheck.addAll(it) }

        val params = paramsRepository.getParams(paramsToCheck, safeParams).toMutableMap()

        processSessionMetricsParams(params)

        // Listeners hear willSendRequest even for requests the limit check below discards. Those
        // requests then get onFail, but no didSendRequest.
        arraySendListeners.forEach { listener ->
            listener.willSendRequest(event, params)
        }
        synchronized(requestQueue) {
            // The check is size > 100, so a queue holding 100 still accepts one more. Only at 101
            // entries are requests rejected.
            if (requestQueue.size > REQUEST_QUEUE_LIMIT) {
                Log.core.error("Request queue limit exceeded on NqsSession. Discarded data to ${eventConsumer.name} -> " +
                    " $event - $params")
                onFailCallback()
                return
            }
            requestQueue.add(SessionRequest(
                service = event,
                params = params,
                session = safeSession,
                onSuccessCallback = {
                    arraySendListeners.forEach { listener ->
                        listener.didSendRequest(event, params, true)
                    }
                    onSuccessCallback()
                },
                onFailCallback = {
                    arraySendListeners.forEach { listener ->
                        listener.didSendRequest(event, params, false)
                    }
                    onFailCallback()
                }
            ))
        }
        // Marked on enqueue, not on delivery, which is what allows forceSendBeat to send beats
        // from then on.
        if (event == "infinity/session/start") {
            startSent = true
        }
    }

    /**
     * Calculates the inactivity timeout in milliseconds, defaulting to [DEFAULT_SESSION_TIMEOUT_MS]
     * when the configured value is not positive.
     */
    private val sessionTimeoutMs: Long
        get() = if (config.sessionTime <= 0) {
            // sessionTime is in seconds: 300 gives 300,000 ms.
            DEFAULT_SESSION_TIMEOUT_MS
        } else {
            (config.sessionTime * 1000L)
        }

    /**
     * Mapping of request endpoints to the param keys they send.
     */
    private val PARAMS_MAP get() = hashMapOf<String, List<String>>(
            "infinity/session/start" to listOf(
                "appName",
                "appReleaseVersion",
                "contentLanguage",
                "connectionType",
                "deviceInfo",
                "deviceUUID",
                "dimensions",
                "sessionMetrics",
                "ip",
                "isp",
                "language",
                "libVersion",
                "navContext",
                "obfuscateIp",
                "privacyProtocol",
                "param1",
                "param2",
                "param3",
                "param4",
                "param5",
                "param6",
                "param7",
                "param8",
                "param9",
                "param10",
                "param11",
                "param12",
                "param13",
                "param14",
                "param15",
                "param16",
                "param17",
                "param18",
                "param19",
                "param20",
                "referer",
                "username",
                "profileId",
                "userType",
                "adsBlocked",
                "edid",
                "triggeredEvents",
            ),
            "infinity/session/event" to listOf(
                "navContext",
                "triggeredEvents",
            ),
            "infinity/session/event/stop" to listOf(
                "navContext",
                "triggeredEvents",
            ),
            "infinity/session/nav" to listOf(
                "navContext",
                "username",
                "profileId",
                "triggeredEvents",
            ),
            "infinity/session/beat" to listOf(
                "sessionMetrics",
            ),
            "infinity/session/stop" to listOf(
                "sessionMetrics",
                "triggeredEvents",
            ),
            "infinity/session/error" to listOf()
        )

    /**
     * The CoreSession also passed to the superclass; destroy marks it disposed and STOPPED.
     */
    internal val session: CoreSession = session

    /**
     * Set only by enqueuing "infinity/session/start" and never reset here.
     */
    private var startSent = false

    /**
     * Zero means no beat baseline yet; startBeats and executeBeats update it.
     */
    private var lastSentElapsedRealtime: Long = 0
}
