/*
 * Reads three optional strings from same-named JSON keys; any absent key leaves its property null.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

class AlgoliaContextResponse(
    @SerializedName(value = "oly") val oly : String? = null,
    @SerializedName(value = "paras") val paras : String? = null,
    @SerializedName(value = "f2f") val f2f : String? = null
)
