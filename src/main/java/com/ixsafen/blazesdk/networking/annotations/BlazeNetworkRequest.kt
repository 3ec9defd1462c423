package com.ixsafen.blazesdk.networking.annotations

/**
 * Marks an API call with what [com.ixsafen.blazesdk.networking.NetworkingHolder] adds to it: the
 * API key, the client platform and the running experiments.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BlazeNetworkRequest(
    val includeApiKey: Boolean = false,
    val includeClientPlatform: Boolean = false,
    val includeExperiments: Boolean = false,
)
