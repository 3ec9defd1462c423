/*
 * Keeps the account, the options and the shared HTTP client. It follows the FastData service's
 * callbacks, so fastDataConfig and the token derived from it always hold the last config the
 * service published.
 */
package com.npaw.core

import android.content.Context
import com.npaw.core.data.remote.OkHttpWrapper
import com.npaw.core.fastdata.FastDataCallback
import com.npaw.core.fastdata.FastDataConfig
import com.npaw.core.fastdata.FastDataService
import com.npaw.core.options.AnalyticsOptions

/**
 * The plugin's core: holds the account, asks FastData for the NQS host and token at creation and
 * keeps the latest config it published.
 */
class CoreAnalytics(
    val context: Context,
    val accountCode: String,
    val analyticsOptions: AnalyticsOptions,
    val httpClient: OkHttpWrapper = OkHttpWrapper(),
) {
    val pluginVersion: String = PLUGIN_VERSION

    /** Time of the request in epoch milliseconds, sent so the server can tell retries apart. */
    val timemark: Long
        get() = System.currentTimeMillis()

    @Volatile
    var fastDataConfig: FastDataConfig? = null
        private set

    /**
     * Null until a published config carries a token; until then VideoAdapter sends an empty
     * session root.
     */
    val token: String?
        get() = fastDataConfig?.token

    private val fastDataService = FastDataService(this, httpClient, object : FastDataCallback {
        override fun onResponse(fastDataConfig: FastDataConfig) {
            this@CoreAnalytics.fastDataConfig = fastDataConfig
        }
    })

    /** See [FastDataService.addFastDataListener]: true once a FastData answer has been applied. */
    fun addListenerForFastDataReply(listener: (isReady: Boolean) -> Unit) {
        fastDataService.addFastDataListener(listener)
    }

    /**
     * Asks for the config again. The new config replaces the old one through the callback, and
     * views use the new token from their next event on.
     */
    fun refreshSessionToken() {
        fastDataService.requestConfig()
    }

    companion object {
        const val PLUGIN_VERSION = "7.3.0-media3"
    }
}
