/*
 * Maps one JSON object with capitalised keys onto fifteen nullable fields, fourteen strings plus a
 * numeric depthDetail, for Gson to fill.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which gives Kotlin a no-argument constructor; a key absent
 * from the JSON therefore leaves its field null, and tags stays one string rather than a list.
 */
data class Roofline(
    @SerializedName(value = "EntityCode")
    val entityCode: String? = null,
    @SerializedName(value = "EntityId")
    val entityId: String? = null,
    @SerializedName(value = "TranslationId")
    val translationId: String? = null,
    @SerializedName(value = "Slug")
    val slug: String? = null,
    @SerializedName(value = "Primary")
    val primary: String? = null,
    @SerializedName(value = "Secondary")
    val secondary: String? = null,
    @SerializedName(value = "LinkPrimary")
    val linkPrimary: String? = null,
    @SerializedName(value = "LinkSecondary")
    val linkSecondary: String? = null,
    @SerializedName(value = "PrimaryIcon")
    val primaryIcon: String? = null,
    @SerializedName(value = "SecondaryIcon")
    val secondaryIcon: String? = null,
    @SerializedName(value = "Type")
    val type: String? = null,
    @SerializedName(value = "Subtype")
    val subtype: String? = null,
    @SerializedName(value = "Status")
    val status: String? = null,
    @SerializedName(value = "Tags")
    val tags: String? = null,
    @SerializedName(value = "DepthDetail")
    val depthDetail: Long? = null
)
