/*
 * Throttles refreshes of a results widget by the medals tally polling interval. The first view
 * only stores the time; a later view stores the new time and returns true once the interval has
 * passed, otherwise it returns false.
 */
package com.android.coreui.usecase

import com.android.app.repository.TimestampRepository
import javax.inject.Inject
import timber.log.Timber

class WidgetVisibilityCheck @Inject constructor(
    private val pollingRepository: TimestampRepository,
    private val configModel: GetConfigModelUseCase
) {
    suspend fun isRefreshDue(): Boolean {
        val currentTimestamp = System.currentTimeMillis()

        val configData = configModel.fetchConfigModel().sportData.resultsConfiguration

        val configTimestampInterval = configData.medalsTallyPollingTimeMillis

        val lastVisibleTimestamp = pollingRepository.getTimestamp()

        // Example: interval 60000, last view 1000, now 50000 gives 49000 elapsed, so false and
        // 1000 stays stored; at now 61000 the elapsed 60000 is not below the interval, so 61000 is
        // stored and true is returned.
        when (lastVisibleTimestamp) {
            // First view ever
            null -> {
                Timber.d("ResultsSdk: onWidgetVisible first view")
                pollingRepository.setTimestamp(currentTimestamp)
                return false
            }

            else -> {
                // time elapsed since last view
                if (currentTimestamp - lastVisibleTimestamp < configTimestampInterval) {
                    Timber.d("ResultsSdk: onWidgetVisible time elapsed ${(currentTimestamp - lastVisibleTimestamp) / 1000}")
                    return false
                }

                Timber.d("ResultsSdk: onWidgetVisible need to be updated")
                pollingRepository.setTimestamp(currentTimestamp)
                return true
            }
        }
    }
}
