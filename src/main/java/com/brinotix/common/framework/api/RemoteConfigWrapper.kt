/*
 * Reads string and boolean flags from a FirebaseRemoteConfig, and both getters use the same key
 * mapping.
 */
package com.brinotix.common.framework.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads remote config values, passing each key through keyFactory first.
 */
class RemoteConfigWrapper(
    private val remoteConfig: FirebaseRemoteConfig,
    private val keyFactory: (String) -> String,
) {
    /**
     * keyFactory runs on each call, so its result is never cached between reads.
     */
    fun getString(key: String): String = remoteConfig.getString(keyFactory(key))

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(keyFactory(key))
}
