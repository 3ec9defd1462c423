/*
 * Builds the results polling configuration, converting second values from the response into
 * milliseconds and using fixed defaults when a value is absent.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ResultsConfiguration
import com.brinotix.common.framework.api.response.ResultsConfigurationResponse
import javax.inject.Inject

class ResultsConfigurationMapper @Inject constructor() : BaseMapper<ResultsConfigurationResponse, ResultsConfiguration>() {

    override fun toEntity(remote: ResultsConfigurationResponse): ResultsConfiguration {
        // Each present value is multiplied by 1000, so 45 becomes 45000. Only null falls back to a
        // default, for example 30 * 1000 = 30000 or 180 * 1000 = 180000, and an explicit 0 stays
        // 0.
        return ResultsConfiguration(
            medalsTallyPollingTimeMillis = remote.medalsTallyPollingTime?.times(1000) ?: 30 * 1000,
            scheduleLiveThresholdMillis = remote.scheduleLiveThreshold?.times(1000) ?: 180 * 1000,
            scheduleTodayPollingTimeMillis = remote.scheduleTodayPollingTime?.times(1000) ?: 30 * 1000,
            scheduleFutureDaysPollingTimeMillis = remote.scheduleFutureDaysPollingTime?.times(1000) ?: 120 * 1000,
            schedulePastDaysPollingTimeMillis = remote.schedulePastDaysPollingTime?.times(1000) ?: 300 * 1000,
            eventMedalTrackerPollingTimeMillis = remote.eventMedalTrackerPollingTime?.times(1000) ?: 30 * 1000
        )
    }
}
