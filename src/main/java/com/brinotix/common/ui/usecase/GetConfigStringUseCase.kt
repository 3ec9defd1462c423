/*
 * Returns the push environment from the config's Airship integration data, or an empty string when
 * any step is null.
 */
package com.brinotix.common.ui.usecase

import com.android.coreui.usecase.GetConfigModelUseCase
import javax.inject.Inject

class GetConfigStringUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase
) {
    suspend fun getConfigString() = getConfigModel.fetchConfigModel()?.sportData?.getAirshipIntegrationData()?.pushEnv ?: ""
}
