/*
 * Stores a non-null analytics event map into the shared config as a suspending callback, so a null
 * map leaves the previous events in place.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.AnalyticsEvent4

internal class ApplyConfigMap(
    private val config: ConfigEntity,
) : suspend (Map<String, AnalyticsEvent4>?) -> Unit {

    override suspend fun invoke(pools: Map<String, AnalyticsEvent4>?) {
        if (pools != null) {
            config.analyticsEvents = pools
        }
    }
}
