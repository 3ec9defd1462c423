/*
 * Resolves a URL into a link model, or null, by passing it to resolveNavigation along with the
 * sport data of a freshly fetched config model.
 */
package com.android.coreui.usecase

import com.android.coreui.ext.resolveNavigation
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.LinkModel
import javax.inject.Inject

class ResolveUrlUseCase @Inject constructor(
    private val getConfigModelUseCase: GetConfigModelUseCase,
) {

    /**
     * Internal navigation is off unless the caller enables it.
     */
    suspend fun resolveUrl(url: String, internalNavEnabled: Boolean = false): LinkModel? {
        val configModel: ConfigModel = getConfigModelUseCase.fetchConfigModel()
        return resolveNavigation(url, configModel.sportData, internalNavEnabled)
    }
}
