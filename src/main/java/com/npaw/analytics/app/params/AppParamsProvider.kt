/*
 * Gathers the options, the app analytics object, the core and its core params into one list to
 * serve as ParamsProviders for the app module.
 */
package com.npaw.analytics.app.params

import com.npaw.analytics.app.AppAnalytics
import com.npaw.core.CoreAnalytics
import com.npaw.core.options.AnalyticsOptions
import com.npaw.shared.core.params.repository.ParamsProviders

class AppParamsProvider(
    private val analyticsOptions: AnalyticsOptions,
    private val core: CoreAnalytics,
    private val appAnalytics: AppAnalytics
) : ParamsProviders {

    /**
     * Returns all params providers declared in the scope of app module.
     */
    override fun getProviders(): List<Any> {
        // A new list is built on each call, so callers never share one instance.
        return mutableListOf(
            analyticsOptions,
            appAnalytics,
            core,
            core.coreParams
        )
    }
}
