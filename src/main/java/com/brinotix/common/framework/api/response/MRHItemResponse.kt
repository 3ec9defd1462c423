/*
 * Gson-mapped item with optional image, url and label strings; any JSON key that is missing leaves
 * its field null.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class MRHItemResponse(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("label")
    val label: String? = null,
)
