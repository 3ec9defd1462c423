/*
 * Gson model for a tag, where only the two underscore-prefixed keys are renamed through
 * @SerializedName and the rest match their property names.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Under Gson, values in fields arrive as generic types, with JSON numbers read as Double.
 */
data class Tag(
    val type: String? = null,

    @SerializedName("_translationId")
    val translationId: String? = null,

    @SerializedName("_entityId")
    val entityId: String? = null,

    val selfUrl: String? = null,

    val title: String? = null,

    val slug: String? = null,

    val neutralSlug: String? = null,

    val externalSourceName: String? = null,

    val externalSourceReference: ExternalSourceReference? = null,

    val extraData: ExtraData? = null,

    val fields: Map<String, Any>? = null
)
