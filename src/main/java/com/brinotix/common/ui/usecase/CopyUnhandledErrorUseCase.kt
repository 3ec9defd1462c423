/*
 * Copies the last stored crash log to the clipboard; when the store returns no crash, nothing is
 * copied.
 */
package com.brinotix.common.ui.usecase

import com.brinotix.common.ui.utils.ClipboardManager
import com.brinotix.common.ui.utils.CrashLogStore
import javax.inject.Inject

class CopyUnhandledErrorUseCase @Inject constructor(
    private val clipboardManager: ClipboardManager,
    private val unhandledErrorLogger: CrashLogStore,
) {
    fun copyLastError() {
        unhandledErrorLogger.getLastCrash()?.let {
            clipboardManager.copyText(it)
        }
    }
}
