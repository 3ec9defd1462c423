/*
 * Schedules a one-off restore of user activity through UserActivityRepository on the IO dispatcher
 * after a delay the caller gives. It returns the launched Job, so the caller can cancel the
 * restore before it runs.
 */
package com.ixsafen.blazesdk.user_activity

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedSyncLauncher {
    /**
     * Each call builds its own scope, so the job is not tied to the caller's scope. The only
     * handle to the job is the Job this call returns.
     */
    suspend operator fun invoke(delayTime: Long): Job =
        CoroutineScope(
            Dispatchers.IO +
                    CoroutineName(UserActivityConfig::class.java.simpleName) +
                    GlobalExceptionHandler(CoroutineExceptionHandler.Key),
        ).launch {
            delay(delayTime)

            // Failures go to the SDK-wide catcher instead of escaping the coroutine.
            try {
                UserActivityRepository.restoreUserActivity()
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
}
