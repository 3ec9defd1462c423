/*
 * Holds four optional filter values that Gson reads from the matching JSON keys; any absent key
 * leaves its field null.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class WidgetFiltersResponse(
    @SerializedName("disciplineODFCode") val disciplineODFCode: String? = null,
    @SerializedName("eventODFCode") val eventODFCode: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("nocCode") val nocCode: String? = null
)
