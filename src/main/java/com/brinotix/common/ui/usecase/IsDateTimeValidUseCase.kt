/*
 * Passes the given date-time, null included, to the date-time source first, then answers with
 * whether the SDK manager reports a pending sync.
 */
package com.brinotix.common.ui.usecase

import com.android.app.datasource.DateTimeSource
import com.brinotix.common.framework.manager.sdk.SdkManager
import javax.inject.Inject

class IsDateTimeValidUseCase @Inject constructor(
    private val sdkManager: SdkManager,
    private val mockDateTimeDataSource: DateTimeSource
) {
    suspend fun isDateTimeValid(dateTime: String?): Boolean {
        mockDateTimeDataSource.updateDateTime(dateTime)
        return sdkManager.hasPendingSync()
    }
}
