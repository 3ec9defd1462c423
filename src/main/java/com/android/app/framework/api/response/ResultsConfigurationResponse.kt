/*
 * Carries results settings that Gson reads from JSON: an image cache reset flag, a live threshold,
 * three schedule polling time values and scroll-remember switches for three screens.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the payload leaves null;
 * the three scroll flags read keys that add Android to the property name.
 */
data class ResultsConfigurationResponse(
    @SerializedName("imagesCacheResetFlag")
    val imagesCacheResetFlag: String? = null,
    @SerializedName("scheduleLiveThreshold")
    val scheduleLiveThreshold: Int? = null,
    @SerializedName("scheduleTodayPollingTimeValue")
    val scheduleTodayPollingTimeValue: Long? = null,
    @SerializedName("scheduleFutureDaysPollingTimeValue")
    val scheduleFutureDaysPollingTimeValue: Long? = null,
    @SerializedName("schedulePastDaysPollingTimeValue")
    val schedulePastDaysPollingTimeValue: Long? = null,
    @SerializedName("scheduleAndroidRememberScroll")
    val scheduleRememberScroll: Boolean? = null,
    @SerializedName("medallistAndroidRememberScroll")
    val medallistRememberScroll: Boolean? = null,
    @SerializedName("medalTableAndroidRememberScroll")
    val medalTableRememberScroll: Boolean? = null
)
