/*
 * Holds settings read from JSON by Gson, each key mapped to a nullable integer so callers must
 * handle absent values.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Has no defaults, so a key missing from the JSON leaves its field null.
 */
data class ResultsConfigurationResponse(

    @SerializedName("medalsTallyPollingTime")
    val medalsTallyPollingTime: Int?,
    @SerializedName("scheduleLiveThreshold")
    val scheduleLiveThreshold: Int?,
    @SerializedName("scheduleTodayPollingTime")
    val scheduleTodayPollingTime: Int?,
    @SerializedName("scheduleFutureDaysPollingTime")
    val scheduleFutureDaysPollingTime: Int?,
    @SerializedName("schedulePastDaysPollingTime")
    val schedulePastDaysPollingTime: Int?,
    @SerializedName("eventMedalTrackerPollingTime")
    val eventMedalTrackerPollingTime: Int?

)
