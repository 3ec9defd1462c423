/*
 * Lists the objects whose values feed session parameters: the options, the session and its params,
 * and the core and its params.
 */
package com.npaw.analytics.session

import com.npaw.core.CoreAnalytics
import com.npaw.core.options.AnalyticsOptions
import com.npaw.shared.core.params.repository.ParamsProviders

class SessionParamsProvider(
    private val analyticsOptions: AnalyticsOptions,
    private val core: CoreAnalytics,
    private val session: Session
) : ParamsProviders {
    override fun getProviders(): List<Any> {
        // A new list is built on each call, so it picks up the session's current sessionParams.
        return mutableListOf<Any>(
            analyticsOptions,
            session,
            session.sessionParams,
            core,
            core.coreParams,
        )
    }

}
