/*
 * Carries ad settings from JSON: a default ad unit, plus advMax and advInterval counts.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null when absent.
 */
data class ResultAdvResponse(
    @SerializedName("defaultAdUnit" ) val defaultAdUnit: String? = null,
    @SerializedName("advMax"  ) val advMax : Int? = null,
    @SerializedName("advInterval"  ) val advInterval : Int? = null
)
