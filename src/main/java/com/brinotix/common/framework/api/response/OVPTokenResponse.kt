/*
 * Holds token items read from a JSON "items" array; the list itself is nullable.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class OVPTokenResponse(
    @SerializedName("items") val items: List<OVPTokenItemResponse>? = null
)
