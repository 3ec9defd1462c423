/*
 * Holds optional extra values under capitalised JSON keys; eventId is typed Any, so Gson yields
 * whatever JSON type arrives.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ExtraData(
    @SerializedName("EntityId")
    val entityId: String? = null,
    @SerializedName("EventId")
    val eventId: Any? = null,
    @SerializedName("EnglishSlug")
    val englishSlug: String? = null
)
