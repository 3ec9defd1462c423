/*
 * Holds three date strings that Gson reads from JSON; each defaults to null when its key is
 * absent.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class GamesDatesResponse (
    @SerializedName("olyStartingDate")
    val olyStartingDate : String? = null,
    @SerializedName("olyEndingDate")
    val olyEndingDate : String? = null,
    @SerializedName("parasStartingDate")
    val parasStartingDate: String? = null,
)
