/*
 * Holds one key and value pair read from JSON by Gson.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class CultureResponse(

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null
)
