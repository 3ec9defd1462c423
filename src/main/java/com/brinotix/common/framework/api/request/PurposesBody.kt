/*
 * Consent flags for analytics and profiling, both false unless set.
 */
package com.brinotix.common.framework.api.request

import com.google.gson.annotations.SerializedName

data class PurposesBody(
    @SerializedName("analytics") val analytics: Boolean = false,
    @SerializedName("profiling") val profiling: Boolean = false
)
