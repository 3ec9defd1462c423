/*
 * Gson model holding four optional integer settings, two times and two scroll percentages; a key
 * missing from the JSON leaves its field null.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class AtosAdvCustomParamsResponse(
    @SerializedName("minimumVisibleTime")
    val minimumVisibleTime: Int? = null,
    @SerializedName("scrollPercentageBeforeHide")
    val scrollPercentageBeforeHide: Int? = null,
    @SerializedName("minimumHiddenTime")
    val minimumHiddenTime: Int? = null,
    @SerializedName("scrollPercentageBeforeShow")
    val scrollPercentageBeforeShow: Int? = null
)
