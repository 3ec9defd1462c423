/*
 * Maps Firebase Remote Config into a config entity in two steps: one mapper reads it into a
 * response object, another maps that response, and the result is wrapped as remote data.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ConfigEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteConfigMapper2 @Inject constructor(
    private val firebaseEnvironmentMapper: RemoteConfigMapper3,
    private val environmentMapper: RemoteConfigMapper,
) {

    fun toEntity(remote: FirebaseRemoteConfig): ConfigEntity {
        val remoteConfig = firebaseEnvironmentMapper.toRemoteConfigResponse(remote)
        val localConfig = environmentMapper.toEntity(remoteConfig)

        return ConfigEntity(remoteData = localConfig)
    }
}
