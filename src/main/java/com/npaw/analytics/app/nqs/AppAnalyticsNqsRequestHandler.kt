/*
 * Queues analytics requests for session events and sends them one at a time through CoreAnalytics
 * from a background IO coroutine, but only while the session token is valid. execute builds each
 * request's params in three steps: event-specific names from PARAMS_MAP are resolved by
 * ParamsRepository, listeners may change the map, then the mandatory names are resolved. The loop
 * takes requests from a blocking deque and pushes them. When the token is missing or expired, it
 * asks for a refresh and waits up to a second for a fast-data reply. Beats bypass the queue and
 * use a periodic push fed by executeBeats, and destroy stops the loop with a sentinel request.
 */
package com.npaw.analytics.app.nqs

import com.npaw.analytics.app.WillSendRequestListener
import com.npaw.core.util.extensions.Log
import com.npaw.core.CoreAnalytics
import com.npaw.shared.core.NpawCore
import com.npaw.shared.core.params.repository.ParamsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingDeque

class AppAnalyticsNqsRequestHandler(
    private val coreAnalytics: CoreAnalytics,
    private val paramsRepository: ParamsRepository,
    private val arrayWillSendListeners: List<WillSendRequestListener>
) {
    /**
     * Resolved after listeners run, both for queued requests and for beats, and resolved again in
     * executeRequest just before sending.
     */
    private val MANDATORY_PARAMS: List<String> = listOf("accountCode", "sessionRoot", "pluginVersion", "timemark", "sessionId")

    /**
     * An event missing from this map gets no event-specific names, only its extraParams plus the
     * mandatory ones.
     */
    private val PARAMS_MAP: Map<String, List<String>> = hashMapOf(
        "infinity/session/start" to listOf(
            "appName",
            "libVersion",
            "appReleaseVersion",
            "contentLanguage",
            "connectionType",
            "deviceInfo",
            "deviceUUID",
            "dimensions",
            "ip",
            "isp",
            "language",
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
            "pluginInfo",
            "referer",
            "username",
            "userType",
            "adsBlocked",
            "edid"
        ),
        "infinity/session/event" to listOf(
            "accountCode",
            "navContext"

        ),
        "infinity/session/nav" to listOf(
            "navContext",
            "username"
        ),
        "infinity/session/beat" to listOf(
            "sessionMetrics"
        ),
        "infinity/session/stop" to listOf(
            "sessionMetrics"
        )
    )

    /**
     * take() blocks the loop's IO thread while the deque is empty, and putFirst lets a request
     * return to the head.
     */
    private val requestQueue = LinkedBlockingDeque<AppAnalyticsRequest>()
    /**
     * Sentinel put by destroy to wake a blocked take(); when executeRequest reads it, it clears
     * the queue.
     */
    private val DESTROY_SERVICE_REQUEST = AppAnalyticsRequest("DESTROY_SERVICE", hashMapOf())

    // beat params
    private var lastSent: Long = System.currentTimeMillis()

    /**
     * Volatile because it is written from job completion and the destroy coroutine, and read by
     * callers on other threads.
     */
    @Volatile
    var isDestroyed: Boolean = false
        private set

    @Volatile
    var isDestroying: Boolean = false
        private set

    /**
     * Kept apart from coroutineScope so the wait in destroy still runs after that scope is
     * cancelled; failures are only logged.
     */
    private val destroyScope = CoroutineScope(
        Dispatchers.IO + object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.analytics.error("Error destroying NQSAnalyticsService: $exception")
            }
        }
    )

    // Used to keep one loop. Every time we create a service, new thread with loop is created,
    // we can finish event if a service is destroyed
    private val exceptionHandler: CoroutineExceptionHandler =
        AppAnalyticsNqsRequestHandlerSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler)
    private val coroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

    private val requestJob = coroutineScope.launch {
        // After cancellation isActive is false, but the loop keeps draining while the token is
        // valid and requests remain.
        while (isActive || (isTokenValid() && requestQueue.size > 0)) {
            if (isTokenValid()) {
                // Blocks in take() when the queue is empty; cancellation does not wake it, which
                // is why destroy puts the sentinel.
                executeRequest()
            } else {
                try {
                    // A refresh is only requested when something is waiting to be sent.
                    if (requestQueue.size != 0) {
                        coreAnalytics.refreshSessionToken()
                    }

                    val jobTokenAndFastData = CompletableDeferred<Unit>()
                    // Only a positive reply completes the deferred; a false reply leaves the wait
                    // to time out.
                    coreAnalytics.addListenerForFastDataReply { isReplied ->
                        if (isReplied) {
                            jobTokenAndFastData.complete(Unit)
                        }
                    }

                    // Wait at most one second for the fast data reply
                    withTimeout(1000, AppAnalyticsNqsRequestHandlerRequestJobClosure1x2(jobTokenAndFastData))
                } catch (e: TimeoutCancellationException) {
                    // Try again on the next iteration
                }
            }
        }
    }.invokeOnCompletion {
        // Runs however the loop ends, including cancellation or an exception, and the poll in
        // destroy watches for it.
        isDestroyed = true
    }

    /**
     * Returns null without a valid token, so that beat is skipped. Example: lastSent 10000 and now
     * 15000 give diffTime "5000" and lastSent 15000.
     */
    private fun executeBeats(): MutableMap<String, String>? {
        if (!isTokenValid()) {
            return null
        }

        val now = System.currentTimeMillis()
        val diffTime = now - lastSent
        lastSent = now

        val params: MutableMap<String, String> = LinkedHashMap<String, String>()

        params["diffTime"] = diffTime.toString()
        val paramsBeats: MutableList<String> = LinkedList()
        paramsBeats.addAll(PARAMS_MAP["infinity/session/beat"] ?: emptyList())

        var beatsParams = paramsRepository.getParams(paramsBeats, params).toMutableMap()

        arrayWillSendListeners.forEach {
            it.willSendRequest("infinity/session/beat", beatsParams)
        }

        val paramsMandatory: MutableList<String> = LinkedList()
        paramsMandatory.addAll(MANDATORY_PARAMS)
        return paramsRepository.getParams(paramsMandatory, beatsParams).toMutableMap()
    }

    /**
     * Runs only from the loop, one request per call.
     */
    private fun executeRequest() {
        val request: AppAnalyticsRequest = requestQueue.take()

        if (request == DESTROY_SERVICE_REQUEST) {
            requestQueue.clear()
            return
        }

        // If token is not valid anymore, insert the event again at the front of the queue
        // so it is sent once the token is recovered.
        if(!isTokenValid()) {
            // Putting it back at the front keeps send order; on the next pass the loop takes the
            // refresh branch.
            requestQueue.putFirst(request)
            return
        }

        val params = paramsRepository.getParams(MANDATORY_PARAMS, request.params)

        coreAnalytics.pushData(
            request.service, "GET",
            params,
            onSuccessCallback = request.onSuccessCallback, onFailCallback = request.onFailCallback
        )
    }

    /**
     * A null, empty or expired token all count as invalid.
     */
    private fun isTokenValid(): Boolean {
        val token = coreAnalytics.token
        return !(token == null || token.isEmpty() || coreAnalytics.isTokenExpired)
    }

    fun destroy() {
        // Repeat calls return at once.
        if (isDestroyed || isDestroying) return
        isDestroying = true

        try {
            // Any exception from cancelling is ignored, so the sentinel is still queued.
            coroutineScope.cancel()
        } catch (e: Exception) {
        }

        // Force any blocked dequeuing to read
        requestQueue.put(DESTROY_SERVICE_REQUEST)

        // Polls every 50 ms for up to 1000 ms. On timeout, the queue is cut down to the sentinel
        // alone so a blocked take() reads it. isDestroyed is set either way.
        destroyScope.launch {
            try {
                withTimeout(1000) {
                    while (!isDestroyed)
                        delay(50)
                }
            } catch (e: TimeoutCancellationException) {
                requestQueue.clear()
                requestQueue.add(DESTROY_SERVICE_REQUEST)
            }
            isDestroyed = true
        }
    }

    fun forceSendBeat() {
        if (isDestroying || isDestroyed) return

        // Sent directly rather than queued, with no callbacks.
        val beats = executeBeats() ?: return
        coreAnalytics.pushData("infinity/session/beat", "GET", beats)
    }

    fun startBeats() {
        if (isDestroying || isDestroyed) return

        // Sends any pending beat and unregisters the old periodic push, so at most one beat push
        // stays registered.
        stopBeats()

        // Reset so the first periodic diffTime counts from this call.
        lastSent = System.currentTimeMillis()

        // Throws if fastDataConfig is null.
        val interval = coreAnalytics.fastDataConfig!!.beatTimeMS

        // executeBeats is passed as the callback, so beat params are rebuilt for each period.
        coreAnalytics.pushPeriodicDataFromCallback(
            "infinity/session/beat", "infinity/session/beat", interval, "GET",
            ::executeBeats
        )
    }

    // Pause Beats
    fun stopBeats() {
        // The final beat carries the time since the last one.
        forceSendBeat()
        coreAnalytics.unregisterPeriodicPush("infinity/session/beat")
    }

    @JvmOverloads
    fun execute(
        event: String?, extraParams: Map<String, String>? = emptyMap(),
        onSuccessCallback: (() -> Unit)? = AppAnalyticsNqsRequestHandlerExecuteClosure,
        onFailCallback: (() -> Unit)? = AppAnalyticsNqsRequestHandlerExecuteClosure2,
    ) {
        if (isDestroying || isDestroyed) return

        // Null callbacks are replaced by defaults, so every queued request has both callbacks.
        val onSuccess = onSuccessCallback ?: AppAnalyticsNqsRequestHandlerExecuteOnSuccessCallbackClosure
        val onFail = onFailCallback ?: AppAnalyticsNqsRequestHandlerExecuteOnFailCallbackClosure
        val extraParams = extraParams ?: emptyMap<String, String>()

        // A null event is logged and dropped, and nothing is queued.
        if (event == null) {
            Log.analytics.warn("`execute` : wrong params, event is null. Ignoring...")
            return
        }

        val paramsCustom: MutableList<String> = LinkedList()
        paramsCustom.addAll(PARAMS_MAP[event] ?: emptyList())
        // extraParams is passed as the base map for resolving the event's names.
        var params = paramsRepository.getParams(paramsCustom , extraParams).toMutableMap()

        // Listeners get the mutable map, so changes they make are kept and sent.
        arrayWillSendListeners.forEach {
            it.willSendRequest(event, params)
        }

        val paramsMandatory: MutableList<String> = LinkedList()
        paramsMandatory.addAll(MANDATORY_PARAMS)
        params = paramsRepository.getParams(paramsMandatory, params).toMutableMap()

        // Non-blocking add to an unbounded deque; sending happens later on the loop, once the
        // token is valid.
        requestQueue.add(
            AppAnalyticsRequest(
                service = event,
                params = params,
                onSuccessCallback = onSuccess, onFailCallback = onFail
            )
        )
    }
}
