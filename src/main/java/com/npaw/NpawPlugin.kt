/*
 * Wires one account together: a core that fetches and keeps the FastData config, and a balancer.
 * Each builder it returns gets the shared core and one view-id provider.
 */
package com.npaw

import android.content.Context
import com.npaw.analytics.video.VideoBuilder
import com.npaw.analytics.video.ViewIdProvider
import com.npaw.balancer.Balancer
import com.npaw.core.CoreAnalytics
import com.npaw.core.options.AnalyticsOptions

/**
 * One plugin per account: the analytics core (FastData, NQS), the balancer whose client carries
 * the players' media requests, and the builder of video adapters.
 */
class NpawPlugin(
    context: Context,
    accountCode: String,
    val analyticsOptions: AnalyticsOptions = AnalyticsOptions(),
) {
    /**
     * The application context is preferred, so a long-lived core does not keep a screen's context
     * alive.
     */
    val core: CoreAnalytics = CoreAnalytics(context.applicationContext ?: context, accountCode, analyticsOptions)
    val balancer: Balancer = Balancer()
    private val viewIdProvider = ViewIdProvider()

    /**
     * Every builder gets the same viewIdProvider, so all adapters of this plugin draw view ids
     * from one source.
     */
    fun videoBuilder(): VideoBuilder = VideoBuilder(core, viewIdProvider)
}
