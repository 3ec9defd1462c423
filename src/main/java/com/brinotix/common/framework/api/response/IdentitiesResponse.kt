/*
 * Lists identity strings; with no SerializedName, the JSON key is the property name, which @Keep
 * protects from shrinker renaming.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep

@Keep
data class IdentitiesResponse(
    val identities: List<String>? = null
)
