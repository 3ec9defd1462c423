/*
 * Queues analytics events and delivers them over HTTP from one background worker coroutine. The
 * worker waits until the fast-data config gives a non-blank host. It then takes requests in order,
 * builds each URL and hands it to the HTTP wrapper, whose failure callback schedules retries.
 * destroy() cancels the scope and enqueues a sentinel so the worker stops, and after that send()
 * drops events.
 */
package com.npaw.core.nqs

import com.npaw.core.data.RequestData
import com.npaw.core.data.remote.HttpClientCallback
import com.npaw.core.data.remote.OkHttpWrapper
import com.npaw.core.fastdata.repository.FastDataConfigRepository
import com.npaw.core.util.extensions.Log
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class NQSAnalyticsService(
    private val fastDataRepository: FastDataConfigRepository,
    private val httpClient: OkHttpWrapper,
    private val httpSecure: Boolean = true,
) : AnalyticsService {
    /**
     * Set by destroy() or when the worker job completes. It is volatile because callers read it on
     * their own threads while IO threads write it.
     */
    @Volatile
    private var isDestroyed = false
    /**
     * Sentinel that destroy() puts on the queue; the worker stops when it takes a request equal to
     * it.
     */
    private val DESTROY_SERVICE_REQUEST =
        RequestData(HashMap(), null, "DESTROY_SERVICE")

    /**
     * Only these keys are copied into the URL query string. Without a body, the full params map is
     * still passed to the HTTP wrapper.
     */
    private val QUERY_PARAMS = listOf(
        "code",
        "sessionRoot",
    )

    private fun bodyParams(paramsMap: Map<String, String>): Map<String, String> {
        return paramsMap - paramsMap.filter { QUERY_PARAMS.contains(it.key) }.keys
    }

    private fun buildUrl(host: String, event: String, paramsMap: Map<String, String>?): String {
        var builder = "${if (httpSecure) "https" else "http"}://$host".toHttpUrl().newBuilder()
        event.split("/").forEach {
            builder = builder.addPathSegment(it)
        }

        paramsMap?.let {
            QUERY_PARAMS.forEach { param ->
                it[param]?.let { value ->
                    builder = builder.addQueryParameter(param, value)
                }
            }
        }

        return builder.build().toString()
    }

    private val requestQueue = LinkedBlockingQueue<RequestData>()

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.core.error("$exception")
    }
    private val coroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

    private val requestJob: Job = coroutineScope.launch {
        // We will start reading the requests only when we have the host
        while (isActive && fastDataRepository.fastDataConfig?.host.let { it == null || it.isBlank() }) {
            delay(50) // We will wait until the host is available
        }

        // take() blocks the thread instead of suspending, so cancelling the scope alone does not
        // end this loop. The sentinel from destroy() is what releases it.
        while (isActive || requestQueue.size > 0) {
            val data = requestQueue.take()
            if (data == DESTROY_SERVICE_REQUEST) {
                break
            }

            sendRequest(data)
        }
    }

    init {
        // Marks the service destroyed however the worker ends, including cancellation during the
        // host wait.
        requestJob.invokeOnCompletion {
            isDestroyed = true
        }
    }

    /**
     * Returns an empty string, after logging a warning, when there is no config or no host.
     */
    private fun getHost(): String {
        val analyticsHost = fastDataRepository.fastDataConfig?.host ?: ""
        if (analyticsHost.isBlank()) {
            Log.core.warn(
                "Missed host because fastdata missing"
            )
        }
        return analyticsHost
    }

    /**
     * A failing non-ping request is sent at most three times, 5 s apart, before onFailCallback
     * runs. A ping fails on its first error.
     */
    internal suspend fun retryRequest(requestData: RequestData, attempt: Int) {
        when {
            attempt >= 3 || requestData.event == "ping" -> requestData.onFailCallback()
            else -> {
                delay(5000L)
                sendRequest(requestData, attempt + 1)
            }
        }
    }

    private fun send(
        event: String,
        params: Map<String, String>,
        body: String? = null,
        onSuccessCallback: () -> Unit = {},
        onFailCallback: () -> Unit = {}
    ) {
        requestQueue.put(
            RequestData(
                event = event,
                params = params,
                body = body,
                onSuccessCallback = onSuccessCallback,
                onFailCallback = onFailCallback
            )
        )
    }

    /**
     * A URL that cannot be built drops the request without calling onFailCallback. With a body,
     * the body is sent; otherwise params are sent.
     */
    private suspend fun sendRequest(requestData: RequestData, attempt: Int = 1) {
        val url = try {
            buildUrl(getHost(), requestData.event, requestData.params)
        } catch (ex: IllegalArgumentException) {
            Log.core.warn("Missed request because ${ex.message}")
            return
        }

        val callback = object : HttpClientCallback {
            override fun onFailure(url: String, error: Throwable) {
                Log.core.warn("Failed to send data to nqs $url attempt $attempt.")
                // The retry runs in a new IO scope, not coroutineScope, so the 5 s delay happens
                // off this callback.
                CoroutineScope(Dispatchers.IO).launch {
                    retryRequest(requestData = requestData, attempt = attempt)
                }
            }

            override fun onResponse(url: String, response: String) {
                Log.core.verbose("Sent data to nqs $url -> ${requestData.params}")
                requestData.onSuccessCallback()
            }
        }
        requestData.body?.let {
            httpClient.sendAsync(url, it, callback)
        } ?: httpClient.sendAsync(url, requestData.params, callback)
    }

    /**
     * Later calls return at once because of the flag check.
     */
    fun destroy() {
        if (isDestroyed) {
            return
        }
        isDestroyed = true
        Log.core.verbose("NQSAnalyticsService instance destroyed through destroy()")
        try { // in case that coroutine already cancelled
            coroutineScope.cancel()
        } catch (_: Exception) {
        }

        // Added after cancel so a worker blocked in take() wakes, matches the sentinel and exits.
        requestQueue.add(DESTROY_SERVICE_REQUEST)
    }

    fun isDestroyed(): Boolean {
        return isDestroyed
    }

    override fun send(
        event: String,
        extraParams: Map<String, String>,
        onSuccessCallback: () -> Unit,
        onFailCallback: () -> Unit,
    ) {
        // Events sent after destroy are dropped, and neither callback runs.
        if (isDestroyed) return
        send(event, extraParams, null, onSuccessCallback, onFailCallback)
    }
}
