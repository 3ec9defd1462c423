/*
 * Fetches the config model and copies its last push payload to the clipboard; a missing model,
 * preferences or payload copies an empty string.
 */
package com.brinotix.common.ui.usecase

import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.ui.utils.ClipboardManager
import javax.inject.Inject

class CopyUserInfoUseCase @Inject constructor(
    private val clipboardManager: ClipboardManager,
    private val getConfigModel: GetConfigModelUseCase
) {
    suspend fun copyUserInfo() {
        clipboardManager.copyText(getConfigModel.fetchConfigModel()?.appPreferences?.lastPushPayload ?: "")
    }
}
