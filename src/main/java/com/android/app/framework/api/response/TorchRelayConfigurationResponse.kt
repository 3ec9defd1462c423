/*
 * Torch relay settings: enabled defaults to false and pollingInterval to null when absent.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class TorchRelayConfigurationResponse(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("pollingInterval") val pollingInterval: Int? = null,
)
