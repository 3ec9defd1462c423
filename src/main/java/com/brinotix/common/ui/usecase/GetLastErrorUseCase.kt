/*
 * Returns the last stored crash log text, or null when the crash store holds none.
 */
package com.brinotix.common.ui.usecase

import com.brinotix.common.ui.utils.CrashLogStore
import javax.inject.Inject

class GetLastErrorUseCase @Inject constructor(private val uncaughtErrorLogger: CrashLogStore) {
    fun getLastError(): String? {
        return uncaughtErrorLogger.getLastCrash()
    }
}
