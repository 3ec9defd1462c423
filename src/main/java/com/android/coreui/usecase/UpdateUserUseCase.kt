/*
 * Sets the account repository's environment from the remote config's integration type and the
 * app's debug flag.
 */
package com.android.coreui.usecase

import com.android.app.entity.AppInformationEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.repository.AccountRepository
import javax.inject.Inject

class UpdateUserUseCase @Inject constructor(
    private val userRepository: AccountRepository,
) {
    suspend fun updateUserInfo(remoteConfig: RemoteConfigEntity, appInformationEntity: AppInformationEntity) {
        // Uses an empty type string when there is no integration metadata or its type is null.
        val typeId = remoteConfig.getIntegrationMetadata()?.type ?: ""
        userRepository.setEnvironment(
            gigyaEnvType = typeId,
            isDebug = appInformationEntity.isDebug,
        )
    }
}
