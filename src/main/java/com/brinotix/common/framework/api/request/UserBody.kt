/*
 * User payload in which anonymousId is required, the other ids are optional, and purposes defaults
 * to both consents off.
 */
package com.brinotix.common.framework.api.request

import com.google.gson.annotations.SerializedName

data class UserBody(
    @SerializedName("anonymous_id") val anonymousId: String,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("ddna_id") val ddnaId: String? = null,
    @SerializedName("purposes") val purposes: PurposesBody = PurposesBody()
)
