/*
 * Gson model of a configuration payload with a ttl number and a list of environment entries.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the environment list from the key "enviroment" or, failing that, its alternate
 * "eviroment".
 */
data class ConfigResponse(
    @SerializedName("ttl")
    val ttl: Long? = null,
    @SerializedName(value = "enviroment", alternate = ["eviroment"])
    val environment: List<EnvironmentResponse>? = null
)
