/*
 * Fetches a FastData configuration from the analytics host and hands it to the callback.
 * Construction starts the first request. The atomic flag marks a request in flight and blocks
 * overlapping requests. It also decides whether a new listener waits for the outcome or is
 * answered false at once. The base config is published before sending, and the parsed or base
 * config afterwards; waiting listeners are then told true on a response and false on a failure.
 */
package com.npaw.core.fastdata

import com.npaw.balancer.utils.extensions.MOSHI
import com.npaw.core.CoreAnalytics
import com.npaw.core.data.remote.HttpClientCallback
import com.npaw.core.data.remote.OkHttpWrapper
import com.npaw.core.util.extensions.Log
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class FastDataService(
    val coreAnalytics: CoreAnalytics,
    private val httpClient: OkHttpWrapper,
    val fastDataCallback: FastDataCallback
) {

    /**
     * True from requestConfig until the request ends through a response, a failure or an exception
     * reaching the handler; addFastDataListener reads it.
     */
    private val refreshingToken = AtomicBoolean(false)

    /**
     * Catches exceptions thrown in the launched coroutine and clears the flag, so a later
     * requestConfig can start a new request.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, keyError ->
        Log.core.error(keyError.toString())
        refreshingToken.set(false)
    }

    /**
     * Copy-on-write, so iterating in the HTTP callbacks tolerates listeners added at the same
     * time; emptied after each outcome.
     */
    private val fastDataConfigListeners = CopyOnWriteArrayList<(isReady: Boolean) -> Unit>()

    init {
        requestConfig()
    }

    fun addFastDataListener(listener: (isReady: Boolean) -> Unit){
        // With no request in flight there is nothing to wait for, so the listener gets false right
        // away, even if an earlier request succeeded.
        if (!refreshingToken.get()){
            listener(false)
            return
        }
        fastDataConfigListeners.add(listener)
    }

    private fun buildUrl(): String {
        val options = coreAnalytics.analyticsOptions
        return "${if (options.isHttpSecure) "https" else "http"}://${options.host}".toHttpUrl().newBuilder()
            .addPathSegment("data")
            .addQueryParameter("outputformat", "json")
            .addQueryParameter("system", coreAnalytics.accountCode)
            .addQueryParameter("pluginVersion", coreAnalytics.pluginVersion)
            .addQueryParameter("timemark", coreAnalytics.timemark.toString())
            .build()
            .toString()
    }

    private fun updateFastDataConfig(fastDataConfig: FastDataConfig, refreshingToken: Boolean = false) {
        fastDataCallback.onResponse(fastDataConfig)
        // The callback runs before the flag changes, so it runs while the request still counts as
        // in flight.
        this.refreshingToken.set(refreshingToken)
    }

    fun requestConfig() {
        // getAndSet claims the flag atomically; a call made while a request is pending returns
        // without sending another.
        if (refreshingToken.getAndSet(true)) {
            return
        }

        // Publishes the base config before the request while keeping the flag true.
        updateFastDataConfig(FastDataConfig.base(), true)

        CoroutineScope(Dispatchers.Default + exceptionHandler).launch {
            httpClient.sendAsync(buildUrl(), null, object : HttpClientCallback {
                override fun onFailure(url: String, error: Throwable) {
                    Log.core.warn("Failed to get FastData response")
                    updateFastDataConfig(FastDataConfig.base())
                    for (listener in fastDataConfigListeners) {
                        listener.invoke(false)
                    }
                    fastDataConfigListeners.clear()
                }

                override fun onResponse(url: String, response: String) {
                    // Any parse error, including the adapter's missing or null q errors, gives
                    // null and so the base config; listeners still get true because a response
                    // arrived.
                    val data = try {
                        MOSHI.adapter(Response::class.java).fromJson(response)
                    } catch (throwable: Throwable) {
                        null
                    }
                    val fastDataConfig = data?.config ?: FastDataConfig.base()
                    updateFastDataConfig(fastDataConfig)
                    for(listener in fastDataConfigListeners){
                        listener.invoke(true)
                    }
                    fastDataConfigListeners.clear()
                }
            })
        }
    }

    /**
     * The top-level JSON body, whose only field is read from key q.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "q") val config: FastDataConfig,
    )
}
